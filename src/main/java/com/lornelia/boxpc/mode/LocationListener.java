/*
 * Receives an IP and a city; IpInfoCallback passes two empty strings when the lookup fails.
 */
package com.lornelia.boxpc.mode;

public interface LocationListener {
    void onLocation(String ip, String city);
}
