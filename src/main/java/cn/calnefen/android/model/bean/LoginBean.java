/*
 * Login result data; its fields are read by their JSON key names.
 */
package cn.calnefen.android.model.bean;

public class LoginBean {

    private String scenery_id;
    private String name;

    public String getScenery_id() {
        return scenery_id;
    }

    public String getName() {
        return name;
    }
}
