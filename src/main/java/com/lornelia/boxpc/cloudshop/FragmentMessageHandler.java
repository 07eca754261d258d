/*
 * Handler that delivers queued search requests to WinCloudShopFragment: a MSG_TYPE_TRY_SEARCH
 * message carries its keyword in obj.
 */
package com.lornelia.boxpc.cloudshop;

import android.os.Handler;
import android.os.Message;

class FragmentMessageHandler extends Handler {

    static final int MSG_TYPE_TRY_SEARCH = 0x90;

    final WinCloudShopFragment fragment;

    FragmentMessageHandler(WinCloudShopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {

        // The cast runs before the switch, so every message sent here needs a String or null obj.
        String keyword = (String) msg.obj;

        switch (msg.what) {

            case MSG_TYPE_TRY_SEARCH:
                fragment.dispatchSearchKeyword(keyword);
                break;



            default:
                break;
        }

    }
}
