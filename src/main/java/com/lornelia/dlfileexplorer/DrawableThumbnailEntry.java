/*
 * Caches an APK thumbnail drawable behind a soft reference. Calling set with null marks the entry
 * empty. If the collector has cleared the drawable, loadInto returns false and fetchFromCache
 * counts it as a miss.
 */
package com.lornelia.dlfileexplorer;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

class DrawableThumbnailEntry extends ThumbnailEntry
{
  SoftReference<Drawable> drawable;

  @Override
  public void set(Object value)
  {
    this.drawable = (value == null ? null : new SoftReference((Drawable)value));
  }

  @Override
  public boolean isEmpty()
  {
    return this.drawable == null;
  }

  @Override
  public boolean loadInto(ImageView v)
  {
    if (this.drawable.get() == null)
      return false;
    v.setImageDrawable(this.drawable.get());
    return true;
  }
}
