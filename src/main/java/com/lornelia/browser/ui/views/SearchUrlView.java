/*
 * An address bar overlay: start() fills in the text field, makes the view visible, attaches a text
 * watcher and opens the keyboard. The watcher switches the right-hand button and the keyboard
 * action label between the enter and cancel captions as text appears or empties. Submitting
 * through that button or the Enter key passes the typed text to the registered listener and hides
 * the view and keyboard. Going GONE detaches the watcher, and start() attaches it again.
 */
package com.lornelia.browser.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lornelia.browser.R;

/**
 * 项目名称：DLBrowser 搜索地址栏
 */
public class SearchUrlView extends FrameLayout implements View.OnClickListener, TextView.OnEditorActionListener {

	private ImageView iv_search_view_search_engine;		// 搜索引擎图标
	AutoCompleteTextView actv_search_url;				// 地址栏
	ImageView iv_search_view_del_url;					// 删除地址文字按钮
	TextView tv_cancel_or_load_url;						// 取消键

	/**
	 * Receives the submitted text; it may be null, and each call site checks it before calling.
	 */
	private OnUrlValidatedLisenter mOnUrlValidatedLisenter;	//监听器对象

	/**
	 * Added in start() and removed in onVisibilityChanged when the view goes GONE.
	 */
	private TextWatcher mUrlTextWatcher;// 新建个地址变化的监听器对象

	private View mContainer;

	public SearchUrlView(Context context) {
		super(context);
		init(context);
	}

	public SearchUrlView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public SearchUrlView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void findViews(View view) {
		iv_search_view_search_engine = (ImageView) view.findViewById(R.id.iv_search_view_search_engine);
		actv_search_url = (AutoCompleteTextView) view.findViewById(R.id.actv_search_url);
		iv_search_view_del_url = (ImageView) view.findViewById(R.id.iv_search_view_del_url);
		tv_cancel_or_load_url = (TextView) view.findViewById(R.id.tv_cancel_or_load_url);
	}

	private void init(Context context) {
		// With attachToRoot true, inflate returns the root, so mContainer is this view itself and
		// findViews searches the inflated children under it.
		mContainer = LayoutInflater.from(context).inflate(R.layout.layout_search_url_view, this, true);
		findViews(mContainer);
		// Must run after findViews, because it calls setters on the fields that findViews assigns.
		setLisenters();
		// 新建TextWatcher监听器，并实现里面方法
		mUrlTextWatcher = new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				// Non-empty text shows enter and the delete icon and labels the action GO; empty
				// text shows Cancel, hides the icon and sets IME_ACTION_NONE.
				if (actv_search_url.getText() != null && actv_search_url.getText().length() > 0) {
					tv_cancel_or_load_url.setText(getContext().getString(R.string.enter));
					iv_search_view_del_url.setVisibility(View.VISIBLE);
					actv_search_url.setImeActionLabel(getContext().getString(R.string.enter), EditorInfo.IME_ACTION_GO);
				} else {
					tv_cancel_or_load_url.setText(getContext().getString(R.string.Cancel));
					iv_search_view_del_url.setVisibility(View.GONE);
					actv_search_url.setImeActionLabel(getContext().getString(R.string.Cancel), EditorInfo.IME_ACTION_NONE);
				}
			}
		};
	}

	private void setLisenters() {
		iv_search_view_search_engine.setOnClickListener(this);
		tv_cancel_or_load_url.setOnClickListener(this);
		iv_search_view_del_url.setOnClickListener(this);
		actv_search_url.setOnEditorActionListener(this);

	}

	/**
	 * 处理删除地址按钮和取消/加载按钮的点击
	 */
	@Override
	public void onClick(View v) {
		int viewId = v.getId();
		if (R.id.iv_search_view_del_url == viewId) {
			// Clearing the text fires the watcher while it is attached, which turns the button
			// caption back to Cancel.
			actv_search_url.getText().clear();

		} else if (R.id.tv_cancel_or_load_url == viewId) {
			// The button's caption serves as its state: with the Cancel caption the view only
			// hides, and with enter the current text is sent first.
			if (!tv_cancel_or_load_url.getText().equals(getContext().getString(R.string.Cancel))
					&& mOnUrlValidatedLisenter != null) {
				mOnUrlValidatedLisenter.OnUrlValidated(actv_search_url.getText().toString());
			}
			// Hiding with GONE also triggers onVisibilityChanged, which detaches the watcher.
			setVisibility(View.GONE);
			hideInput();
		}
	}

	/**
	 * 隐藏键盘
	 */
	private void hideInput() {
		InputMethodManager inputMethodManager = (InputMethodManager) actv_search_url.getContext().
				getSystemService(Context.INPUT_METHOD_SERVICE);// 动态管理输入法
		inputMethodManager.hideSoftInputFromWindow(actv_search_url.getWindowToken(), 0);
	}

	/**
	 * 键盘键的具体实现功能
	 */

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

		// Only a key event with the Enter key code is handled here; a null event returns false and
		// falls through to default handling.
		if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
			// Empty text shows a toast and leaves the bar open, but true is still returned, so the
			// Enter press is consumed either way.
			if (actv_search_url.getText() != null && actv_search_url.getText().length() > 0) {
				// Unlike onClick, the view is hidden before the listener is called.
				setVisibility(View.GONE);
				hideInput();
				if (mOnUrlValidatedLisenter != null) {
					mOnUrlValidatedLisenter.OnUrlValidated(actv_search_url.getText().toString());
				}
			} else {
				Toast.makeText(getContext(), getContext().getString(R.string.input_is_empty), Toast.LENGTH_LONG).show();
			}
			return true;
		}
		return false;
	}

	/**
	 * 隐藏(GONE)时移除地址变化的监听器
	 */

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		// actv_search_url stays null until init has run, so the guard keeps
		// removeTextChangedListener off a null field.
		if (visibility == View.GONE && actv_search_url != null) {
			actv_search_url.removeTextChangedListener(mUrlTextWatcher);
		}
		super.onVisibilityChanged(changedView, visibility);
	}

	/**
	 * 设置监听器
	 * @param onUrlValidated
	 */

	public void setOnUrlValidated(OnUrlValidatedLisenter onUrlValidated) {
		mOnUrlValidatedLisenter = onUrlValidated;
	}

	/**
	 * 此方法供调用者调用
	 * @param url
	 */

	public void start(String url) {
		// The button and icon are set directly because the watcher is not attached yet when
		// setText runs. For "a.com" the caption becomes enter and the icon is shown.
		if (url != null && url.length() > 0) {
			actv_search_url.setText(url);
			tv_cancel_or_load_url.setText(getContext().getString(R.string.enter));
			iv_search_view_del_url.setVisibility(View.VISIBLE);
			tv_cancel_or_load_url.setText(getContext().getString(R.string.enter));
			actv_search_url.setImeActionLabel(getContext().getString(R.string.enter),
					EditorInfo.IME_ACTION_GO);
		} else {
			actv_search_url.setImeActionLabel(getContext().getString(R.string.Cancel),
					EditorInfo.IME_ACTION_NONE);
			iv_search_view_del_url.setVisibility(View.GONE);
		}
		setVisibility(View.VISIBLE);// 使自己可见
		// Added after setText so that filling in the initial URL does not fire the watcher.
		actv_search_url.addTextChangedListener(mUrlTextWatcher);// 为actv_search_url添加文字变化的监听器
		actv_search_url.requestFocus(); // 请求焦点
		InputMethodManager inputMethodManager = (InputMethodManager) actv_search_url.getContext()
				.getSystemService(Context.INPUT_METHOD_SERVICE);// 动态管理输入法
		// Opens the keyboard for the field that just requested focus; hideInput closes it again.
		inputMethodManager.showSoftInput(actv_search_url, InputMethodManager.SHOW_FORCED);// 显示虚拟键盘
	}

	/**
	 * 搜索地址栏的回调
	 */
	public interface OnUrlValidatedLisenter {
		/**
		 * 地址栏提交内容时的回调
		 * @param availableUrl
		 */
		void OnUrlValidated(String availableUrl);
	}
}
