/*
 * Plain holder for one cloud shop banner entry, with every field a string. type is meant to match
 * TYPE_APP, TYPE_URL or TYPE_SEARCH. The common_type and common_title pair sits beside type and
 * title as a second type and title. pngpath gives the image path, and categoryid and id identify
 * the entry. All fields start null.
 */
package com.lornelia.boxpc.mode.bean;

public class CloudShopBannerItem {
    /**
     * Compare these with type through String.equals; a null type matches none of them, so callers
     * need a branch for an unknown or missing type.
     */
    public static final String TYPE_APP = "app";
    public static final String TYPE_URL = "url";
    public static final String TYPE_SEARCH = "search";
    private String use;
    private String pngpath;
    private String value;
    private String categoryid;
    private String id;
    private String type;
    private String common_type;
    private String common_title;
    private String title;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCommon_title() {
        return common_title;
    }

    public String getCommon_type() {
        return common_type;
    }

    public String getId() {
        return id;
    }

    public String getPngpath() {
        return pngpath;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getUse() {
        return use;
    }

    public String getValue() {
        return value;
    }

    public void setCategoryid(String categoryid) {
        this.categoryid = categoryid;
    }

    public void setCommon_title(String common_title) {
        this.common_title = common_title;
    }

    public void setCommon_type(String common_type) {
        this.common_type = common_type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPngpath(String pngpath) {
        this.pngpath = pngpath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUse(String use) {
        this.use = use;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
