/*
 * Filter tags: {"success":..,"list":["全部","跑步",..]}.
 */
package com.telbevel.thinking.pro.model.bean;

import java.util.List;

public class ShaixuanTagBean extends BaseInfo {
    /**
     * Holds tag labels in the order the server lists them. It is null unless the answer contains
     * list.
     */
    private List<String> list;

    public List<String> getList() {
        return list;
    }
}
