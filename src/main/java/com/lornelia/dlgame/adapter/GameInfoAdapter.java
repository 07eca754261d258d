/*
 * Adapts a list of GameInfo records for a list view by filling each recycled row with the game's
 * name and icon. It also attaches a click handler that opens the detail screen for that row's
 * game.
 */
package com.lornelia.dlgame.adapter;

import android.content.Context;

import com.lornelia.dlgame.R;
import com.lornelia.dlgame.entity.GameInfo;
import com.lornelia.dlgame.manager.GlideImageLoader;

import java.util.ArrayList;

public class GameInfoAdapter extends ViewHolderListAdapter<GameInfo> {
	/**
	 * Kept so that Glide loads and GameInfoClickListener can read it to start the detail activity.
	 */
	Context context;
	public GameInfoAdapter(Context context, ArrayList<GameInfo> items,int layoutId) {
		super(context, items,layoutId);
		this.context = context;
	}

	@Override
	public void bindView(ViewHolder viewHolder, GameInfo item, int position) {
		viewHolder.getTextView(R.id.item_game_id_name).setText(item.getName());
		GlideImageLoader.getInstance().loadImage(context,viewHolder.getImageView(R.id.item_game_id_icon),item.getIconUrl());
		// A new listener is set on every bind, so a recycled row always opens the game it
		// currently shows, not the one it held before.
		viewHolder.getRoot().setOnClickListener(new GameInfoClickListener(GameInfoAdapter.this, item));
	}

}
