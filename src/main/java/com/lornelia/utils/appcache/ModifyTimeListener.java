/*
 * Receives a last-modified time string, "0" when none is known.
 */
package com.lornelia.utils.appcache;

public interface ModifyTimeListener {
    void time(String modify_time);
}
