/*
 * Font-size settings screen: two sliders set the text zoom and the minimum font size for a preview
 * page shown in a WebView, and the chosen values are kept in the default SharedPreferences. Each
 * slider listener converts its progress to a value, stores it in SIZE or MINSIZE and posts a
 * message. The handler then saves both fields and applies the changed setting. On creation a
 * queued message restores the stored values into the sliders, labels and WebView settings. Every
 * save writes both fields, so both must hold loaded values before any change message is handled.
 */
package com.lornelia.browser.ui.fragments;

import android.app.Fragment;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import com.lornelia.browser.R;
import com.lornelia.browser.ui.views.WinTopBar;
import com.lornelia.browser.ui.views.WinTopBar.OnClickLeftLisenter;

public class WinFontSizeFragment extends Fragment {
  private WinTopBar mTopBar;
  private SeekBar sb_scaling, sb_minsize;
  TextView tv_minsize, tv_scaling;
  private WebView webView;
  WebSettings ws;
  int SIZE,MINSIZE;

  /**
   * 字号调整布局的初始化
   * @param view
   */
  private void findViews(View view) {
    mTopBar = (WinTopBar) view.findViewById(R.id.topbar);
    tv_scaling = (TextView) view.findViewById(R.id.tv_scaling);
    tv_minsize = (TextView) view.findViewById(R.id.tv_minsize);
    webView = (WebView) view.findViewById(R.id.webView);
    sb_scaling = (SeekBar) view.findViewById(R.id.sb_scaling);
    sb_minsize = (SeekBar) view.findViewById(R.id.sb_minsize);
  }
  private final int CHANGETEXTSIZE=1;//文字缩放更新消息标号
  private final int CHANGEMINSIZE=2;//最小字号更新消息标号
  private final int FLASHDATE=3;//页面初始化消息标号
  /**
   * 动态接收更新SeekBar的进度消息，中间执行SharedPreferences的修改
   * */
  Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) { // 重写消息处理函数
      switch (msg.what) {
        case CHANGETEXTSIZE:
          SPwrite();
          ws.setTextZoom(SIZE);
          break;
        case CHANGEMINSIZE:
          SPwrite();
          ws.setMinimumFontSize(MINSIZE);
          ws.setMinimumLogicalFontSize(MINSIZE);
          break;
        case FLASHDATE:
          flashdate();
          break;
      }
      super.handleMessage(msg);
    } // end of handleMessage
  }; // end of handler
  /**
   * 字号调整布局的初始化
   */
  private void initViews() {
    mTopBar.setTitle(getString(R.string.font_size));
    mTopBar.setClickLeftLisenter(new OnClickLeftLisenter() {
      @Override
      public void onClcikLeft() {
        getActivity().getFragmentManager().popBackStack();
      }
    });
    // Progress 0..30 maps to 50..200% in steps of 5 (50 + progress * 5), so progress 10 gives
    // 100%. The minimum-size bar's 0..23 maps to 1..24 pt.
    sb_scaling.setMax(30);
    sb_minsize.setMax(23);
    webView.loadUrl("file:///android_asset/textsize.html");
    // ws must be set before any queued message is handled, because every branch of the handler
    // uses it, including flashdate.
    ws = webView.getSettings();
    // This is queued rather than called directly, so the restore runs after both listeners below
    // are attached. It reads SIZE and MINSIZE itself, as setProgress to the slider's current
    // position calls no listener.
    mHandler.sendEmptyMessage(FLASHDATE);

    sb_scaling.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
        int siez=(50 + (progress * 5));
        tv_scaling.setText(siez+"%");
        Log.i("00","scalingprogress"+progress+"  siez="+siez);
        SIZE=siez;
        mHandler.sendEmptyMessage(CHANGETEXTSIZE);
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
    sb_minsize.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
      @Override
      public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        tv_minsize.setText(progress + 1 + "pt");
        Log.i("00","minprogress"+progress+"1");
        // Progress is offset by one so the smallest minimum is 1 pt. flashdate subtracts that one
        // again when it restores the bar.
        MINSIZE=progress + 1;
        mHandler.sendEmptyMessage(CHANGEMINSIZE);
      }
      @Override
      public void onStartTrackingTouch(SeekBar seekBar) {
      }

      @Override
      public void onStopTrackingTouch(SeekBar seekBar) {
      }
    });
  }



  private void setLisenter() {
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater
        .inflate(R.layout.fragment_font_size, container, false);
    findViews(view);
    setLisenter();
    initViews();
    return view;
  }

  public int SPreadMINSIZE() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    Log.i("000",prefs.getInt("PREFERENCE_MINIMUM_FONT_SIZE", 1) + "" );
    // Returns 1 pt when nothing has been stored yet, which restores the bar to position 0.
    return prefs.getInt("PREFERENCE_MINIMUM_FONT_SIZE", 1);
  }
  public int SPreadSCALING() {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
    Log.i("000", prefs.getInt("PREFERENCE_TEXT_SCALING", 100) + "" );
    // Returns 100% when nothing has been stored yet, which restores the bar to position 10 because
    // (100 - 50) / 5 = 10.
    return prefs.getInt("PREFERENCE_TEXT_SCALING", 100);
  }
  /**
   * Writes both keys from the fields on every change, so a slider that was not moved is rewritten
   * with whatever its field holds. commit writes synchronously on the calling thread.
   */
  public void SPwrite() {
    SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(getActivity()).edit();
    prefs.putInt("PREFERENCE_TEXT_SCALING", SIZE);
    prefs.putInt("PREFERENCE_MINIMUM_FONT_SIZE", MINSIZE);
    prefs.commit();
  }
  public void flashdate() {
    // The fields are filled before setProgress. If a listener fires on a real position change, the
    // save it posts then keeps the other setting's stored value instead of writing zero.
    SIZE=SPreadSCALING();
    MINSIZE=SPreadMINSIZE();
    sb_scaling.setProgress( (SPreadSCALING() - 50) / 5 );
    tv_scaling.setText(SPreadSCALING() + "%");
    ws.setTextZoom(SPreadSCALING());
    sb_minsize.setProgress(SPreadMINSIZE() - 1);
    tv_minsize.setText(SPreadMINSIZE() + "pt");
    ws.setMinimumFontSize(SPreadMINSIZE());
    ws.setMinimumLogicalFontSize(SPreadMINSIZE());
  }
}
