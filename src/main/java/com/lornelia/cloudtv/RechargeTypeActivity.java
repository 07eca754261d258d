/*
 * Shows the payment screen for the total passed in by RechargeActivity and loads the QR codes.
 * onCreate shows a loading dialog, then starts a WeixinResultTask thread and an AliResultTask
 * thread. Background results come back through RechargeTypeHandler to fetchAlipayQr and
 * fetchWeixinQr. Each of these starts a loader thread, or on an empty code closes the dialog and
 * shows a server-busy message. onDestroy closes the dialog and drops any pending handler messages
 * 45 to 48.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;

public class RechargeTypeActivity extends BaseActivity {
	Dialog loadingDialog;
    String userName;
    private TextView alipayMoneyText;
    private TextView weixinMoneyText;
    String totalMoney;

    ImageView alipayImg;
    ImageView weixinImg;
    /**
     * Package-visible fields, so the loader helpers can put the decoded bitmaps here and read the
     * image views.
     */
    Bitmap alipayQr;
    Bitmap weixinQr;
    int currentType;
    @SuppressLint("HandlerLeak")
	Handler messageHandler;

    public RechargeTypeActivity(){
    	currentType = 0;
        messageHandler = new RechargeTypeHandler(this);     
    }

    final void fetchAlipayQr(String qrCode) {
		// A null or empty code counts as a server failure, so no loader thread is started.
		if ((qrCode == null) || (qrCode.equals(""))){
			if (loadingDialog != null){
				if (loadingDialog.isShowing()){
					loadingDialog.dismiss();
				}
			}
			DialogUtils.showMessage(this,getString(R.string.dlg_error_server_busy));
		} 
		else{
	       	new Thread(new AliQrLoader(this, qrCode)).start();
		}
    }
    
    final void fetchWeixinQr(String qrCode){
		if ((qrCode == null) || (qrCode.equals(""))){
			if (loadingDialog != null){
				if (loadingDialog.isShowing()){
					loadingDialog.dismiss();
				}
			}
			DialogUtils.showMessage(this,getString(R.string.dlg_error_server_busy));
		} 
		else{
	       	new Thread(new WeixinQrLoader(this, qrCode)).start();
		}
    }
    
    private void updateDateTime() {
		// Checks the network before starting the thread. Without a connection the dialog is closed
		// and a bad-network message is shown.
		if (!NetworkUtils.isNetworkAvailable(this)) {
    		if (loadingDialog != null){
    			if (loadingDialog.isShowing()){
    				loadingDialog.dismiss();
        		}
        	}
    		DialogUtils.showMessage(this, getString(R.string.dlg_error_bad_network));
        } else {
            new Thread(new WeixinResultTask(this)).start();
        } 	
    }
    
    private void requestWeixinCode() {
		if (!NetworkUtils.isNetworkAvailable(this)) {
    		if (loadingDialog != null){
    			if (loadingDialog.isShowing()){
    				loadingDialog.dismiss();
        		}
        	}
    		DialogUtils.showMessage(this, getString(R.string.dlg_error_bad_network));
        } else {
            // Starts an AliResultTask thread, despite this method's name.
            new Thread(new AliResultTask(this)).start();
        } 	
    }
    
    @Override
    public void initTitleBar(){
		super.initTitleBar();
		titleView.setText(getString(R.string.recharge_type_screen_title));
    	alipayMoneyText = (TextView) findViewById(R.id.rechargetype_screen_id_alipay_money);
    	weixinMoneyText = (TextView) findViewById(R.id.rechargetype_screen_id_weixin_money);
    	alipayImg = (ImageView) this.findViewById(R.id.rechargetype_screen_id_alipay_img);
    	weixinImg = (ImageView) this.findViewById(R.id.rechargetype_screen_id_weixin_img);
    	
        Intent i = getIntent();
        // When the extra is missing this is null, and both money labels keep their layout text.
        totalMoney = i.getStringExtra("totalMoney");
        if (totalMoney != null)   {
	        DebugLog.log("BY", "PayTypeActivity-->strMoney = " + totalMoney);
	       	alipayMoneyText.setText(String.format(getString(R.string.recharge_type_screen_pay_money), totalMoney));
	       	weixinMoneyText.setText(String.format(getString(R.string.recharge_type_screen_pay_money), totalMoney));
        }
    }
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_type);	
		initTitleBar();
    	userName = PrefsStore.getDesk("user_name", this);
    	loadingDialog = DialogUtils.createLoadingDialog(this,getString(R.string.paytype_screen_qr_producing));
    	// The dialog stays open until a failure path or a handler callback closes it.
    	loadingDialog.show();
        // Both requests run on their own threads in parallel. With no network, both fail at once
        // and each shows its own message.
        updateDateTime();
        requestWeixinCode();
	}
    
	 @Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadingDialog != null){
			if (loadingDialog.isShowing()){
				loadingDialog.dismiss();
			}
		}
		
		// Removes messages 45 to 48 still in the queue, so none of them is handled for a screen
		// that has been destroyed.
		messageHandler.removeMessages(45);messageHandler.removeMessages(46);messageHandler.removeMessages(47);messageHandler.removeMessages(48);
		messageHandler = null;
 
	}
}
