/*
 * Full-screen guide overlay whose layout is picked by a guide key; confirming saves the checked
 * flag under that key in shared preferences and closes the dialog. It can be shown at once through
 * the public constructor, or built with getInstance and shown later with showGuide.
 * GuideCheckListener writes the checked field, and the clickable row toggles it.
 */
package com.lornelia.boxpc.utils;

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

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.utils.common.LogUtil;

public class GuideDialog extends Dialog implements View.OnClickListener {

    private Context context;
    CheckBox mCheckBox;
	private String guideKey;
    private TextView mConfirmButton;
	/**
	 * Starts true, so confirming without touching the box stores true.
	 */
	boolean checked = true;
	private LinearLayout lay_guide_click;


	public GuideDialog(Context context, String guideKey) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.guideKey = guideKey;
		setContentView(createContentView());
		setupWindow();
		show();
	}

	private GuideDialog(Context context) {
		super(context, R.style.MyDialog);
		this.context = context;
	}

	/**
	 * A guide dialog not shown yet; showGuide picks the guide.
	 */
	public static GuideDialog getInstance(Context context) {
		return new GuideDialog(context);
	}

	public void showGuide(String guideKey) {
		this.guideKey = guideKey;
		setContentView(createContentView());
		setupWindow();
		show();
	}

	/**设置dialog显示HUD效果*/
    private void setupWindow() {
        // Outside touches and back do not close the dialog; confirm dismisses it. The window takes
        // the configured screen size with no dimming behind it.
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = AppConfig.screenWidth;
        lp.height = AppConfig.screenHeight;
        dialogWindow.setAttributes(lp);
    }

    private View createContentView() {
        LayoutInflater inflater = LayoutInflater.from(context);
	    View view;
	    switch (guideKey){
			case "guide_launcher":
				view = inflater.inflate(R.layout.dialog_guide, null);
				break;
		    case "guide_beginmenu":
			    view = inflater.inflate(R.layout.dialog_guide_beginmenu, null);
			    break;
			case "guide_browser":
				view = inflater.inflate(R.layout.dialog_guide_browser, null);
				break;

			case "guide_myapps":
				view = inflater.inflate(R.layout.dialog_guide_myapps, null);
				break;
			case "guide_mydevice":
				view = inflater.inflate(R.layout.dialog_guide_mydevice, null);
				break;
			case "guide_shop":
				view = inflater.inflate(R.layout.dialog_guide_shop, null);
				break;
		    default:
			    view = null;
		}
		lay_guide_click = (LinearLayout) view.findViewById(R.id.guide_click);
	    mCheckBox =  (CheckBox) view.findViewById(R.id.cb_nomore);
        mConfirmButton = (TextView) view.findViewById(R.id.bt_confirm);
	    // The launcher guide stores the current checked value as soon as it is built, before any
	    // click, and hides the opt-out box and its label.
	    if (this.guideKey.equals("guide_launcher")) {
		    int width = AppConfig.screenWidth / 2;
		    LogUtil.log("Guide", "mInlet=" + guideKey + "   mChecked=" + checked);
		    SharedPrefsUtil.putValue(context, guideKey, checked);
		    TextView nomoreView = (TextView) view.findViewById(R.id.tv_nomore);
		    nomoreView.setVisibility(View.GONE);
		    mCheckBox.setEnabled(false);
		    mCheckBox.setVisibility(View.GONE);
	    }
	    lay_guide_click.setOnClickListener(this);
	    // The click row and the checkbox both feed checked: a row click flips it and sets the box,
	    // whose listener writes the same value back.
	    mCheckBox.setOnCheckedChangeListener(new GuideCheckListener(this));
	    mCheckBox.setOnFocusChangeListener(new GuideFocusListener(this));
	    mConfirmButton.setOnClickListener(this);
	    mConfirmButton.requestFocus();
	    return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
		    case R.id.guide_click:
				if (checked) {
					checked = false;
				} else {
					checked = true;
				}
				mCheckBox.setChecked(checked);
				break;
	        case R.id.bt_confirm:
		        // Saves under the guide key, for example guide_shop with false after one row click
		        // from the default.
		        SharedPrefsUtil.putValue(context, guideKey, checked);
		        dismiss();
		        break;
        }
    }

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed for the whole dialog; other keys get the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK){
			return true;
		}else {
			return super.onKeyDown(keyCode, event);
		}
	}

}
