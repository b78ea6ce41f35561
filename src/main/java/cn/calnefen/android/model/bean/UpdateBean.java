/*
 * Update information with a download url, an integer version that compares numerically, and
 * release notes.
 */
package cn.calnefen.android.model.bean;

public class UpdateBean {

    private String url;
    private int version;
    private String updateContent;

    public String getUrl() {
        return url;
    }

    public int getVersion() {
        return version;
    }

    public String getUpdateContent() {
        return updateContent;
    }
}
