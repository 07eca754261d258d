/*
 * Handler for the popup's deferred searches: message 144 carries a keyword back to searchKeyword,
 * which either searches or posts it again; other codes are ignored.
 */
package com.lornelia.boxpc.cloudshop;

import android.os.Handler;
import android.os.Message;

class PopupHandler extends Handler {
    final CloudShopPopupWindow popup;

    PopupHandler(CloudShopPopupWindow cloudShopPopupWindow) {
        popup = cloudShopPopupWindow;
    }

    @Override
    public void handleMessage(Message message) {
        String keyword = (String)message.obj;
        switch (message.what) {
            case 144:
                popup.searchKeyword(keyword);
                break;
            default:
                break;
        }
    }
}
