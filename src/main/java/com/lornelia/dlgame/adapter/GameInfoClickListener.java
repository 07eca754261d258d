/*
 * Handles a tap on a game row by opening GameInfoActivity and passing the GameInfo along in the
 * intent extras.
 */
package com.lornelia.dlgame.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lornelia.dlgame.GameInfoActivity;
import com.lornelia.dlgame.entity.GameInfo;

class GameInfoClickListener implements View.OnClickListener {


	final GameInfoAdapter adapter;
	private final GameInfo info;

	GameInfoClickListener(GameInfoAdapter adapter, GameInfo info)
	{
		this.adapter = adapter;
		this.info = info;
	}

	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.context,GameInfoActivity.class);
		Bundle bundle = new Bundle();
		// The activity reads the record back under the key "game_app". putSerializable only
		// compiles because GameInfo is Serializable.
		bundle.putSerializable("game_app", info);
		intent.putExtras(bundle);
		adapter.context.startActivity(intent);
	}
}
