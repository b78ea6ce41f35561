/*
 * Card check result, carried as ResponseBean data and only read through its getter.
 */
package cn.calnefen.android.model.bean;

public class CheckBean {

    /**
     * 持卡人头像地址
     */
    private String avatar;

    public String getAvatar() {
        return avatar;
    }
}
