/*
 * Base for cached thumbnails. create returns a bitmap entry for videos and pictures, a drawable
 * entry for APKs, and null for any other type. ThumbnailLoader reads state, tests it against 2 and
 * resets it to 0.
 */
package com.lornelia.dlfileexplorer;

import com.lornelia.tv.dlfileexplorer.FileCategory;

import android.widget.ImageView;

abstract class ThumbnailEntry
{
  int state;

  public static ThumbnailEntry create(FileCategory type)
  {
    ThumbnailEntry entry = null;

    switch (type)
    {
    case Video:
    case Picture:
      entry = new BitmapThumbnailEntry();
      break;
    case Apk:
      entry = new DrawableThumbnailEntry();
      break;
    default:
      break;
    }

    return entry;
  }

  public abstract void set(Object value);

  public abstract boolean isEmpty();

  public abstract boolean loadInto(ImageView view);
}
