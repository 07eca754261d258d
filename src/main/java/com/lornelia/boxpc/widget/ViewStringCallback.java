/*
 * Callback with two entry points: one for a chosen view and one for a chosen string.
 */
package com.lornelia.boxpc.widget;

import android.view.View;

public interface ViewStringCallback {
    void onViewSelected(View view);
    void onStringSelected(String value);
}
