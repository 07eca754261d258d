// Stand-in for the Tint add-on framework's ShowDialogAction: a request to show a message dialog.
package org.tint.addons.framework;

public class ShowDialogAction extends Action {

    public static final int ACTION_SHOW_DIALOG = 1;

    private final String mTitle;
    private final String mMessage;

    public ShowDialogAction(String title, String message) {
        super(ACTION_SHOW_DIALOG);
        mTitle = title;
        mMessage = message;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getMessage() {
        return mMessage;
    }
}
