/*
 * Lets the user buy a number of month or year VIP packages and pay either through PayTypeActivity
 * or with a yundou balance. onCreate builds the views in initTitleBar, then updateDateTime runs
 * VipQueryRunnable on a worker thread behind a loading dialog; handleProducts, parseBalance and
 * handlePayResult take the resulting server strings. The add and cut buttons keep the two counts
 * exclusive: changing one sets the other to 0 and totalPrice becomes count times price. Focus
 * listeners set selectedTab, selectedCount and selectedProductId, which the pay buttons then use.
 */
package com.lornelia.cloudtv;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.utils.DebugLog;
import com.lornelia.utils.DialogUtils;
import com.lornelia.utils.NetworkUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class VipActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Values stored in selectedTab to tell which side is chosen.
	 */
	final int monthPackageType = 1;
	final int yearPackageType = 2;

	/**
	 * selectedTab, selectedCount and selectedProductId together describe what a pay button will
	 * buy.
	 */
	int selectedTab = monthPackageType;
    RelativeLayout monthLayout;
    RelativeLayout yearLayout;
	Button monthAddButton;
	Button monthCutButton;
	TextView monthNameView;
	TextView monthPriceView;
	EditText monthCountEdit;

    String monthProductId;
    String yearProductId;
    String selectedProductId;

	Button yearAddButton;
	Button yearCutButton;
	TextView yearNameView;
	TextView yearPriceView;
	EditText yearCountEdit;

	TextView packageDescView;
	TextView selectPackageView;
	Button payButton;
	Button yundouPayButton;
	TextView totalView;

	/**
	 * Whole-number prices and balance taken from server strings; they stay 0 until loaded.
	 */
	int monthPrice = 0;
	int yearPrice = 0;
	int yundouBalance = 0;
	String monthDescription = "";
	String yearDescription = "";

	int monthCount = 0;
	int yearCount = 0;
	int totalPrice = 0;
	int selectedCount = 0;
	private Dialog loadingDialog;
	@SuppressLint("HandlerLeak")
	Handler resumeHandler = new VipResumeHandler(this);

	private void showPrice(TextView priceView, int priceVal) {
		String format = getString(R.string.vip_screen_price);
		// The price is passed twice so the format string can show it in two places.
		priceView.setText(String.format(format, priceVal, priceVal));
	}

	private void showPackageSelection(int balance) {
		String format = getString(R.string.vip_screen_select_package);
		selectPackageView.setText(String.format(format, balance));
	}

	/**
	 * Expects a JSON object whose "ext" string holds an integer, e.g. {"ext":"150"} sets
	 * yundouBalance to 150 and redraws the selection line.
	 */
	final void parseBalance(String ext) {
		try {
			JSONObject jsonObject = new JSONObject(ext);
			String yundou = jsonObject.getString("ext");
			yundouBalance = Integer.parseInt(yundou);
			showPackageSelection(yundouBalance);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	boolean isFocusLocked = false;

	final void handleProducts(String strProduct) {
		// The loading dialog is dismissed first on every path, so it never stays open after a
		// response arrives.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		if(!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showMessage(this, getString(R.string.dlg_error_bad_network));
		} else if(strProduct == null || strProduct.equals("")) {
			Dialog dlg = new Dialog(this, R.style.style_dlg_fillet);
			LayoutInflater inflater = LayoutInflater.from(this);
			View dialogView = inflater.inflate(R.layout.dlg_text_button_close, null);
			
			TextView msg = (TextView) dialogView.findViewById(R.id.dlg_message);
			msg.setText(getString(R.string.vip_screen_getproducts_error));
			ImageView btnClose = (ImageView) dialogView.findViewById(R.id.loginscreen_id_close);
			btnClose.setOnClickListener(new DialogExitClickListener(this, dlg));
			// Focus goes to the close button so it can be pressed from a remote without moving
			// focus first.
			btnClose.requestFocus();
			dlg.setContentView(dialogView);
			dlg.setCanceledOnTouchOutside(false);
			dlg.setCancelable(false);
			dlg.show();
		}
		else{
		try {
			DebugLog.log("JP", "strProduct:" + strProduct);
			JSONArray productsArray = new JSONArray(strProduct);
			String prductName;
			String productPrice;
			String productDesc;
			String productId;
			// A product is month if its name contains the month label string and year otherwise,
			// so with more than two products a later one overwrites the earlier fields of its
			// side.
			for(int i = 0; i < productsArray.length(); i++) {
				JSONObject productObj = new JSONObject(productsArray.get(i).toString());
				productId = productObj.getString("productId");
				prductName = productObj.getString("name");
				productPrice = productObj.getString("price");
				productDesc = productObj.getString("info");
				// After the loop selectedProductId holds the last product's id until a focus
				// change or click replaces it.
				selectedProductId = productId;
				if(prductName.contains(getString(R.string.vip_screen_month_package))) {
					monthProductId = productId;
					monthPrice = Integer.parseInt(productPrice);
					monthDescription = productDesc;
					showPrice(monthPriceView, monthPrice);
					// Only the month description is shown here because month is the default tab.
					packageDescView.setText(monthDescription);
					monthNameView.setText(prductName);
				} else {
					yearProductId = productId;
					yearPrice = Integer.parseInt(productPrice);
					DebugLog.log("BY","year price:" + yearPrice);
					yearDescription = productDesc;
					showPrice(yearPriceView, yearPrice);
					yearNameView.setText(prductName);
				}
			}
		} catch (JSONException e) {
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
			e.printStackTrace();
		}
		}
	}

	final void handlePayResult(String result) {
		// The result is matched by substring against the success and failure strings; any other
		// non-empty text is shown as it is, and null or empty shows the server busy message.
		if(result != null && !result.equals("")) {
			if(result.contains(getString(R.string.vip_screen_return_success)))
				DialogUtils.showMessage(this, getString(R.string.vip_screen_pay_success));
			else if(result.contains(getString(R.string.vip_screen_return_faile)))
				DialogUtils.showMessage(this, getString(R.string.vip_screen_pay_faile));
			else
				DialogUtils.showMessage(this, result);
		} else {
			DialogUtils.showMessage(this, getString(R.string.dlg_error_server_busy));
		}
	}
	/**
	 * Shared by the month add, cut and edit controls.
	 */
	View.OnFocusChangeListener monthFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean isFocus) {
			if (isFocus) {
				isFocusLocked = true;
				monthAddButton.setFocusable(true);
				monthCutButton.setFocusable(true);
				monthCountEdit.setFocusable(true);
				// Selection switches to the month side on focus, taking monthCount as the count to
				// buy.
				selectedCount = monthCount;
                selectedProductId = monthProductId;
				selectedTab = monthPackageType;
				packageDescView.setText(monthDescription);
                monthLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray);
                yearLayout.setBackgroundResource(R.drawable.vip_screen_bg);
				return ;
			}
			// The month controls stay focusable while month is still the selected tab, so focus
			// can move among them.
			isFocusLocked = false;
			if(selectedTab != monthPackageType) {
				monthAddButton.setFocusable(false);
				monthCutButton.setFocusable(false);
				monthCountEdit.setFocusable(false);
			}
		}
	};

	boolean yearFocusLocked = false;

	/**
	 * Mirror of the month listener for the year add, cut and edit controls.
	 */
	View.OnFocusChangeListener yearFocusListener = new View.OnFocusChangeListener() {
		@Override
		public void onFocusChange(View view, boolean isFocus) {
			if (isFocus) {
				yearFocusLocked = true;
				yearAddButton.setFocusable(true);
				yearCutButton.setFocusable(true);
				yearCountEdit .setFocusable(true);
				selectedCount = yearCount;
                selectedProductId = yearProductId;
				selectedTab = yearPackageType;
				packageDescView.setText(yearDescription);
                yearLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray);
                monthLayout.setBackgroundResource(R.drawable.vip_screen_bg);

				return ;
			}
			yearFocusLocked = false;
			if(selectedTab != yearPackageType) {
				yearAddButton.setFocusable(false);
				yearCutButton.setFocusable(false);
				yearCountEdit.setFocusable(false);
			}
		}
	};

	/**
	 * Reuses the update dialog layout with buy texts; the message shows totalPrice, confirm goes
	 * to DialogConfirmClickListener, and cancel and close only dismiss it.
	 */
	private void showBuyConfirmDialog() {
		Dialog dlg = new Dialog(this, R.style.style_dlg_fillet);
		LayoutInflater inflater = LayoutInflater.from(this);
		View dialogView = inflater.inflate(R.layout.dlg_update_apk, null);
		
		Button btnConfirm = (Button) dialogView.findViewById(R.id.dlg_btn_update);
		Button btnCancel = (Button) dialogView.findViewById(R.id.dlg_btn_cancel);
		ImageView btnClose = (ImageView) dialogView.findViewById(R.id.loginscreen_id_close);
		btnConfirm.setText(getString(R.string.vip_screen_buy_confirm));
		btnCancel.setText(getString(R.string.vip_screen_buy_cancle));
		TextView msg = (TextView) dialogView.findViewById(R.id.dlg_message);
		msg.setText(String.format(getString(R.string.vip_screen_is_buy), totalPrice));
		btnConfirm.setOnClickListener(new DialogConfirmClickListener(this, dlg));
		btnCancel.setOnClickListener(new DialogDismissClickListener(this, dlg));
		btnClose.setOnClickListener(new DialogDismissClickListener(this, dlg));
		dlg.setContentView(dialogView);
		dlg.setCanceledOnTouchOutside(false);
		// Back can close this dialog, but a touch outside it can't.
		dlg.setCancelable(true);
		dlg.show();
	}

    /**
     * Example: totalPrice 60 with a balance of 50 sets the insufficient label; the label also acts
     * as state that onClick reads for the yundou button.
     */
    final void updateTotal() {
        showPrice(totalView, totalPrice);
        if (totalPrice > yundouBalance) {
            yundouPayButton.setText(getString(R.string.vip_screen_insufficient_yundou));
        } else {
            yundouPayButton.setText(getString(R.string.vip_screen_pay_by_yundou));
        }
    }

	/**
	 * Finds views with findViewById, so it must run after setContentView, as onCreate does.
	 */
	@Override
	public void initTitleBar() {
		super.initTitleBar();
		titleView.setText(getString(R.string.vip_screen_title));
		monthAddButton = (Button) findViewById(R.id.vip_screen_month_add);
		monthCutButton = (Button) findViewById(R.id.vip_screen_month_cut);
		monthNameView = (TextView) findViewById(R.id.vip_screen_month_name);
		monthPriceView = (TextView) findViewById(R.id.vip_screen_month_price);
		monthCountEdit = (EditText) findViewById(R.id.vip_screen_month_edt);
        monthLayout = (RelativeLayout) findViewById(R.id.vip_screen_month);

		yearAddButton = (Button) findViewById(R.id.vip_screen_year_add);
		yearCutButton = (Button) findViewById(R.id.vip_screen_year_cut);
		yearNameView = (TextView) findViewById(R.id.vip_screen_year_name);
		yearPriceView = (TextView) findViewById(R.id.vip_screen_year_price);
        yearCountEdit = (EditText) findViewById(R.id.vip_screen_year_edt);
        yearLayout = (RelativeLayout) findViewById(R.id.vip_screen_year);

		packageDescView = (TextView) findViewById(R.id.vip_screen_package_description);
		selectPackageView = (TextView) findViewById(R.id.vip_screen_select_package);
		payButton = (Button) findViewById(R.id.vip_screen_goto_pay);
		yundouPayButton = (Button) findViewById(R.id.vip_screen_pay_by_yundou);
		totalView = (TextView) findViewById(R.id.vip_screen_pay_total);

		// Zero placeholders until the products and balance are loaded.
		showPackageSelection(yundouBalance);
        showPrice(monthPriceView, monthPrice);
        showPrice(yearPriceView, yearPrice);
        showPrice(totalView, 0);

		monthCountEdit.requestFocus();
		monthAddButton.setOnFocusChangeListener(monthFocusListener);
		monthCutButton.setOnFocusChangeListener(monthFocusListener);
		monthCountEdit.setOnFocusChangeListener(monthFocusListener);
		// The month edit took focus above, before its listener was set.
		isFocusLocked = monthCountEdit.hasFocus();
		yearAddButton.setOnFocusChangeListener(yearFocusListener);
		yearCutButton.setOnFocusChangeListener(yearFocusListener);
		yearCountEdit.setOnFocusChangeListener(yearFocusListener);

		monthAddButton.setOnClickListener(this);
		monthCutButton.setOnClickListener(this);
		yearAddButton.setOnClickListener(this);
		yearCutButton.setOnClickListener(this);
		payButton.setOnClickListener(this);
		yundouPayButton.setOnClickListener(this);

		// Month is the default tab, matching the initial focus on the month edit.
		selectedTab = monthPackageType;
		packageDescView.setText(monthDescription);
        monthLayout.setBackgroundResource(R.drawable.cursor_rectangle_boarder_gray);
        yearLayout.setBackgroundResource(R.drawable.vip_screen_bg);

		// Watchers are added last, so no setText before this point reaches them.
		monthCountEdit.addTextChangedListener(new VipMonthTextWatcher(this));

		yearCountEdit.addTextChangedListener(new VipYearTextWatcher(this));
	}

	@Override
	public void onClick(View view) {
		// Example: monthPrice 30 and monthCount 2 become count 3 and total 90, with yearCount set
		// to 0; both edits are rewritten, which also fires their text watchers.
		if (view.getId() == R.id.vip_screen_month_add) {
			monthCount++;
			selectedCount = monthCount;
            selectedProductId = monthProductId;
			yearCount = 0;
			totalPrice = monthCount * monthPrice;
            monthCountEdit.setText(new Integer(monthCount).toString());
            yearCountEdit.setText(new Integer(yearCount).toString());
            updateTotal();
		} else if (view.getId() == R.id.vip_screen_month_cut) {
			// Cut does nothing at 0, so a count never goes below 0.
			if (monthCount > 0) {
				monthCount--;
				selectedCount = monthCount;
                selectedProductId = monthProductId;
				yearCount = 0;
				totalPrice = monthCount * monthPrice;
                monthCountEdit.setText(new Integer(monthCount).toString());
                yearCountEdit.setText(new Integer(yearCount).toString());
				updateTotal();
			}
		} else if (view.getId() == R.id.vip_screen_year_add) {
			yearCount++;
			selectedCount = yearCount;
            selectedProductId = yearProductId;
			monthCount = 0;
			totalPrice = yearCount * yearPrice;
            monthCountEdit.setText(new Integer(monthCount).toString());
            yearCountEdit.setText(new Integer(yearCount).toString());
			updateTotal();
		} else if (view.getId() == R.id.vip_screen_year_cut) {
			if (yearCount > 0) {
				yearCount--;
				selectedCount = yearCount;
                selectedProductId = yearProductId;
				monthCount = 0;
				totalPrice = yearCount * yearPrice;
                monthCountEdit.setText(new Integer(monthCount).toString());
                yearCountEdit.setText(new Integer(yearCount).toString());
				updateTotal();
			}
		} else if (view.getId() == R.id.vip_screen_goto_pay) {
			// Checks run in order: network, then a zero total, then the total, count and product
			// id are passed as strings to PayTypeActivity.
			if(!NetworkUtils.isNetworkAvailable(this))
				DialogUtils.showTip(this, getString(R.string.dlg_error_bad_network));
			else if(totalPrice == 0)
				DialogUtils.showTip(this, getString(R.string.vip_screen_total_none));
			else {
				Intent payType = new Intent(this, PayTypeActivity.class);
				payType.putExtra("totalMoney", String.valueOf(totalPrice));
				payType.putExtra("num", String.valueOf(selectedCount));
                payType.putExtra("pid", selectedProductId);
				startActivity(payType);
			}
		} else if (view.getId() == R.id.vip_screen_pay_by_yundou) {
			if(!NetworkUtils.isNetworkAvailable(this))
				DialogUtils.showTip(this, getString(R.string.dlg_error_bad_network));
			else if(totalPrice == 0)
				DialogUtils.showTip(this, getString(R.string.vip_screen_total_none));
			else if(yundouPayButton.getText().toString().equals(getString(R.string.vip_screen_insufficient_yundou))) {
				Intent rechargeIntent = new Intent(this, RechargeActivity.class);
				startActivity(rechargeIntent);
			}
			else
				showBuyConfirmDialog();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_vip);

		initTitleBar();
		updateDateTime();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The loading dialog is dismissed so it does not outlive the activity.
		if (loadingDialog != null && loadingDialog.isShowing())
			loadingDialog.dismiss();
		// Pending messages 32, 34 and 37 are removed before the handler reference is dropped.
		resumeHandler.removeMessages(32);
		resumeHandler.removeMessages(34);
		resumeHandler.removeMessages(37);
		resumeHandler = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		super.onResume();
		// The handler is attached again on each resume.
		DialogUtils.attachHandler(resumeHandler, this);
	}

	// loads the product list on a worker thread behind a progress dialog
	private void updateDateTime() {
		// Without a network this shows a tip and starts no query, so no loading dialog is created.
		if(!NetworkUtils.isNetworkAvailable(this)) {
			DialogUtils.showTip(this, getString(R.string.dlg_error_bad_network));
			return;
		}
		// Kept in a field so handleProducts and onDestroy can dismiss it.
		loadingDialog = DialogUtils.createProgressDialog(this, getString(R.string.vip_screen_getproducting));
		loadingDialog.show();
		new Thread(new VipQueryRunnable(this)).start();
	}
}
