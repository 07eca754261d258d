/*
 * Extends ViewPager to turn off swipe paging. The constructor sets scrollDisabled to true and
 * nothing here changes it, so both touch hooks return false and pages change only through calls
 * like setCurrentItem.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
   private boolean scrollDisabled;

   public NoScrollViewPager(Context context) {
      this(context, null);
   }

   public NoScrollViewPager(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.scrollDisabled = true;
   }

   @Override
   public boolean onInterceptTouchEvent(MotionEvent event) {
      // Not intercepting leaves touches to the child pages.
      return this.scrollDisabled?false:super.onInterceptTouchEvent(event);
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      return this.scrollDisabled?false:super.onTouchEvent(event);
   }
}
