/*
 * Lets the user pick the type a file is opened as. showDialog stores the path and shows four
 * choice items. A tap goes through the shared listener to openWithType, which launches a view
 * intent for the file with the chosen MIME type.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;

import java.io.File;

public class FileTypeDialog extends AlertDialog {
    private Context context;
    private View contentView;
    private String filePath;
    /**
     * One listener instance serves all four choices and tells them apart by view id.
     */
    View.OnClickListener typeClickListener = new FileTypeClickListener(this);


    public FileTypeDialog(Context context) {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
    }

    private void bindTypeButtons() {
        TextView dlg_title = (TextView) contentView.findViewById(R.id.fileexp_dialog_title);
        dlg_title.setText(context.getString(R.string.fileexp_dlg_select_open_type));
        TextView btnText = (TextView) contentView.findViewById(R.id.fileexp_select_type_text);
        TextView btnAudio = (TextView) contentView.findViewById(R.id.fileexp_select_type_audio);
        TextView btnVideo = (TextView) contentView.findViewById(R.id.fileexp_select_type_video);
        TextView btnImage = (TextView) contentView.findViewById(R.id.fileexp_select_type_image);
        btnText.setOnClickListener(typeClickListener);
        btnAudio.setOnClickListener(typeClickListener);
        btnVideo.setOnClickListener(typeClickListener);
        btnImage.setOnClickListener(typeClickListener);
    }

    private void setupWindow(View view) {
        getWindow().setContentView(view);
        android.view.WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(layoutParams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(15);
    }

    final void openWithType(String type) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.VIEW");
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        intent.setDataAndType(uri, type);
        context.startActivity(intent);
    }

    public void showDialog(String filePath) {
        this.filePath = filePath;
        // contentView is inflated before show() because setupWindow and bindTypeButtons both read
        // it afterwards.
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_select_filetype, null);
        show();
        setupWindow(contentView);
        bindTypeButtons();
    }

}
