/*
 * Shows a CalendarView inside an ActionPopupWindow that slides in and out from the right.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.content.Context;

import com.lornelia.boxpc.R;
import com.lornelia.boxpc.widget.CalendarView;

public class CalendarPopup extends ActionPopupWindow
{
  public CalendarPopup(Context context)
  {
    super(context, new CalendarView(context));
    setAnimationStyle(R.style.slide_in_out_right);
  }
}
