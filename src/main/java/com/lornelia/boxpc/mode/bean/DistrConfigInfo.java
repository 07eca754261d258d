package com.lornelia.boxpc.mode.bean;

public class DistrConfigInfo {

    private String store;
    private boolean success;
    /**
     * A string, not a boolean, so callers must compare its text.
     */
    private String showTileAreaAd;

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
