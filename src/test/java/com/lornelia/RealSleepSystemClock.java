package com.lornelia;

import android.os.SystemClock;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * SystemClock.sleep that really waits. Robolectric's own one returns at once, so the launcher's
 * once-a-second clock thread would flood the main looper with messages.
 * <p>
 * A sleep that ends while Robolectric sets up the next test's application waits until it is there:
 * the launchers of earlier tests are never paused, and a redraw that their clock or tip threads
 * post before the new application exists fails that test's set-up.
 */
@Implements(SystemClock.class)
public class RealSleepSystemClock extends ShadowPausedSystemClock {
    @Implementation
    protected static void sleep(long millis) {
        try {
            Thread.sleep(millis);
            while (RuntimeEnvironment.application == null) { // the field: the getter would build it here
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
