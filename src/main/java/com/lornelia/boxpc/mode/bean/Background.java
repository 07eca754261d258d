/*
 * Holds one wallpaper entry: id, title, device, thumbnail and largepic, all plain strings with
 * getters and setters and no checks or derived values. Every field stays null until its setter is
 * called, so readers must allow for a missing thumbnail or largepic.
 */
package com.lornelia.boxpc.mode.bean;

/**
 * One wallpaper of wallpaper.php: a thumbnail for the picker and the full picture.
 */
public class Background {
    private String id;
    private String title;
    private String device;
    private String thumbnail;
    private String largepic;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDevice() {
        return device;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String getLargepic() {
        return largepic;
    }

    public void setLargepic(String largepic) {
        this.largepic = largepic;
    }
}
