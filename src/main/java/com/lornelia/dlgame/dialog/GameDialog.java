/*
 * Builds one AlertDialog that switches between two layouts inflated once in the constructor: a
 * loading view with an animation, and a message dialog with a title, text and one to three
 * buttons. currentView records which layout is active, so setupWindow can pick the window width.
 * The show paths set currentView first, then call show(), swap the window content and fill it, so
 * setTitleAndMessage takes effect on the next show. Loading goes through a new thread whose task
 * asks MethodDispatcher to run loadingUI on the main thread.
 */
package com.lornelia.dlgame.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.lornelia.dlgame.R;


/**
 * 自定义的dialog，可以弹出简单的提示dialog
 *
 */
public class GameDialog extends AlertDialog {
    /**
     * Kept so setupWindow can read dimension resources when it sizes the window.
     */
    private Context context;

    /**
     * The layout currently shown. setupWindow calls equals on it, so it must be assigned before
     * any setupWindow call.
     */
    private View currentView;
    private View loadingView;
    private View commonDialogView;
    private View titleCancelView;
    /**
     * Defaults that bindButtons shows until setTitleAndMessage replaces them; a replacement stays
     * in place for later shows.
     */
    private String title = "提示";
    private String message = "您确定退出么？";

    private Animation loadingAnimation;

    public GameDialog(Context context) {
        // dialog使用自定义样式
        super(context, R.style.game_loading_dialog);

        this.context = context;

        initViews(context);
    }

    /**
     * 初始化View
     *
     * @param context 上下文
     */
    private void initViews(Context context) {
        // The back key can cancel the dialog, but a touch outside it cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        LayoutInflater inflater = LayoutInflater.from(context);
        this.loadingView = inflater.inflate(R.layout.game_dialog_loading, null);
        this.commonDialogView = inflater.inflate(R.layout.game_dialog_commondialog, null);
        this.loadingAnimation = AnimationUtils.loadAnimation(context, R.anim.game_loading_animation);
        titleCancelView = commonDialogView.findViewById(R.id.game_dialog_title_cancel);
        // Closes the dialog without calling any button callback.
        titleCancelView.setOnClickListener(new DismissClickListener(this));
    }

    /**
     * 初始化dialog样式
     *
     * @param view 自定义布局
     */
    private void setupWindow(View view) {
        // Both callers run this after show(), so the content is replaced each time the dialog
        // appears.
        getWindow().setContentView(view);

        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        int width = 0;
        // The width is chosen by comparing currentView with the two cached views; if it matched
        // neither, the width would stay 0.
        if (currentView.equals(commonDialogView)) {
            width = context.getResources().getDimensionPixelSize(R.dimen.game_dialog_width);
        } else if (currentView.equals(loadingView)) {
            width = context.getResources().getDimensionPixelSize(R.dimen.game_toast_width);
        }
        lp.width = (width);
        getWindow().setAttributes(lp);

        // 允许编辑框聚焦
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_MASK_STATE);
    }

    /**
     * The number of titles picks the button layout in bindButtons, and the callback must have the
     * type that count requires.
     */
    private void showCommonDialog(ConfirmCallback callback, String... buttonTitles) {
        currentView = commonDialogView;
        show();
        setupWindow(commonDialogView);

        bindButtons(callback, buttonTitles);
    }

    /**
     * 绑定按钮事件
     *
     * @param callback     按钮事件回调
     * @param buttonTitles 按钮名
     */
    private void bindButtons(ConfirmCallback callback, String... buttonTitles) {
        // The views are looked up again on each call, and the new listeners replace those from an
        // earlier show.
        TextView tv_title = (TextView) commonDialogView.findViewById(R.id.game_dialog_title);
        TextView et_details = (TextView) commonDialogView.findViewById(R.id.game_dialog_details);
        Button okButton = (Button) commonDialogView.findViewById(R.id.game_dialog_ok);
        Button cancelButton = (Button) commonDialogView.findViewById(R.id.game_dialog_canel);
        Button threeButton = (Button) commonDialogView.findViewById(R.id.game_dialog_three);

        tv_title.setText(title);
        et_details.setText(message);

        // A count other than 1, 2 or 3 matches no case, so the buttons keep the text, visibility
        // and listeners they already had.
        switch (buttonTitles.length) {
            case 1:
                cancelButton.setVisibility(View.GONE);
                threeButton.setVisibility(View.GONE);
                okButton.setText(buttonTitles[0]);
                okButton.setOnClickListener(new ActionClickListener(this, callback));
                break;
            case 2:
                cancelButton.setVisibility(View.VISIBLE);
                threeButton.setVisibility(View.GONE);
                okButton.setText(buttonTitles[0]);
                cancelButton.setText(buttonTitles[1]);
                // The callback must be a TwoButtonCallback or null; a plain ConfirmCallback here
                // throws ClassCastException.
                TwoButtonCallback btCb = (TwoButtonCallback) callback;
                okButton.setOnClickListener(new ConfirmClickListener(this, btCb));
                cancelButton.setOnClickListener(new CancelClickListener(this, btCb));

                break;
            case 3:
                cancelButton.setVisibility(View.VISIBLE);
                threeButton.setVisibility(View.VISIBLE);
                okButton.setText(buttonTitles[0]);
                cancelButton.setText(buttonTitles[1]);
                threeButton.setText(buttonTitles[2]);
                // Needs a ThreeButtonCallback or null; because it extends TwoButtonCallback, all
                // three listeners share the one object.
                ThreeButtonCallback tCb = (ThreeButtonCallback) callback;
                okButton.setOnClickListener(new TripleConfirmClickListener(this, tCb));
                cancelButton.setOnClickListener(new TripleCancelClickListener(this, tCb));
                threeButton.setOnClickListener(new TripleNeutralClickListener(this, tCb));

                break;
        }

    }

    /**
     * The view is marked now, but the work runs later on a thread of its own and is handed to the
     * dispatcher.
     */
    public void showLoading(String message) {
        currentView = loadingView;
        // ShowLoadingTask reaches loadingUI by name; if that method is renamed, the dispatcher
        // finds no match and nothing is shown.
        new Thread(new ShowLoadingTask(this, message)).start();
    }

    /**
     * One-button dialog. The callback may be null, and then the button only closes the dialog.
     */
    public void showConfirm(String btnTitle, ConfirmCallback callback) {
        showCommonDialog(callback, btnTitle);
    }

    public void setTitleAndMessage(String title, String message) {
        // A null argument keeps the current value rather than going back to the default.
        if (title != null) this.title = title;
        if (message != null) this.message = message;
    }

    /**
     * 外部调用,弹出双button的dialog
     *
     * @param confirmTitle 确认button名
     * @param cancelTitle  取消button名
     * @param callback     按钮事件回调
     */
    public void showTwoButtonDialog(String confirmTitle, String cancelTitle, TwoButtonCallback callback) {
        showCommonDialog(callback, confirmTitle, cancelTitle);
    }
    
    public void setCancelVisible(boolean visible){
		titleCancelView.setVisibility(visible ? View.VISIBLE : View.GONE);
	}

    /**
     * 显示加载框. Runs on the UI thread, called by name through MethodDispatcher from showLoading.
     */
    private void loadingUI(String message) {
        // The UI suffix is needed because MethodDispatcher only caches declared methods whose
        // names end in UI or BG.
        show();
        setupWindow(loadingView);
        ((TextView) loadingView.findViewById(R.id.game_dialog_loading_txt)).setText(message);
        loadingView.findViewById(R.id.game_dialog_loading_img).startAnimation(loadingAnimation);
    }
}
