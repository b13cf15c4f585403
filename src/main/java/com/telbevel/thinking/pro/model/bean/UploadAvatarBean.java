/*
 * Answer of user?m=uploadFile: {"success":true,"failDesc":"","result":"<stored file's path>"}.
 * The path is relative to the photo hosts (http://photo-store.example/, http://images.example/).
 */
package com.telbevel.thinking.pro.model.bean;

public class UploadAvatarBean extends BaseInfo {
    private String result;

    public String getResult() {
        return result;
    }
}
