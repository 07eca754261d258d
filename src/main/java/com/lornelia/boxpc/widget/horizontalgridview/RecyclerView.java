package com.lornelia.boxpc.widget.horizontalgridview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stands in for the support library's RecyclerView, which no registry serves as a plain jar: a
 * ViewGroup that asks its Adapter for one view per item and lets its LayoutManager measure, place
 * and scroll them. All item views are created at once and rebuilt on notifyDataSetChanged; nothing
 * is recycled, which suits the short rows this package shows.
 */
public class RecyclerView extends ViewGroup {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView recyclerView;

        public abstract int getItemCount();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public int getItemViewType(int position) {
            return 0;
        }

        public final void notifyDataSetChanged() {
            if (recyclerView != null) {
                recyclerView.rebuildItemViews();
            }
        }
    }

    /**
     * Measures and places the item views, and scrolls so that a focused item is shown.
     */
    public abstract static class LayoutManager {
        public abstract void onMeasure(RecyclerView parent, int widthSpec, int heightSpec);

        public abstract void onLayout(RecyclerView parent);

        public abstract void scrollToChild(RecyclerView parent, View child);

        public View onInterceptFocusSearch(RecyclerView parent, View focused, int direction) {
            return null;
        }
    }

    private Adapter adapter;
    private LayoutManager layoutManager;
    private boolean hasFixedSize;

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        requestLayout();
    }

    /**
     * With a fixed size, a change of the items only lays the children out again and keeps this
     * view's own size.
     */
    public void setHasFixedSize(boolean hasFixedSize) {
        this.hasFixedSize = hasFixedSize;
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclerView = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclerView = this;
        }
        rebuildItemViews();
    }

    public Adapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void rebuildItemViews() {
        removeAllViewsInLayout();
        scrollTo(0, 0);
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                addViewInLayout(holder.itemView, i, generateLayoutParams(holder.itemView.getLayoutParams()), true);
            }
        }
        if (hasFixedSize && getMeasuredWidth() > 0) {
            measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            layoutManager.onLayout(this);
            invalidate();
        } else {
            requestLayout();
        }
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p == null ? generateDefaultLayoutParams() : new LayoutParams(p);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (layoutManager == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        layoutManager.onMeasure(this, widthMeasureSpec, heightMeasureSpec);
    }

    /** Lets the LayoutManager report its size. */
    void setMeasuredSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager != null) {
            layoutManager.onLayout(this);
        }
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (layoutManager != null) {
            layoutManager.scrollToChild(this, child);
        }
    }

    @Override
    public View focusSearch(View focused, int direction) {
        if (layoutManager != null) {
            View result = layoutManager.onInterceptFocusSearch(this, focused, direction);
            if (result != null) {
                return result;
            }
        }
        return super.focusSearch(focused, direction);
    }
}
