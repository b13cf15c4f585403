// Stand-in for AndroidPicker's County entity: the smallest area (a county or district of a city).
package cn.qqtheme.framework.entity;

public class County extends Area {

    public County() {
    }

    public County(String areaId, String areaName) {
        super(areaId, areaName);
    }
}
