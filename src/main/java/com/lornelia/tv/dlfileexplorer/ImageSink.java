package com.lornelia.tv.dlfileexplorer;

import android.widget.ImageView;

/**
 * Callback that receives the ImageView an image should be placed into.
 */
public interface ImageSink {
	public abstract void setImage(ImageView image);
}
