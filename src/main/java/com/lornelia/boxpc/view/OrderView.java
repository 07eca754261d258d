/*
 * Order screen contract: verify-code and loading callbacks, plus setters for the current order and
 * past orders.
 */
package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;

import java.util.ArrayList;

public interface OrderView extends VerifyCodeView, LoadingView {

    void setCurrentOrderData(CurrentOrderInfo orderInfo);
    void setOldOrderData(ArrayList<OldOrderInfo> oldOrderInfos);
}
