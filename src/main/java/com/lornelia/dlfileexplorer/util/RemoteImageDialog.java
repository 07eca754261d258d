/*
 * Shows a full-screen image fetched from a URL with Picasso, with a loading overlay and a close
 * button. Picasso fills the image view asynchronously. A RemoteImageWaiter thread polls the view
 * and messages RemoteImageHandler, which hides the overlay once a drawable appears or the dialog
 * is closed.
 */
package com.lornelia.dlfileexplorer.util;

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

import com.lornelia.dlfileexplorer.R;
import com.squareup.picasso.Picasso;

public class RemoteImageDialog extends Dialog implements View.OnClickListener{
    private final int initialState = 0;
    /**
     * Bound to the looper of the thread that builds the dialog, so the overlay is hidden on that
     * thread.
     */
    public Handler handler = new RemoteImageHandler(this);
    private ImageView closeButton;
    RelativeLayout loadingLayout;
    ImageView imageView;

    public RemoteImageDialog(Context context, String url) {
        super(context, R.style.FullHeightDialog);
        View contentView = LayoutInflater.from(context).inflate(R.layout.fieexp_dlg_show_image,null);
        closeButton = (ImageView)contentView.findViewById(R.id.iv_showimage_back);
        loadingLayout = (RelativeLayout)contentView.findViewById(R.id.rl_reading);
        // Visible from the start and hidden only by message 0 from the waiter.
        loadingLayout.setVisibility(View.VISIBLE);
        closeButton.setOnClickListener(this);
        imageView = (ImageView)contentView.findViewById(R.id.iv_show);
        Picasso.with(context).load(url).into(imageView);
        this.setContentView(contentView);
        setupWindow();
        show();
        // Started after show so that the waiter's isShowing check is true on its first pass.
        new Thread(new RemoteImageWaiter(this)).start();
    }

    private void setupWindow(){
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(wlp);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_showimage_back) {
            this.dismiss();
        }
    }
}
