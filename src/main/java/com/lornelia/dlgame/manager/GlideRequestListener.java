package com.lornelia.dlgame.manager;

import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideRequestListener implements RequestListener {
	final GlideImageLoader loader;
	private final Set<String> retried = new HashSet<String>();

	GlideRequestListener(GlideImageLoader glideimageloader)
	{
		loader = glideimageloader;
	}

	public boolean onLoadReady(GlideDrawable glidedrawable, String s, Target<GlideDrawable> target, boolean flag, boolean flag1)
	{
		retried.remove(s);
		return false;
	}

	public boolean onLoadFailed(Exception exception, String s, Target<GlideDrawable> target, boolean flag)
	{
		if(target != null && target.getRequest() != null && retried.add(s))
			target.getRequest().begin();
		return false;
	}

	@Override
	public boolean onException(Exception exception, Object o, Target target, boolean flag)
	{
		return onLoadFailed(exception, (String)o, target, flag);
	}

	@Override
	public boolean onResourceReady(Object obj, Object obj1, Target target, boolean flag,
			boolean flag1)
	{
		return onLoadReady((GlideDrawable)obj, (String)obj1, target, flag, flag1);
	}
}
