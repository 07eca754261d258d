/*
 * Stores the IP and city from a location lookup in shared preferences as UserIp and UserCity,
 * ignoring results whose city is empty.
 */
package com.lornelia.boxpc.widget;

import com.lornelia.boxpc.mode.LocationListener;
import com.lornelia.boxpc.utils.SharedPrefsUtil;

class CityLocateCallback implements LocationListener {
    final WeatherView owner;

    CityLocateCallback(WeatherView owner) {
        this.owner = owner;
    }

    @Override
    public void onLocation(String ip, String city) {
        if (!city.equals("")) {
            SharedPrefsUtil.putValue(owner.context, "UserIp", ip);
            SharedPrefsUtil.putValue(owner.context, "UserCity", city);
        }
    }
}
