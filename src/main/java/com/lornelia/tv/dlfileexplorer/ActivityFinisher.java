/*
 * Completion callback that finishes the activity held by the given image load handler once it is
 * invoked.
 */
package com.lornelia.tv.dlfileexplorer;

class ActivityFinisher implements CompletionCallback
{
	ActivityFinisher(final ImageLoadHandler handler)
	{
		this.handler = handler;
	}
	final ImageLoadHandler handler;
	@Override
	public void onComplete()
	{
		handler.activity.finish();
	}

}
