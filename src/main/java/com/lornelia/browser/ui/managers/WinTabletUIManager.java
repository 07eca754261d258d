/*
 * Runs the browser's tab interface for two layouts at once: a tablet layout (top strip hs_tabs fed
 * by TabAdapter, TabletUrlBar) and a phone layout (MyPhoneUrlBar, bottom navigation buttons,
 * PhoneTabsView list fed by PhoneTabAdapter, PhoneMenu). It builds on the fragment list and
 * current index held by WinBaseTabletUIManager. setupUI finds and wires the bars, and the
 * constructor then attaches both adapters and all button and menu handlers. WebView callbacks
 * (page started or finished, icon, title) update the URL bars, the progress bar and the cached tab
 * views of whichever tab the web view belongs to, found by its fragment's position in
 * mFragmentsList. Adding or closing a tab ends by refreshing both adapters so the two strips stay
 * in step.
 */
package com.lornelia.browser.ui.managers;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.ActionMode;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.lornelia.browser.R;
import com.lornelia.browser.components.BadgedImageView;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.fragments.PhoneStartPageFragment;
import com.lornelia.browser.ui.fragments.StartPageFragment;
import com.lornelia.browser.ui.fragments.WinBaseWebViewFragment;
import com.lornelia.browser.ui.fragments.WinBookmarksFragment;
import com.lornelia.browser.ui.fragments.WinDownloadsListFragment;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.ui.fragments.WinEditBookmarkFragment;
import com.lornelia.browser.ui.fragments.WinHistoryFragment;
import com.lornelia.browser.ui.fragments.WinPhoneWebViewFragment;
import com.lornelia.browser.ui.fragments.WinSettingFragment;
import com.lornelia.browser.ui.views.MaterialDialog;
import com.lornelia.browser.ui.views.MyPhoneUrlBar;
import com.lornelia.browser.ui.views.MyTabView;
import com.lornelia.browser.ui.views.MyTabsScroller;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneTabView;
import com.lornelia.browser.ui.views.PhoneTabsView;
import com.lornelia.browser.ui.views.SettingMenu;
import com.lornelia.browser.ui.views.TabletUrlBar;

import java.io.IOException;
import java.io.InputStream;

// 继承自WinBaseTabletUIManager
public class WinTabletUIManager extends WinBaseTabletUIManager {

    private final static String TAG = WinTabletUIManager.class.getSimpleName();
    WinDLBrowserFragment mMainFragment;
    /**
     * Built on the first shortcut request and then reused by both the phone menu and the tablet
     * URL bar handlers, so only one dialog instance exists per manager.
     */
    MaterialDialog addShortcutToDeskTopDialog = null;
    SharedPreferences mPreferences;
    /**
     * Optional; PhoneTabAdapter calls it with the current web view after each refresh, and only
     * when both the callback and the web view are non-null.
     */
    onCurrentPageSelectLisenter mCallback;
    OnSettingClickedLisenter mOnSettingClickedLisenter;
    /**
     * List inside mPhoneTabsView, fed by mPhoneTabAdapter and scrolled to the current tab whenever
     * the phone list opens or refreshes.
     */
    MyTabsScroller tabsView;
    /**
     * Horizontal top strip, assigned in setupUI and fed by mAdapter.
     */
    MyTabsScroller hs_tabs;
    static {
        // Runs once when the class is loaded, before any instance exists, so every manager of this
        // type starts with no tab animation.
        sAnimationType = AnimationType.NONE; // 初始化动画类型为无动画
    }
    TabAdapter mAdapter; // 定义顶部适配器
    PhoneTabAdapter mPhoneTabAdapter;    // 定义底部页码滚动条的适配器

    // 接受一个fragement参数，构造WinTabletUIManager实例
    public WinTabletUIManager(WinDLBrowserFragment fragment) {
        super(fragment);
        mMainFragment = fragment;
        // Stored so the add-tab handlers can read PREFERENCE_INCOGNITO_BY_DEFAULT at click time
        // rather than once here.
        mPreferences = PreferenceManager.getDefaultSharedPreferences(fragment.getActivity());
        mAdapter=new TabAdapter(this); //实例化顶部页码滚动条的适配器
        // hs_tabs must already be non-null here; in this class it is only assigned in setupUI.
        hs_tabs.setAdapter(mAdapter); // 将适配器对象绑定到顶部页码滚动条
        /**
         * 平板的设置界面布局
         */
        mTabletMenu = (SettingMenu) mMainFragment.getActivity().findViewById(R.id.SettingMenu);
        // The divider is kept so setFullScreenFromPreferences can hide it with the phone bars in
        // portrait full screen.
        divideView=mMainFragment.getActivity().findViewById(R.id.view_divider);

        // Phone-layout views come from the activity; tabsView is looked up inside mPhoneTabsView,
        // so that view has to be present in the layout for the next lines to work.
        mPhoneNaveBar=(LinearLayout) mMainFragment.getActivity().findViewById(R.id.ll_nave_bar);
        mPhoneTabsView=(PhoneTabsView)mMainFragment.getActivity().findViewById(R.id.phone_tabs_view);
        tabsView=(MyTabsScroller)mPhoneTabsView.findViewById(R.id.tabs_scroller);
        mPhoneMenu=(PhoneMenu)mMainFragment.getActivity().findViewById(R.id.phone_menu);
        mAddNewTab=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_add_new_tab);
        mBtnBack=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_back);
        mBtnForword=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_forward);
        mBtnMenu=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_menu_more);
        mBtnLoadHome=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_load_home_page);
        // Built after tabsView is found, so the list can be bound on the next line.
        mPhoneTabAdapter=new PhoneTabAdapter(this);
        tabsView.setAdapter(mPhoneTabAdapter);
        ImageView addTab=(ImageView)mMainFragment.getActivity().findViewById(R.id.iv_add_tab);
        addTab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both add buttons and the menu's new-tab entry open a tab that becomes
                        // current. Whether it is incognito depends on the stored preference at the
                        // moment of the click, defaulting to false.
                        addTab(true,mPreferences.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
                    }
                }
        );
        mAddNewTab.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        addTab(true,mPreferences.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
                    }
                }
        );
        mBtnBack.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WinBaseWebViewFragment mCurrentTabFragment = getCurrentWebViewFragment();
                        // The start-page check comes first, so a tab showing its start page never
                        // passes Back to its web view, even when that web view has history.
                        if (!mCurrentTabFragment.isStartPageShown() && getCurrentWebView().canGoBack()) {
                            getCurrentWebView().goBack();
                        }
                    }
                }
        );
        mBtnForword.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        WinBaseWebViewFragment mCurrentTabFragment = getCurrentWebViewFragment();
                        if (!mCurrentTabFragment.isStartPageShown() && getCurrentWebView().canGoForward()) {
                            getCurrentWebView().goForward();
                        }
                    }
                }
        );
        mBtnLoadHome.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                       loadHomePage();
                    }
                }
        );
        mBtnMenu.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both flags default to false; incognito stays false when there is no
                        // current web view, so the menu can open before any tab exists.
                        boolean incognit=false;
                        boolean IsFullScreen=false;
                        if(getCurrentWebView()!=null)
                            incognit=getCurrentWebView().isPrivateBrowsingEnabled();
                        if(mMainFragment.getUIManager().isFullScreen()){
                            IsFullScreen=true;
                        }
                        mPhoneMenu.start(IsFullScreen,incognit);
                    }
                }
        );
        mPhoneMenu.setOnClickMenuLisenter(
                new PhoneMenu.OnMenuClickedLisenter() {
                    @Override
                    public void onClickedAddNewTab() {
                        addTab(true,mPreferences.getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false));
                    }

                    @Override
                    public void onAddDesktopShortcutClicked() {
                        WinCustomWebView mWebView=getCurrentWebView();
                        // The shortcut is only offered once the page reports 100% progress;
                        // otherwise a long toast shows the web_loading_operarte_tip string.
                        if(mWebView.getProgress()==100) {
                            if (addShortcutToDeskTopDialog == null)
                                addShortcutToDeskTopDialog = new MaterialDialog(mContext);
                            addShortcutToDeskTopDialog
                                    .setTitle(mContext.getString(R.string.tip))
                                    .setMessage(mContext.getString(R.string.addShortcutToDeskTop))
                                    .setPositiveButton(mContext.getString(R.string.OK), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // The web view is fetched again when OK is pressed, so
                                            // the shortcut carries the URL and title of whichever
                                            // tab is current at that moment, not when the dialog
                                            // opened.
                                            WebView mWebView = getCurrentWebView();
                                            Intent intent = new Intent();
                                            // Sent as a broadcast with action
                                            // com.launcher.operate to this app's launcher only,
                                            // carrying the page URL and title under the extra
                                            // keys below.
                                            intent.setAction("com.launcher.operate");
                                            intent.putExtra("AperateType", "BrowserShortCut");
                                            intent.putExtra("BROWSER_URL", mWebView.getUrl());
                                            intent.putExtra("BROWSER_WEB_NAME", mWebView.getTitle());
                                            intent.setPackage(mContext.getPackageName());
                                            mFragment.getActivity().sendBroadcast(intent);
                                            addShortcutToDeskTopDialog.dismiss();
                                        }
                                    })
                                    .setNegativeButton(mContext.getString(R.string.Cancel), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            addShortcutToDeskTopDialog.dismiss();
                                        }
                                    })
                                    .show();
                        }else{
                            Toast.makeText(mFragment.getActivity(), mFragment.getString(R.string.web_loading_operarte_tip),Toast.LENGTH_LONG).show();
                        }
                    }
                    @Override
                    public void onClickedAddNewIncogitoTab() {
                        addTab(true,true);
                    }

                    @Override
                    public void onClickedBookmarks() {
                        // Each screen is added over R.id.container and pushed on the back stack
                        // under its own name, so the Back key removes it and reveals the browser
                        // again.
                        mMainFragment.getActivity().getFragmentManager()
                                .beginTransaction()
                                .add(R.id.container, new WinBookmarksFragment())
                                .addToBackStack("WinBookmarksFragment")
                                .commit();
                    }

                    @Override
                    public void onClickedAddBookmarks() {
                        // Bookmarking, search, sharing and full screen go through the fragment's
                        // UI manager rather than calling this instance directly.
                        mMainFragment.getUIManager().addBookmarkFromCurrentPage();
                    }

                    @Override
                    public void onClickedRecentOpenTab() {

                    }

                    @Override
                    public void onClickedHistory() {
                        mMainFragment.getActivity().getFragmentManager()
                                .beginTransaction()
                                .add(R.id.container, new WinHistoryFragment())
                                .addToBackStack("WinHistoryFragment")
                                .commit();
                    }

                    @Override
                    public void onClickedInThePageToFind() {
                        mMainFragment.getUIManager().startSearch();
                    }

                    @Override
                    public void onClickedShareCurrentPage() {
                        mMainFragment.getUIManager().shareCurrentPage();
                    }

                    @Override
                    public void onClickedDownload() {
                        mMainFragment.getActivity().getFragmentManager()
                                .beginTransaction()
                                .add(R.id.container, new WinDownloadsListFragment())
                                .addToBackStack("WinDownloadsListFragment")
                                .commit();
                    }

                    @Override
                    public void onClickedFullScreen() {
                        mMainFragment.getUIManager().toggleFullScreen();
                    }

                    @Override
                    public void onClickedSetting() {
                        mMainFragment.getActivity().getFragmentManager()
                                .beginTransaction()
                                .add(R.id.container, new WinSettingFragment())
                                .addToBackStack("WinSettingFragment")
                                .commit();
                    }

                    @Override
                    public void onClickedReportProblem() {

                    }

                    @Override
                    public void onClickedPrivateBrowser() {
                        // Private browsing is toggled first, then the stored incognito-by-default
                        // flag is flipped, so tabs opened later from the add buttons follow the
                        // new mode. For example, a stored false becomes true after one tap.
                        mMainFragment.getUIManager().togglePrivateBrowsing();
                        boolean incognitoByDefault=PreferenceManager.getDefaultSharedPreferences(mMainFragment.getActivity()).getBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT", false);
                        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(mMainFragment.getActivity()).edit();
                        editor.putBoolean("PREFERENCE_INCOGNITO_BY_DEFAULT",!incognitoByDefault);
                        // commit() writes synchronously, so the next add-tab click already reads
                        // the new value.
                        editor.commit();

                    }

                    @Override
                    public void onClickedHelp() {

                    }
                }
        );
    }
    // 指定显示索引位置的页
    final void showTabByIndex(final int nextTab, boolean Anim) {
        // mCurrentTabIndex must be a valid index into mFragmentsList. The old tab's web view is
        // paused, and its cached views in both strips are deselected, before the index moves.
        mFragmentsList.get(mCurrentTabIndex).getWebView().onPause(); // 暂停当前页的WebView
        MyTabView tView=mAdapter.getViewAt(mCurrentTabIndex);
        if(tView!=null){
            tView.setSelected(false);
        }
        PhoneTabView tv=mPhoneTabAdapter.getViewAt(mCurrentTabIndex);
        if(tv!=null){
            tv.setSelected(false);
        }
        // showCurrentTab then selects the cached views at the new index, so exactly the old and
        // the new positions change state.
        mCurrentTabIndex = nextTab;
        showCurrentTab(Anim);
    }
    // 更新按钮的可选状态(前进/后退)
    private void updateBackForwardEnabled() {
        // Requires a current web view; the same canGoBack and canGoForward answers drive both the
        // tablet bar and the phone buttons.
        WinCustomWebView webView = getCurrentWebView();
        mUrlBar.setBackEnabled(webView.canGoBack());
        mUrlBar.setForwardEnabled(webView.canGoForward());
        mBtnBack.setEnabled(webView.canGoBack());
        mBtnForword.setEnabled(webView.canGoForward());
    }

    @Override
    // 监听方法,添加新页
    public void addTab(boolean setCurrent, boolean incognito) {
        // The base class adds the tab first, so the URL bar and both adapters see the new list
        // size and current index.
        super.addTab(setCurrent,incognito); // 调用父类addTab方法
        updateUrlBar();                     // 更新URL栏
        mAdapter.notifyDataSetChanged();    // 刷新顶部Tab列表
        mPhoneTabAdapter.notifyDataSetChanged();
    }

    @Override
    // 关闭最后一页回调监听方法
    protected void closeLastTab() {
        // Both strips are refreshed after the base class has closed the last tab, so they rebuild
        // from the shortened list.
        super.closeLastTab();
        mAdapter.notifyDataSetChanged();    // 刷新顶部Tab列表
        mPhoneTabAdapter.notifyDataSetChanged();
    }

    @Override
    //关闭一页的回调监听方法
    protected void closeTabByIndex(final int index) {
        // The base class removes the tab and settles the current index first; the URL bar then
        // shows the tab that is now current.
        super.closeTabByIndex(index); // 调用父类closeTabByIndex方法
        updateUrlBar();               // 更新URL栏
        mAdapter.notifyDataSetChanged();    // 刷新顶部Tab列表
        mPhoneTabAdapter.notifyDataSetChanged();
    }

    @Override
    protected void createStartPageFragment() {
        // The phone start page is used here, and any item clicked on it is loaded through loadUrl
        // into the current tab.
        mStartPageFragment = new PhoneStartPageFragment(); // 创建开屏页
        // 点击页面监听方法
        mStartPageFragment.setOnStartPageItemClickedListener(new StartPageFragment.OnStartPageItemClickedListener() {
            // 加载点击的地址
            @Override
            public void onStartPageItemClicked(String url) { loadUrl(url);}
        });
    }

    @Override
    // 回调方法：当ActionMode结束时隐藏键盘(输入法键盘)
    public void onActionModeFinished(ActionMode mode) {
        // Acts only when onActionModeStarted recorded a mode; it clears that record and hides the
        // soft keyboard using the decor view's window token.
        if (mActionMode != null) {
            mActionMode = null;
            InputMethodManager mInputMethodManager = (InputMethodManager) mFragment.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE); //获取输入法服务
            // 隐藏键盘
            mInputMethodManager.hideSoftInputFromWindow(mFragment.getActivity().getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    @Override
    // 回调方法：当ActionMode开始时记录该ActionMode
    public void onActionModeStarted(ActionMode mode) {
        mActionMode = mode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    // 回调方法：加载Url页面完成
    public void onClientPageFinished(WinCustomWebView webView, String url) {
        super.onClientPageFinished(webView,url);
        // The web view's parent fragment is treated as a phone fragment. Nothing changes when
        // there is no fragment, the tab shows its start page, the view is still loading, or the
        // fragment is no longer in mFragmentsList (index -1).
        Fragment fragment=webView.getParentFragment();
        WinPhoneWebViewFragment frag=(WinPhoneWebViewFragment)fragment;
        if(frag!=null) {
            if (!frag.isStartPageShown()) {
                if (!webView.isLoading()) {
                    int index=mFragmentsList.indexOf(frag);
                    if(-1!=index) {
                        MyTabView tab = mAdapter.getViewAt(index);
                        PhoneTabView pt=mPhoneTabAdapter.getViewAt(index);
                        if (pt != null) {
                            // Only the phone tab's URL is refreshed here; its title and icon
                            // arrive through onReceivedTitle and onReceivedIcon.
                            pt.setUrl(webView.getUrl());
                        }
                    }
                }
            }
        }
    }

    @Override
    // 回调方法：隐藏开屏页
    public void onHideStartPage() {

    }

    @Override
    // 回调方法：监听返回按键返回页面时的操作
    public boolean onKeyBack() {
        // The base class gets Back first. If it does not use the key, the current web view steps
        // back when it has history; otherwise false is returned.
        if (!super.onKeyBack()) {
            WinCustomWebView webView = getCurrentWebView();
            if (webView != null && webView.canGoBack()) {
                webView.goBack();
                return true;
            } else if (isHomePageStartPage() && !isStartPageShownOnCurrentTab()) {}
        } else {
            return true;
        }

        return false;
    }

    @Override
    // 回调方法：监听搜索按键
    public boolean onKeySearch() {
        // Focuses the tablet URL field and shows the phone URL, and always reports the key as
        // handled.
        mUrlBar.setFocusOnUrl();
        mPhoneUrlBar.showUrl();
        return true;
    }

    @Override
    // 回调方法：菜单可见状态改变
    public void onMenuVisibilityChanged(boolean isVisible) {
    }

    @Override
    // 回调方法：更新页面完成时 // 参数:url 页面要跳转的URL
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);         // 调用父类onPageFinished方法
        // Only the current tab drives the shared progress bar and URL bars, so a background tab
        // finishing its load leaves them alone.
        if (webView == getCurrentWebView()) {       // 获取当前的mWebView
            mProgressBar.setProgress(100);          // 设置进度为100
            mProgressBar.setVisibility(View.INVISIBLE);
            mUrlBar.setUrl(url);                    // 设置URL
            mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh); //刷新
            mPhoneUrlBar.setUrl(url);               // 设置URL
            mPhoneUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
            updateBackForwardEnabled();             // 更新是否可以前进后退状态
        }
    }

    @Override
    // 回调方法：开始加载页面时 // 参数1:webView 当前页面view 参数2:url 页面要跳转的URL 参数3:favicon 网站ico图标
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        if (webView == getCurrentWebView()) {     // 获取当前的mWebView
            // A new load resets progress to 0 and turns the reload button into a stop button until
            // onPageFinished restores it.
            mProgressBar.setProgress(0);          // 设置进度为0
            mProgressBar.setVisibility(View.VISIBLE);
            mUrlBar.setUrl(url);                  // 设置URL
            mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop); //网址加载时为终止
            mPhoneUrlBar.setUrl(url);                  // 设置URL
            mPhoneUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop);
            updateBackForwardEnabled();           // 更新是否可以前进后退状态
        }
        // This part runs for any tab, current or not. Its cached views in both strips get the
        // launcher icon as a placeholder favicon until onReceivedIcon replaces it, and the phone
        // view also gets the new URL.
        WinCustomWebView view=(WinCustomWebView)webView;
        Fragment fragment = view.getParentFragment();
        WinPhoneWebViewFragment frag = (WinPhoneWebViewFragment) fragment;
        if (frag != null) {
            int index = mFragmentsList.indexOf(frag);
            if (-1 != index) {
                MyTabView tab = mAdapter.getViewAt(index);
                if (tab != null) {
                    Resources res = WinDLBrowserActivity.getActivityContext().getResources(); // 初始化资源管理器
                    if (res != null) {
                        // Each placeholder is decoded from the raw resource and the stream is
                        // closed straight away; a close failure is only printed.
                        InputStream in = res.openRawResource(R.drawable.ic_launcher); // 获取加载默认的图片
                        tab.setFavicon(BitmapFactory.decodeStream(in)); // 加载默认显示的图片
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
                PhoneTabView pt = mPhoneTabAdapter.getViewAt(index);
                if (pt != null) {
                    pt.setUrl(url);
                    Resources res = WinDLBrowserActivity.getActivityContext().getResources(); // 初始化资源管理器
                    if (res != null) {
                        InputStream in = res.openRawResource(R.drawable.ic_launcher); // 获取加载默认的图片
                        pt.setFavicon(BitmapFactory.decodeStream(in)); // 加载默认显示的图片
                        try {
                            in.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }
    }

    @Override
    // 回调方法：接收到网站图标时
    public void onReceivedIcon(WebView webView, Bitmap favicon) {
        WinCustomWebView view=(WinCustomWebView)webView;
        Fragment fragment=view.getParentFragment();
        WinPhoneWebViewFragment frag=(WinPhoneWebViewFragment)fragment;
        if (frag != null) {
            // Icons reported while a tab shows its start page are ignored, so it keeps the
            // launcher icon that PhoneTabAdapter gives start pages.
            if (!frag.isStartPageShown()) {
                int index = mFragmentsList.indexOf(frag);
                if (-1 != index) {
                    MyTabView tab = mAdapter.getViewAt(index);
                    if (tab != null)
                        tab.setFavicon(favicon);

                    PhoneTabView pt = mPhoneTabAdapter.getViewAt(index);
                    if (pt != null) {
                        pt.setFavicon(favicon);
                    }
                }
            }
        }
    }

    @Override
    // 回调方法：接收到页面标题时 /参数2 title 页面标题
    public void onReceivedTitle(WebView webView, String title) {
        // The title is not set on the cached views directly; both adapters are refreshed instead,
        // and the rebuilt views read the title from their web views.
        super.onReceivedTitle(webView, title);  // 调用父类方法
        /**
         * 通知更新标签列表数据内容
         */
        mAdapter.notifyDataSetChanged();   // 当数据发生变化时，要调用此方法来通知adapter刷新View缓存
        mPhoneTabAdapter.notifyDataSetChanged();
    }

    @Override
    // 回调方法：显示开屏页
    public void onShowStartPage() {
        // Refreshing both adapters lets the affected tab redraw with the start-page label and
        // icon.
        super.onShowStartPage();
        mAdapter.notifyDataSetChanged();  // 当数据发生变化时，要调用此方法来通知adapter刷新View缓存
        mPhoneTabAdapter.notifyDataSetChanged();
    }

    @Override
    // 回调方法：触摸事件，不做处理
    public boolean onTouch(View v, MotionEvent event) {

        // Returning false leaves the touch unconsumed, so the view's own handling still runs.
        return false;
    }

    @Override
    // 设置全屏模式
    protected void setFullScreenFromPreferences() {
        // The exit button, when present, is shown only in full screen and hidden otherwise.
        boolean bFullScreen = isFullScreen(); // 判断是否全屏
        /**
         * 主动退出全屏按钮
         "mExitFullScreen" 如果显示的话，在全屏必显示
         在不是全屏状态下必隐藏
         */
        if (mExitFullScreen != null)
            mExitFullScreen.setVisibility(bFullScreen ? View.VISIBLE : View.GONE);

        // Outside TV mode, which bars are toggled depends on
        // WinDLBrowserFragment.SCREEN_ORIENTATION. Landscape hides the top strip and tablet URL
        // bar; portrait hides the phone URL bar, divider and bottom navigation bar. TV mode
        // toggles the tablet bars whatever the orientation.
        boolean isTv=PreferenceManager.getDefaultSharedPreferences(mFragment.getActivity()).getBoolean("PREFERENCE_IS_TV", false);
        if(!isTv){
            if(WinDLBrowserFragment.SCREEN_ORIENTATION==Configuration.ORIENTATION_LANDSCAPE){
                if(mTopBar!=null)
                    mTopBar.setVisibility(bFullScreen ? View.GONE : View.VISIBLE); // 全屏时，不显示上边的Tab列表
                if(mUrlBar!=null)
                    mUrlBar.setVisibility(bFullScreen ? View.GONE : View.VISIBLE); // 全屏时，不显示URL栏

            }
            if(WinDLBrowserFragment.SCREEN_ORIENTATION==Configuration.ORIENTATION_PORTRAIT){

                if(mPhoneUrlBar!=null)mPhoneUrlBar.setVisibility(bFullScreen?View.GONE:View.VISIBLE);
                if(divideView!=null)divideView.setVisibility(bFullScreen?View.GONE:View.VISIBLE);
                if(mPhoneNaveBar!=null)mPhoneNaveBar.setVisibility(bFullScreen?View.GONE:View.VISIBLE);
            }
        }else{
            if(mTopBar != null) mTopBar.setVisibility(bFullScreen ? View.GONE : View.VISIBLE); // 全屏时，不显示上边的Tab列表
            if(mUrlBar != null)mUrlBar.setVisibility(bFullScreen ? View.GONE : View.VISIBLE);
        }
    }
    // 设置当前页view监听器
    public void setOnCurrentPageLisenter(onCurrentPageSelectLisenter callback){
        mCallback=callback;
    }
    // 设置设置按钮监听器
    public void setOnSetingClickedLisenter(OnSettingClickedLisenter lisenter){
        mOnSettingClickedLisenter=lisenter;
    }
    @Override
    protected void setupUI() {
        // 查找WebView加载进度显示
        mProgressBar = (ProgressBar)mFragment.getActivity().findViewById(R.id.WebViewProgress);
        /**
         * 查找主动退出全屏按钮
         * 点击该按钮后，取消全屏显示
         */
        mExitFullScreen = (ImageView) mFragment.getActivity().findViewById(R.id.ExitFullScreen);
        // Lets the user leave full screen even though the bars holding the menu are hidden.
        mExitFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFullScreen();   // 切换全屏/退出全屏状态
            }
        });
        // 初始化平板的UrlBar  url控件
        mUrlBar = (TabletUrlBar) mFragment.getActivity().findViewById(R.id.UrlBar);
        // 回调方法：响应TabletUrlBar中点击事件
        mUrlBar.setEventListener(new TabletUrlBar.OnTabletUrlBarEventListener() {
            @Override
            public void onBackClicked() {
                // Same start-page rule as the phone Back button: history is only used when the tab
                // shows a real page.
                WinBaseWebViewFragment fragment = getCurrentWebViewFragment();
                if (!fragment.isStartPageShown() && getCurrentWebView().canGoBack()) {
                    getCurrentWebView().goBack();
                }
            }

            @Override
            public void onBookmarksClicked() {
                openBookmarksActivityForResult();
            }

            @Override
            public void onDownloadClicked() {
                mFragment.getActivity().getFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, new WinDownloadsListFragment())
                        .addToBackStack("WinDownloadsListFragment")
                        .commit();
            }

            @Override
            public void onForwardClicked() {
                WinBaseWebViewFragment fragment = getCurrentWebViewFragment();
                if (!fragment.isStartPageShown() && getCurrentWebView().canGoForward()) {
                    getCurrentWebView().goForward();
                }
            }

            @Override
            public void onGoStopReloadClicked() {
                // If the user edited the URL text, the button loads that text; otherwise it stops
                // a load in progress, or reloads a finished page.
                if (mUrlBar.isUrlChangedByUser()) {
                    loadCurrentUrl();
                } else {
                    if (getCurrentWebView().isLoading()) {
                        getCurrentWebView().stopLoading();
                    } else {
                        getCurrentWebView().reload();
                    }
                }
            }

            @Override
            public void onHomeClicked() {
                loadHomePage();
            }

            @Override
            public void onUrlValidated() {
                loadCurrentUrl();
            }

            @Override
            public void onAddBookmarkFromCurrentPage() {
                FragmentManager fm =mFragment.getActivity().getFragmentManager();
                FragmentTransaction newTransaction = fm.beginTransaction();

                // The editor receives the current page's title and URL, read at click time,
                // together with an id of -1L.
                Bundle mBundle = new Bundle();
                mBundle.putLong("EXTRA_ID", -1L);
                mBundle.putString("EXTRA_LABEL", getCurrentWebView().getTitle());
                mBundle.putString("EXTRA_URL", getCurrentWebView().getUrl());

                newTransaction.add(R.id.container, WinEditBookmarkFragment.newInstance(mBundle)).addToBackStack("WinEditBookmarkFragment").commit();
            }

            @Override
            public void onShareCurrentPage() {
                mMainFragment.getUIManager().shareCurrentPage();
            }

            @Override
            public void onAddDesktopShortcutClicked() {
                WinCustomWebView mWebView=getCurrentWebView();
                // Same progress check and dialog as the phone menu entry, sharing the one
                // addShortcutToDeskTopDialog instance.
                if(mWebView.getProgress()==100) {
                    if (addShortcutToDeskTopDialog == null)
                        addShortcutToDeskTopDialog = new MaterialDialog(mContext);
                    addShortcutToDeskTopDialog.setTitle(mContext.getString(R.string.tip))
                            .setMessage(mContext.getString(R.string.addShortcutToDeskTop))
                            .setPositiveButton(mContext.getString(R.string.OK), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    WebView mWebView = getCurrentWebView();
                                    Intent intent = new Intent();
                                    intent.setAction("com.launcher.operate");
                                    intent.putExtra("AperateType", "BrowserShortCut");
                                    intent.putExtra("BROWSER_URL", mWebView.getUrl());
                                    intent.putExtra("BROWSER_WEB_NAME", mWebView.getTitle());
                                    intent.setPackage(mContext.getPackageName());
                                    mFragment.getActivity().sendBroadcast(intent);
                                    addShortcutToDeskTopDialog.dismiss();
                                }
                            })
                            .setNegativeButton(mContext.getString(R.string.Cancel), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    addShortcutToDeskTopDialog.dismiss();
                                }
                            })
                            .show();
                }else{
                    Toast.makeText(mFragment.getActivity(), mFragment.getString(R.string.web_loading_operarte_tip),Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onSettingMenuClicked() {
                // The setting listener is optional; without one the button does nothing.
                if(mOnSettingClickedLisenter!=null){
                    mOnSettingClickedLisenter.clickSetting();
                }
            }
        });
        // 查找出显示tab的容器
        mTopBar = (RelativeLayout) mFragment.getActivity().findViewById(R.id.rl_tabs); // 查找bar
        // 初始化显示tab
        hs_tabs=(MyTabsScroller)mTopBar.findViewById(R.id.hs_tabs); // 查找hs_tabs
        // The top strip is laid out horizontally before the base setup runs.
        hs_tabs.setOrientation(LinearLayout.HORIZONTAL);                // 设置展现方式
        /**
         * 初始化滚动条显示view和 url栏
         */
        mPhoneUrlBar = (MyPhoneUrlBar) mFragment.getActivity().findViewById(R.id.PhoneUrlBar);
        // The favicon badge also counts tabs: it starts at 1 and updateUrlBar sets it to the size
        // of mFragmentsList.
        mFaviconView = (BadgedImageView) mPhoneUrlBar.findViewById(R.id.FaviconView);
        mFaviconView.setValue(1);
        mPhoneUrlBar.setOnPhoneUrlbarEventLisenter(
                new MyPhoneUrlBar.OnPhoneUrlBarEventLisenter() {
                    @Override
                    public void OnClickedMoreTab() {
                        // Opens the phone tab list and scrolls it to the current tab, animated.
                        mPhoneTabsView.start();
                        tabsView.snapToSelected(mCurrentTabIndex,true);
                    }

                    @Override
                    public void OnClickedUrlBarGoStopReload() {
                        // The choice between loading and stop/reload uses
                        // mUrlBar.isUrlChangedByUser(), the tablet bar's edited flag.
                        if (mUrlBar.isUrlChangedByUser()) {
                            loadCurrentUrl();
                        } else {
                            if (getCurrentWebView().isLoading()) {
                                getCurrentWebView().stopLoading();
                            } else {
                                getCurrentWebView().reload();
                            }
                        }
                    }

                    @Override
                    public void OnUrlValidated() {
                        // The phone bar's own text is loaded through loadUrl.
                        loadUrl(mPhoneUrlBar.getUrl());
                    }
                }
        );
        // The base setup runs last, after every view above has been assigned.
        super.setupUI(); // 调用父类实现UI
    }

    @Override
    // 展现当前页面并标记为选中
    protected void showCurrentTab(boolean Anim) {
        // After the base class shows the tab, the cached views at the new index are selected;
        // either may be null if that strip has not built it yet.
        super.showCurrentTab(Anim); // 调用父类showCurrentTab方法
        MyTabView tab=mAdapter.getViewAt(mCurrentTabIndex);
        if(tab!=null){
            tab.setSelected(true);
        }
        PhoneTabView ptv=mPhoneTabAdapter.getViewAt(mCurrentTabIndex);
        if(ptv!=null){
            ptv.setSelected(true);
        }
    }
    @Override
    // 更新URL栏
    protected void updateUrlBar() {
        WinBaseWebViewFragment frag = getCurrentWebViewFragment();
        WinCustomWebView webView;
        // A tab showing its start page is handled like having no web view: URL bars cleared, back
        // and forward disabled, progress hidden.
        if ((frag != null) && (frag.isStartPageShown())) {
            webView = null;
        } else {
            webView = getCurrentWebView();
        }
        if (webView != null) {
            String url = webView.getUrl();
            // An empty URL is handled like null, so neither bar shows blank text left over from a
            // page.
            if ((url != null) && (!url.isEmpty())) {
                mUrlBar.setUrl(url);
                mPhoneUrlBar.setUrl(url);
            } else {
                mUrlBar.setUrl(null);
                mPhoneUrlBar.setUrl(null);
            }
            // A tab still loading shows its current progress and the stop icon; a finished tab
            // hides the bar and shows reload.
            if (webView.isLoading()) {
                mProgressBar.setProgress(webView.getProgress());
                mProgressBar.setVisibility(View.VISIBLE);
                mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop);
                mPhoneUrlBar.setGoStopReloadImage(R.drawable.ic_refresh_stop);
            } else {
                mProgressBar.setVisibility(View.GONE);
                mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
                mPhoneUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
            }
            updateBackForwardEnabled();
        } else {
            mUrlBar.setUrl(null);
            mUrlBar.setBackEnabled(false);
            mUrlBar.setForwardEnabled(false);
            mPhoneUrlBar.setUrl(null);
            mBtnBack.setEnabled(false);
            mBtnForword.setEnabled(false);
            mProgressBar.setVisibility(View.GONE);
        }
        // The badge always shows the tab count, for example 3 with three tabs open, and the
        // private indicator is false when there is no current fragment.
        mFaviconView.setValue(mFragmentsList.size());
        mUrlBar.setPrivateBrowsingIndicator(frag != null ? frag.isPrivateBrowsingEnabled() : false);
    }

    // 设置按钮点击监听器
    public interface OnSettingClickedLisenter {
        /**
         * Called from the tablet URL bar's setting menu button, when a listener has been set.
         */
        public void clickSetting();
    }

    // 当前页切换监听器
    public interface onCurrentPageSelectLisenter {
        /**
         * Called by PhoneTabAdapter after each refresh, with the current web view.
         */
        public void onCurrentPage(WinCustomWebView mFragment);
    }
}
