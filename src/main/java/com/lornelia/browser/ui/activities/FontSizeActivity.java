/*
 * Lets the user set a web text zoom and a minimum font size with two seek bars, while a page from
 * the app's assets in a WebView shows the result. Both values are kept in default shared
 * preferences. flashdate loads them into the fields, the bars, the labels and the WebView
 * settings. Each bar change updates a field and posts a message, so mHandler saves both values and
 * applies the one that changed. intview must run after setContentView, since it looks up the views
 * and fetches ws, which every later step uses.
 */
package com.lornelia.browser.ui.activities;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lornelia.browser.R;

public class FontSizeActivity extends Activity{

	private WebView webView;
	private SeekBar sb_scaling,sb_minsize;
	TextView tv_scaling,tv_minsize;
	WebSettings ws;
	/**
	 * Current text zoom percent and minimum font size in points; SPwrite always stores both
	 * together, so each must hold a valid value before either bar changes.
	 */
	int SIZE;
	int MINSIZE;
	private final int CHANGETEXTSIZE = 1;
	private final int CHANGEMINSIZE = 2;
	private final int FLASHDATE = 3;
	/**
	 * Reads the stored minimum font size, defaulting to 1 when unset; the value is read twice,
	 * once only for logging.
	 */
	public int SPreadMINSIZE(){
			SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
			int min= settings.getInt("PREFERENCE_MINIMUM_FONT_SIZE", 1);
			Log.i("000", min+"");
				return settings.getInt("PREFERENCE_MINIMUM_FONT_SIZE", 1);
	}
	public int SPreadSCALING(){
		SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		int text_s= settings.getInt("PREFERENCE_TEXT_SCALING", 100);
		Log.i("000", text_s+"");
		return text_s;
	}
	public void SPwrite(){
		SharedPreferences settings= PreferenceManager.getDefaultSharedPreferences(this.getApplicationContext());
		SharedPreferences.Editor editor=settings.edit();
		editor.putInt("PREFERENCE_TEXT_SCALING", SIZE);
		editor.putInt("PREFERENCE_MINIMUM_FONT_SIZE", MINSIZE);
		editor.commit();
	}
	public void flashdate(){
		SIZE=SPreadSCALING();
		MINSIZE=SPreadMINSIZE();
		// seek bar progress p maps to a text zoom of 50 + 5 * p percent
		sb_scaling.setProgress((SPreadSCALING()-50)/5);
		tv_scaling.setText(SPreadSCALING()+"%");
		ws.setTextZoom(SPreadSCALING());
		// The minimum bar runs 0 to 23 for 1 to 24 pt, so a stored 12 puts the bar at 11.
		sb_minsize.setProgress(SPreadMINSIZE()-1);
		tv_minsize.setText(SPreadMINSIZE()+"pt");
		ws.setMinimumFontSize(SPreadMINSIZE());		
		ws.setMinimumLogicalFontSize(SPreadMINSIZE());
	}
	
	public void intview(){		
		tv_scaling=(TextView)findViewById(R.id.tv_scaling);
		tv_minsize=(TextView)findViewById(R.id.tv_minsize);
		webView=(WebView)findViewById(R.id.webView);
		sb_scaling=(SeekBar)findViewById(R.id.sb_scaling);
		sb_minsize=(SeekBar)findViewById(R.id.sb_minsize);
		// A max of 30 caps zoom at 50 + 5 * 30 = 200 percent; progress 10 gives 100 percent, the
		// default.
		sb_scaling.setMax(30);
		sb_minsize.setMax(23);
		webView.loadUrl("file:///android_asset/textsize.html");
		ws=webView.getSettings();	
		// Posting instead of calling defers the first refresh until onCreate returns, after both
		// bar listeners are attached below.
		mHandler.sendEmptyMessage(FLASHDATE);
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.activity_setfontsize);
		intview();
		sb_scaling.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// For example, progress 4 gives 50 + 5 * 4 = 70 percent.
				final int siez=(50+5*progress);
				tv_scaling.setText(siez+"%");
				Log.i("00", "scalingprogress"+progress+"  siez="+siez);
				SIZE=siez;
				mHandler.sendEmptyMessage(CHANGETEXTSIZE);
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
		});
		sb_minsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				tv_minsize.setText((progress+1)+"pt");
				Log.i("00", "minprogress"+progress+"1");	
				MINSIZE=progress+1;
				mHandler.sendEmptyMessage(CHANGEMINSIZE);
					
			}
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
		});
	}
	@Override
	protected void onResume() {
		super.onResume();
		flashdate();
	}
	/**
	 * Runs on the thread that created the activity; each change case writes both preference
	 * values, then applies only the setting its own bar controls.
	 */
	Handler mHandler=new Handler(){
		  public void handleMessage(Message msg){
		    switch(msg.what){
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
		  }
	};
}
