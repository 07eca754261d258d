/*
 * ListView that passes the new screen orientation to a registered OnIndexChangedListener after the
 * normal handling of each configuration change.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 
 * 通过当前View实现回调方便获取屏幕方向改变的事件
 *
 */
public class ListViewForLongClickMenu extends ListView{
	
	private OnIndexChangedListener configChangedListener;

	protected ListViewForLongClickMenu() {
		super(null);
	}

	public ListViewForLongClickMenu(Context context) {
		super(context);
	}

	public ListViewForLongClickMenu(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if(configChangedListener!=null){
			// The Configuration orientation constant is passed as the index value.
			configChangedListener.onIndexChanged(newConfig.orientation);
		}
	}
	
	public void setOnConfigChangedListener(OnIndexChangedListener listener){
		configChangedListener = listener;
	}

}
