/*
 * The answer every server call shares: {"success":true|false,"failDesc":"..."}. A wrong or
 * missing token answers success false with failDesc "token error".
 */
package com.telbevel.thinking.pro.model.bean;

public class BaseInfo {
    private boolean success;
    private String failDesc;

    public boolean isSuccess() {
        return success;
    }

    public String getFailDesc() {
        return failDesc;
    }
}
