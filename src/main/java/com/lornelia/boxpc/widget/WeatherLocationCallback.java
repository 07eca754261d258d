/*
 * Location callback that saves the reported user IP and city into shared preferences through the
 * weather view's context.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.LocationListener;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class WeatherLocationCallback implements LocationListener {
    final WeatherView weatherView;

    WeatherLocationCallback(WeatherView weatherView) {
        this.weatherView = weatherView;
    }

    @Override
    public void onLocation(String userIp, String cityName) {
        // An empty city name skips both writes, so any values stored earlier stay in place.
        if (!cityName.equals("")) {
            SharedPrefsUtil.putValue(weatherView.context, "UserIp", userIp);
            SharedPrefsUtil.putValue(weatherView.context, "UserCity", cityName);
        }
    }
}
