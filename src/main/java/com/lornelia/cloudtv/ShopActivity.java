/*
 * Shows a purchase guide. onCreate looks up the views and starts a ShopDataTask thread, and
 * onShopInfoResponse turns a JSON reply into title texts, a price line and a QR code image. Each
 * parsed value is also saved in PrefsStore under a shop_screen_ key. setPrice renders the parts of
 * the price text marked with <s>...</s> with a strikethrough.
 */
package com.lornelia.cloudtv;

import android.annotation.TargetApi;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;
import com.lornelia.utils.PrefsStore;
import com.lornelia.utils.QrCodeUtils;

import org.json.JSONObject;

/*
 * 购买指南页面
 */
@TargetApi(16) public class ShopActivity extends BaseActivity {
	/*二维码*/
	private ImageView qrCodeView;
	/*副标题*/
	private TextView subtitleView;
	/*套餐标题*/
	private TextView packageTitleView;
	/*标题*/
	private TextView shopTitleView;
	/*套餐价格*/
	private TextView priceView;
	Handler messageHandler=new ShopHandler(this);
	/**
	 * 问题描述:/购买指南页面信息响应后台
	 * 
	 @return void
	 */
	final void onShopInfoResponse(String strShopInfo){
		DebugLog.log("", "ShopActivity-->strShopInfo = "+strShopInfo);
		// For a null or empty reply, the bad-network notice appears only when no network is
		// available; with a network up, nothing is shown.
		if(strShopInfo==null||strShopInfo.equals("")){//购买指南页面信息
			if (NetworkUtils.isNetworkAvailable(this)) {// 有网
			}else {// 无网络
				DialogUtils.showNotice( this,
						getResources().getString(R.string.dlg_error_bad_network));
			}
		}else{
			if(strShopInfo.equals("")||strShopInfo==null){
			}else{
				try {
					JSONObject jObj = new JSONObject(strShopInfo);
					// All five getString calls run before anything is saved or shown, so a missing
					// key throws into the catch and leaves both the store and the views unchanged.
					String qrcode = jObj.getString("qrcode");
					String title = jObj.getString("str1").trim();
					String subtitle = jObj.getString("str2").trim();
					String packageTitle = jObj.getString("str3").trim();
					String packagePrice = jObj.getString("str4").trim();
					PrefsStore.saveDesk("shop_screen_qrcode", qrcode, this);
					PrefsStore.saveDesk("shop_screen_title", title, this);
					PrefsStore.saveDesk("shop_screen_subtitle", subtitle, this);
					PrefsStore.saveDesk("shop_screen_package_title", packageTitle, this);
					PrefsStore.saveDesk("shop_screen_package", packagePrice, this);

					shopTitleView.setText(title);
					subtitleView.setText(subtitle);
					packageTitleView.setText(packageTitle);
					DebugLog.log("", "ShopActivity-->strTitle = "+title+" , strSubTitle = "+subtitle+" , strPackageTitle = "+packageTitle+" , strPackage = "+getString(R.string.shop_screen_package1));
					setPrice(packagePrice);

					// The QR image is built last, so if its creation throws, the texts and price
					// set above stay on screen.
					Bitmap bitmap = QrCodeUtils.createQrCode(qrcode, 300);
					BitmapDrawable bmpDraw = new BitmapDrawable(bitmap);
					qrCodeView.setImageDrawable(bmpDraw);

				}catch (Exception e) {
					e.printStackTrace();
				}
			}

		}
	}
	/**
	 * Splits the price on "<s>". The first piece is appended plain, and each later piece is split
	 * on "</s>" into a struck-through part and a plain tail. Example: "30 <s>50</s> yuan" gives
	 * "30 " plain, "50" struck through, then " yuan" plain. The view is cleared first so repeated
	 * calls do not add up.
	 */
	private void setPrice(String strPrice) {
		priceView.setText("");
		DebugLog.log("", "ShopActivity==>strPrice = "+strPrice);
		String[] str=strPrice.split("<s>");
		DebugLog.log("", "ShopActivity==>str.leng:"+str.length);
		SpannableString spannableString;
		String str2[];
		for(int i=0;i<str.length;i++){
			if(i==0){priceView.append(str[i]);}
			else {
				// 原价加删除线
				str2=str[i].split("</s>");
				spannableString = new SpannableString(str2[0]);
				spannableString.setSpan(new StrikethroughSpan(), 0, str2[0].length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				priceView.append(spannableString);
				if(str2.length>1){priceView.append(str2[1]);}
			}

		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cloudtv_shop);
		/*初始化标题*/
		initTitleBar();
		/*标题赋值*/
		titleView.setText(getString(R.string.shop_screen_title));
		/*查找可用控件*/
		priceView = (TextView) findViewById(R.id.package1);
		// onShopInfoResponse writes into these views, so all of them are assigned before the data
		// task thread starts below.
		shopTitleView = (TextView) findViewById(R.id.shop_title);
		subtitleView = (TextView) findViewById(R.id.shop_subtitle);
		packageTitleView = (TextView) findViewById(R.id.package_title);
		qrCodeView = (ImageView) findViewById(R.id.shop_dimensional_code);

		//请求购买指南详细信息
		ShopDataTask ShopData=new ShopDataTask(this);
		new Thread(ShopData).start();
	}
}
