/*
 * Wraps one AlertDialog window whose content switches between two prebuilt views: one with a
 * title, a message and buttons, and one showing progress. The title and message are only stored at
 * first and are written into the view when a button method shows it, so setTitleAndMessage or
 * setContent must run before setSingleButton, setTwoButtons or setThreeButtons. Each of those
 * shows the dialog and replaces the click listeners, while setMessage switches the same window to
 * the progress view.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.ActionListener;

/**
 * The TV explorer's message dialog: a title, a message and one to three buttons whose listeners
 * decide whether it closes (the first button, and of three the second too, always close it), or
 * (setMessage) a turning icon with a progress message.
 */
public class ConfirmDialog extends AlertDialog {
    /**
     * Both views are inflated once in the constructor and reused, so text and listeners set
     * earlier stay on them until they are replaced.
     */
    private final View commonView;
    private final View loadingView;
    private String title = "";
    private String message = "";

    public ConfirmDialog(Context context) {
        super(context, R.style.fileexp_loading_dialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        commonView = inflater.inflate(R.layout.fileexp_dialog_commondialog, null);
        loadingView = inflater.inflate(R.layout.fileexp_dialog_loading, null);
    }

    public void setTitleAndMessage(String title, String message) {
        this.title = title;
        this.message = message;
    }

    /**
     * Only stores the texts; nothing is shown until a button method runs.
     */
    public void setContent(String title, String message) {
        setTitleAndMessage(title, message);
    }

    /** Shows the title, the message and two buttons. */
    public void setContent(String title, String message, String first, String second, OptionListener listener) {
        setTitleAndMessage(title, message);
        setTwoButtons(first, second, listener);
    }

    /** Shows the progress view with the message. */
    public void setMessage(String message) {
        show(loadingView, R.dimen.fileexp_toast_width);
        ((TextView) loadingView.findViewById(R.id.tipTextView)).setText(message);
        loadingView.findViewById(R.id.img).startAnimation(
                AnimationUtils.loadAnimation(getContext(), R.anim.fileexp_loading_animation));
    }

    public void setPositiveButton(String text, ActionListener listener) {
        setSingleButton(text, listener);
    }

    public void setSingleButton(String text, final ActionListener listener) {
        Button[] buttons = showButtons(text);
        // The single button does not close the dialog itself; its listener has to.
        buttons[0].setOnClickListener(v -> listener.onTrigger());
    }

    public void setTwoButtons(String first, String second, final OptionListener listener) {
        Button[] buttons = showButtons(first, second);
        buttons[0].setOnClickListener(v -> { listener.onConfirm(); dismiss(); });
        // The second button leaves the dialog open, and closing it is left to onDismiss.
        buttons[1].setOnClickListener(v -> listener.onDismiss());
    }

    public void setThreeButtons(String first, String second, String third, final ConfirmListener listener) {
        Button[] buttons = showButtons(first, second, third);
        // overwrite and skip close the dialog after their step, as their listeners do not
        buttons[0].setOnClickListener(v -> { listener.onConfirm(); dismiss(); });
        buttons[1].setOnClickListener(v -> { listener.onCancel(); dismiss(); });
        // Like the second of two buttons, the third button does not close the dialog.
        buttons[2].setOnClickListener(v -> listener.onDismiss());
    }

    private Button[] showButtons(String... names) {
        show(commonView, R.dimen.fileexp_dialog_width);
        ((TextView) commonView.findViewById(R.id.fileexp_dialog_title)).setText(title);
        ((TextView) commonView.findViewById(R.id.fileexp_dialog_details)).setText(message);
        Button[] buttons = {(Button) commonView.findViewById(R.id.fileexp_dialog_ok),
                (Button) commonView.findViewById(R.id.fileexp_dialog_canel),
                (Button) commonView.findViewById(R.id.fileexp_dialog_three)};
        // Buttons beyond the names given are hidden and emptied: with two names, the third button
        // is GONE with empty text, so its old listener cannot be reached.
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].setVisibility(i < names.length ? View.VISIBLE : View.GONE);
            buttons[i].setText(i < names.length ? names[i] : "");
        }
        // Focus goes to the first button so that key navigation starts there.
        buttons[0].requestFocus();
        return buttons;
    }

    /**
     * Shows the dialog first, then replaces the window content and sets the width from a dimension
     * resource; both views take this path and differ only in width.
     */
    private void show(View view, int widthRes) {
        show();
        getWindow().setContentView(view);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = getContext().getResources().getDimensionPixelSize(widthRes);
        getWindow().setAttributes(lp);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
