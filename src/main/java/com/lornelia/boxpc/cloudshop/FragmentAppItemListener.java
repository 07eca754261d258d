/*
 * Handles taps on apps in CloudShopFragment: a click opens the app and logs it, while a long press
 * shows the fragment's menuLayout for that item.
 */
package com.lornelia.boxpc.cloudshop;

import android.view.View;

import com.lornelia.boxpc.LauncherActivity;
import com.lornelia.boxpc.adapter.AppItemListener;
import com.lornelia.boxpc.mode.bean.AppInfo;
import com.lornelia.boxpc.utils.PackageUtil;
import com.lornelia.boxpc.utils.OpenAppUtil;

class FragmentAppItemListener implements AppItemListener {
    final CloudShopFragment fragment;

    FragmentAppItemListener(CloudShopFragment cloudShopFragment) {
        fragment = cloudShopFragment;
    }

    @Override
    public void onAppClick(AppInfo appInfo, View view) {
        // In CloudShopActivityTwo the app is opened with LauncherActivity's application context,
        // and the activity is then finished; other hosts open it with their own activity.
        if(fragment.getActivity() instanceof CloudShopActivityTwo){
            OpenAppUtil.openApp(LauncherActivity.getAppContext(), appInfo, null, null);
            fragment.getActivity().finish();
        }else{
            OpenAppUtil.openApp(fragment.getActivity(), appInfo, null, null);
        }
        PackageUtil.logAppClick(fragment.context, appInfo, "8");
    }

    @Override
    public void onAppLongClick(AppInfo appInfo, View view) {
        fragment.menuLayout.showForItem(appInfo, view);
    }
}
