// Stand-in for the Tint add-on framework's AskUserChoiceAction: a request to pick one item of a
// list, whose answer would go back to the add-on.
package org.tint.addons.framework;

import java.util.List;

public class AskUserChoiceAction extends Action {

    public static final int ACTION_ASK_USER_CHOICE = 5;

    private final String mTitle;
    private final List<String> mChoices;

    public AskUserChoiceAction(String title, List<String> choices) {
        super(ACTION_ASK_USER_CHOICE);
        mTitle = title;
        mChoices = choices;
    }

    public String getTitle() {
        return mTitle;
    }

    public List<String> getChoices() {
        return mChoices;
    }
}
