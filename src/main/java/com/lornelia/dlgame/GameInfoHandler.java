/*
 * Receives loader results on the handler's thread and, for code 4 from AppInfoLoader, passes the
 * JSON text to showGameInfo; other codes are ignored.
 */
package com.lornelia.dlgame;

import android.os.Handler;
import android.os.Message;

class GameInfoHandler extends Handler {
	final GameInfoActivity activity;
	GameInfoHandler(GameInfoActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 4: {

				String gameInfoResponseJson = msg.obj.toString();
				activity.showGameInfo(gameInfoResponseJson);
				break;
			}
		}
	}
}
