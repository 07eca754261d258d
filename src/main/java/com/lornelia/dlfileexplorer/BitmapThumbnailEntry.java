/*
 * Caches a picture or video thumbnail bitmap behind a soft reference. Calling set with null marks
 * the entry empty. If the collector has cleared the bitmap, loadInto returns false and
 * fetchFromCache counts it as a miss.
 */
package com.lornelia.dlfileexplorer;

import android.graphics.Bitmap;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

class BitmapThumbnailEntry extends ThumbnailEntry
{
  SoftReference<Bitmap> bitmap;

  @Override
  public void set(Object value)
  {
    this.bitmap = (value == null ? null : new SoftReference((Bitmap)value));
  }

  @Override
  public boolean isEmpty()
  {
    return this.bitmap == null;
  }

  @Override
  public boolean loadInto(ImageView v)
  {
    if (this.bitmap.get() == null)
      return false;
    v.setImageBitmap(this.bitmap.get());
    return true;
  }
}
