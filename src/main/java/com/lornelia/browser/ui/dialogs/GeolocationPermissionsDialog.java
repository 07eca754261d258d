/*
 * Asks the user whether a web origin may use geolocation and returns the answer to WebView's
 * GeolocationPermissions.Callback. initialize() must be called before showing to set the origin,
 * callback and message. Either button reports allow or deny together with the remember checkbox
 * state, then dismisses.
 */
package com.lornelia.browser.ui.dialogs;

import android.content.Context;
import android.view.View;
import android.webkit.GeolocationPermissions;

import com.lornelia.browser.R;

public class GeolocationPermissionsDialog extends YesNoRememberDialog {

    String mOrigin;
    GeolocationPermissions.Callback mCallback;

    public GeolocationPermissionsDialog(Context context) {
        super(context);
        setTitle(R.string.GeolocationTitle);
        setPositiveButtonText(R.string.GeolocationAccept);
        setNegativeButtonText(R.string.GeolocationDecline);
        setPositiveButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    // The third argument asks WebView to retain the decision for later requests
                    // from this origin.
                    mCallback.invoke(mOrigin, true, mRemember.isChecked());
                }
                dismiss();
            }
        });
        setNegativeButtonListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mCallback != null) {
                    mCallback.invoke(mOrigin, false, mRemember.isChecked());
                }
                dismiss();
            }
        });
    }

    public void initialize(String origin, GeolocationPermissions.Callback callback) {
        mOrigin = origin;
        mCallback = callback;
        // The origin is formatted into the localized message resource.
        mMessageView.setText(String.format(mContext.getString(R.string.GeolocationMessage),mOrigin));
        // Cleared so a reused dialog does not carry over the previous remember choice.
        mRemember.setChecked(false);
    }

}
