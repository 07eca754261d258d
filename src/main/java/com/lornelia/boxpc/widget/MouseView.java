/*
 * Draws an on-screen cursor image that D-pad keys move in 20-pixel steps, kept inside a parent
 * view's global bounds or the screen. onKeyEvent drives everything: a key-down shows the cursor
 * and tries moveCursor, which checks canMoveTo. A refused step scrolls the attached WebView by 40
 * pixels instead. Key-ups of center or enter start a click runnable, and arrow key-ups start a
 * pointer-move runnable. Keys are ignored until setMouseEnable(true). setParent and setWebView
 * supply the bounds and the scroll target.
 */
package com.lornelia.boxpc.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.lornelia.boxpc.R;

public class MouseView extends ImageView {

	private boolean mouseEnabled = false;
	private Rect mouseRect;
	
	/**
	 * Static, so shared by every instance. It is set on a center key-up and nothing in this class
	 * sets it back to false, so after that, ENTER key-ups no longer start a click here.
	 */
	private static boolean clickPending = false;
	private WebView webView;
	
	View parentView; 
    /**
     * Reused by canMoveTo to hold the parent's global visible rectangle, so no Rect is allocated
     * per key press.
     */
    Rect parentRect;
    /**
     * Set only by getScreenWH and 0 before that. canMoveTo without a parent compares against these
     * values.
     */
    int screenWidth;
    int screenHeight;
    /**
     * Nothing in this class assigns these, so setParent places the cursor at the values set from
     * elsewhere in the package, or at 0.
     */
    int defaultX;
    int defaultY;
    
    int startX=defaultX;
    int startY=defaultY;
    
    /**
     * Each key-down resets repeatCount. When mouseActive is false, a key-down sets it true and
     * starts a new idle runnable.
     */
    int repeatCount;
    boolean mouseActive;
	
	public MouseView(Context context, AttributeSet attrs) {
	    this(context, attrs, 0);
	}

	public MouseView(Context context, AttributeSet attrs, int defStyleAttr){
		
	    super(context, attrs, defStyleAttr);
	    this.setImageResource(R.drawable.icon_mouse);
	    this.setVisibility(View.GONE);
        this.setFocusable(true);
        initPosition(context);
        
        repeatCount = 0;
        mouseActive = true;
    }
	
	/**
	 * Does nothing without a parent. Otherwise it makes sure parentRect exists and posts a
	 * centering runnable to the parent's message queue, so the work runs on the UI thread after
	 * what is already queued.
	 */
	private void updateParentBounds()
	{
	    if(parentView!=null)
		{
		    if(parentRect==null)
		    {
		        parentRect = new Rect();
		    }		    
		    parentView.post(new MouseCenterFromViewRunnable(this));
		    
		}
	}
	
	private void initPosition(Context context)
	{
	    //等布局完成后再定位鼠标
	    post(new MouseCenterRunnable(this));
	}
	
	//direction: 1 左, 2 右, 3 上, 4 下；每次移动 20 像素
	private boolean moveCursor(final int direction)
	{
	    requestFocus();	    
	    boolean canMove = false;
	    final Point mouseXY = getMouseXY();	    				
		switch (direction)
		{
		//left
		case 1:{
				canMove = canMoveTo(mouseXY.x-20,mouseXY.y);
				if(canMove)
				{
				    setX(getX()-20.0F);
				}
				else
				{
				    return false;
				}
				break;
			}		
		//right
		case 2:{
				canMove = canMoveTo(mouseXY.x+20,mouseXY.y);
				if(canMove)
				{
				    setX(getX()+20.0F);
				}else
				{
				    return false;
				}
				break;
			}		
		//up
		case 3:{
				canMove = canMoveTo(mouseXY.x,mouseXY.y-20);
				if(canMove)
				{
				    setY(getY()-20.0F);
				}
				else
				{
				    return false;
				}
				break;
			}		
		//down
		case 4:{
				canMove = canMoveTo(mouseXY.x,mouseXY.y+20);
				if(canMove)
				{
				    setY(getY()+20.0F);
				}
				else
				{
				    return false;
				}
				break;
			}			
		}
		startHoldThread();
		return true;	
	}
	
	/**
	 * Without a parent, x must lie in [0, screenWidth - width/2] and y likewise. With a parent, it
	 * first snaps the view back to 2 px inside any edge the target overshoots by more than 5 px.
	 * For example, with left 100 and target x 90, 95 < 100 sets X to 102, and the call then
	 * returns false because 90 < left.
	 */
	private boolean canMoveTo(int xIn, int yIn)
	{
		if(parentView==null)
		{
			if ( xIn < 0 
				|| xIn  > screenWidth - getMeasuredWidth()/2
				|| xIn  > screenWidth - getMeasuredWidth()/2 
				||yIn  < 0
				|| yIn  > screenHeight  - getMeasuredHeight()/2
				|| yIn  > screenHeight  - getMeasuredHeight()/2) {
				return false;
			}
		}
		else
		{
		    if(parentRect==null)
		    {
		        parentRect = new Rect();
		    }	
		    parentView.getGlobalVisibleRect(parentRect);
		    if(xIn+5<parentRect.left)
			{
				setX( parentRect.left+2 );
			}
			else if(xIn-5>parentRect.right)
			{
			    setX( parentRect.right-2 );
			}
			if(yIn+5<parentRect.top)
			{
				setY( parentRect.top+2 );
			}
			else if(yIn-5>parentRect.bottom)
			{
			    setY( parentRect.bottom-2 );
			}
			
			// For example, a parent right edge of 1280 and a 40 px wide cursor allow x up to 1260.
			if ( xIn < 0 
				|| xIn <  parentRect.left 
				|| xIn  > parentRect.right - getMeasuredWidth()/2
				|| xIn  > screenWidth - getMeasuredWidth()/2 
				|| yIn  < 0
				|| yIn < parentRect.top
				|| yIn  > parentRect.bottom - getMeasuredHeight()/2
				|| yIn  > screenHeight  - getMeasuredHeight()/2) {
				return false;
			}
		}

		return true;
	}
		
	/**
	 * Returns true only for consumed arrow key-downs and arrow key-ups. Center and enter return
	 * false so the caller still handles them.
	 */
	public boolean onKeyEvent(KeyEvent event)
	{
		if(!mouseEnabled)
		{
		    return false;
		}

        if(event.getAction()==KeyEvent.ACTION_DOWN)
        {
            // Any key-down, not only arrows, makes the cursor visible.
            setVisibility(View.VISIBLE);
            if(mouseActive)
            {
                repeatCount = 0;
            }
            else
            {
                mouseActive = true;
                repeatCount = 0;
                new Thread(new MouseIdleRunnable(this)).start();
            }

            // A refused step becomes a scroll. The scroll codes differ from moveCursor's: left→4,
            // right→3, up→2, down→1.
            switch(event.getKeyCode())
            {            
            case KeyEvent.KEYCODE_DPAD_LEFT:
                //left
                if(!moveCursor(1))
                {                    
                    scrollWebView(4);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_RIGHT:
                //right
                if(!moveCursor(2))
                {
                    scrollWebView(3);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_UP:
                //up
                if(!moveCursor(3))
                {
                    scrollWebView(2);
                }
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
                //down
                if(!moveCursor(4))
                {
                    scrollWebView(1);
                }
                return true;            
            }
            
        }
        else if(event.getAction()==KeyEvent.ACTION_UP){
			
			int keyCode = event.getKeyCode();
			if(keyCode==KeyEvent.KEYCODE_DPAD_CENTER){
			    clickPending = true;
			    startClickThread();
			    return false;
							
			}
			else if(!clickPending&&keyCode==KeyEvent.KEYCODE_ENTER){
				startClickThread();
				return false;
			}
			else if(keyCode == KeyEvent.KEYCODE_DPAD_DOWN||keyCode == KeyEvent.KEYCODE_DPAD_RIGHT||keyCode == KeyEvent.KEYCODE_DPAD_LEFT||keyCode == KeyEvent.KEYCODE_DPAD_UP){
			    new Thread(new MousePointerMoveRunnable(this)).start();
			    requestFocus();
				return true;
			}
		}
		return false;
	}
	
	private void startHoldThread()
	{
		new Thread(new MouseHoverRunnable(this)).start();
	}
	
	//direction: 1 向下滚动, 2 向上滚动, 3 向右滚动, 其他 向左滚动；每次 40 像素
	private void scrollWebView(final int direction)
	{
	    updateParentBounds();
	    if(webView!=null)
		{
	        if(direction==1)
	        {
	            int contentHeight= (int) (webView.getContentHeight()*webView.getScale());
	            if(webView.getScrollY()+40<contentHeight)
	            {
	                webView.scrollBy(0, 40);
	            }
	            else if(webView.getScrollY()!=contentHeight)
	            {
	                if((contentHeight-webView.getScrollY())<40)
	                {
	                    webView.scrollBy(0, contentHeight-webView.getScrollY());
	                }
	            }                
	        }
	        else if(direction==2)
	        {
	            if(webView.getScrollY()-40>=0)
	            {
	                webView.scrollBy(0, -40);
	            }
	            else if(webView.getScrollY()!=0)
	            {
	                if(webView.getScrollY()<40)
	                {
	                    webView.scrollBy(0, -webView.getScrollY());
	                }
	            }
	        }
	        else if(direction==3)
	        {	            
	            webView.scrollBy(40, 0);
	        }
	        else
	        {
	            webView.scrollBy(-40, 0);
	        }
	    }
	}
	
	private void startClickThread()
	{
	    new Thread(new MouseClickRunnable(this)).start();
	}
	
	final void hide(){
		setVisibility(View.GONE);
	}

	
	/**
	 * Reuses mouseRect and returns the top-left of the view's global visible rectangle, which is
	 * the same frame canMoveTo uses for parentRect.
	 */
	private Point getMouseXY(){
	    if(mouseRect==null){
	        mouseRect = new Rect();
	    }
		getGlobalVisibleRect(mouseRect);
		return new Point(mouseRect.left,mouseRect.top);
	}
	
	/**
	 * Reads the system resources' display metrics, so the size is that of the whole display, not
	 * of this window.
	 */
	final void getScreenWH()
	{
	    final DisplayMetrics dm = Resources.getSystem().getDisplayMetrics();
	    final Rect rect = new Rect(0, 0, dm.widthPixels, dm.heightPixels);
		screenWidth = rect.width();
		screenHeight = rect.height();
	}

	public boolean getMouseEnable()
	{
		return mouseEnabled;
	}

	/**
	 * Each enable call shows the cursor and starts another idle runnable thread. Disabling only
	 * hides it.
	 */
	public void setMouseEnable(boolean enabled){
		mouseEnabled = enabled;
		if(enabled)
		{
		    setVisibility(View.VISIBLE);
            new Thread(new MouseIdleRunnable(this)).start();
		}
		else
		{
			setVisibility(View.GONE);
		}
	}
	
	/**
	 * Bounds are refreshed before the cursor jumps to the default position.
	 */
	public void setParent(View view)
	{             
	    //用作计算鼠标可活动的范围
	    parentView = view;
	    updateParentBounds();
	    setX(defaultX);
	    setY(defaultY);
	}
	
	public void setWebView(WebView webView)
	{
	    this.webView = webView;
	}
	
}
