/*
 * Single-field text dialog used for renaming. showDialog stores the title, detail text, starting
 * name and callback, then shows the dialog and fills the inflated layout from those fields.
 * Separate confirm and cancel listeners read callback, newName, context and inputField directly,
 * which is why those fields are package-visible.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;

public class RenameDialog extends AlertDialog
{

    RenameCallback callback;
    /**
     * Starts as the prefilled name and is replaced by the field's text each time confirm is
     * pressed.
     */
    String newName;
    Context context;
    private View contentView;
    private String details;
    EditText inputField;
    private String title;

    public RenameDialog(Context context)
    {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
    }

    private void bindViews()
    {
        TextView textview = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
        TextView detailsText = (TextView)contentView.findViewById(R.id.fileexp_dialog_details);
        Button button = (Button)contentView.findViewById(R.id.fileexp_dialog_ok);
        Button cancelButton = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);
        inputField = (EditText)contentView.findViewById(R.id.fileexp_dialog_input);
        // Prefills the input with the name passed to showDialog. A null name leaves the field
        // empty.
        inputField.setText(newName);
        textview.setText(title);
        detailsText.setText(details);
        button.setText(context.getString(R.string.fileexp_confirm));
        cancelButton.setText(context.getString(R.string.fileexp_cancel));
        setView(contentView);
        button.setOnClickListener(new RenameConfirmListener(this));
        cancelButton.setOnClickListener(new RenameCancelListener(this));
    }

    private void setupWindow(View view)
    {
        getWindow().setContentView(view);
        android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        layoutparams.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(layoutparams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(15);
    }

    public void showDialog(String title, String details, String newName, RenameCallback renameCallback)
    {
        this.title = title;
        this.details = details;
        this.callback = renameCallback;
        this.newName = newName;
        // The fields are assigned before inflating and showing because bindViews reads them to
        // fill the views.
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_rename, null);
        show();
        setupWindow(contentView);
        bindViews();
    }

}
