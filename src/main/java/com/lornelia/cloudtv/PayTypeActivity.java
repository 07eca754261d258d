/*
 * Shows two payment QR codes and the amount due for an order passed in the Intent (totalMoney,
 * pid, num). onCreate shows a loading dialog, then starts AliPayRunnable and WeixinPayRunnable,
 * each on its own thread after a network check. onOrderResult and onPayUrlResult take server
 * replies and pass non-empty ones to QrCodeLoader or PayTypeQrLoader threads. A null or empty
 * reply dismisses the loading dialog and shows the server-busy message.
 */
package com.lornelia.cloudtv;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

public class PayTypeActivity extends BaseActivity {

	ImageView alipayImg;
	ImageView weixinImg;
	private TextView alipayMoneyView;	
	private TextView weixinMoneyView;
	String userName;
	/** 待付款金额*/
	private String totalMoney;
	String pid;
	String num;
	Bitmap alipayQr;
	Bitmap weixinQr;
	/**
	 * Starts at 0.
	 */
	int payMode = 0;
	Dialog loadingDialog;

	
	Handler messageHandler = new PayTypeHandler(this);

	/**
	 * @Title: onOrderResult
	 * @Description: 生成支付二维码
	 * @param result
	 *           服务器返回的结果    
	 * @return void 无
	 */
	final void onOrderResult(String result)
	{
		// null and "" are treated alike: loading stops and the server-busy message is shown.
		if((result == null || result.equals("")))
		{	
			if(loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			return;
		}	
		new Thread(new QrCodeLoader(this, result)).start();
	}	

	final void onPayUrlResult(String qrUrl)
	{
		if((qrUrl == null || qrUrl.equals("")))
		{	
			if(loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			return;
		}
		// The QR image is fetched on a background thread, given this activity and the URL.
		new Thread(new PayTypeQrLoader(this, qrUrl)).start();

	}

	/**
	 * @Title: requestPayStatus
	 * @Description: 请求微信支付的支付状态
	 * @param 无
	 * @return void 无
	 */
	private void requestPayStatus()
	{
		if(!NetworkUtils.isNetworkAvailable(this)){
			if(loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_bad_network));
			return;
		}
		
		// Runs only after the network check above has passed.
		new Thread(new WeixinPayRunnable(this)).start();
	}



	/**
	 * @Title: updateDateTime
	 * @Description: 生成支付的二维码
	 * @param 无
	 * @return void 无
	 */
	private void updateDateTime() {

		if(!NetworkUtils.isNetworkAvailable(this)){

			if(loadingDialog != null && loadingDialog.isShowing())
				loadingDialog.dismiss();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_bad_network));
			return;
		}
		// On failure the loading dialog is closed here, so it never stays open offline.
		new Thread(new AliPayRunnable(this)).start();
	}

	@Override
	public void initTitleBar() {

		super.initTitleBar();
		titleView.setText(getString(R.string.paytype_screen_title));
		alipayMoneyView = (TextView) findViewById(R.id.paytype_screen_id_alipay_money);
		weixinMoneyView = (TextView) findViewById(R.id.paytype_screen_id_weixin_money);
		alipayImg = (ImageView) findViewById(R.id.paytype_screen_id_alipay_img);
		weixinImg = (ImageView) findViewById(R.id.paytype_screen_id_weixin_img);

		// The amount text is set only when the Intent supplied totalMoney; both views get the same
		// formatted string.
		if(totalMoney != null){
			DebugLog.log("BY", "PayTypeActivity-->strMoney = " + totalMoney);
			alipayMoneyView.setText(String.format(getString(R.string.paytype_screen_pay_money), totalMoney));
			weixinMoneyView.setText(String.format(getString(R.string.paytype_screen_pay_money), totalMoney));
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_pay_type);
		// The extras are read before initTitleBar, because the override above uses totalMoney.
		totalMoney = getIntent().getStringExtra("totalMoney");
		pid = getIntent().getStringExtra("pid");
		num = getIntent().getStringExtra("num");
		initTitleBar();
		userName = PrefsStore.getDesk("user_name", this);
		// The loading dialog is shown before either thread starts, so every failure path has a
		// dialog to dismiss.
		loadingDialog = DialogUtils.createLoadingDialog(this, getString(R.string.paytype_screen_qr_producing));
		loadingDialog.show();
		updateDateTime();
		requestPayStatus();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		// Pending messages 35, 36, 43 and 44 are removed before the handler reference is dropped.
		messageHandler.removeMessages(35);
		messageHandler.removeMessages(36);
		messageHandler.removeMessages(43);
		messageHandler.removeMessages(44);
		messageHandler = null;
	}
}
