// Stand-in for the Tint add-on framework's AskUserInputAction: a request for one line of text
// from the user, whose answer would go back to the add-on.
package org.tint.addons.framework;

public class AskUserInputAction extends Action {

    public static final int ACTION_ASK_USER_INPUT = 4;

    private final String mTitle;
    private final String mMessage;
    private final String mInputHint;
    private final String mDefaultInput;

    public AskUserInputAction(String title, String message, String inputHint, String defaultInput) {
        super(ACTION_ASK_USER_INPUT);
        mTitle = title;
        mMessage = message;
        mInputHint = inputHint;
        mDefaultInput = defaultInput;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getInputHint() {
        return mInputHint;
    }

    public String getDefaultInput() {
        return mDefaultInput;
    }
}
