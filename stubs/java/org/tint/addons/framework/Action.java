// Stand-in for the Tint add-on framework's Action: the base of the requests an add-on sends to
// the browser (load a URL, act on a tab, show a dialog...). No add-on exists here, so no Action
// ever arrives; the classes only let the executors compile.
package org.tint.addons.framework;

public abstract class Action {

    public static final int ACTION_NONE = 0;

    private final int mAction;

    protected Action(int action) {
        mAction = action;
    }

    public int getAction() {
        return mAction;
    }
}
