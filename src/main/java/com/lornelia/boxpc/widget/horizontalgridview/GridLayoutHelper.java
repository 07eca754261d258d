package com.lornelia.boxpc.widget.horizontalgridview;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * Layout manager of the grids: the items stand in one line, left to right (orientation 0) or top
 * to bottom (orientation 1). Neighbouring items are itemSpacing plus columnSpacing apart in a
 * horizontal line, itemSpacing plus rowSpacing apart in a vertical one. horizontalMargin and
 * verticalMargin are kept free around the line, inside the padding. The item alignment is the
 * gravity of the items across the line. The line scrolls so that the focused item is shown, and
 * focus leaves the line at its first or last item only where that is allowed.
 */
class GridLayoutHelper extends RecyclerView.LayoutManager {
    private final RecyclerView owner;
    private int orientation = 0;
    private int itemSpacing;
    private int rowSpacing;
    private int columnSpacing;
    private int horizontalMargin;
    private int verticalMargin;
    private int itemAlignment = Gravity.CENTER;
    private boolean focusOutFront;
    private boolean focusOutEnd;

    GridLayoutHelper(RecyclerView owner) {
        this.owner = owner;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    public void setItemSpacing(int itemSpacing) {
        this.itemSpacing = itemSpacing;
    }

    public void setRowSpacing(int rowSpacing) {
        this.rowSpacing = rowSpacing;
    }

    public void setColumnSpacing(int columnSpacing) {
        this.columnSpacing = columnSpacing;
    }

    public void setHorizontalMargin(int horizontalMargin) {
        this.horizontalMargin = horizontalMargin;
    }

    public void setVerticalMargin(int verticalMargin) {
        this.verticalMargin = verticalMargin;
    }

    public void setItemAlignment(RecyclerView parent, int gravity) {
        this.itemAlignment = gravity;
        parent.requestLayout();
    }

    public void setFocusOutAllowed(boolean front, boolean end) {
        this.focusOutFront = front;
        this.focusOutEnd = end;
    }

    private boolean isHorizontal() {
        return orientation == 0;
    }

    private int gap() {
        return itemSpacing + (isHorizontal() ? columnSpacing : rowSpacing);
    }

    /** Left edge of the child as seen on screen, after scrolling. */
    public int getViewLeft(View view) {
        return view.getLeft() - owner.getScrollX();
    }

    public int getViewRight(View view) {
        return view.getRight() - owner.getScrollX();
    }

    @Override
    public void onMeasure(RecyclerView parent, int widthSpec, int heightSpec) {
        int lineLength = 0;
        int thickness = 0;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(childSpec(lp.width), childSpec(lp.height));
            lineLength += (isHorizontal() ? child.getMeasuredWidth() : child.getMeasuredHeight()) + (i > 0 ? gap() : 0);
            thickness = Math.max(thickness, isHorizontal() ? child.getMeasuredHeight() : child.getMeasuredWidth());
        }
        int width = parent.getPaddingLeft() + parent.getPaddingRight() + 2 * horizontalMargin
                + (isHorizontal() ? lineLength : thickness);
        int height = parent.getPaddingTop() + parent.getPaddingBottom() + 2 * verticalMargin
                + (isHorizontal() ? thickness : lineLength);
        parent.setMeasuredSize(View.resolveSize(width, widthSpec), View.resolveSize(height, heightSpec));
    }

    private static int childSpec(int size) {
        return size >= 0 ? View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
    }

    @Override
    public void onLayout(RecyclerView parent) {
        int left = parent.getPaddingLeft() + horizontalMargin;
        int top = parent.getPaddingTop() + verticalMargin;
        int crossSpace = isHorizontal()
                ? parent.getMeasuredHeight() - top - parent.getPaddingBottom() - verticalMargin
                : parent.getMeasuredWidth() - left - parent.getPaddingRight() - horizontalMargin;
        int position = isHorizontal() ? left : top;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (isHorizontal()) {
                int y = top + crossOffset(crossSpace - h, itemAlignment & Gravity.VERTICAL_GRAVITY_MASK,
                        Gravity.TOP, Gravity.BOTTOM);
                child.layout(position, y, position + w, y + h);
                position += w + gap();
            } else {
                int x = left + crossOffset(crossSpace - w, itemAlignment & Gravity.HORIZONTAL_GRAVITY_MASK,
                        Gravity.LEFT, Gravity.RIGHT);
                child.layout(x, position, x + w, position + h);
                position += h + gap();
            }
        }
    }

    private static int crossOffset(int free, int gravity, int start, int end) {
        if (gravity == start) {
            return 0;
        }
        if (gravity == end) {
            return free;
        }
        return free / 2;
    }

    /**
     * Scrolls by the least amount that brings the child inside the padding.
     */
    @Override
    public void scrollToChild(RecyclerView parent, View child) {
        if (isHorizontal()) {
            int start = parent.getScrollX() + parent.getPaddingLeft();
            int end = parent.getScrollX() + parent.getWidth() - parent.getPaddingRight();
            if (child.getLeft() < start) {
                parent.scrollBy(child.getLeft() - start, 0);
            } else if (child.getRight() > end) {
                parent.scrollBy(Math.min(child.getRight() - end, child.getLeft() - start), 0);
            }
        } else {
            int start = parent.getScrollY() + parent.getPaddingTop();
            int end = parent.getScrollY() + parent.getHeight() - parent.getPaddingBottom();
            if (child.getTop() < start) {
                parent.scrollBy(0, child.getTop() - start);
            } else if (child.getBottom() > end) {
                parent.scrollBy(0, Math.min(child.getBottom() - end, child.getTop() - start));
            }
        }
    }

    /**
     * Keeps focus on the first or last item when it would leave the line at that end and leaving
     * there is not allowed.
     */
    @Override
    public View onInterceptFocusSearch(RecyclerView parent, View focused, int direction) {
        int index = parent.indexOfChild(childOf(parent, focused));
        if (index < 0) {
            return null;
        }
        int back = isHorizontal() ? View.FOCUS_LEFT : View.FOCUS_UP;
        int forward = isHorizontal() ? View.FOCUS_RIGHT : View.FOCUS_DOWN;
        if (direction == back && index == 0 && !focusOutFront) {
            return focused;
        }
        if (direction == forward && index == parent.getChildCount() - 1 && !focusOutEnd) {
            return focused;
        }
        return null;
    }

    private static View childOf(RecyclerView parent, View view) {
        while (view != null && view.getParent() != parent) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view;
    }

    /**
     * The child holding focus is drawn last, so it overlaps its neighbours.
     */
    public int getChildDrawingOrder(RecyclerView parent, int childCount, int i) {
        int focusedIndex = parent.indexOfChild(parent.getFocusedChild());
        if (focusedIndex < 0) {
            return i;
        }
        if (i == childCount - 1) {
            return focusedIndex;
        }
        return i < focusedIndex ? i : i + 1;
    }

    /**
     * Focus entering the grid goes to the child that had it last, else to the first focusable
     * child.
     */
    public boolean onRequestFocusInDescendants(RecyclerView parent, int direction, Rect previouslyFocusedRect) {
        View last = parent.getFocusedChild();
        if (last != null && last.requestFocus(direction, previouslyFocusedRect)) {
            return true;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && child.requestFocus(direction, previouslyFocusedRect)) {
                return true;
            }
        }
        return false;
    }
}
