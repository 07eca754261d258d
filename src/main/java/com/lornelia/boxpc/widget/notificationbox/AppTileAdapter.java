/*
 * Binds AppInfo items into launcher tiles inside the owning BeginMenuPopup and sends tile input
 * back to that popup's presenter. bindView does one of two things. For an item with a recorded
 * download state it updates only the overlay views. For any other item it loads the icon and name,
 * tags the name view with the AppInfo, and registers this adapter as the click, long-click, key
 * and generic-motion listener on the tile's action view. setProgress fills two maps keyed by id
 * that bindView reads later, so a change shows only when the list binds again. When the owner's
 * "more" mode is on, every input handler treats the item with id EMPTY_APP specially.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.AppUtils;
import com.lornelia.boxpc.utils.CommonListAdapter;
import com.lornelia.boxpc.utils.ViewHolder;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

class AppTileAdapter extends CommonListAdapter<AppInfo>
		implements View.OnClickListener, View.OnGenericMotionListener, View.OnKeyListener, View.OnLongClickListener {

    /**
     * Tile size in pixels, worked out lazily; 0 means it has not been worked out yet.
     */
    private int cachedTileWidth;
	final BeginMenuPopup owner;
	/**
	 * Download progress and state keyed by AppInfo id. setProgress fills them, and bindView
	 * removes an entry when it sees state -3.
	 */
	private Map<String, Integer> progressMap = new HashMap<>();
	private Map<String, Byte> statusMap = new HashMap<>();


	public AppTileAdapter(BeginMenuPopup menu, Context context, ArrayList<AppInfo> items, int layoutId) {
		super(context, items, layoutId);
		owner = menu;
	}

	/**
	 * Takes 60% of the app list width, subtracts two item spacings and 12 pixels, and divides the
	 * rest by three. For example, a 1000 px list with 10 px spacing gives (600 - 20 - 12) / 3 =
	 * 189 px. The result is cached once it is nonzero.
	 */
	private int getTileWidth() {
		if (this.cachedTileWidth == 0) {
			this.cachedTileWidth = (int) ((float) (this.owner.activity.getResources().getDimension(R.dimen.common_app_list_width)
                    * 0.6
					- 2.0F * this.owner.activity.getResources().getDimension(R.dimen.tile_app_item_spacing) - 12.0)
					/ 3.0F);
		}

		return this.cachedTileWidth;
	}

	@Override
	public void bindView(ViewHolder holder, AppInfo info, int index) {
		// Nothing is bound while the owner's grid list is empty.
		if (owner.gridApps.size() == 0) {
			return;
		}

		// An item with a recorded state gets only its overlay views updated, and the method
		// returns before the icon, name and listeners are set.
		if (statusMap.get(info.getId()) != null) {
			ProgressBar pb = (ProgressBar) holder.findView(R.id.pb_download_progress);
			TextView tv = holder.findTextView(R.id.tv_download_progress);
			View maskView = holder.findView(R.id.v_download_mask);

			// setProgress always writes both maps together, so progress exists whenever status does.
			int progress = progressMap.get(info.getId());
			byte status = statusMap.get(info.getId());

			// download state codes decide which of progress bar, text and mask are shown
			if (status == 1
					|| status == 6
					|| status == 2) {
				pb.setVisibility(View.VISIBLE);
				tv.setVisibility(View.VISIBLE);

			} else if (status == 3) {
				maskView.setVisibility(View.GONE);
				pb.setVisibility(View.VISIBLE);
				tv.setVisibility(View.VISIBLE);

			} else if (status == -2) {
				tv.setVisibility(View.GONE);
				maskView.setVisibility(View.VISIBLE);
			} else if (status == -3) {
				pb.setVisibility(View.GONE);
				tv.setVisibility(View.GONE);
				// State -3 hides the bar and text and drops both map entries, so the next bind
				// takes the normal path; the text and bar below are still set with the last
				// progress.
				progressMap.remove(info.getId());
				statusMap.remove(info.getId());
			}

			tv.setText(progress + "%");
			// The bar fills inversely: 30 percent progress sets the bar to 70.
			pb.setProgress(100 - progress);
			return;
		}

		ImageView appIcon = holder.findImageView(R.id.iv_app_icon);
		if (this.owner.isMoreShown()) {
			// In "more" mode the last grid position shows a fixed drawable instead of the item's
			// own icon.
			if (index == this.owner.gridApps.size() - 1) {
				ImageLoader.getInstance().display(this.owner.activity, appIcon, R.drawable.electronic_supermarket);
			} else {
                // Items with apptype "200" take their icon from the installed package named by
                // start_name. The others load a remote image at pngurl appended to a fixed host.
                if ("200".equals(info.getApptype())) {
                    Drawable icon = AppUtils.getAppIcon(owner.activity, info.getStart_name());
                    appIcon.setImageDrawable(icon);
                } else {
                    String url = "http://appicons.example" + info.getPngurl();
                    ImageLoader.getInstance().display(this.owner.activity, appIcon, url);
                }
			}
		} else {
            if ("200".equals(info.getApptype())) {
                Drawable icon = AppUtils.getAppIcon(owner.activity, info.getStart_name());
                appIcon.setImageDrawable(icon);
            } else {
                String url = "http://appicons.example" + info.getPngurl();
                ImageLoader.getInstance().display(this.owner.activity, appIcon, url);
            }
        }

		TextView tvAppName = holder.findTextView(R.id.tv_app_name);
		// The tag carries the AppInfo that every handler below reads back through the tile's
		// tv_app_name child.
		tvAppName.setTag(info);
		tvAppName.setText(info.getName());

		TextView tvProgress = holder.findTextView(R.id.tv_download_progress);
		tvProgress.setShadowLayer(2.0F, 0.0F, 0.0F, Color.BLACK);

		View action = holder.findView(R.id.app_tile_action);
		action.setOnKeyListener(this);
		action.setOnClickListener(this);
		action.setOnLongClickListener(this);
		action.setOnGenericMotionListener(this);
		// The height is the cached tile width.
		action.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, this.getTileWidth()));
	}

	public void setProgress(String id, int progress, byte status) {
		progressMap.put(id, progress);
		statusMap.put(id, status);
	}

	@Override
	public void onClick(View v) {
		// findViewById searches the clicked view's subtree, so the name view has to sit inside
		// app_tile_action.
		AppInfo appInfo = (AppInfo) v.findViewById(R.id.tv_app_name).getTag();
		if (this.owner.isMoreShown()) {
			// In "more" mode the EMPTY_APP item opens the launcher and dismisses the popup instead
			// of passing the click to the presenter.
			if ("EMPTY_APP".equals(appInfo.getId())) {
				this.owner.openLauncher();
				this.owner.dismiss();
				return;
			}

			this.owner.presenter.onTileAppClick(appInfo);
			return;
		}

		this.owner.presenter.onTileAppClick(appInfo);
	}

	@Override
	public boolean onGenericMotion(View v, MotionEvent event) {
		int btnState = event.getButtonState();
		// Exact match of BUTTON_SECONDARY or BUTTON_BACK alone. Other button combinations
		// fall through unconsumed.
		if ((btnState == MotionEvent.BUTTON_SECONDARY) || (btnState == MotionEvent.BUTTON_BACK)) {
			AppInfo appInfo = (AppInfo) v.findViewById(R.id.tv_app_name).getTag();
            if (this.owner.isMoreShown()) {
                if (!"EMPTY_APP".equals(appInfo.getId())) {
                    this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
                }
            } else {
                this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
            }

			// The event is consumed even when EMPTY_APP suppresses the menu.
			return true;
		}

		return false;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Only the release of the menu key opens the tile menu; the key press and all other keys
		// return unhandled.
		if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getAction() == KeyEvent.ACTION_UP)) {
			AppInfo appInfo = (AppInfo) v.findViewById(R.id.tv_app_name).getTag();
            if (this.owner.isMoreShown()) {
                if (!"EMPTY_APP".equals(appInfo.getId())) {
                    this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
                }
            } else {
                this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
            }
			return true;
		}

		return false;
	}

	@Override
	public boolean onLongClick(View v) {
		AppInfo appInfo = (AppInfo) v.findViewById(R.id.tv_app_name).getTag();
		if (this.owner.isMoreShown()) {
		  if (!"EMPTY_APP".equals(appInfo.getId()))
		  {
		    this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
		  }
		}
		else {
		  this.owner.presenter.tileAppLongClick(owner.getAnchorView(), v, appInfo);
		}
		
		// Returning true keeps a long click from also firing onClick, including for the suppressed
		// EMPTY_APP item.
		return true;
	}

}
