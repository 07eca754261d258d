/*
 * Background job that loads the weather for one city through PackageUtil into the owner's
 * weatherInfo, logs each field, then signals the owner's handler so the views are filled on that
 * handler's thread.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;

import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.utils.common.LogUtil;

class WeatherFetchTask implements Runnable {
    final WeatherView owner;
    private final Context context;
    private final String city;

    WeatherFetchTask(WeatherView owner, Context context, String city) {
        this.owner = owner;
        this.context = context;
        this.city = city;
    }

    @Override
    public void run() {
        // Runs on the thread started by fetchWeather, and the result is shared with WeatherHandler
        // through the owner's field.
        owner.weatherInfo = PackageUtil.getWeatherInfo(this.context, this.city);

        LogUtil.log("GetWeatherDate", "L_tmp" + owner.weatherInfo.getHost());
        LogUtil.log("GetWeatherDate", "L_tmp" + owner.weatherInfo.getUserName());
        LogUtil.log("GetWeatherDate", "H_tmp" + owner.weatherInfo.getPassword());
        LogUtil.log("GetWeatherDate", "Weather" + owner.weatherInfo.getPort());

        // Message 1 is the only code WeatherHandler acts on.
        owner.handler.sendEmptyMessage(1);
    }
}
