/*
 * A HorizontalScrollView that reports right-button or back-button generic motion to an
 * OnLongPressListener with the pointer position. onTouch records the down point, whether the touch
 * moved and whether it was released, and posts a LongPressCheckRunnable after the tap timeout; it
 * returns false, so the scroll view still handles the touch itself.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.HorizontalScrollView;

public class ScrollLauncherView extends HorizontalScrollView implements View.OnGenericMotionListener,
        View.OnTouchListener {
    public int getScrollx() {
        return getScrollX();
    }

    OnLongPressListener listener;

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        int buttonState = event.getButtonState();
        // An exact match on the button state means a press that combines the secondary button with
        // another button is not reported.
        if(buttonState == MotionEvent.BUTTON_SECONDARY || buttonState == MotionEvent.BUTTON_BACK){
            if(listener!=null){
                int x = (int) event.getX();
                int y = (int) event.getY();
                listener.onLongPressViewPoint(this,new Point(x,y));
            }

        }
        // Consumes every generic motion event, whether or not a button is pressed.
        return true;
    }

    boolean released;
    DelayedLongPressRunnable tapHelper;
    boolean moved;
    private LongPressCheckRunnable pressCheckRunabble;
    int downX;
    int downY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX= (int) event.getX();
                downY= (int) event.getY();
                moved=false;
                released=false;
                if(pressCheckRunabble==null){
                    pressCheckRunabble=new LongPressCheckRunnable(this);
                }
                // One runnable instance is created lazily and reused for every down.
                postDelayed(pressCheckRunabble,ViewConfiguration.getTapTimeout());
                break;
            case MotionEvent.ACTION_UP:

                released=true;
                break;
            case MotionEvent.ACTION_MOVE:

                if(!moved){
                    // A move of more than 20 px on either axis from the down point marks the touch
                    // as moved; the flag stays set until the next down.
                    if (Math.abs(downX - event.getX()) > 20 || Math.abs(downY - event.getY()) > 20){
                        moved=true;
                    }
                }
                break;
            default:
                break;
        }
        return false;
    }

    public void setLauncherClickListener(OnLongPressListener listener) {
        this.listener=listener;
    }


    protected ScrollLauncherView(Context context) {
        super(context);
    }

}
