/*
 * Holds one saved LAN connection as a FileItem subtype: host address, login name, password,
 * display alias, remote path and whether login is required. LanStore fills and persists these
 * fields through the getters and setters.
 */
package com.lornelia.dlfileexplorer.model;

public class LanUser extends FileItem{
    private String ip;
    private String userName;
    /**
     * Starts as an empty string rather than null, so an alias value exists even before one is set.
     */
    private String alias = "";
    private String password;
    private String remotePath;
    public boolean needAuth;
    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNeedAuth(boolean needAuth){
        this.needAuth = needAuth;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getRemotePath() {
        return remotePath;
    }

    public void setRemotePath(String remotePath) {
        this.remotePath = remotePath;
    }

    public boolean isNeedAuth() {
        return needAuth;
    }
}
