/*
 * Plain mutable holder for a resource entry's text fields; the fields are public, so the getters
 * and setters are optional access paths that apply no checks or defaults.
 */
package com.lornelia.boxpc.utils;

public class ResourceInfo {

    public String title;
    public String subtitle;
    public String category;
    public String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
