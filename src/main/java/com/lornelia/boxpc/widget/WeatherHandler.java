/*
 * Runs on the Looper it was created on and, for message 1 from WeatherFetchTask, copies
 * owner.weatherInfo into the weather views; it ignores every other code.
 */
package com.lornelia.boxpc.widget;

import android.os.Handler;
import android.os.Message;

class WeatherHandler extends Handler {
    final WeatherView owner;

    WeatherHandler(WeatherView owner) {
        this.owner = owner;
    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 1:
                // getHost is what the tile shows as the city name.
                this.owner.cityText.setText(owner.weatherInfo.getHost());
                // getUserName and getPassword form the range: the values 3 and 10 show as 3℃—10℃.
                this.owner.tempText.setText(owner.weatherInfo.getUserName() + "℃—" + owner.weatherInfo.getPassword() + "℃");
                this.owner.weatherText.setText(owner.weatherInfo.getPort());
                // getPort is shown as the condition text and also picks the icon.
                this.owner.weatherIcon.setImageResource(owner.iconForWeather(this.owner.weatherInfo.getPort()));
                break;
            default:
                break;
        }
    }
}
