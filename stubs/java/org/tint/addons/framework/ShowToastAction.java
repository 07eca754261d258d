// Stand-in for the Tint add-on framework's ShowToastAction: a request to show a toast, with the
// Toast length (Toast.LENGTH_SHORT or LENGTH_LONG).
package org.tint.addons.framework;

public class ShowToastAction extends Action {

    public static final int ACTION_SHOW_TOAST = 2;

    private final String mMessage;
    private final int mLength;

    public ShowToastAction(String message, int length) {
        super(ACTION_SHOW_TOAST);
        mMessage = message;
        mLength = length;
    }

    public String getMessage() {
        return mMessage;
    }

    public int getLength() {
        return mLength;
    }
}
