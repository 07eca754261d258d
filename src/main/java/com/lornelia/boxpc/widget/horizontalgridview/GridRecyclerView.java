package com.lornelia.boxpc.widget.horizontalgridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lornelia.homecloudpc.R;

/**
 * Base for the grids. GridLayoutHelper is both the layout manager and the source of focus and
 * drawing-order rules.
 */
abstract class GridRecyclerView extends RecyclerView {

    private boolean overlapEnabled;
    protected final GridLayoutHelper layoutHelper;

    public GridRecyclerView(Context context, AttributeSet attributeset, int i) {
        super(context, attributeset, i);
        overlapEnabled = true;
        layoutHelper = new GridLayoutHelper(this);
        setLayoutManager(layoutHelper);
        // The override below keeps it fixed whatever is passed later.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        // Without this, getChildDrawingOrder below is never consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setItemAlignment(int i) {
        layoutHelper.setItemAlignment(this, i);
    }

    /**
     * Indices 1 and 2 set whether focus may leave the grid. Index 4 is the vertical margin and 3
     * the horizontal margin, both default 0. Item spacing is set only when index 0 is present;
     * otherwise the helper's own value stays.
     */
    protected void readAttributes(Context context, AttributeSet attributeset) {
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.GridRecyclerView);
        boolean flag = typedarray.getBoolean(1, false);
        boolean flag1 = typedarray.getBoolean(2, false);
        layoutHelper.setFocusOutAllowed(flag, flag1);
        layoutHelper.setVerticalMargin(typedarray.getDimensionPixelSize(4, 0));
        layoutHelper.setHorizontalMargin(typedarray.getDimensionPixelSize(3, 0));
        if (typedarray.hasValue(0)) {
            int i = typedarray.getInt(0, 0);
            setItemSpacing(i);
        }
        typedarray.recycle();
    }

    final boolean hasChildDrawingOrder() {
        return isChildrenDrawingOrderEnabled();
    }

    public void setItemSpacing(int i) {
        layoutHelper.setItemSpacing(i);
        requestLayout();
    }

    public int getChildDrawingOrder(int i, int j) {
        return layoutHelper.getChildDrawingOrder(this, i, j);
    }

    public boolean onRequestFocusInDescendants(int i, Rect rect) {
        return layoutHelper.onRequestFocusInDescendants(this, i, rect);
    }

    // descendant focusability is always forced to FOCUS_AFTER_DESCENDANTS
    public void setDescendantFocusability(int i) {
        super.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

}
