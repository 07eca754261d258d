/*
 * Adapts a list of CloudShopBannerItem to the custom HorizontalGridView's RecyclerView.
 * onCreateViewHolder inflates a banner item, and BannerHolder finds its image and title once and
 * registers itself as the click listener. onBindViewHolder fills those views and stores the item
 * as the view's tag. A click reads that tag and passes the item to the BannerItemListener, if one
 * is set. Both setData and notifyDataChanged refresh every item.
 */
package com.lornelia.boxpc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.mode.bean.CloudShopBannerItem;
import com.lornelia.boxpc.widget.horizontalgridview.HorizontalGridView;
import com.lornelia.boxpc.widget.horizontalgridview.RecyclerView;
import com.lornelia.utils.common.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner row of the cloud shop: one picture with its title per banner. The list given to setData
 * is kept, so the caller changes it in place and then calls notifyDataChanged.
 */
public class BannerAdapter extends RecyclerView.Adapter<BannerAdapter.BannerHolder> {
    private Context context;
    private HorizontalGridView gridView;
    private List<CloudShopBannerItem> banners = new ArrayList<>();
    private BannerItemListener itemListener;

    public BannerAdapter(Context context, HorizontalGridView gridView) {
        this.context = context;
        this.gridView = gridView;
    }

    /**
     * The list is stored by reference; it must not be null, since getItemCount calls size on it.
     */
    public void setData(List<CloudShopBannerItem> banners) {
        this.banners = banners;
        notifyDataSetChanged();
    }

    public void setItemListener(BannerItemListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Lets outside callers refresh after changing the kept list in place; every visible banner is
     * rebound.
     */
    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public BannerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The grid supplies layout params, but the view is not attached; the RecyclerView attaches
        // holder views itself.
        return new BannerHolder(LayoutInflater.from(context).inflate(R.layout.item_cloud_shop_banner, gridView, false));
    }

    @Override
    public void onBindViewHolder(BannerHolder holder, int position) {
        CloudShopBannerItem item = banners.get(position);
        // pngpath is passed as a full image address, with no prefix added.
        ImageLoader.getInstance().displayImage(context, holder.image, item.getPngpath());
        holder.title.setText(item.getTitle());
        // The tag holds the item bound last, so a reused holder reports its current banner when
        // clicked.
        holder.itemView.setTag(item);
    }

    /**
     * An inner, non-static class, so onClick can read the adapter's itemListener; a listener set
     * after holders exist still takes effect.
     */
    class BannerHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final ImageView image;
        final TextView title;

        BannerHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.cloud_shop_banner_image);
            title = (TextView) itemView.findViewById(R.id.cloud_shop_banner_title);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, the click is ignored.
            if (itemListener != null) {
                itemListener.onBannerClick((CloudShopBannerItem) v.getTag());
            }
        }
    }
}
