package com.lornelia.boxpc.view;

import com.lornelia.boxpc.mode.bean.CurrentOrderInfo;
import com.lornelia.boxpc.mode.bean.OldOrderInfo;

import java.util.ArrayList;

/**
 * Account window: current order, order history and the password reset steps. It is also the
 * VerifyCodeView and LoadingView of the reset presenters, whose calls go to its own names.
 */
public interface CurrentOrderView extends VerifyCodeView, LoadingView {

    void showCurrentOrder(CurrentOrderInfo orderInfo);
    void showOrderHistory(ArrayList<OldOrderInfo> orderInfos);
    void showPasswordStep();
    void updateSendCodeButton(String text);
    void onPasswordChanged();
    void showTip(String msg);
    void showDialog(String msg);

    @Override
    default void navigateToStep2() {
        showPasswordStep();
    }

    @Override
    default void setVerifyCodeText(String text) {
        updateSendCodeButton(text);
    }

    @Override
    default void onResetSuccess() {
        onPasswordChanged();
    }

    @Override
    default void showMessage(String msg) {
        showTip(msg);
    }
}
