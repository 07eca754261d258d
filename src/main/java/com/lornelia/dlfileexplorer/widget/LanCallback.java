/*
 * Receives the LanUser built without credentials when the user name or password is left empty.
 */
package com.lornelia.dlfileexplorer.widget;

import com.lornelia.dlfileexplorer.model.LanUser;

public interface LanCallback {

    void onAddLan(LanUser lanUser);
}
