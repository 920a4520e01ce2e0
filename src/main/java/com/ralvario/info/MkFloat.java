/*
 * Holder for a URL, a title, a time string and a boolean flag. String getters return "" instead of
 * null, while setters store values unchanged.
 */
package com.ralvario.info;

public class MkFloat {
    private String mkUrl;
    private String title;
    private boolean cas;
    private String time;

    public String getMkUrl() {
        return mkUrl == null ? "" : mkUrl;
    }

    public void setMkUrl(String mkUrl) {
        this.mkUrl = mkUrl;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isCas() {
        // cas is false until set, as the Java default for a boolean field.
        return cas;
    }

    public void setCas(boolean cas) {
        this.cas = cas;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
