// Stand-in for the Tint add-on framework's AskUserConfirmationAction: a yes/no question to the
// user, whose answer would go back to the add-on.
package org.tint.addons.framework;

public class AskUserConfirmationAction extends Action {

    public static final int ACTION_ASK_USER_CONFIRMATION = 3;

    private final String mTitle;
    private final String mMessage;
    private final String mPositiveButtonCaption;
    private final String mNegativeButtonCaption;

    public AskUserConfirmationAction(String title, String message, String positiveButtonCaption,
            String negativeButtonCaption) {
        super(ACTION_ASK_USER_CONFIRMATION);
        mTitle = title;
        mMessage = message;
        mPositiveButtonCaption = positiveButtonCaption;
        mNegativeButtonCaption = negativeButtonCaption;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getPositiveButtonCaption() {
        return mPositiveButtonCaption;
    }

    public String getNegativeButtonCaption() {
        return mNegativeButtonCaption;
    }
}
