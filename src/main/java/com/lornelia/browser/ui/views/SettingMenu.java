/*
 * A settings popup that inflates its own layout of menu entries, sends every tap through one click
 * handler to a listener, and reports its own showing and hiding. Callers register the listener
 * with setOnClickedSettingMenuLisenter and open the menu with start, which sets the full-screen
 * and incognito labels from the caller's current state before showing it. Any handled tap hides
 * the menu first, and that change of visibility then reaches the listener through
 * onVisibilityChanged.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * 设置菜单
 */
public class SettingMenu extends FrameLayout implements View.OnClickListener {

	/**
	 * Null until the setter is called; while it is null, taps are ignored, the menu stays open,
	 * and visibility changes are not reported.
	 */
	private OnClickedSettingMenuLinsenter mClickedSettingMenuLisenter ;
	private TextView tv_add_bookmark;
	private TextView tv_fullscreen;
	private TextView tv_download;
	private TextView tv_private_browser;
	private TextView tv_bookmarks;
	private TextView tv_history;
	private TextView tv_setting;
	private View contentView;
	private LinearLayout ll_topbar;
    private TextView tv_restore_close_tabs;
	ScrollView sv_tablet_setting_menu;

	
	private Context mContext ;
	public SettingMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public SettingMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SettingMenu(Context context) {
        super(context);
        init(context);
    }
	
	private void findViews(View v) {
		sv_tablet_setting_menu = (ScrollView) findViewById(R.id.sv_tablet_setting_menu);
		ll_topbar = (LinearLayout) v.findViewById(R.id.ll_topbar);
		tv_add_bookmark = (TextView) v.findViewById(R.id.tv_add_bookmark);
		tv_fullscreen = (TextView) v.findViewById(R.id.tv_fullscreen);
		tv_download = (TextView) v.findViewById(R.id.tv_download);
		tv_private_browser = (TextView) v.findViewById(R.id.tv_private_browser);
		tv_bookmarks = (TextView) v.findViewById(R.id.tv_bookmarks);
		tv_history = (TextView) v.findViewById(R.id.tv_history);
		tv_setting = (TextView) v.findViewById(R.id.tv_setting);
        tv_restore_close_tabs = (TextView) v.findViewById(R.id.tv_restore_close_tabs);
    }
    
    private void init(Context context) {
    	mContext = context ;
    	// With attachToRoot true, inflate returns this view itself, so contentView is the menu and
    	// lookups on it or on this find the same children.
    	contentView= LayoutInflater.from(mContext).inflate(R.layout.layout_setting_menu, this,true);
    	findViews(contentView);
    	setLisenter();
    }
    
    private void setLisenter() {
    	// Because contentView is the menu itself, a tap on its background outside the entries
    	// still reaches onClick and closes the menu.
    	contentView.setOnClickListener(this);
    	tv_add_bookmark.setOnClickListener(this);
    	tv_fullscreen.setOnClickListener(this);
    	tv_download.setOnClickListener(this);
    	tv_private_browser.setOnClickListener(this);
    	tv_bookmarks.setOnClickListener(this);
    	tv_history.setOnClickListener(this);
    	tv_setting.setOnClickListener(this);
        tv_restore_close_tabs.setOnClickListener(this);
    }
	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (mClickedSettingMenuLisenter != null) {
			// Hiding before dispatch means the listener hears onSettingMenuVisiblechanged(false)
			// before the clicked callback for the entry runs.
			setVisibility(View.GONE);
			if (id == R.id.tv_add_bookmark) {
				mClickedSettingMenuLisenter.clickedAddBookmark() ;
			}else if (id == R.id.tv_fullscreen) {
				mClickedSettingMenuLisenter.clickedFullScreen() ;
				// The label flips on each press: if it shows FullScreen it becomes ExitFullScreen,
				// otherwise it goes back to FullScreen; start resets it from the real state each
				// time the menu opens.
				if (tv_fullscreen.getText().equals(mContext.getString(R.string.FullScreen))) {
					tv_fullscreen.setText(mContext.getString(R.string.ExitFullScreen));
				}else {
					tv_fullscreen.setText(mContext.getString(R.string.FullScreen));
				}
			}else if (id == R.id.tv_download) {
				mClickedSettingMenuLisenter.clickedDownload();
			}else if (id == R.id.tv_private_browser) {
				mClickedSettingMenuLisenter.clickedPrivateBrowser();
			}else if (id == R.id.tv_bookmarks) {
				mClickedSettingMenuLisenter.clickedBookmarks();
				if (tv_private_browser.getText().equals(mContext.getString(R.string.incognito))) {
					tv_private_browser.setText(R.string.exit_incognito);
				}else {
					tv_private_browser.setText(mContext.getString(R.string.exit_incognito));
				}
				
			}else if (id == R.id.tv_history) {
				mClickedSettingMenuLisenter.clickedHistory();
			}else if (id == R.id.tv_setting) {
				mClickedSettingMenuLisenter.clickedSetting();
			}else if (id == R.id.tv_restore_close_tabs) {
				// TODO: 暂不实现关闭的标签页重开
				
			}
		}
	}
	
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		// Any state other than VISIBLE, including INVISIBLE and GONE, is reported as hidden.
		if (mClickedSettingMenuLisenter != null) {
			if (visibility == View.VISIBLE) {
				mClickedSettingMenuLisenter.onSettingMenuVisiblechanged(true);
			}else {
				mClickedSettingMenuLisenter.onSettingMenuVisiblechanged(false);
			}
		}
	}
	
	
	public void setOnClickedSettingMenuLisenter(OnClickedSettingMenuLinsenter mClickedSettingMenuLisenter) {
		this.mClickedSettingMenuLisenter = mClickedSettingMenuLisenter;
	}
	
	public interface OnClickedSettingMenuLinsenter {
		void clickedFullScreen() ;
		void clickedAddBookmark() ;
		void clickedDownload() ;
		void clickedPrivateBrowser() ;
		void clickedBookmarks() ;
		void clickedHistory() ;
		void clickedSetting() ;
		void onSettingMenuVisiblechanged(boolean isVisible) ;
	}

	/**
	 * Syncs the labels to the caller's state and then shows the menu; for example, start(true,
	 * false) shows ExitFullScreen and incognito and removes the top bar.
	 */
	public void start(boolean isFullScreen, boolean isPrivate) {
		if (isFullScreen) {
			tv_fullscreen.setText(mContext.getString(R.string.ExitFullScreen));
			// GONE frees the top bar's space in full screen, while INVISIBLE below hides it but
			// keeps its space.
			ll_topbar.setVisibility(View.GONE);
		}else {
			tv_fullscreen.setText(mContext.getString(R.string.FullScreen));
			ll_topbar.setVisibility(View.INVISIBLE);
		}
		
		if (isPrivate) {
			tv_private_browser.setText(mContext.getString(R.string.exit_incognito));
		}else {
			tv_private_browser.setText(mContext.getString(R.string.incognito));
		}
		// Posted so it runs after pending layout; ScrollView clamps the offset to its content, so
		// the list ends up at the top.
		post(new Runnable() {@Override public void run() {sv_tablet_setting_menu.scrollTo(0, -2);}});
		// This also triggers onVisibilityChanged, which tells the listener that the menu is now
		// visible.
		setVisibility(View.VISIBLE);
	}

}
