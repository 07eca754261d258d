/*
 * Keeps the browser's open tabs as an ordered list of web view fragments, mirrored in a UUID map,
 * with an index marking the current tab. It places either that tab's fragment or one shared start
 * page fragment into the web view container. Adding, closing and switching tabs update the list,
 * map and index together, then show the current tab and refresh the url bar. Closing the only
 * remaining tab hides the browser and broadcasts a close intent instead. Subclasses build the
 * start page fragment and decide how the url bar is refreshed.
 */
package com.lornelia.browser.ui.managers;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ActionMode;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.lornelia.browser.R;
import com.lornelia.browser.components.BadgedImageView;
import com.lornelia.browser.components.WinCustomWebView;
import com.lornelia.browser.controllers.WinController;
import com.lornelia.browser.ui.activities.WinDLBrowserActivity;
import com.lornelia.browser.ui.fragments.WinBaseWebViewFragment;
import com.lornelia.browser.ui.fragments.WinDLBrowserFragment;
import com.lornelia.browser.ui.fragments.WinPhoneWebViewFragment;
import com.lornelia.browser.ui.views.MyPhoneUrlBar;
import com.lornelia.browser.ui.views.PhoneMenu;
import com.lornelia.browser.ui.views.PhoneTabsView;
import com.lornelia.browser.ui.views.SettingMenu;
import com.lornelia.browser.ui.views.TabletUrlBar;
import com.lornelia.browser.utils.L;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 类 {@link WinBaseTabletUIManager} 管理浏览器的大部分图形化用户界面功能。 其中包括管理标签
 * <p/>
 * 这个基类只实现了一些功能， 而子类是根据不同的界面来继承这个类
 * <p/>
 */
public abstract class WinBaseTabletUIManager extends WinBaseUIManager {

    /**
     * 当一个{@link WinBaseWebViewFragment}显示在屏幕上， 不同的动画效果可以应用。
     *
     * @see WinBaseTabletUIManager#sAnimationType
     * @see WinBaseTabletUIManager#setCurrentFragment(Fragment, AnimationType)
     */
    public enum AnimationType {
        /** 没有动画 */
        NONE,
        /** {@link Fragment}逐渐显现 */
        FADE
    }

    /**
     * Log tag used by the back stack tracing in addTab.
     */
    private static final String TAG = "WinBaseTabletUIManager";

    /**
     * @see AnimationType
     */
    protected static AnimationType sAnimationType;

    /**
     * 索引当前显示的Fragment
     */
    protected int mCurrentTabIndex = -1;

    /**
     * 当前要显示的 fragment
     */
    protected Fragment mCurrentFragment = null;

    /**
     * 浏览器标记webview标签
     */
    protected List<WinPhoneWebViewFragment> mFragmentsList = new ArrayList<WinPhoneWebViewFragment>();

    /**
     * 用于在 UUID与webview fragment之间进行映射的映射
     */
    protected Map<UUID, WinPhoneWebViewFragment> mFragmentsMap = new HashMap<UUID, WinPhoneWebViewFragment>();


    /**
     * 操作bar中显示的连接文字编辑器
     */
    protected TabletUrlBar mUrlBar;

    /**
     * 操作网站图标的图像视图
     */
    protected BadgedImageView mFaviconView;

    /**
     * 显示页面加载状态
     */
    protected ProgressBar mProgressBar;

    /**
     * 一个栏，以显示用于操作标签的操作按钮
     */
    protected LinearLayout mPhoneNaveBar;

    /**
     * Top bar layout; no code shown here reads or writes it.
     */
    protected RelativeLayout mTopBar;

    /**
     * 显示标签
     */
    protected PhoneTabsView mPhoneTabsView;

    /**
     * 点击操作按钮打开的菜单
     */
    protected PhoneMenu mPhoneMenu;

    /**
     * 导航操作按钮
     */
    protected ImageView mAddNewTab , mExitFullScreen , mBtnBack , mBtnForword , mBtnMenu , mBtnLoadHome;
    /**
     * Divider view exposed to subclasses; unused in the code shown here.
     */
    protected View divideView ;

    /**
     * Settings menu exposed to subclasses; unused in the code shown here.
     */
    protected SettingMenu mTabletMenu;
    /**
     * mActionMode不为空时显示一个中断栏。
     * 这样就可以处理长点击的动作模式，比如选择word并显示复制/复制事件
     */
    protected ActionMode mActionMode;

    /**
     * 地址监听文本框
     */
    protected MyPhoneUrlBar mPhoneUrlBar;
    /**
     * Only passes the hosting browser fragment to the parent, which supplies mFragment,
     * mFragmentManager and mStartPageFragment used throughout.
     */
    public WinBaseTabletUIManager( WinDLBrowserFragment frag) {
        super(frag);
    }

    /**
     * 添加一个新的标签，在运行时使用
     *
     * @param url          加载url，为"about:start"时显示启动页
     * @param background   值为true值将后台打开新的标签
     * @param isPrivateTab 如果隐私打开，则为true，否则为false
     */
    @Override
    public void addTab(String url, boolean background, boolean isPrivateTab) {
        // Used as a flag: it is nonzero only when the tab was requested with the start page marker
        // url.
        int mCount  = 0 ;
        // The marker url is replaced by null so the new fragment loads nothing and the start page
        // is shown over it instead.
        if("about:start".equals(url)){
            mCount ++;
            url = null;
        }
        //添加新的选项卡WebviewFragment
        WinPhoneWebViewFragment webViewFragment = new WinPhoneWebViewFragment();
        // The fragment must be initialised before insertion because its UUID is read on the next
        // lines to key the map.
        webViewFragment.init(this, isPrivateTab, url);
        // Inserts right after the current tab; with no tabs the index is -1, so the first tab goes
        // to position 0. Example: three tabs with current index 1 put the new tab at position 2.
        mFragmentsList.add(mCurrentTabIndex + 1, webViewFragment);
        mFragmentsMap.put(webViewFragment.getUUID(), webViewFragment);
        // A background start page tab only gets flagged; the start page fragment is created now so
        // it exists once the tab is later shown.
        if (background && mCount != 0) {
            webViewFragment.setStartPageShown(true);
            if(mStartPageFragment == null){
                createStartPageFragment();
            }
        }
        if (!background) {
            // Moves the current index onto the just inserted tab, e.g. from 1 to 2, so
            // getCurrentWebView below returns the new tab's view.
            mCurrentTabIndex++;
            if(mCount != 0){
                webViewFragment.setStartPageShown(true);
                if(mStartPageFragment == null){
                    createStartPageFragment();
                }
                setCurrentFragment(mStartPageFragment, sAnimationType);
                onShowStartPage();
            }else{
                webViewFragment.setStartPageShown(false);
                setCurrentFragment(webViewFragment, sAnimationType);
            }
            WinCustomWebView newWebView = getCurrentWebView();
            if (!newWebView.isPrivateBrowsingEnabled()) {
                WinController.getInstance().getAddonManager().onTabSwitched(mFragment.getActivity(), newWebView);
            }
        }

        // If a settings, history, bookmarks, downloads or similar screen is on the back stack, the
        // stack is popped back to the browser fragment so the new tab is visible.
        final FragmentManager fm = mFragment.getActivity().getFragmentManager();

        int backcount = fm.getBackStackEntryCount();
        L.e(TAG , "-fragBackStackSize-->" + backcount );
        boolean pop = false;
        for(int i = 0 ; i < backcount ; i ++){
            String fragName = fm.getBackStackEntryAt(i).getName();
            L.e(TAG , "-backFragName-->" + fragName);
            // Reassigned on each entry; the loop stops at the first matching name, so at most one
            // pop happens.
            pop =
                    fragName.equals("WinDownloadsListFragment")||//下载 ;
                            fragName.equals("WinSettingFragment") ||//设置
                            fragName.equals("WinHistoryFragment")||//历史
                            fragName.equals("WinBookmarksFragment")||//书签
                            fragName.equals("WinEditBookmarkFragment") //编辑书签
                            ||fragName.equals("WinHomeSettingFragment")||
                            fragName.equals("WinSearchEngineFragment") || fragName.equals("WinFontSizeFragment") ;
            if(pop){
                // Flag 0 pops the entries above the named browser fragment entry but keeps that
                // entry itself.
                fm.popBackStack("WinDLBrowserFragment" ,0 );
                break;
            }
        }

        // Runs only while at most one tab exists, i.e. for the first tab opened.
        if(mFragmentsList.size() < 2 ){
            if(mFragment!= null){
                mFragment.loadAd();
            }
            if("http://www.2345.com/?36033".equals(url)){//打开为tv模式
                if(L.isDebug){
                    // The recursive call adds a second tab in the foreground; inside it the list
                    // already holds two tabs, so this block is skipped and the recursion stops
                    // after one level.
                    addTab("http://tv-test.example/tv/video" , false , isPrivateTab);
                }else{
                    addTab("http://tv-home.example/tv/video" , false , isPrivateTab);
                }
            }
        }
        // Refreshes the url bar after any foreground switch and after a background insert alike.
        updateUrlBar();
    }


    /**
     * 关闭当前的标签，只剩一个标签时交由 {@link #closeLastTab()} 处理
     */
    @Override
    public void closeCurrentTab() {
        // With two or more tabs the current tab is removed and a neighbour shown; otherwise the
        // special last tab handling applies.
        if(mFragmentsList.size() > 1){
            closeTabByIndex(mCurrentTabIndex);
        }else
            closeLastTab();
    }


    /**
     * 只剩一个标签时隐藏浏览器并广播关闭，否则销毁当前标签的webview并加载主页
     */
    protected void closeLastTab() {
        // With exactly one tab the tab is kept: the browser view is hidden and a close intent
        // carrying the browser id is broadcast, leaving the receiver to act on it.
        if(mFragmentsList.size() == 1){
            WinDLBrowserActivity.getActivity().setVisibility(View.GONE);
            Intent intent = new Intent("com.localapp.close");
            intent.putExtra("id" , "browser_id");
            WinDLBrowserActivity.getActivityContext().sendBroadcast(intent);
            return;
        }
        // Reached with more than one tab; the current tab stays in the list, its web view is shut
        // down and the home page is then loaded for it.
        WinPhoneWebViewFragment lastFragment = mFragmentsList.get(mCurrentTabIndex);
        WinCustomWebView webView = lastFragment.getWebView();
        if (!webView.isPrivateBrowsingEnabled()) {
            // Add-ons are told before destroy so they still receive a live view; private tabs are
            // never reported to them.
            WinController.getInstance().getAddonManager().onTabClosed(mFragment.getActivity(), webView);
        }
        webView.isLoadTV();
        webView.onPause();
        webView.destroy();
        loadHomePage();
        updateUrlBar();
    }

    /**
     * 由它的uuid关闭一个标签
     *
     * @param tabUUID 要关闭的选项卡的uuid
     * @see #closeCurrentTab
     */
    @Override
    public void closeTab(UUID tabUUID) {
        // 获取附加到uuid的标签索引
        WinBaseWebViewFragment fragment = getWebViewFragmentByUUID(tabUUID);
        // Returns -1 when the UUID is unknown or maps to a fragment not in the list.
        int tabIndex = mFragmentsList.indexOf(fragment);
        // Only with two or more tabs can a tab be removed from the list; one tab leads to the hide
        // and broadcast path, and none to loading the home page for the UUID.
        if (mFragmentsList.size() > 1) {
            if (tabIndex >= 0 && tabIndex < mFragmentsList.size()) {
                // 我们找到了这个标签
                closeTabByIndex(tabIndex);
            }
            else if (tabIndex == mCurrentTabIndex) {
                closeLastTab();
            }
        } else if(mFragmentsList.size() == 1){
            // 只剩一个标签时隐藏浏览器并广播关闭
            WinDLBrowserActivity.getActivity().setVisibility(View.GONE);
            Intent intent = new Intent("com.localapp.close");
            intent.putExtra("id" , "browser_id");
            WinDLBrowserActivity.getActivityContext().sendBroadcast(intent);
        }else
            loadHomePage(tabUUID, true);

    }

    /**
     * 通过其索引关闭标签。
     *
     * @param tabIndex 要关闭的选项卡的索引
     * @see #closeCurrentTab
     */
    protected void closeTabByIndex(int tabIndex) {
        // Out of range indexes are ignored silently.
        if (tabIndex < 0 || tabIndex >= mFragmentsList.size())
            return;

        // Captured before removal because removing shifts later tabs down by one.
        boolean isCurrentTab = (tabIndex == mCurrentTabIndex);
        WinPhoneWebViewFragment fragment = mFragmentsList.get(tabIndex);
        WinCustomWebView webView = fragment.getWebView();

        if (!webView.isPrivateBrowsingEnabled()) {
            WinController.getInstance().getAddonManager().onTabClosed(mFragment.getActivity(), webView);
        }
        webView.isLoadTV();
        // The view is paused before it is destroyed, and destroyed before its fragment leaves the
        // list and the map.
        webView.onPause();
        webView.destroy();
        mFragmentsList.remove(tabIndex);
        // The map is updated together with the list so UUID lookups never return a closed tab.
        mFragmentsMap.remove(fragment.getUUID());
        if (isCurrentTab){
            // Closing the current tab selects the one before it, e.g. closing index 2 of 4 shows
            // index 1; closing index 0 keeps index 0, which now holds the tab that followed.
            if(mCurrentTabIndex > 0){
                mCurrentTabIndex--;
            }
            // True makes showCurrentTab notify add-ons of the switch to the newly selected tab.
            showCurrentTab(true);
        }else if (tabIndex < mCurrentTabIndex){
            // Closing a tab before the current one shifts the current tab down, e.g. current 3,
            // close 1, current becomes 2 and still names the same tab.
            mCurrentTabIndex--;
        }

    }


    /**
     * Must set mStartPageFragment; callers check it for null, call this, then pass that fragment
     * to setCurrentFragment.
     */
    protected abstract void createStartPageFragment();

    /**
     * @return 所有打开标签的fragment列表
     */
    public ArrayList<WinBaseWebViewFragment> getAllTabsFragments() {
        // Returns a new list, so callers can change it without altering the tab order held here.
        return new ArrayList<WinBaseWebViewFragment>(mFragmentsList);
    }

    /**
     * @return the url displayed in the {@link #mUrlBar}
     */
    @Override
    protected String getCurrentUrl() {
        // Reads from the tablet url bar only, not from the phone url bar.
        return mUrlBar.getUrl();
    }

    /**
     * @return The current {@link WebView} or `null` if there is no current tab.
     */
    @Override
    public WinCustomWebView getCurrentWebView() {
        // Assumes any index other than -1 is a valid position in the list.
        return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex).getWebView() : null;
    }

    /**
     * @return 显示在当前标签页的{@link WinBaseWebViewFragment}或` null`，如果没有当前标签
     */
    @Override
    public WinBaseWebViewFragment getCurrentWebViewFragment() {
        return (mCurrentTabIndex != -1) ? mFragmentsList.get(mCurrentTabIndex) : null;
    }

    /**
     * @return 打开的标签数量
     */
    @Override
    protected int getTabCount() {
        return mFragmentsList.size();
    }

    /**
     * Same copy of the tab list as getAllTabsFragments, typed as a collection for the parent
     * class.
     */
    @Override
    protected Collection<WinBaseWebViewFragment> getTabsFragments() {
        return new ArrayList<WinBaseWebViewFragment>(mFragmentsList);
    }

    /**
     * @return 与指定UUID关联的fragment
     */
    @Override
    protected WinBaseWebViewFragment getWebViewFragmentByUUID(UUID uuid) {
        // A plain map lookup; unknown UUIDs give null.
        return mFragmentsMap.get(uuid);
    }



    /**
     * 隐藏启动页面，如果是当前标签则调用{@link #onHideCustomView()}更新UI。
     */
    @Override
    protected void hideStartPage(WinBaseWebViewFragment fragment) {
        // Does nothing for null fragments or tabs that are not showing the start page.
        if (fragment != null && fragment.isStartPageShown()) {
            fragment.setStartPageShown(false);

            if (fragment == getCurrentWebViewFragment()) {
                // Puts the tab's own fragment back into the container in place of the start page;
                // background tabs only lose the flag.
                setCurrentFragment(fragment, sAnimationType);
                onHideCustomView();
            }
        }
    }

    /**
     * 检查并更新相应视图的onProgressChanged
     */
    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Progress from background tabs is ignored so the bar always follows the visible tab.
        if (view == getCurrentWebView()){
            mProgressBar.setProgress(newProgress);
        }

    }

    /**
     * Titles are ignored at this level.
     */
    @Override
    public void onReceivedTitle(WebView view, String title) {

    }

    /**
     * 重新加载所有打开的选项卡，因为webview设置已更改
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPref, String key) {
        // Every tab reloads its settings on any preference change; the key is not checked.
        for (WinPhoneWebViewFragment tab : mFragmentsList)
            tab.getWebView().loadSettings();
    }

    /**
     * 显示启动页时，默认页面为"about:start"
     */
    @Override
    public void onShowStartPage() {
        // The tablet bar is cleared with an empty string while the phone bar receives null; both
        // get the refresh icon and disabled back and forward.
        mUrlBar.setUrl("");
        mUrlBar.setBackEnabled(false);
        mUrlBar.setForwardEnabled(false);
        mUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);

        mPhoneUrlBar.setUrl(null);
        mBtnBack.setEnabled(false);
        mBtnForword.setEnabled(false);
        mPhoneUrlBar.setGoStopReloadImage(R.drawable.ic_refresh);
    }

    /**
     * Resets only the bookkeeping; afterwards the current tab getters return null and the next
     * added tab is inserted at position 0.
     */
    public void removeAllTabsValue(){
        mFragmentsList.clear();
        mFragmentsMap.clear();
        mCurrentTabIndex = -1;
    }

    /**
     * 重置界面时更新地址栏。
     */
    @Override
    protected void resetUI() {
        // Resetting the UI here amounts only to a url bar refresh.
        updateUrlBar();
    }

    /**
     * 形成当前片段与动画效果的转换。 如果参数`fragment`等于当前片段，则不会进一步操作
     */
    protected void setCurrentFragment(Fragment fragment, AnimationType animation) {
        // Compared by identity, so asking for the fragment already shown commits no transaction
        // and plays no animation.
        if (fragment != mCurrentFragment) {
            mCurrentFragment = fragment;
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            switch (animation) {
                case FADE:
                    transaction.setCustomAnimations(R.animator.fade_in, R.animator.fade_out);
                    break;
                case NONE:
                default:
                    break;
            }
            // Replace drops whatever fragment was in the container, either a tab or the start
            // page.
            transaction.replace(R.id.WebViewContainer, mCurrentFragment);
            transaction.commit();
        }
    }

    /**
     * 显示当前标签。（“当前”是指由 {@link #mCurrentTabIndex}标识的那个）
     * <p/>
     * 在选项卡上显示一个片段或启动页面，并更新地址栏
     * <p/>
     * 如果switched 为true，则通知插件管理器标签已切换
     */
    protected void showCurrentTab(boolean switched) {
        // Requires mCurrentTabIndex to be a valid list position.
        WinPhoneWebViewFragment fragment = mFragmentsList.get(mCurrentTabIndex);

        if (fragment.isStartPageShown()) {
            setCurrentFragment(mStartPageFragment, sAnimationType);
        } else {
            setCurrentFragment(fragment, sAnimationType);
            // Resumes the view that showStartPage or tab closing may have paused; a tab showing
            // the start page stays paused.
            fragment.getWebView().onResume();
        }

        // Add-ons hear about the switch only for non-private tabs.
        if (switched) {
            WinCustomWebView newWebView = getCurrentWebView();
            if (!newWebView.isPrivateBrowsingEnabled()) {
                WinController.getInstance().getAddonManager().onTabSwitched(mFragment.getActivity(), newWebView);
            }
        }
        updateUrlBar();
    }


    /**
     * 显示起始页面，如果是当前标签则调用{@link #onShowStartPage()}更新UI
     */
    @Override
    protected void showStartPage(WinBaseWebViewFragment fragment) {
        if (fragment != null && !fragment.isStartPageShown()) {
            // Paused first because the view leaves the screen while the start page covers it.
            fragment.getWebView().onPause();
            fragment.setStartPageShown(true);

            if (fragment == getCurrentWebViewFragment()) {
                // The start page fragment is created lazily, only when a current tab actually
                // needs it.
                if(mStartPageFragment == null){
                    createStartPageFragment();
                }
                setCurrentFragment(mStartPageFragment, sAnimationType);
                onShowStartPage();
            }
        }
    }

    /**
     * 在运行时更新URLbar
     */
    protected abstract void updateUrlBar();

}
