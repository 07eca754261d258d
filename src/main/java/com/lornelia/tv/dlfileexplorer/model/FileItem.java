/*
 * File list entry extending FileInfo with a check flag and display text; getFileName and
 * setFileName read and write the inherited name field rather than a field of their own.
 */
package com.lornelia.tv.dlfileexplorer.model;

public class FileItem extends FileInfo {

    private String message;

    //是否被勾选
    public boolean checked;

    /**
     * Starts as an empty string rather than null, unlike title, message and url.
     */
    private String summary = "";
    private String title;
    private String url;
    private boolean enabled = false;

    public String getFileName() {
        return name;
    }

    public void setFileName(String fileName) {
        this.name = fileName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setChecked(boolean isChecked) {
        this.checked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public boolean isChecked() {
        return checked;
    }

}
