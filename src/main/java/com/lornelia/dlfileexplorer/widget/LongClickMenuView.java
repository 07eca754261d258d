/*
 * A vertical list of text rows used as a long-press menu, built from one of two fixed title arrays
 * picked by menuType: 1 for the empty-area menu, 2 for the file menu. Callers set the paste, share
 * and file flags, then call updateItems to enable or grey out each row. A tap reports menuType and
 * the row index to the listener and dismisses the popup. onMeasure records a width and a total
 * height, read through getViewWidth and getViewHeight.
 */
package com.lornelia.dlfileexplorer.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lornelia.dlfileexplorer.R;
import com.lornelia.dlfileexplorer.model.FileItem;

public class LongClickMenuView extends LinearLayout implements View.OnClickListener
{

    private LongClickMenuPopup popup;
    private int viewHeight;
    private int viewWidth;
    private String[] menuItems;
    private OnMenuItemListener menuItemListener;
    private Context context;
    private boolean canBePasted;
    private boolean canBeShared;
    private FileItem fileInfo;
    /**
     * updateItem matches titles by these exact strings, so changing a title here also changes
     * which rule applies to it.
     */
    public static final String[] emptyAreaItems = {"粘贴", "新建文件夹"};
    public static final String[] fileMenuItems = {"分享", "剪切", "复制", "粘贴", "删除", "重命名", "详情"};
    private int menuType;

    public LongClickMenuView(Context context, int type)
    {
        // Chains to the three-argument constructor, which sets menuType to 1. The given type then
        // overwrites it, and the rows are built.
        this(context, null);
        menuType = type;
        buildItems();
    }

    public LongClickMenuView(Context context, AttributeSet attributeSet)
    {
        this(context, attributeSet, 0);
    }

    @SuppressLint("NewApi")
    public LongClickMenuView(Context context, AttributeSet attributeSet, int defStyle)
    {
        super(context,attributeSet,defStyle);
        // This path builds no rows, so setMenuType must be called before the menu has any content.
        menuType = 1;
        this.context = context;
    }

    private void disableItem(View view, TextView textview)
    {
        view.setClickable(false);
        view.setFocusable(false);
        textview.setTextColor(context.getResources().getColor(R.color.fileexp_gray_inavailable));
    }

    /**
     * Each row is first reset to clickable and black, so a flag cleared since the last update
     * re-enables it. The rules below then grey out what is not allowed. For type 2 with an
     * unavailable file, every row except "详情" is disabled. A file that is available but not
     * renamable loses only "重命名".
     */
    private void updateItem(View view, String title)
    {
        TextView textview = (TextView)view.findViewById(R.id.fileexp_longclick_menuitem_id_text);
        view.setClickable(true);
        view.setFocusable(true);
        textview.setTextColor(0xff000000);
        if(menuType == 1)
        {
            if(title.equals("粘贴") && !canBePasted)
            {
                disableItem(view, textview);
            }
            return;
        }
        if(menuType == 2)
        {
            if(title.equals("粘贴") && !canBePasted)
                disableItem(view, textview);
            else
            if(title.equals("分享") && !canBeShared)
                disableItem(view, textview);
            if(fileInfo != null)
                if(!fileInfo.available)
                {
                    if(!title.equals("详情"))
                        disableItem(view, textview);
                } else
                if(fileInfo.available && !fileInfo.renamable && title.equals("重命名"))
                    disableItem(view, textview);
        }
    }

    private void buildItems()
    {
        removeAllViews();
        View view;
        int i;
        menuItems = getData();
        // A menuType other than 1 or 2 leaves the menu empty, since removeAllViews has already
        // run.
        if(menuItems == null)
            return;
        i = 0;
        while (i < menuItems.length)
        {
            view = LayoutInflater.from(context).inflate(R.layout.fileexp_longclick_menu_item, null);
            // The tag holds the row index that onClick reports.
            view.setTag(Integer.valueOf(i));
            view.setOnClickListener(this);
            ((TextView)view.findViewById(R.id.fileexp_longclick_menuitem_id_text)).setText(menuItems[i]);
            // The first row hides its divider, so the list does not start with a line.
            if(i == 0)
                view.findViewById(R.id.fileexp_longclick_menuitem_id_divider).setVisibility(View.GONE);
            addView(view);
            i++;
        }
    }

    private String[] getData()
    {
        String[] as;
        as = null;
        if(menuType == 1)
            as = emptyAreaItems;
        else if(menuType == 2)
            as = fileMenuItems;
        return as;
    }

    public void updateItems()
    {
        int i = 0;
        // Pairs each child with menuItems by index. This holds because buildItems adds one child
        // per title, in order.
        while (i < getChildCount())
        {
            updateItem(getChildAt(i), menuItems[i]);
            i++;
        }
    }

    public int getViewHeight()
    {
        return viewHeight;
    }

    public int getViewWidth()
    {
        return viewWidth;
    }

    @Override
    public void onClick(View view)
    {
        // The listener runs before the popup is dismissed. With no popup set, the menu stays
        // visible.
        if(menuItemListener != null)
            menuItemListener.onItemClick(menuType, ((Integer)view.getTag()).intValue());
        if(popup != null)
            popup.dismiss();
    }

    @Override
    protected void onMeasure(int i, int j)
    {
        super.onMeasure(i, j);
        // viewWidth is the measured width, so an unspecified width spec still yields a real size.
        viewWidth = getMeasuredWidth();
        measureChildren(i, j);
        if(getChildCount() > 0)
        {
            View view = getChildAt(0);
            // Assumes every row is as tall as the first: 7 file-menu rows of 48 px give 336 px.
            viewHeight = getChildCount() * view.getMeasuredHeight();
        }
    }

    public void setCanBePast(boolean flag)
    {
        canBePasted = flag;
    }

    public void setCanBeShared(boolean flag)
    {
        canBeShared = flag;
    }

    public void setFileInfo(FileItem fileitem)
    {
        fileInfo = fileitem;
    }

    public void setLongClickMenuPop(LongClickMenuPopup longclickmenupopup)
    {
        popup = longclickmenupopup;
    }

    public void setMenuType(int i)
    {
        menuType = i;
        buildItems();
    }

    public void setOnMenuItemListener(OnMenuItemListener onmenuitemlistener)
    {
        menuItemListener = onmenuitemlistener;
    }

}
