/*
 * Shows a horizontal row of app icons, one child view per entry in an in-memory list, and keeps
 * the list and its views in step. Entries come in through addApp, through a built-in browser entry
 * added at construction or reset, or through a delayed task when the distribution config has not
 * loaded yet. Each icon's touch handler lets the user drag it upwards: it fades as it rises and is
 * removed once it passes a threshold. A short drag sets a flag that suppresses the click that
 * follows. A real tap goes to the registered listener.
 */
package com.lornelia.boxpc.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lornelia.boxpc.config.AppConfig;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.ClickDebounce;
import com.lornelia.boxpc.utils.LauncherUtils;
import com.lornelia.boxpc.utils.NetworkUtils;
import com.lornelia.utils.common.ImageLoader;
import com.lornelia.utils.common.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xutils.common.util.DensityUtil;

class NavBarApps extends LinearLayout implements View.OnClickListener, View.OnTouchListener {
   private List<AppInfo> apps;
   private Context context;
   /**
    * Set by finishDrag and read by onClick, so a tap is ignored if the last touch on an icon moved
    * it 3px or more.
    */
   private boolean dragged;
   /**
    * The icon's Y when the touch began. It is the snap-back target and the baseline for both the
    * fade and the removal threshold.
    */
   private float downViewY;
   private AppInfoListener listener;
   final NavBarAppsView owner;
   /**
    * Icon width and height in pixels. Zero means not yet read, so addAppView loads it from
    * resources once and then caches it.
    */
   protected int itemSize;
   /**
    * Raw screen Y of the previous touch event, so each move applies only the change since then.
    */
   private float touchRawY;

   public NavBarApps(NavBarAppsView owner, Context context) {
      this(owner, context, null);
   }

   public NavBarApps(NavBarAppsView owner, Context context, AttributeSet attrs) {
      this(owner, context, attrs, 0);
   }

   @SuppressLint({"NewApi"})
   public NavBarApps(NavBarAppsView owner, Context context, AttributeSet attrs, int defStyle) {
      super(context, attrs, defStyle);
      this.dragged = false;
      this.owner = owner;
      this.context = context;
      this.apps = new ArrayList();
      // Runs last because it may append to apps, which must already exist.
      this.initSystemAppUI();
   }

   /**
    * Matches by id, not by object identity, and returns the first position whose id equals info's.
    */
   private int indexOfApp(AppInfo info) {
      for(int index = 0; index < this.apps.size(); ++index) {
         AppInfo current = this.apps.get(index);
         if(info.getId().equals(current.getId())) {
            return index;
         }
      }

      return -1;
   }

   private void addAppView(AppInfo info) {
      View view = this.inflate(this.context, 2130903282, null);
      ImageView icon = (ImageView)view.findViewById(2131756052);
      // Type "101" is the browser entry and uses a bundled drawable. Other types load their icon
      // from a remote image path.
      if("101".equals(info.getApptype())) {
         icon.setImageResource(2130837727);
      } else {
         String url = "http://media.example" + info.getPngurl();
         ImageLoader.getInstance().display(this.context, icon, url);
      }

      // The tag carries the AppInfo that onClick, finishDrag and removeApp read back from the
      // view.
      view.setTag(info);
      view.setOnClickListener(this);
      view.setOnTouchListener(this);
      if(this.itemSize == 0) {
         this.itemSize = this.context.getResources().getDimensionPixelSize(2131296256);
      }

      LayoutParams params = new LayoutParams(this.itemSize, this.itemSize);
      params.leftMargin = DensityUtil.dip2px(5.0F);
      view.setLayoutParams(params);
      this.addView(view);
   }

   private float computeAlpha(float y) {
      // Fades linearly over 60px of upward travel: with downViewY 100 and y 70, (60 - 30) / 60 =
      // 0.5, and alpha reaches 0 at y 40.
      return (60.0F - (this.downViewY - y)) / 60.0F;
   }

   private String defaultBrowserUrl() {
      return PreferenceManager.getDefaultSharedPreferences(this.getContext()).getString("PREFERENCE_HOME_PAGE", "http://www.2345.com/?36033");
   }

   // Dragging an icon more than 60px upwards removes the app; otherwise it snaps back.
   private boolean finishDrag(View view) {
      // The 5px allowance means a 56px lift already removes the app: 56 + 5 = 61 > 60.
      if(this.downViewY - view.getY() + 5.0F > 60.0F) {
         AppInfo tag = (AppInfo)view.getTag();
         if(tag != null) {
            this.removeApp(tag.getId());
         }

         // Returning true consumes the ACTION_UP, so the removed icon does not also fire a click.
         return true;
      } else {
         if(Math.abs(this.downViewY - view.getY()) < 3.0F) {
            this.dragged = false;
         } else {
            this.dragged = true;
         }

         view.setY(this.downViewY);
         view.setAlpha(1.0F);
         return false;
      }
   }

   private void moveViewBy(View view, float dy) {
      float newY = view.getY() + dy;
      // Moves that would put the icon below its starting Y are dropped entirely, not clamped, so
      // the icon only travels upward.
      if(newY <= this.downViewY) {
         view.setY(newY);
         view.setAlpha(this.computeAlpha(view.getY()));
      }

   }

   /**
    * Recreates every child from apps in list order, so view positions match list indexes.
    */
   private void rebuildViews() {
      this.removeAllViews();

      for(int index = 0; index < this.apps.size(); ++index) {
         this.addAppView(this.apps.get(index));
      }

   }

   public int addApp(AppInfo info) {
      byte notAdded = -1;
      int index;
      // For local apps, an existing entry's index is returned. The listed built-in start names are
      // never added, and any other name is appended. Both of these cases return -1.
      if(info.getAndroid_local() == 1) {
         index = this.indexOfApp(info);
         if(index != -1) {
            return index;
         } else {
            String startName = info.getStart_name();
            index = notAdded;
            if(!"localphone".equals(startName)) {
               if("localmusic".equals(startName)) {
                  index = notAdded;
               } else if("localphoto".equals(startName)) {
                  index = notAdded;
               } else if("localmail".equals(startName)) {
                  index = notAdded;
               } else if("localsms".equals(startName)) {
                  index = notAdded;
               } else if("phoneyunpc".equals(startName)) {
                  index = notAdded;
               } else if("local360Game".equals(startName)) {
                  index = notAdded;
               } else {
                  this.apps.add(info);
                  this.addAppView(info);
                  index = notAdded;
               }
            }

            return index;
         }
      } else if("101".equals(info.getApptype()) && info.getScreen().equals("0")) {
         for(index = 0; index < this.apps.size(); ++index) {
            if("101".equals(this.apps.get(index).getApptype())) {
               return index;
            }
         }

         this.apps.add(info);
         this.addAppView(info);
         return -2;
      } else {
         return -1;
      }
   }

   public void removeApp(String id) {
      Iterator iterator;
      // The browser alias is handled only when showNavBarBrowser is "0". It removes the first
      // "101" entry and swaps id for that entry's id, so the view loop at the end finds the
      // matching icon.
      if("browser_id".equals(id)) {
         if(!AppConfig.showNavBarBrowser.equals("0")) {
            return;
         }

         iterator = this.apps.iterator();

         while(true) {
            if(iterator.hasNext()) {
               AppInfo info = (AppInfo)iterator.next();
               if(!"101".equals(info.getApptype())) {
                  continue;
               }

               id = info.getId();
               // Removing through the list and then breaking at once means the iterator is never
               // advanced after the change.
               this.apps.remove(info);
               break;
            }
            break;
         }
      } else if("com.lornelia.homecloudpc.CloudShop_ID".equals(id)) {
         iterator = this.apps.iterator();

         while(true) {
            if(iterator.hasNext()) {
               AppInfo market = (AppInfo)iterator.next();
               if(!"localmarket".equals(market.getStart_name())) {
                  continue;
               }

               this.apps.remove(market);
               break;
            }
            break;
         }

         for(int index = 0; index < this.getChildCount(); ++index) {
            View child = this.getChildAt(index);
            AppInfo tag = (AppInfo)child.getTag();
            if(tag != null && "localmarket".equals(tag.getStart_name())) {
               this.removeView(child);
               return;
            }
         }

         return;
      } else {
         iterator = this.apps.iterator();

         while(iterator.hasNext()) {
            AppInfo info = (AppInfo)iterator.next();
            if(info.getId().equals(id)) {
               this.apps.remove(info);
               break;
            }
         }
      }

      // Removes only the first child whose tagged id matches the resolved id.
      for(int index = 0; index < this.getChildCount(); ++index) {
         View child = this.getChildAt(index);
         AppInfo tag = (AppInfo)child.getTag();
         if(tag != null && tag.getId().equals(id)) {
            this.removeView(child);
            break;
         }
      }

   }

   /**
    * After clearing, the row is repopulated through initSystemAppUI, which may add the browser
    * entry now or after the delay.
    */
   public void resetApps() {
      this.apps.clear();
      this.removeAllViews();
      this.initSystemAppUI();
   }

   public void setListener(AppInfoListener listener) {
      this.listener = listener;
   }

   protected void initSystemAppUI() {
      // Once config is loaded, the browser entry depends on the flag. Without config, an online
      // device defers the decision by 500ms, while an offline one adds the browser entry
      // unconditionally.
      if(AppConfig.distrConfigLoaded) {
         LogUtil.log("dev1", "GetConfigFlag -->true");
         if(!AppConfig.showNavBarBrowser.equals("0")) {
            LogUtil.log("dev1", "show broswer");
            this.addBrowserEntry();
         }
      } else {
         LogUtil.log("dev1", "GetConfigFlag -->false");
         if(NetworkUtils.isNetworkAvailable(this.context)) {
            LogUtil.log("dev1", "GetConfigFlag have net");
            LauncherUtils.scheduleOnce(new InitSystemAppTask(this), 500L);
         } else {
            this.addBrowserEntry();
         }
      }

   }

   @Override
   public void onClick(View view) {
      // Clicks on views outside this row, or right after a drag, are ignored. ClickDebounce drops
      // fast repeats.
      if(this.indexOfChild(view) != -1 && !this.dragged) {
         if(!ClickDebounce.isFastClick()) {
            if(this.listener != null) {
               AppInfo tag = (AppInfo)view.getTag();
               this.listener.onAppSelected(tag);
            }
         }

      }
   }

   @Override
   public boolean onTouch(View view, MotionEvent event) {
      // Each move applies the raw Y change since the previous event.
      switch(event.getAction()) {
      case MotionEvent.ACTION_DOWN:
         this.touchRawY = event.getRawY();
         this.downViewY = view.getY();
         // Returning false lets the view's own touch handling continue, so the later click still
         // reaches onClick.
         return false;
      case MotionEvent.ACTION_UP:
         return this.finishDrag(view);
      case MotionEvent.ACTION_MOVE:
         this.moveViewBy(view, event.getRawY() - this.touchRawY);
         this.touchRawY = event.getRawY();
         return false;
      default:
         return false;
      }
   }

   /**
    * Builds a local "101" entry with a fixed id and the saved home page, falling back to a
    * built-in default. It then rebuilds all views instead of appending one.
    */
   private void addBrowserEntry() {
      AppInfo info = new AppInfo();
      info.setId("system_browser_id");
      info.setAndroid_local(1);
      info.setScreen("0");
      info.setUrl(this.defaultBrowserUrl());
      info.setApptype("101");
      info.setIs_install("0");
      this.apps.add(info);
      this.rebuildViews();
   }
}
