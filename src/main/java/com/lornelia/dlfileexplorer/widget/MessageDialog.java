/*
 * A single dialog object that can show either a spinning loading view or a common message view
 * with one to three buttons. Both views are inflated once in the constructor and reused.
 * currentView records which view is showing and decides the window width in adjustWindow, so it
 * must be set before that call. The common path runs showConfirm, then showCommon, then show,
 * adjustWindow and bindButtons; the number of labels picks how many buttons appear and which
 * listener classes and callback type are used. The loading path starts a thread running
 * LoadingTask, which reaches loadingUI through ThreadDispatcher.
 */
package com.lornelia.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;


public class MessageDialog extends AlertDialog {

    private Context context;
    private Animation loadingAnimation;

    /**
     * Defaults used when setTitleAndMessage was never called; bindButtons reads them each time the
     * common view is shown.
     */
    private String title = "提示";
    private String message = "您确定退出么？";
    //显示加载的view
    private View loadingView;
    //显示通用对话框的view
    private View commonView;
    private View currentView;

    public MessageDialog(Context context) {
        super(context, R.style.fileexp_loading_dialog);
        this.context = context;
        initViews(context);
    }

    private void initViews(Context context) {
        // The back key cancels the dialog, but touching outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        // Each view is inflated once with a null parent and reused on every show, so texts,
        // visibilities and listeners set earlier persist until they are overwritten.
        loadingView = inflater.inflate(R.layout.fileexp_dialog_loading, null);
        commonView = inflater.inflate(R.layout.fileexp_dialog_commondialog, null);

        // A single Animation instance is shared by every loading display.
        loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.fileexp_loading_animation);
    }

    private void adjustWindow(View v) {
        Window dialogWindow = this.getWindow();

        // This runs after show(), because AlertDialog installs its own layout when it is first
        // created; setting the content afterwards replaces that layout.
        dialogWindow.setContentView(v);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int windowWidth = 0;
        // currentView must be set first, or this line throws NullPointerException; a view that is
        // neither of the two leaves the width at 0.
        if (currentView.equals(commonView)) {
            windowWidth = context.getResources().getDimensionPixelSize(R.dimen.fileexp_dialog_width);
        } else if (currentView.equals(loadingView)) {
            windowWidth = context.getResources().getDimensionPixelSize(R.dimen.fileexp_toast_width);
        }
        lp.width = windowWidth;
        dialogWindow.setAttributes(lp);
        //键盘遮罩，
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The focus flags are cleared so the window can take focus and input-method focus.
        dialogWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    //显示通用确定取消对话框
    private void showCommon(ActionCallback callback, String... buttonName) {
        // Set before show() and adjustWindow, which reads it to pick the dialog width.
        currentView = commonView;
        show();
        adjustWindow(commonView);
        bindButtons(callback, buttonName);
    }

    private void bindButtons(ActionCallback actionCallback, String... buttonName) {

        TextView titleTextView = (TextView) commonView.findViewById(R.id.fileexp_dialog_title);
        TextView messageTextView = (TextView) commonView.findViewById(R.id.fileexp_dialog_details);
        Button confirmBtn = (Button) commonView.findViewById(R.id.fileexp_dialog_ok);
        Button cancelBtn = (Button) commonView.findViewById(R.id.fileexp_dialog_canel);
        Button thirdBtn = (Button) commonView.findViewById(R.id.fileexp_dialog_three);

        // Title and message use the values held when the dialog is shown, so change them with
        // setTitleAndMessage beforehand.
        titleTextView.setText(title);
        messageTextView.setText(message);

        // The label count selects the layout: 1 hides the cancel and third buttons, 2 hides the
        // third, and 3 shows all of them. Any other count matches no case and leaves the buttons
        // as an earlier call left them.
        int btnNumber = buttonName.length;
        switch (btnNumber) {
            case 1:
                cancelBtn.setVisibility(View.GONE);
                thirdBtn.setVisibility(View.GONE);
                confirmBtn.setText(buttonName[0]);
                // Any ActionCallback works here, including null, because the listener skips a null
                // callback.
                confirmBtn.setOnClickListener(new SingleActionListener(MessageDialog.this, actionCallback));
                break;
            case 2:
                cancelBtn.setVisibility(View.VISIBLE);
                thirdBtn.setVisibility(View.GONE);
                confirmBtn.setText(buttonName[0]);
                cancelBtn.setText(buttonName[1]);
                // With two labels the callback must be a TwoButtonCallback or null; any other type
                // throws ClassCastException.
                TwoButtonCallback twoBtnCallback = (TwoButtonCallback) actionCallback;
                confirmBtn.setOnClickListener(new FirstActionListener(MessageDialog.this, twoBtnCallback));
                cancelBtn.setOnClickListener(new SecondActionListener(MessageDialog.this, twoBtnCallback));
                break;
            case 3:
                cancelBtn.setVisibility(View.VISIBLE);
                thirdBtn.setVisibility(View.VISIBLE);
                confirmBtn.setText(buttonName[0]);
                cancelBtn.setText(buttonName[1]);
                thirdBtn.setText(buttonName[2]);
                // Three labels need a ThreeButtonCallback or null; it also carries onConfirm and
                // onCancel for the first two buttons.
                ThreeButtonCallback threeBtnCallback = (ThreeButtonCallback) actionCallback;
                confirmBtn.setOnClickListener(new FirstOfThreeListener(MessageDialog.this, threeBtnCallback));
                cancelBtn.setOnClickListener(new SecondOfThreeListener(MessageDialog.this, threeBtnCallback));
                thirdBtn.setOnClickListener(new ThirdOfThreeListener(MessageDialog.this, threeBtnCallback));

                break;
        }

    }

    //显示加载dialog
    public void showLoading(String message) {
        // currentView switches to the loading view at once, although the dialog is only shown
        // later, when LoadingTask's dispatched call runs loadingUI.
        currentView = loadingView;
        // A new thread of its own, which ends with the task; the work continues in LoadingTask off
        // the UI thread.
        new Thread(new LoadingTask(MessageDialog.this, message)).start();
    }

    /**
     * Run on the UI thread through ThreadDispatcher (see LoadingTask): shows the loading view with
     * the message under the turning icon.
     */
    private void loadingUI(String message) {
        // Nothing in this class calls this method directly. LoadingTask reaches it by name through
        // ThreadDispatcher.invoke, so renaming it or changing its String parameter breaks that
        // call without a compile error.
        currentView = loadingView;
        // show() comes before adjustWindow, as in showCommon.
        show();
        adjustWindow(loadingView);
        ((TextView) loadingView.findViewById(R.id.tipTextView)).setText(message);
        // The shared animation restarts on the img view each time the loading view is shown.
        loadingView.findViewById(R.id.img).startAnimation(loadingAnimation);
    }

    public void showConfirm(final String message, final ActionCallback callback) {
        // The string becomes the only button label, so bindButtons takes the one-button case; the
        // dialog's title and message text come from setTitleAndMessage or from the defaults.
        showCommon(callback, message);
    }

    public void setTitleAndMessage(String title, String message) {
        // A null argument keeps the stored value, so either one can be changed on its own.
        if (title != null) {
            this.title = title;
        }
        if (message != null) {
            this.message = message;
        }
    }
}
