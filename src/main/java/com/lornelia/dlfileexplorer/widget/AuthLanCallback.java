/*
 * Receives the LanUser built when both user name and password are filled in.
 */
package com.lornelia.dlfileexplorer.widget;

import com.lornelia.dlfileexplorer.model.LanUser;

public interface AuthLanCallback {
    void onAddLanWithAuth(LanUser lanUser);
}
