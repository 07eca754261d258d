// Stand-in for a tab-indicator library (not on a public registry): the adapter base that callers
// extend.
package com.dalong.tablayoutindicator.buildins.commonnavigator.base;

import com.dalong.tablayoutindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

public abstract class NavigatorAdapter extends CommonNavigatorAdapter {
}
