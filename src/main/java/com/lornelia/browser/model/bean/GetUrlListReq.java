/*
 * Holds a request's time string and integer URL type through plain getters and setters, next to
 * constants for URL type values, resource type codes and release and debug endpoint addresses.
 */
package com.lornelia.browser.model.bean;

public class GetUrlListReq {

    public static final int URL_TYPE_VIDEO = 0;// VIDEO
    public static final int URL_TYPE_AD = 1; // AD
    public static final String RES_TYPE_100 = "100";
    public static final String RES_TYPE_101 = "101";
      public static final String URL_RELEASE = "http://mfc.vendor.example/api/win10/getVideoUrl.php";
    public static final String URL_DEBUG = "http://win10.test.vendor.example/api/win10/getVideoUrl.php";

    private String time;

    /**
     * Defaults to 0, which equals URL_TYPE_VIDEO; setUrlType stores any int without checking it
     * against the constants.
     */
    private int urlType;

    public String getTime() {
        return time;
    }

    public int getUrlType() {
        return urlType;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUrlType(int urlType) {
        this.urlType = urlType;
    }
}
