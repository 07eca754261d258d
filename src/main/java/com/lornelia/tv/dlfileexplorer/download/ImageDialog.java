/*
 * Shows a full-screen dialog with a loading overlay while Picasso loads an image from a URL into
 * its view. The constructor shows the dialog itself, then starts a thread that polls the view
 * until a drawable appears or the dialog closes; that thread then posts message 0 to the handler
 * field, which hides the overlay.
 */
package com.lornelia.tv.dlfileexplorer.download;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lornelia.tv.dlfileexplorer.R;
import com.squareup.picasso.Picasso;

public class ImageDialog extends Dialog implements View.OnClickListener {
    ImageView imageView;
    private ImageView backButton;
    private final int messageHide = 0;

    RelativeLayout loadingLayout;

    public ImageDialog(Context context, String url) {
        super(context, R.style.FullHeightDialog);

        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.fileexp_dlg_show_image, null);
        backButton = (ImageView) view.findViewById(R.id.iv_showimage_back);
        loadingLayout = (RelativeLayout) view.findViewById(R.id.rl_reading);
        loadingLayout.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        imageView = (ImageView) view.findViewById(R.id.iv_show);

        // 图片
        Picasso.with(context).load(url).into(imageView);

        setContentView(view);
        // Window setup and show() must come before the polling thread starts, because the thread
        // stops as soon as isShowing() is false.
        initWindow();
        show();
        Thread thread = new Thread(new WaitForDialogImageTask(this));
        thread.start();
    }

    private void initWindow() {
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        // Removes dimming so the app behind this full-size window is not darkened.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // 设置显示位置
        window.setGravity(Gravity.CENTER);
        // 设置宽高
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
    }

    /**
     * Field initializers run before the constructor body, so the handler exists before the polling
     * thread can post to it.
     */
    public Handler handler = new ImageDialogHandler(this);

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_showimage_back) {
            dismiss();
        }
    }
}
