/*
 * A reusable header bar view: it inflates a shared top-bar layout into itself, offers setters for
 * a title, a second title line and right-side text or an image, and passes taps on to listeners
 * the caller supplies. Each constructor stores the context and runs init, which must finish first
 * because every setter uses the child views that init looks up. A tap on the back button goes to
 * the left listener, and a tap on either the right text or the right image goes to the same right
 * listener. When the bar becomes visible, focus moves to the back button.
 */
package com.lornelia.browser.ui.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.browser.R;

/**
 * 公共头部自定义组件
 * @类名称：WinTopBar
 */
@SuppressLint("NewApi")
public class WinTopBar extends LinearLayout implements View.OnClickListener{
	private TextView tv_right;
	private Context mContext;
	private ImageButton ibtn_back;
	private TextView tv_title;
	private TextView tv_title_content;
	/**
	 * Stays null until setClickRightLisenter is called, and onClick checks for null, so taps
	 * before then are ignored.
	 */
	OnClickRightLisenter mOnClickRightLisenter = null;
	OnClickLeftLisenter mOnClickLeftLisenter = null;
	
	
	public WinTopBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		init(context);
	}

	public WinTopBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		init(context);
	}

	public WinTopBar(Context context) {
		super(context);
		mContext = context;
		init(context);
	}
	
	private void init(Context context){
		// Inflating with this as the root attaches the layout's views as children, so the lookups
		// below search this bar's own subtree.
		LayoutInflater.from(mContext).inflate(R.layout.layout_win_common_top_bar,this);
		ibtn_back = (ImageButton) findViewById(R.id.ibtn_back);
		tv_title = (TextView) findViewById(R.id.tv_title);
		tv_title_content = (TextView) findViewById(R.id.tv_title_content);
		iv_right = (ImageView) findViewById(R.id.iv_right);
		tv_right = (TextView) findViewById(R.id.tv_right);
		
		// The bar handles all three clicks itself and sorts them by view id in onClick.
		ibtn_back.setOnClickListener(this);
		tv_right.setOnClickListener(this);
		iv_right.setOnClickListener(this);
	}
	
	public View getRightText() {
		return tv_right;
	}
	
	public void setRightImage(int resid){
		// Besides setting the drawable, this forces the image view visible, and nothing in this
		// class hides it again.
		iv_right.setImageDrawable(mContext.getResources().getDrawable(resid));
		iv_right.setVisibility(View.VISIBLE);
	}
	
	public void setRightText(String text){
		tv_right.setText(text);
	}

	public void setRightText(int resid){
		tv_right.setText(resid);
	}
	
	public void setTitle(String title){
		tv_title.setText(title);
	}
	
	public void setTitle(int resid){
		tv_title.setText(resid);
	}
	
	/**
	 * @描述 设置标题内容
	 */
	public void setTitleContent(String title){
		tv_title_content.setText(title);
	}
	
	/**
	 * @描述 设置标题内容
	 */
	public void setTitleContent(int resid){
		tv_title_content.setText(resid);
	}
	
	/**
	 * Replaces any earlier listener, and passing null turns right-side clicks off.
	 */
	public void setClickRightLisenter(OnClickRightLisenter listener){
		mOnClickRightLisenter = listener;
	}
	
	public void setClickLeftLisenter(OnClickLeftLisenter listener){
		mOnClickLeftLisenter = listener;
	}
	
	private ImageView iv_right;
	@Override
	public void onClick(View v) {
		// The text and the image share one case, so both fire the same right callback; any other
		// id does nothing.
		switch(v.getId()){
		case R.id.ibtn_back:
			if(mOnClickLeftLisenter != null){
				mOnClickLeftLisenter.onClcikLeft();
			}
			break;
		case R.id.tv_right:
		case R.id.iv_right:
			if(mOnClickRightLisenter != null){
				mOnClickRightLisenter.onClickRight();
			}
			break;
		}
	}
	
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		// Runs when this view's or an ancestor's visibility changes; hidden or gone states leave
		// focus where it is.
		if (visibility == View.VISIBLE) {
			ibtn_back.requestFocus();
		}
	}

	public interface OnClickLeftLisenter{
		void onClcikLeft();
	}

	public interface OnClickRightLisenter{
		void onClickRight();
	}
}
