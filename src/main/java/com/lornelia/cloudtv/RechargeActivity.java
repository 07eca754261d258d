/*
 * Lets the user pick an amount of yundou with add and cut buttons. Each click updates the count in
 * an edit field and shows the total, which is count times unitPrice. The pay button sends a
 * non-zero total, as a string extra, to RechargeTypeActivity. A RechargeHandler is created in the
 * constructor and attached through DialogUtils on every resume. Helper listener classes get the
 * activity passed in and change its package-visible fields.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.utils.DialogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity implements View.OnClickListener{	
	/**
	 * With a unit price of 1, the total equals the count: 3 yundou give a total of 3.
	 */
	int unitPrice = 1;
	/**
	 * This limit is shown at start-up, then replaced by the value handleExtResponse reads from the
	 * server.
	 */
	private int yundouLimit = 5;
	Handler messageHandler;
	int totalMoney;
	private TextView selectYundouText;
	private TextView priceText;
	TextView totalText;
	private Button addButton;
	private Button cutButton;
	private EditText countEdit;
	private Button payButton;
	private RelativeLayout yundouLayout;
	int yundouCount;
	/**
	 * Starts false and is then set from the edit field's focus state in initTitleBar.
	 */
	boolean isProcessing;

	@SuppressLint("HandlerLeak")
	public RechargeActivity(){
		isProcessing = false;
        // The handler is built here so it already exists when onResume attaches it.
        messageHandler = new RechargeHandler(this); 
		yundouCount = 0;
		totalMoney = 0;
	}
	
	private void showYundou(int num){
		selectYundouText.setText(String.format(getString(R.string.recharge_screen_select_yundou), num));
	}
	
	void setPriceText(TextView textView, int price){
		textView.setText(String.format(getString(R.string.recharge_screen_price),price));
	}

	// Gives helper classes of this package access to the private price formatter.
	static void applyPriceText(RechargeActivity activity, TextView textView, int price){
		activity.setPriceText(textView, price);
	}
	
	public void handleExtResponse(String ext){
		try {
			JSONObject jsonobject = new JSONObject(ext);
			// JSONObject.getString turns a number into a string, so an "ext" sent as either a
			// number or a string reaches parseInt.
			String yundouLimitStr = jsonobject.getString("ext");
			yundouLimit = Integer.parseInt(yundouLimitStr);
			showYundou(yundouLimit);
		} catch (JSONException e) {
			e.printStackTrace();
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
		}
	}
	
	@Override
	public void initTitleBar(){
		super.initTitleBar();
		titleView.setText(getString(R.string.recharge_screen_title));
        addButton = (Button)findViewById(R.id.recharge_screen_yundou_add);
        cutButton = (Button)findViewById(R.id.recharge_screen_yundou_cut);
        priceText = (TextView)findViewById(R.id.recharge_screen_yundou_price);
        countEdit = (EditText)findViewById(R.id.recharge_screen_yundou_edt);
        yundouLayout = (RelativeLayout)findViewById(R.id.recharge_screen_yundou);
        countEdit.requestFocus();
        selectYundouText = (TextView) findViewById(R.id.recharge_screen_select_yundou);
        payButton = (Button) findViewById(R.id.vip_screen_goto_pay);
        totalText = (TextView) findViewById(R.id.vip_screen_pay_total);
  
        // The limit and the unit price are shown at once, and the total starts at 0 until a button
        // is pressed.
        showYundou(yundouLimit);
        setPriceText(priceText, unitPrice);
        setPriceText(totalText, 0);
        
        addButton.setOnClickListener(this);
        cutButton.setOnClickListener(this);
        payButton.setOnClickListener(this);
        countEdit.setOnFocusChangeListener(new RechargeFocusListener(this));
        // The edit took focus above, before this listener was set.
        isProcessing = countEdit.hasFocus();
        // Any later setText on countEdit, such as the ones in onClick, also fires this watcher.
        countEdit.addTextChangedListener(new RechargeAmountWatcher(this));
        yundouLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray); 
	}

	@Override
	public void onClick(View v) {
		// Example: two add clicks give yundouCount 2 and totalMoney 2 * 1 = 2, which is shown in
		// totalText.
		if (v.getId() == R.id.recharge_screen_yundou_add){
			yundouCount++;
			countEdit.setText(yundouCount + "");
			totalMoney = yundouCount * unitPrice;	
			setPriceText(totalText, totalMoney);
		}
		else if (v.getId() == R.id.recharge_screen_yundou_cut){	
			// The guard keeps the count from going below zero, so cut does nothing at 0.
			if (yundouCount > 0){
				yundouCount--;
				countEdit.setText(yundouCount + "");
				totalMoney = yundouCount * unitPrice;
				setPriceText(totalText, totalMoney);
			}
		}
		else if (v.getId() == R.id.vip_screen_goto_pay){
			// A zero total means nothing is selected, so the user gets a warning and no payment
			// screen opens.
			if (totalMoney == 0) {
				DialogUtils.showWarning(this, getString(R.string.recharge_screen_yundou_not_zero));
			} else {
				Intent intent = new Intent(this, RechargeTypeActivity.class);
				// The total is sent as a string because RechargeTypeActivity reads it with
				// getStringExtra.
				intent.putExtra("totalMoney", totalMoney + "");
				startActivity(intent);
			}
 		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge);
		// initTitleBar looks views up with findViewById, so it must run after setContentView.
		initTitleBar();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// The handler is attached again on every resume, so it stays bound to this screen when the
		// user returns from another one.
		DialogUtils.attachHandler(messageHandler, this);
	}
}
