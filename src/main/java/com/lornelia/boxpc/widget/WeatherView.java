/*
 * Weather tile that shows cached weather at once and fresh data later. Construction starts an
 * IP-based city lookup, whose callback stores UserCity, then inflates the layout, shows any cached
 * weather from shared preferences and runs getWeather. A fetch runs on its own thread, stores the
 * result in weatherInfo and signals handler, whose WeatherHandler writes the texts and picks the
 * icon with iconForWeather. Tapping the jump button hands a weather web entry to LauncherActivity.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.IpInfoFetcher;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ConnectionInfo;
import com.lornelia.boxpc.utils.SharedPrefsUtil;
import com.lornelia.utils.common.LogUtil;

/**
 * Weather display widget.
 * <p/>
 * Shows weather condition, city name, temperature range, and a matching icon.
 * Tapping the widget opens the 2345 weather site.
 * Looks up the user's city and fetches weather data in a background thread.
 */
public class WeatherView extends LinearLayout implements View.OnClickListener {

    Context context;
    ImageView weatherIcon;
    TextView weatherText;
    TextView cityText;
    TextView tempText;
    /**
     * Created during field initialisation, so it is bound to the Looper of the thread that
     * constructs the view.
     */
    Handler handler = new WeatherHandler(this);
    /**
     * Written by WeatherFetchTask on its own thread and read by WeatherHandler after message 1.
     */
    ConnectionInfo weatherInfo;
    private IpInfoFetcher locator;

    public WeatherView(Context context) {
        this(context, null);
    }

    public WeatherView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeatherView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        // locator must exist before getCity uses it on the next line.
        this.locator = new IpInfoFetcher();
        getCity();
        initViews(context);
    }

    /**
     * Exact names are checked first, several of them sharing one drawable; anything else falls
     * through to substring checks.
     */
    int iconForWeather(String weather) {
        // Null is handled here, so the later equals and contains calls never see null.
        if (weather == null || "晴".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_01;
        }
        if ("多云".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_03;
        }
        if ("阴".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_14;
        }
        if ("阵雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_16;
        }
        if ("雷阵雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_19;
        }
        if ("雷阵雨伴有冰雹".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_19;
        }
        if ("强阵雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_19;
        }
        if ("雨夹雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_17;
        }
        if ("小雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_10;
        }
        if ("中雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_12;
        }
        if ("大雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_08;
        }
        if ("暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_15;
        }
        if ("大暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_15;
        }
        if ("特大暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_15;
        }
        if ("阵雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_18;
        }
        if ("小雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_11;
        }
        if ("中雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_13;
        }
        if ("大雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_09;
        }
        if ("暴雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_07;
        }
        if ("雾".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_06;
        }
        if ("冻雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_10;
        }
        if ("沙尘暴".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_02;
        }
        if ("小到中雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_10;
        }
        if ("中到大雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_12;
        }
        if ("大到暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_08;
        }
        if ("暴雨到大暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_08;
        }
        if ("大暴雨到特大暴雨".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_08;
        }
        if ("小到中雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_11;
        }
        if ("中到大雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_13;
        }
        if ("大到暴雪".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_09;
        }
        if ("浮尘".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_05;
        }
        if ("扬沙".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_02;
        }
        if ("强沙尘暴".equals(weather)) {
            return R.drawable.cloud_pc_weather_frame_02;
        }
        if (weather.equals("霾")) {
            return R.drawable.cloud_pc_weather_frame_04;
        }
        // An unmatched value is sorted by the first of 雨, 雪, 沙, 云, 阴 it contains, else frame_03; a
        // value that also contains 晴 gets frame_01 instead, and one with both 雨 and 雪 gets the
        // rain icon.
        if (!weather.contains("晴")) {
            return weather.contains("雨") ? R.drawable.cloud_pc_weather_frame_16 : weather.contains("雪") ? R.drawable.cloud_pc_weather_frame_11 : weather.contains("沙") ? R.drawable.cloud_pc_weather_frame_02 : weather.contains("云") ? R.drawable.cloud_pc_weather_frame_03 : weather.contains("阴") ? R.drawable.cloud_pc_weather_frame_14 : R.drawable.cloud_pc_weather_frame_03;
        }
        return R.drawable.cloud_pc_weather_frame_01;
    }

    private void initViews(Context context) {
        inflate(context, R.layout.cloud_pc_weather_widget, this);
        findViewById(R.id.weatherJumpBtn).setOnClickListener(this);
        this.weatherIcon = (ImageView) findViewById(R.id.weatherIcon);
        this.weatherText = (TextView) findViewById(R.id.weatherText);
        this.cityText = (TextView) findViewById(R.id.cityText);
        this.tempText = (TextView) findViewById(R.id.tempText);
        // Cached values are shown only when a non-empty cached city name is stored.
        String city = (String) SharedPrefsUtil.getValue(context, "weatherCityKey", "");
        if (!(city == null || "".equals(city))) {
            String temperature = (String) SharedPrefsUtil.getValue(context, "weatherTempKey", "");
            String weather = (String) SharedPrefsUtil.getValue(context, "weatherTextKey", "");
            this.cityText.setText(city);
            this.tempText.setText(temperature);
            this.weatherText.setText(weather);
            this.weatherIcon.setImageResource(iconForWeather(weather));
        }
        getWeather();
    }

    private void getCity() {
        this.locator.requestIpInfo(new CityLocateCallback(this));
    }

    /**
     * A fetch happens only when UserCity is stored and weatherCityKey is not; in both other cases
     * the city lookup is repeated and nothing is fetched.
     */
    private void getWeather() {
        if (!SharedPrefsUtil.hasValue(this.context, "UserCity")) {
            getCity();
        } else if (!SharedPrefsUtil.hasValue(this.context, "weatherCityKey")) {
            String city = (String) SharedPrefsUtil.getValue(this.context, "UserCity", "");
            LogUtil.log("GetWeather", "city=" + city);
            fetchWeather(this.context, city);

        } else {
            getCity();
        }
    }

    /**
     * Starts a new thread on every call; its result arrives through handler.
     */
    public void fetchWeather(Context context, String city) {
        new Thread(new WeatherFetchTask(this, context, city)).start();
    }

    /**
     * The cast requires the context to be a LauncherActivity; any other context throws
     * ClassCastException.
     */
    @Override
    public void onClick(View view) {
        AppInfo appInfo = new AppInfo();
        appInfo.setId("SystemWeatherId");
        appInfo.setAndroid_local(1);
        appInfo.setScreen("0");
        appInfo.setUrl("http://tianqi.2345.com/indexs.htm");
        appInfo.setApptype("101");

        ((LauncherActivity) this.context).onAppSelected(appInfo);
    }
}
