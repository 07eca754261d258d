package com.lornelia;

import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedMessageQueue;

/**
 * The main looper's queue, which holds back what another thread posts while Robolectric sets up the
 * next test's application, until that application is there. The launchers and client screens of
 * earlier tests are never paused: their clock, tip and ad threads go on posting, and a redraw or
 * dialog that runs before the new application exists fails that test's set-up.
 */
@Implements(value = MessageQueue.class, isInAndroidSdk = false)
public class BetweenTestsMessageQueue extends ShadowPausedMessageQueue {
    @Implementation
    @Override
    protected boolean enqueueMessage(Message msg, long when) {
        Looper main = Looper.getMainLooper();
        while (RuntimeEnvironment.application == null // the field: the getter would build it here
                && msg.getTarget() != null && msg.getTarget().getLooper() == main && main.getThread() != Thread.currentThread()) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        return super.enqueueMessage(msg, when);
    }
}
