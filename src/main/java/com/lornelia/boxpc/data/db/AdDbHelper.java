package com.lornelia.boxpc.data.db;

import android.content.Context;

import com.lornelia.boxpc.data.ad.AdActionHandler;

/**
 * The name the newer files give {@link AdActionHandler}: the same message table.
 */
public class AdDbHelper extends AdActionHandler {

	public AdDbHelper(Context context) {
		super(context);
	}
}
