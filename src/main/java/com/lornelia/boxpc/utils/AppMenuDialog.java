/*
 * Builds a small popup menu for an app entry, anchored at the top left, with uninstall, tile-area
 * and desktop actions. The constructor inflates the layout and wires the click handlers, then
 * sizes the dialog window. Each show method swaps in the target AppInfo and sets the tile and
 * desktop labels from the application's isInstalledApp and isTileApp checks. It then sets the
 * window x/y and shows the dialog. Tile and desktop clicks broadcast the app with an add or delete
 * operation and close the menu, while uninstall clicks go to UninstallClickListener.
 */
package com.lornelia.boxpc.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.ScrollView;
import android.widget.TextView;

import com.a.a.b_2;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.app.BoxPcApplication;
import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.utils.common.LogUtil;

import org.xutils.common.util.DensityUtil;

public class AppMenuDialog implements OnClickListener {

    private View menuView;

	private View uninstallView;
	private View magnetView;
	private View desktopView;
	/**
	 * The app the menu acts on. Each show call replaces it, and both the broadcasts and
	 * UninstallClickListener read it.
	 */
	AppInfo appInfo;
	Context context;
	private TextView titleText;
	private TextView magnetText;
	private TextView desktopText;
	private Dialog dialog;
	

	public AppMenuDialog(Context context,AppInfo appInfo,DismissCallback dismissCallback) {
		this.context=context;
		this.appInfo = appInfo;
		initViews(context,dismissCallback);
		initWindow(context);
		
	}
	/**
	 * Must run after initViews, because menuView becomes the dialog content. Height is three item
	 * heights when an app was given at construction and two otherwise, matching initViews hiding
	 * the uninstall row for a null app. E.g. a 40 px item height gives 120 or 80 px.
	 */
	private void initWindow(Context context) {
		dialog = new Dialog(context, R.style.MyDialog);
		dialog.setContentView(menuView);
		Window windowManager = dialog.getWindow();
		// Clearing FLAG_DIM_BEHIND leaves the screen behind the menu undimmed.
		windowManager.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);		
		// With top-left gravity, the x and y set by the show methods are offsets from the window's
		// top-left corner.
		windowManager.setGravity(Gravity.TOP|Gravity.LEFT);
		 int width = (int)context.getResources().getDimensionPixelSize(R.dimen.menu_width);         
		 int oriatation=context.getResources().getDimensionPixelSize(R.dimen.menu_height_item);
		 int height;
		 if(appInfo!=null){
			  height =oriatation*3;
			  LogUtil.log("111111111111", "11111111111111111"+height);
		 }else{
			  height=oriatation*2;;
			  LogUtil.log("111111111111", "22222222222222222"+height);
		 }
		 
	       WindowManager.LayoutParams lp = windowManager.getAttributes();
	       lp.width = width;
	       lp.height = height;
	       windowManager.setAttributes(lp);

	}

	/**
	 * Looks up the menu rows and labels. For a null app, it hides the uninstall row and its
	 * divider line and gives the tile row the rounded_button background.
	 */
	private void initViews(Context context,DismissCallback dismissCallback) {

		menuView = LayoutInflater.from(context).inflate(
				R.layout.netbar_pc_item_menu, null);
		
		uninstallView = menuView
				.findViewById(R.id.netbar_app_menu_delete);
		magnetView = menuView.findViewById(R.id.netbar_op_menu_magnet);

		desktopView = menuView.findViewById(R.id.netbar_op_menu_desktop);
		View lineView=menuView.findViewById(R.id.netbar_pc_menu_custom);
		
		titleText = (TextView) menuView
				.findViewById(R.id.netbar_app_menu_title);
		magnetText=(TextView) menuView.findViewById(R.id.netbar_op_menu_magnet_text);
		desktopText=(TextView) menuView.findViewById(R.id.netbar_op_menu_desktop_text);
		if (appInfo==null) {//单击Menu不相应
			uninstallView.setVisibility(View.GONE);
			lineView.setVisibility(View.GONE);
			magnetView.setBackgroundResource(R.drawable.rounded_button);
		}
		titleText.setText("卸载应用");
		// Uninstall has its own listener, which also notifies the dismiss callback. Tile and
		// desktop rows are handled by onClick in this class.
		uninstallView.setOnClickListener(new UninstallClickListener(this, dismissCallback));
		magnetView.setOnClickListener(this);
		desktopView.setOnClickListener(this);
			
	}
	
	/**
	 * 发广播
	 * @param action
	 */
	private void broadcastOperate(String action,String operate){
		Intent operateIntent=new Intent();
		operateIntent.setAction(action);
		operateIntent.putExtra("DadaAppInfo", appInfo);
		operateIntent.putExtra("AperateType", operate);
		context.sendBroadcast(operateIntent);
	}




	/**
	 * Dismisses only while showing, so calling it again when hidden does nothing.
	 */
	public void dismiss(){
		if(dialog.isShowing()){
			dialog.dismiss();
		}
	}	

	/**
	 * Labels switch between add and remove according to the app's current state. For type 0, x is
	 * v's right edge and y is v's y plus 40 dp plus half of height plus half of v's width. Other
	 * types use x at 70% of v's width and y below v's bottom by half the gap between headerHeight
	 * and menu_height. E.g. v at x=100 with width 80 gives x=180 for type 0 and x=156 otherwise.
	 */
	public void showAtPosition(View v , int height ,AppInfo appInfo, int type){
		this.appInfo=appInfo;
		BoxPcApplication boxPcApplication = ((BoxPcApplication)context.getApplicationContext());
		if (boxPcApplication.isTileApp(this.appInfo)) {
			desktopText.setText("从桌面移除");
		}else {
			desktopText.setText("添加到桌面");
		}
		if (boxPcApplication.isInstalledApp(this.appInfo)) {
			magnetText.setText("从磁贴区移除");
		}else {
			magnetText.setText("添加到磁贴区");
		}
		LayoutParams lp = dialog.getWindow().getAttributes();
		if(type==0){
			lp.x =(int)v.getX()+v.getMeasuredWidth()  ;
			lp.y =(int)v.getY()+DensityUtil.dip2px(40)+height/2+v.getMeasuredWidth()/2;
		}else{
			int menuHeight = context.getResources().getDimensionPixelSize(
					R.dimen.menu_height);
			int padding_top = AppConfig.headerHeight-menuHeight;
			
			lp.x =(int)(v.getX()+ v.getMeasuredWidth() * 0.7); 
			lp.y = v.getBottom() +padding_top/2;
		}
		dialog.getWindow().setAttributes(lp);
		dialog.show();
		
	}

	public void show(View v , int height ,AppInfo appInfo, int type){
		showAtPosition(v, height, appInfo, type);
	}

	public void show(View v , int height ,AppInfo appInfo){
		showAtPosition(v, height, appInfo, 0);
	}

	/**
	 * Unlike showAtPosition, the labels always read add. An entry that already applies is greyed
	 * out and disabled rather than offered for removal.
	 */
	public void showNearView(View v,AppInfo appInfo) {//单击Menu
		this.appInfo=appInfo;
		BoxPcApplication boxPcApplication = ((BoxPcApplication)context.getApplicationContext());
		//判断是否在磁贴和桌面
		if (boxPcApplication.isTileApp(this.appInfo)) {
			desktopText.setText("添加到桌面");
			desktopView.setEnabled(false);
			desktopView.setClickable(false);
			desktopText.setTextColor(Color.GRAY);
		}else {
			desktopText.setText("添加到桌面");
			desktopView.setEnabled(true);
			desktopView.setClickable(true);
		}
		if (boxPcApplication.isInstalledApp(this.appInfo)) {
			magnetText.setText("添加到磁贴区");
			magnetView.setEnabled(false);
			magnetView.setClickable(false);
			magnetText.setTextColor(Color.GRAY);
		}else {
			magnetText.setText("添加到磁贴区");
			magnetView.setEnabled(true);
			magnetView.setClickable(true);
		}
		LayoutParams lp = dialog.getWindow().getAttributes();
		
			int menuWidth = context.getResources().getDimensionPixelSize(
					R.dimen.menu_offset_width);
			int menuHeight = context.getResources().getDimensionPixelSize(
					R.dimen.menu_height);
			int padding_top = AppConfig.headerHeight-menuHeight;
			// Requires v to sit five parents below a ScrollView; any other hierarchy throws
			// ClassCastException here. The scroll offset is subtracted so the menu follows the
			// on-screen position of v.
			int heightSc=((ScrollView)v.getParent().getParent().getParent().getParent().getParent()).getScrollY();
			// E.g. v.getX() 200, menu_offset_width 100 and width 50 give 200 + 40 + 40 = 280.
			lp.x = (int)(v.getX()+ (int)(menuWidth * 0.4) + v.getMeasuredWidth()
					* 0.8); 

			lp.y = (int)(((View)v.getParent()).getY()+padding_top + v.getMeasuredHeight()*0.8)-heightSc;
			Log.i("sub", heightSc+"X="+lp.x+"Y="+lp.y);
		dialog.getWindow().setAttributes(lp);
		dialog.show();
	}
	
	public boolean isShowing() {
		return dialog.isShowing();
	}	
	
	/**
	 * Add or delete is chosen with the same checks the show methods used for the labels:
	 * isInstalledApp for the tile row and isTileApp for the desktop row. Each branch also calls
	 * b_2.a with an event name, and the menu closes after any click.
	 */
	@Override
	public void onClick(View v) {
		String operate = "";
		BoxPcApplication boxPcApplication = ((BoxPcApplication)context.getApplicationContext());
		switch (v.getId()) {
		case R.id.netbar_op_menu_magnet:
			operate="com.tile.operate";
			
			if (boxPcApplication.isInstalledApp(appInfo )) { //删除
				broadcastOperate(operate, "AperateDel");
				b_2.a(context, "LongClick_remove_for_magnet");
				
			}else {//添加
				broadcastOperate(operate, "AperateAdd");
				b_2.a(context, "LongClick_add_to_magnet");
			}
			break;
		case R.id.netbar_op_menu_desktop:
			operate="com.launcher.operate";
			if (boxPcApplication.isTileApp(appInfo )) { //删除
				broadcastOperate(operate, "AperateDel");
				b_2.a(context, "LongClick_remove_for_launcher");
				
			}else {//添加
				broadcastOperate(operate, "AperateAdd");
				b_2.a(context, "LongClick_add_to_launcher");
			}
			break;
			
		default:
			break;
			
		}
		dismiss();
		
	}
	
}
