/*
 * Configuration for a distribution: the store value, the showTileAreaAd and showNavBarBrowser
 * switches, addurl, and a list of browser URLs, each wrapped in a Url object. success is false
 * until set. The switches are strings, so they are tested by text value rather than as booleans.
 */
package com.lornelia.boxpc.mode.bean;

import java.util.List;

public class DistrConfigInfo {

    private String store;
    private boolean success;
    /**
     * A string switch rather than a boolean; showNavBarBrowser uses the same format.
     */
    private String showTileAreaAd;
    /**
     * "0" hides the browser entry of the task bar; a string like showTileAreaAd.
     */
    private String showNavBarBrowser;
    private String addurl;
    /**
     * The first URL is the browser's home page, the others its bookmarks.
     */
    private List<Url> browsers;

    /**
     * Wraps one address, so each list element maps to an object with a single "url" key; a null or
     * empty browsers list has no first element to use as the home page.
     */
    public static class Url {
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public String getShowNavBarBrowser() {
        return showNavBarBrowser;
    }

    public void setShowNavBarBrowser(String showNavBarBrowser) {
        this.showNavBarBrowser = showNavBarBrowser;
    }

    public String getAddurl() {
        return addurl;
    }

    public void setAddurl(String addurl) {
        this.addurl = addurl;
    }

    public List<Url> getBrowsers() {
        return browsers;
    }

    public void setBrowsers(List<Url> browsers) {
        this.browsers = browsers;
    }

    public String getShowTileAreaAd() {
        return showTileAreaAd;
    }

    public String getStore() {
        return store;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setShowTileAreaAd(String showTileAreaAd) {
        this.showTileAreaAd = showTileAreaAd;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

}
