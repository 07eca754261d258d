/*
 * Glide request listener that restarts a failed image request once per URL and otherwise leaves
 * Glide's normal handling in place. Glide calls the untyped onException and onResourceReady, which
 * cast their arguments and forward to onLoadFailed and onLoadReady.
 */
package com.lornelia.dlgame.manager;

import java.util.HashSet;
import java.util.Set;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GlideRequestListener implements RequestListener {
	final GlideImageLoader loader;
	/**
	 * URLs already retried once. Membership stops a second retry.
	 */
	private final Set<String> retried = new HashSet<String>();

	GlideRequestListener(GlideImageLoader loader)
	{
		this.loader = loader;
	}

	public boolean onLoadReady(GlideDrawable drawable, String url, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource)
	{
		// A success clears the mark, so a later failure of the same URL may retry again.
		retried.remove(url);
		return false;
	}

	public boolean onLoadFailed(Exception exception, String url, Target<GlideDrawable> target, boolean isFirstResource)
	{
		// add returns true only the first time, so the first failure calls begin and the second
		// failure stops. Returning false lets Glide go on with its usual failure handling.
		if(target != null && target.getRequest() != null && retried.add(url))
			target.getRequest().begin();
		return false;
	}

	@Override
	public boolean onException(Exception exception, Object model, Target target, boolean isFirstResource)
	{
		// The cast relies on the model being the String URL passed to load.
		return onLoadFailed(exception, (String)model, target, isFirstResource);
	}

	@Override
	public boolean onResourceReady(Object resource, Object model, Target target, boolean isFromMemoryCache,
			boolean isFirstResource)
	{
		return onLoadReady((GlideDrawable)resource, (String)model, target, isFromMemoryCache, isFirstResource);
	}
}
