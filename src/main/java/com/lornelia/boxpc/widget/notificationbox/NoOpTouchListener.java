/*
 * Touch listener that handles nothing; returning false lets each event continue to the view's own
 * handling.
 */
package com.lornelia.boxpc.widget.notificationbox;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener
  implements View.OnTouchListener
{
  public boolean onTouch(View view, MotionEvent event)
  {
    return false;
  }
}
