/*
 * Asks for a user name and password for a LAN entry whose name and address are given at
 * construction. display() inflates the layout, shows the dialog, sizes its window and then wires
 * the buttons, so the views exist only once display has run. ConfirmClickListener reads the typed
 * text together with lanName, lanAddress and context directly from this object and reports the
 * result to the LanCredentialListener. Cancel just dismisses.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.util.DebugLog;

public class ChangeLanPwdDialog extends AlertDialog {
    private View contentView;
    /**
     * Read by ConfirmClickListener to build its toasts.
     */
    Context context;
    //lan名
    String lanName = "";
    //lan地址
    String lanAddress = "";

    public ChangeLanPwdDialog(Context ctx, String lanName, String lanAddress) {
        super(ctx, R.style.fileexp_loading_dialog);
        this.context = ctx;
        this.lanName = lanName;
        this.lanAddress = lanAddress;

    }

    /**
     * 初始化窗口
     */
    private void initWindow(View v)
    {
        Window dialogWindow = this.getWindow();

        // This replaces the window content with the inflated view and must run after show(),
        // because AlertDialog installs its own layout when it is first created during show().
        dialogWindow.setContentView(v);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width comes from a dimension resource; the height keeps whatever the window
        // attributes already held.
        lp.width = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        dialogWindow.setAttributes(lp);
        //键盘遮罩，
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Together with clearing FLAG_NOT_FOCUSABLE and FLAG_ALT_FOCUSABLE_IM above, this lets the
        // two EditText fields take focus and bring up the soft keyboard.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    private void setupContent(LanCredentialListener lanCredentialListener)
    {
            DebugLog.log("BY", "111111111");
        // contentView must already have been inflated by display(); otherwise these lookups throw
        // NullPointerException.
        TextView contextTexTextView = (TextView) contentView.findViewById(R.id.fileexp_dialog_title);
        final EditText showContenView1 = (EditText) contentView.findViewById(R.id.fileexp_add_lan_user);
        final EditText showContenView2 = (EditText) contentView.findViewById(R.id.fileexp_add_lan_pwd);
        Button okBtn = (Button) contentView.findViewById(R.id.fileexp_dialog_ok);
        Button cancleBtn = (Button) contentView.findViewById(R.id.fileexp_dialog_canel);
        okBtn.setText(context.getString(R.string.fileexp_confirm));
        cancleBtn.setText(context.getString(R.string.fileexp_cancel));
        contextTexTextView.setText(context.getString(R.string.fileexp_change_lan_input_user_pwd));

        // The confirm listener keeps the two EditText references and reads them only at click
        // time, so it reports whatever text is in the fields when the button is pressed.
        okBtn.setOnClickListener(new ConfirmClickListener(ChangeLanPwdDialog.this, showContenView1,showContenView2, lanCredentialListener));
        cancleBtn.setOnClickListener(new CancelClickListener(ChangeLanPwdDialog.this));
    }

    public void display(LanCredentialListener lanCredentialListener) {
        // Inflated with a null parent, so layout params on the layout file's root are not applied;
        // initWindow sets the width instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.fileexp_dialog_change_lan_pwd, null);
        // show() has to come before initWindow and setupContent; see initWindow for why the order
        // matters.
        show();
        initWindow(contentView);
            DebugLog.log("BY","0000000");
        setupContent(lanCredentialListener);
    }

}
