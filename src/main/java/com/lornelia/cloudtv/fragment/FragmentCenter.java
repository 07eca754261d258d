/*
 * Runs the user-center screen, whose three buttons open the account-info, card-redemption and
 * recharge activities. When the user is not logged in, the choice is stored in
 * AppConfig.pendingAction and a login dialog is shown instead; dispatchPendingAction later opens
 * the stored screen. A broadcast receiver for an app-specific action is registered in onCreate and
 * unregistered in onDestroy, both on the context captured in onCreate.
 */
package com.lornelia.cloudtv.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.lornelia.cloudtv.InformationActivity;
import com.lornelia.cloudtv.R;
import com.lornelia.cloudtv.RechargeActivity;
import com.lornelia.cloudtv.RedeemCardsActivity;
import com.lornelia.utils.AppConfig;
import com.lornelia.widget.LoginDialog;

public class FragmentCenter extends Fragment
  implements View.OnClickListener
{
  /**
   * CenterReceiver is created with this fragment and registered on the activity context, so it
   * must be unregistered from that same context.
   */
  BroadcastReceiver receiver;
  Button redeemCardsButton;
  Button myInformationButton;
  Button rechargeButton;
  RelativeLayout qrcodeLayout;

  private Context context;

  public FragmentCenter()
  {
    this.receiver = new CenterReceiver(this);
  }

  // opens the screen that was requested before the login dialog was shown
  final void dispatchPendingAction()
  {
    if (AppConfig.pendingAction.equals("account_info"))
    {
      openInformation();
    }
    else if (AppConfig.pendingAction.equals("recharge"))
    {
      openRecharge();
    }
    else if (AppConfig.pendingAction.equals("redeem_cards"))
    {
      openRedeemCards();
    }
  }

  private void openInformation()
  {
    startActivity(new Intent(getActivity(), InformationActivity.class));
  }

  private void openRedeemCards()
  {
    startActivity(new Intent(getActivity(), RedeemCardsActivity.class));
  }

  private void openRecharge()
  {
    startActivity(new Intent(getActivity(), RechargeActivity.class));
  }

  /**
   * Each button opens its screen directly when the user is logged in; otherwise the action name is
   * stored first so it can be resumed after login.
   */
  public void onClick(View v)
  {
    int id = v.getId();
    if (id == R.id.center_screen_my_information)
    {
      if (!AppConfig.isLoggedIn)
      {
        AppConfig.pendingAction = "account_info";
        new LoginDialog(getActivity()).showLoginDialog();
      }
      else
      {
        openInformation();
      }
    }
    else if (id == R.id.center_screen_redeem_cards)
    {
      if (!AppConfig.isLoggedIn)
      {
        AppConfig.pendingAction = "redeem_cards";
        new LoginDialog(getActivity()).showLoginDialog();
      }
      else
      {
        openRedeemCards();
      }
    }
    else if (id == R.id.center_screen_recharge)
    {
      if (!AppConfig.isLoggedIn)
      {
        AppConfig.pendingAction = "recharge";
        new LoginDialog(getActivity()).showLoginDialog();
      }
      else
      {
        openRecharge();
      }
    }
  }

  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    // The context is kept so onDestroy unregisters the receiver from the same object it was
    // registered with.
    this.context = getActivity();
    this.context.registerReceiver(this.receiver, new IntentFilter("com.lornelia.tvpc.handlerdifferent"));
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.frag_center, container, false);
    this.myInformationButton = (Button)view.findViewById(R.id.center_screen_my_information);
    this.redeemCardsButton = (Button)view.findViewById(R.id.center_screen_redeem_cards);
    this.rechargeButton = (Button)view.findViewById(R.id.center_screen_recharge);
    this.qrcodeLayout = (RelativeLayout)view.findViewById(R.id.center_screen_phone_apk_qrcode);
    this.myInformationButton.setOnClickListener(this);
    this.redeemCardsButton.setOnClickListener(this);
    this.rechargeButton.setOnClickListener(this);
    this.qrcodeLayout.setOnClickListener(this);
    return view;
  }

  public void onDestroy()
  {
    super.onDestroy();
    this.context.unregisterReceiver(this.receiver);
  }
}
