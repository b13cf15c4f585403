// Stand-in for AndroidPicker's AddressPicker: province, then city, then county, each picked from a list
// dialog (OptionPicker); the listener gets the three (county null when hidden or the city has none).
package cn.qqtheme.framework.picker;

import android.app.Activity;

import cn.qqtheme.framework.entity.Area;
import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;

import java.util.ArrayList;
import java.util.List;

public class AddressPicker {

    public interface OnAddressPickListener {
        void onAddressPicked(Province province, City city, County county);
    }

    private final Activity activity;
    private final List<Province> provinces;
    private boolean hideProvince;
    private boolean hideCounty;
    private String selectedProvince;
    private String selectedCity;
    private String selectedCounty;
    private OnAddressPickListener listener;

    public AddressPicker(Activity activity, List<Province> provinces) {
        this.activity = activity;
        this.provinces = provinces;
    }

    /** no province step: the selected province (else the first) is used */
    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    /** no county step: the listener gets a null county */
    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    /** the names (or the starts of the names, e.g. "贵州" for "贵州省") each step opens on */
    public void setSelectedItem(String province, String city, String county) {
        this.selectedProvince = province;
        this.selectedCity = city;
        this.selectedCounty = county;
    }

    public void setOnAddressPickListener(OnAddressPickListener listener) {
        this.listener = listener;
    }

    /**
     * Each step here is a tap-to-pick list dialog opened only after the previous pick, so
     * cancelling any step calls no listener; AndroidPicker's AddressPicker instead shows linked
     * province, city and county wheels together in one popup.
     */
    public void show() {
        if (provinces == null || provinces.isEmpty()) {
            return;
        }
        if (hideProvince) {
            pickCity(provinces.get(Math.max(0, indexOf(provinces, selectedProvince))));
            return;
        }
        pick(provinces, selectedProvince, new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                pickCity(provinces.get(index));
            }
        });
    }

    private void pickCity(final Province province) {
        final List<City> cities = province.getCities();
        if (cities == null || cities.isEmpty()) {
            return;
        }
        pick(cities, selectedCity, new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                pickCounty(province, cities.get(index));
            }
        });
    }

    private void pickCounty(final Province province, final City city) {
        final List<County> counties = city.getCounties();
        if (hideCounty || counties == null || counties.isEmpty()) {
            picked(province, city, null);
            return;
        }
        pick(counties, selectedCounty, new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                picked(province, city, counties.get(index));
            }
        });
    }

    private void picked(Province province, City city, County county) {
        if (listener != null) {
            listener.onAddressPicked(province, city, county);
        }
    }

    private void pick(List<? extends Area> areas, String selected, OptionPicker.OnOptionPickListener next) {
        List<String> names = new ArrayList<>();
        for (Area area : areas) {
            names.add(area.getAreaName());
        }
        OptionPicker picker = new OptionPicker(activity, names);
        picker.setSelectedIndex(Math.max(0, indexOf(areas, selected)));
        picker.setOnOptionPickListener(next);
        picker.show();
    }

    private static int indexOf(List<? extends Area> areas, String name) {
        if (name == null || name.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < areas.size(); i++) {
            String areaName = areas.get(i).getAreaName();
            if (areaName != null && areaName.startsWith(name)) {
                return i;
            }
        }
        return -1;
    }
}
