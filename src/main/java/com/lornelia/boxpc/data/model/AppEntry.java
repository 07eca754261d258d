package com.lornelia.boxpc.data.model;

import com.lornelia.boxpc.mode.bean.AppInfo;

/**
 * The name AppSelectListener gives the app record {@link AppInfo}.
 */
public class AppEntry extends AppInfo {
}
