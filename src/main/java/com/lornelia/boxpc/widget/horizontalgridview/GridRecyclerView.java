/*
 * Base grid view that hands layout, child drawing order and focus search into descendants to one
 * GridLayoutHelper, created in the constructor and installed as the layout manager. Subclasses
 * call readAttributes with their attribute set to push styled spacing, margins and focus-out flags
 * into the helper. Setters that change spacing request a new layout so the helper's values take
 * effect on the next pass.
 */
package com.lornelia.boxpc.widget.horizontalgridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.lornelia.homecloudpc.R;

abstract class GridRecyclerView extends RecyclerView {

    private boolean overlapEnabled;
    protected final GridLayoutHelper layoutHelper;

    public GridRecyclerView(Context context, AttributeSet attributeset, int defStyle) {
        super(context, attributeset, defStyle);
        overlapEnabled = true;
        layoutHelper = new GridLayoutHelper(this);
        setLayoutManager(layoutHelper);
        // The override below keeps it fixed whatever is passed later.
        setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
        setHasFixedSize(true);
        // Without this flag the framework does not consult getChildDrawingOrder, so the helper's
        // ordering would be ignored.
        setChildrenDrawingOrderEnabled(true);
    }

    public void setItemAlignment(int gravity) {
        layoutHelper.setItemAlignment(this, gravity);
    }

    /**
     * Not called by this constructor; a subclass must call it once the helper exists. Index 0 is
     * applied only when present, so an absent value leaves the helper's spacing untouched.
     */
    protected void readAttributes(Context context, AttributeSet attributeset) {
        TypedArray typedarray = context.obtainStyledAttributes(attributeset, R.styleable.GridRecyclerView);
        boolean focusOutFront = typedarray.getBoolean(1, false);
        boolean focusOutEnd = typedarray.getBoolean(2, false);
        layoutHelper.setFocusOutAllowed(focusOutFront, focusOutEnd);
        layoutHelper.setVerticalMargin(typedarray.getDimensionPixelSize(4, 0));
        layoutHelper.setHorizontalMargin(typedarray.getDimensionPixelSize(3, 0));
        if (typedarray.hasValue(0)) {
            int spacing = typedarray.getInt(0, 0);
            setItemSpacing(spacing);
        }
        // The TypedArray must be recycled after reading and not used afterwards.
        typedarray.recycle();
    }

    final boolean hasChildDrawingOrder() {
        return isChildrenDrawingOrderEnabled();
    }

    public void setItemSpacing(int spacing) {
        layoutHelper.setItemSpacing(spacing);
        requestLayout();
    }

    public int getChildDrawingOrder(int childCount, int i) {
        return layoutHelper.getChildDrawingOrder(this, childCount, i);
    }

    public boolean onRequestFocusInDescendants(int direction, Rect previouslyFocusedRect) {
        return layoutHelper.onRequestFocusInDescendants(this, direction, previouslyFocusedRect);
    }

    // descendant focusability is always forced to FOCUS_AFTER_DESCENDANTS
    public void setDescendantFocusability(int focusability) {
        super.setDescendantFocusability(FOCUS_AFTER_DESCENDANTS);
    }

}
