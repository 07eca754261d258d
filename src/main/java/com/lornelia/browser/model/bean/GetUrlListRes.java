package com.lornelia.browser.model.bean;

import java.util.List;

/**
 * Reply of the URL list request (GetUrlListReq): a code ("100" ok, "101" nothing newer than the
 * time sent), the server's last change time and the URLs.
 */
public class GetUrlListRes {

    private String code;

    private String last_modify_time;

    private List<UrlItem> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLast_modify_time() {
        return last_modify_time;
    }

    public void setLast_modify_time(String last_modify_time) {
        this.last_modify_time = last_modify_time;
    }

    public List<UrlItem> getData() {
        return data;
    }

    public void setData(List<UrlItem> data) {
        this.data = data;
    }

    /** One URL of the list. */
    public static class UrlItem {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
