/*
 * Supplies the handle for runtime hooking; init registers one handler, a DoLoadHookHandle bound to
 * this handle and the host context, keyed by doLoad.
 */
package com.dralerio.droidplugin.hook.handle;

import android.content.Context;

import com.dralerio.droidplugin.hook.BaseHookHandle;

public class RunTimeHookHandle extends BaseHookHandle {
    public RunTimeHookHandle(Context hostContext) {
        super(hostContext);
    }

    @Override
    protected void init() {
        sHookedMethodHandlers.put("doLoad", new DoLoadHookHandle(this, mHostContext));
    }
}
