/*
 * Action popup whose content is a fresh CalendarView, shown with the top calendar animation style.
 */
package com.lornelia.boxpc.widget.popup;

import android.content.Context;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.CalendarView;
import com.lornelia.boxpc.widget.notificationbox.ActionPopupWindow;

public class CalendarPopup extends ActionPopupWindow
{

	public CalendarPopup(Context context)
	{
		super(context, new CalendarView(context));
		setAnimationStyle(R.style.CalendarPopupAnimTop);
	}

}
