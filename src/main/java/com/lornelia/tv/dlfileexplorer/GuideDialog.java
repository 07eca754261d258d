/*
 * Singleton first-use guide dialog. showGuide builds the content for the named guide, sets a
 * centred wrap-content window without dimming, and shows it unless it is already visible. The
 * checkbox row, the checkbox and its check listener all keep neverDisplayValue in step. The OK
 * button saves that value to preferences under the guide name and then dismisses the dialog. The
 * Back key is consumed, so OK is the way to close it.
 */
package com.lornelia.tv.dlfileexplorer;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.download.LanPrefs;
import com.lornelia.tv.dlfileexplorer.download.ScanState;

//新手引导
public class GuideDialog extends Dialog implements View.OnClickListener {
	private TextView okButton;
	private Context context;
	/**
	 * Shared instance; it keeps the context it was first created with until release clears it.
	 */
	private static GuideDialog instance = null;
	//是否显示引导的标志值
	String neverDisplayValue = "yes";
	CheckBox neverDisplayBox;
	private String guideName;
	private LinearLayout checkboxLayout;
	
	private GuideDialog(Context context){
		super(context, R.style.FullHeightDialog);
		this.context = context;
	}
	
	/**
	 * The context argument is used only on the first call; later calls return the existing dialog
	 * with its original context.
	 */
	public static GuideDialog getInstance(Context context){
		if(instance==null){
			instance = new GuideDialog(context);
		}
		return instance;
	}
	private void applyWindowLayout() {
		super.setCanceledOnTouchOutside(false);
		Window window = getWindow();
		window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
		window.setGravity(Gravity.CENTER);
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		// Width and height wrap the guide content.
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		window.setAttributes(layoutParams);
	}
	
	private View buildView(){
		View view = null;
		// Only "guide_mydevice" has a layout here; for any other name the view stays null and the
		// findViewById calls below throw.
		if (guideName.equals("guide_mydevice")) {
			view = LayoutInflater.from(context).inflate(
					R.layout.fileexp_dlg_guide_mydevice, null);
		}
		checkboxLayout = (LinearLayout) view.findViewById(R.id.ll_cb);
		neverDisplayBox = (CheckBox) view.findViewById(R.id.cb_NeverDisplay);
		okButton = (TextView) view.findViewById(R.id.tv_ok);
		checkboxLayout.setOnClickListener(this);
		neverDisplayBox.setOnCheckedChangeListener(new GuideCheckListener(this));
		neverDisplayBox.setOnFocusChangeListener(new GuideFocusListener(this));
		okButton.setOnClickListener(this);
		// Initial focus goes to the OK button.
		okButton.requestFocus();
		return view;
	}
	
	/**
	 * Clears the shared instance so the next getInstance builds a new dialog; this call does not
	 * dismiss the current one.
	 */
	public void release() {
		instance = null;
	}
	
	public void showGuide(String guideName){
		// Calls made while the dialog is showing are ignored, even if they pass a different guide
		// name.
		if(!this.isShowing()){
			this.guideName = guideName;
			setContentView(buildView());
			// Window attributes are applied after the content is set, each time the guide is
			// shown.
			applyWindowLayout();
			show();
		}
	}
	
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.tv_ok) {
			// Saved under the guide name, e.g. key "guide_mydevice" with the value "yes" or "no".
			LanPrefs.putString(guideName, neverDisplayValue + "",context);
			this.dismiss();
		} else if (id == R.id.ll_cb) {
			// Clicking the row toggles the value and the checkbox; setChecked also fires
			// GuideCheckListener, which writes the same value again.
			if(neverDisplayValue.equals("yes")){
				neverDisplayValue = "no";
				neverDisplayBox.setChecked(false);
			}else{
				neverDisplayValue = "yes";
				neverDisplayBox.setChecked(true);
			}
		}
		
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed while the guide is open; every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
}
