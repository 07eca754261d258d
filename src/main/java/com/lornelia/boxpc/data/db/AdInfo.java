package com.lornelia.boxpc.data.db;

import com.lornelia.boxpc.data.ad.AdData;

/**
 * The name the newer files give {@link AdData}: the same pushed message, built from the eleven
 * push fields. The message table hands out its rows as AdInfo, so they serve both names.
 */
public class AdInfo extends AdData {

	public AdInfo() {
	}

	public AdInfo(int id, String title, String message, String type, String incident, String status,
			String date, String pngurl, String messageType, String user, String advertiseNum) {
		super(id, title, message, type, incident, status, date, pngurl, messageType, user, advertiseNum);
	}
}
