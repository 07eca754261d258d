/*
 * Builds a vertical long-press menu from one of four fixed label arrays, chosen by menuType, and
 * greys out the items the current state does not allow. The menu is rebuilt when the type is given
 * to the int constructor or to setMenuType. The enable flags and the file item take effect only
 * when refreshItemStates runs, so callers set them first and refresh afterwards. A click reports
 * the item's index and the menu type to the listener, then dismisses the popup and dialog if they
 * are set. onMeasure records a width and height that are exposed through getMenuWidth and
 * getMenuHeight.
 */
package com.lornelia.tv.dlfileexplorer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.tv.dlfileexplorer.R;
import com.lornelia.tv.dlfileexplorer.download.DebugLog;
import com.lornelia.tv.dlfileexplorer.download.FileOperationPopup;
import com.lornelia.tv.dlfileexplorer.model.FileInfo;

public class LongClickMenuView extends LinearLayout implements View.OnClickListener {
	private String[] menuItems;
	private Context context;
	private OnPositionChangeListener itemClickListener;
	/**
	 * Defaults to 1, the paste menu. The other values are mapped in getMenuItems.
	 */
	private int menuType = 1;
	private boolean shareEnabled;
	private boolean pasteEnabled;
	private FileOperationPopup dialog;
	private LongClickMenuPopup popup;
	private int menuWidth;
	private int menuHeight;
	private FileInfo fileItem;
	/**
	 * Starts true, unlike the other flags, so until a caller clears it the "保存到云盘" item depends
	 * only on shareEnabled.
	 */
	private boolean saveToDiskEnabled = true;
	private boolean newFolderEnabled;
	private boolean clearRecycleEnabled;

	/**
	 * Each label is both shown on screen and matched by equals in updateItem, so changing a label
	 * also means changing its check there. Click indices follow array order, so inserting an entry
	 * shifts every later index the listener receives.
	 */
	public final static String[] pasteMenuItems = new String[]{"粘贴", "新建文件夹"};
	public final static String[] recycleMenuItems = new String[]{"粘贴", "新建文件夹", "清空回收站"};
	public final static String[] fileMenuItems = new String[]{"全选", "保存到云盘", "分享", "剪切", "复制", "粘贴", "删除", "重命名", "新建文件夹", "详情"};
	public final static String[] fileMenuItemsWithRecycle = new String[]{"全选", "保存到云盘", "分享", "剪切", "复制", "粘贴", "删除", "重命名", "新建文件夹", "清空回收站", "详情"};

	public LongClickMenuView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	@SuppressLint("NewApi")
	public LongClickMenuView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public LongClickMenuView(Context context, int menuType) {
		this(context, null);
		this.menuType = menuType;

		rebuildMenu();
	}

	/**
	 * Maps the type to labels: 1 gives pasteMenuItems, 2 gives fileMenuItems, 3 gives
	 * fileMenuItemsWithRecycle and 4 gives recycleMenuItems. Any other value returns null, and
	 * rebuildMenu then leaves the menu empty.
	 */
	private String[] getMenuItems(){
		String[] items = null;
		if(menuType == 1){
			items = pasteMenuItems;
		}else if(menuType == 4){
			items = recycleMenuItems;
		}else if(menuType == 2){
			items = fileMenuItems;
		}else if(menuType == 3){
			items = fileMenuItemsWithRecycle;
		}
		return items;
	}

	/**
	 * Each child's tag is its index in menuItems. onClick reports that tag, and refreshItemStates
	 * pairs child i with menuItems[i], so children must not be added or removed anywhere else.
	 */
	private void rebuildMenu() {
		removeAllViews();
		menuItems = getMenuItems();
		if(menuItems != null){
			for(int i=0; i<menuItems.length; i++){
				View v = inflate(context, R.layout.fileexp_longclick_menu_item, null);
				v.setTag(i);
				v.setOnClickListener(this);
				TextView t = (TextView) v.findViewById(R.id.fileexp_longclick_menuitem_id_text);
				t.setText(menuItems[i]);
				// Only the first item hides its divider, so dividers appear just between items.
				if(i == 0){
					v.findViewById(R.id.fileexp_longclick_menuitem_id_divider).setVisibility(View.GONE);
				}
				addView(v);
			}
		}
	}

	/**
	 * Must run after the menu is built and after the enable setters. When there are no children it
	 * does nothing.
	 */
	public void refreshItemStates() {
		for(int i=0; i<getChildCount(); i++){
			updateItem(getChildAt(i), menuItems[i]);
		}
	}

	/**
	 * First resets the item to clickable, focusable and black, so each refresh recomputes the
	 * disabled state from the current flags instead of adding to the previous one.
	 */
	private void updateItem(View v, String item) {
		DebugLog.log("BY", "LongClickMenuView-->savetodisk = "+saveToDiskEnabled);
		TextView t = (TextView) v.findViewById(R.id.fileexp_longclick_menuitem_id_text);
		v.setClickable(true);
		v.setFocusable(true);
		t.setTextColor(Color.BLACK);
		// Types 1 and 4 gate only "粘贴" and "清空回收站"; here "新建文件夹" stays enabled whatever
		// newFolderEnabled holds.
		if(menuType == 1 || menuType == 4){
			if(item.equals("粘贴")){
				if(!pasteEnabled){
					disableItem(v, t);
				}
			}else if(item.equals("清空回收站")){
				if(!clearRecycleEnabled){
					disableItem(v, t);
				}
			}
		}
		else if(menuType == 2 || menuType == 3){
			if(item.equals("粘贴")){
				if(!pasteEnabled){
					disableItem(v, t);
				}
			}else if(item.equals("分享")){
				if(!shareEnabled){
					disableItem(v, t);
				}
			}else if(item.equals("保存到云盘")){
				// "保存到云盘" needs both shareEnabled and saveToDiskEnabled to stay enabled.
				if(!shareEnabled || !saveToDiskEnabled){
					disableItem(v, t);
				}
			}else if(item.equals("新建文件夹")){
				if(!newFolderEnabled){
					disableItem(v, t);
				}
			}
			// For types 2 and 3, these file checks run after the flag checks. A non-operable file
			// leaves only "详情" usable, whatever the flags say. A file that is operable but not
			// renamable disables only "重命名".
			if(fileItem != null){
				if(!fileItem.operable){
					// only the details entry stays available
					if(!item.equals("详情")){
						disableItem(v, t);
					}
				}
				else if(!fileItem.renamable && item.equals("重命名")){
					disableItem(v, t);
				}
			}
		}
	}

	/**
	 * Disabled items can't be clicked or focused, so focus navigation passes over them, and their
	 * text turns to the unavailable grey.
	 */
	private void disableItem(View v, TextView t) {
		v.setClickable(false);
		v.setFocusable(false);
		t.setTextColor(context.getResources().getColor(R.color.fileexp_gray_inavailable));
	}

	public void setFileItem(FileInfo fileItem) {
		this.fileItem = fileItem;
	}

	public void setDialog(FileOperationPopup dialog) {
		this.dialog = dialog;
	}

	public void setPopup(LongClickMenuPopup popup) {
		this.popup = popup;
	}

	public void setItemClickListener(OnPositionChangeListener itemClickListener) {
		this.itemClickListener = itemClickListener;
	}

	public void setSaveToDiskEnabled(boolean enabled) {
		this.saveToDiskEnabled = enabled;
	}

	public int getMenuWidth(){
		return menuWidth;
	}

	public int getMenuHeight(){
		return menuHeight;
	}

	public void setMenuType(int type){
		menuType = type;
		rebuildMenu();
	}

	/**
	 * The tag is the index set in rebuildMenu; for example, the fifth entry of fileMenuItems
	 * reports 4. The listener runs first, and then the popup and dialog, whichever are set, are
	 * both dismissed.
	 */
	@Override
	public void onClick(View v) {
		if(itemClickListener != null){
			itemClickListener.onPositionChanged((Integer) v.getTag(), menuType);
		}
		if(popup != null){
			popup.dismiss();
		}
		if(dialog != null){
			dialog.dismiss();
		}
	}

	public void setShareEnabled(boolean shareEnabled) {
		this.shareEnabled = shareEnabled;
	}

	public void setPasteEnabled(boolean pasteEnabled) {
		this.pasteEnabled = pasteEnabled;
	}

	public void setNewFolderEnabled(boolean newFolderEnabled) {
		this.newFolderEnabled = newFolderEnabled;
	}

	public void setClearRecycleEnabled(boolean clearRecycleEnabled) {
		this.clearRecycleEnabled = clearRecycleEnabled;
	}

	/**
	 * menuWidth comes from the normal measurement. menuHeight is the first child's height times
	 * the child count, which treats every item as equally tall; for example, 10 items of 48 px
	 * give 480. When there are no children, menuHeight keeps its previous value.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		menuWidth = getMeasuredWidth();
		measureChildren(widthMeasureSpec, heightMeasureSpec);
		if(getChildCount() > 0){
			menuHeight = getChildAt(0).getMeasuredHeight() * getChildCount();
		}

	}
}
