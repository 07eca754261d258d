/*
 * Builds the add-LAN dialog. showDialog inflates the form, shows the dialog, resizes its window
 * and wires the confirm and cancel buttons to listeners that get this dialog. The context field is
 * package-visible because the confirm listener reads strings and the saved list through it. Both
 * callbacks go straight through to the confirm listener, and this class calls neither.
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

public class AddLanDialog extends AlertDialog
{

    Context context;
    private View contentView;

    public AddLanDialog(Context context)
    {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
    }

    /**
     * Replaces the window's content with the inflated view and fixes its width to the dialog-width
     * dimension. It also clears the two focus flags so the text fields can take focus and bring up
     * the keyboard.
     */
    private void setupWindow(View view)
    {
        getWindow().setContentView(view);
        android.view.WindowManager.LayoutParams layoutparams = getWindow().getAttributes();
        layoutparams.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        getWindow().setAttributes(layoutparams);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(15);
    }

    private void bindButtons(LanCallback lancallback,AuthLanCallback authCallback)
    {
        TextView textview = (TextView)contentView.findViewById(R.id.fileexp_dialog_title);
        EditText editText = (EditText) contentView.findViewById(R.id.fileexp_add_lan_ip);
        EditText edit_user = (EditText)contentView.findViewById(R.id.fileexp_add_lan_user);
        EditText edit_pwd = (EditText)contentView.findViewById(R.id.fileexp_add_lan_pwd);
        Button button = (Button)contentView.findViewById(R.id.fileexp_dialog_ok);
        Button cancelButton = (Button)contentView.findViewById(R.id.fileexp_dialog_canel);
        textview.setText(context.getString(R.string.fileexp_add_lan_dlg_title));
        button.setText(context.getString(R.string.fileexp_add_lan_dlg_confirm));
        cancelButton.setText(context.getString(R.string.fileexp_add_lan_dlg_cancle));
        button.setOnClickListener(new AddLanConfirmListener(this, editText, edit_user, edit_pwd, lancallback,authCallback));
        cancelButton.setOnClickListener(new AddLanCancelListener(this));
    }

    public void showDialog(LanCallback lanCallback, AuthLanCallback authCallback)
    {
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_add_lan, null);
        // contentView must be inflated before this point, or both helpers below would dereference
        // null. They run after show(), so the content swap and button lookup happen once the
        // dialog exists.
        show();
        setupWindow(contentView);
        bindButtons(lanCallback,authCallback);
    }
}
