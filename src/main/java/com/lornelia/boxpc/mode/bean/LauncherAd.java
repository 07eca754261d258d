/*
 * Holds one launcher advertisement, with every field a string prefixed with str. The fields are an
 * id, a name, a type, an action with its action URL, a show time, a skip value, and the strRtime
 * and strEtime values. All fields start null and have only plain accessors, so nothing is checked
 * or converted here.
 */
package com.lornelia.boxpc.mode.bean;

public class LauncherAd {
    private String strSkip;
    private String strId;
    private String strName;
    private String strAction;
    /**
     * Spelled strTpye in the field and its accessors; a mapper that matches names exactly needs
     * that spelling.
     */
    private String strTpye;
    private String strActionUrl;
    /**
     * Times are kept as strings, so any duration or comparison needs parsing first, and null means
     * the value was never set.
     */
    private String strShowTime;
    private String strRtime;
    private String strEtime;

    public String getStrAction() {
        return strAction;
    }

    public String getStrActionUrl() {
        return strActionUrl;
    }

    public String getStrEtime() {
        return strEtime;
    }

    public String getStrId() {
        return strId;
    }

    public String getStrName() {
        return strName;
    }

    public String getStrRtime() {
        return strRtime;
    }

    public String getStrShowTime() {
        return strShowTime;
    }

    public String getStrSkip() {
        return strSkip;
    }

    public String getStrTpye() {
        return strTpye;
    }

    public void setStrAction(String strAction) {
        this.strAction = strAction;
    }

    public void setStrActionUrl(String strActionUrl) {
        this.strActionUrl = strActionUrl;
    }

    public void setStrEtime(String strEtime) {
        this.strEtime = strEtime;
    }

    public void setStrId(String strId) {
        this.strId = strId;
    }

    public void setStrName(String strName) {
        this.strName = strName;
    }

    public void setStrRtime(String strRtime) {
        this.strRtime = strRtime;
    }

    public void setStrShowTime(String strShowTime) {
        this.strShowTime = strShowTime;
    }

    public void setStrSkip(String strSkip) {
        this.strSkip = strSkip;
    }

    public void setStrTpye(String strTpye) {
        this.strTpye = strTpye;
    }
}
