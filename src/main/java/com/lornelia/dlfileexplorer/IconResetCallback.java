/*
 * Lets ThumbnailLoader tell its owner that a view's queued thumbnail request has been settled from
 * the cache.
 */
package com.lornelia.dlfileexplorer;

import android.widget.ImageView;

public abstract interface IconResetCallback
{
  public abstract void resetIcon(ImageView view);
}
