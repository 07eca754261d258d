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
  BroadcastReceiver receiver;
  Button redeemCardsButton;
  Button myInformationButton;
  Button rechargeButton;
  RelativeLayout qrcodeLayout;

  private Context context;

  public FragmentCenter()
  {
    CenterReceiver localCenterReceiver = new CenterReceiver(this);
    this.receiver = localCenterReceiver;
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
    Intent localIntent1 = new Intent(getActivity(), InformationActivity.class);
    startActivity(localIntent1);
  }

  private void openRedeemCards()
  {
    Intent localIntent1 = new Intent(getActivity(), RedeemCardsActivity.class);
    startActivity(localIntent1);
  }

  private void openRecharge()
  {
    Intent localIntent1 = new Intent(getActivity(), RechargeActivity.class);
    startActivity(localIntent1);
  }

  public void onClick(View v)
  {
    int id = v.getId();
    if (id == R.id.center_screen_my_information)
    {
      if (!AppConfig.isLoggedIn)
      {
        AppConfig.pendingAction = "account_info";
        LoginDialog localLoginDialog1 = new LoginDialog(getActivity());
        localLoginDialog1.showLoginDialog();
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
        LoginDialog localLoginDialog2 = new LoginDialog(getActivity());
        localLoginDialog2.showLoginDialog();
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
        LoginDialog localLoginDialog3 = new LoginDialog(getActivity());
        localLoginDialog3.showLoginDialog();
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
    Context localContext = getActivity();
    this.context = localContext;
    IntentFilter localIntentFilter = new IntentFilter("com.lornelia.tvpc.handlerdifferent");
    this.context.registerReceiver(this.receiver, localIntentFilter);
  }

  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View view = inflater.inflate(R.layout.frag_center, container, false);
    Button localButton1 = (Button)view.findViewById(R.id.center_screen_my_information);
    this.myInformationButton = localButton1;
    Button localButton2 = (Button)view.findViewById(R.id.center_screen_redeem_cards);
    this.redeemCardsButton = localButton2;
    Button localButton3 = (Button)view.findViewById(R.id.center_screen_recharge);
    this.rechargeButton = localButton3;
    RelativeLayout localRelativeLayout = (RelativeLayout)view.findViewById(R.id.center_screen_phone_apk_qrcode);
    this.qrcodeLayout = localRelativeLayout;
    Button localButton4 = this.myInformationButton;
    View.OnClickListener localOnClickListener1 = this;
    localButton4.setOnClickListener(localOnClickListener1);
    Button localButton5 = this.redeemCardsButton;
    View.OnClickListener localOnClickListener2 = this;
    localButton5.setOnClickListener(localOnClickListener2);
    Button localButton6 = this.rechargeButton;
    View.OnClickListener localOnClickListener3 = this;
    localButton6.setOnClickListener(localOnClickListener3);
    RelativeLayout localRelativeLayout2 = this.qrcodeLayout;
    View.OnClickListener localOnClickListener4 = this;
    localRelativeLayout2.setOnClickListener(localOnClickListener4);
    return view;
  }

  public void onDestroy()
  {
    super.onDestroy();
    Context localContext = this.context;
    BroadcastReceiver localBroadcastReceiver = this.receiver;
    localContext.unregisterReceiver(localBroadcastReceiver);
  }
}
