/*
 * Shows a full-screen preview of a local image file with back and confirm buttons, and on confirm
 * reports the path to an ImageSelectCallback. The constructor shows the dialog at once and starts
 * two worker threads. LocalImageLoader decodes the file and posts a LocalImageDisplay that sets
 * the scaled bitmap. LocalImageWaiter polls until the image view has a drawable, then messages the
 * handler to hide the progress bar. These helpers reach imageView, progressBar and handler
 * directly, which is why those members are package-visible.
 */
package com.lornelia.dlfileexplorer.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.ImageSelectCallback;

import java.io.FileInputStream;
import java.io.IOException;

public class LocalImageDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private String imagePath;
    private final int initialState = 0;
    /**
     * Created with the constructing thread's looper, so message 0 from the waiter is handled on
     * that thread.
     */
    public Handler handler = new LocalImageHandler(this);
    private int screenWidth;
    private int screenHeight;
    private ImageSelectCallback callback;
    ImageView imageView;
    ProgressBar progressBar;

    public LocalImageDialog(Context context, String path, ImageSelectCallback callback) {
        super(context, R.style.FullHeightDialog);
        this.context = context;
        this.imagePath = path;
        this.callback = callback;
        // Views must be inflated before the threads start, since both worker threads read
        // imageView right away.
        this.setContentView(createContentView());

        // Must run before setupWindow, which sizes the window from these screen dimensions.
        updateScreenSize();
        setupWindow();

        show();

        new Thread(new LocalImageLoader(this, path)).start();
        new Thread(new LocalImageWaiter(this)).start();
    }

    public static Bitmap loadBitmap(String path) {
        Bitmap bitmap = null;
        // Returns null if the file can't be opened or BitmapFactory can't decode it; the stream is
        // closed either way.
        try (FileInputStream fileInputStream = new FileInputStream(path)) {
            bitmap = BitmapFactory.decodeStream(fileInputStream);
        } catch (IOException exception) {
            exception.printStackTrace();
        }
        return bitmap;
    }

    private View createContentView(){
        View contentView = LayoutInflater.from(context)
                .inflate(R.layout.show_image, null);
        imageView = contentView.findViewById(R.id.iv_show_image);
        progressBar = contentView.findViewById(R.id.pb_loading);
        contentView.findViewById(R.id.iv_image_select_back).setOnClickListener(this);
        contentView.findViewById(R.id.iv_image_select_ok).setOnClickListener(this);
        return contentView;
    }

    private void setupWindow(){
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = screenWidth;
        wlp.height = screenHeight;

        window.setAttributes(wlp);
    }

    public void updateScreenSize(){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_image_select_back) {
            this.dismiss();
        } else if (viewId == R.id.iv_image_select_ok) {
            // The path is reported before dismissing, so the callback runs while the dialog is
            // still showing.
            callback.onImageSelected(imagePath);
            this.dismiss();
        }
    }
}
