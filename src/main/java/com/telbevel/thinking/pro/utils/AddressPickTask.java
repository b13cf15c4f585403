/*
 * Loads the province, city and county tree on a worker thread, then shows a picker on the UI
 * thread, or reports a failed load through the callback. The hide flags and the callback are read
 * only in onPostExecute, so they must be set before execute(). The preselection comes in as
 * execute's arguments, and doInBackground copies it into fields for onPostExecute to use.
 */
package com.telbevel.thinking.pro.utils;

import android.app.Activity;
import android.os.AsyncTask;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.entity.City;
import cn.qqtheme.framework.entity.County;
import cn.qqtheme.framework.entity.Province;
import cn.qqtheme.framework.picker.AddressPicker;
import cn.qqtheme.framework.util.ConvertUtils;

/**
 * 地址选择: reads the provinces, cities and counties of assets/city.json in the background, then
 * opens an AddressPicker on them. execute(province, city, county) names the preselected items.
 */
public class AddressPickTask extends AsyncTask<String, Void, List<Province>> {

    private final Activity activity;
    private Callback callback;
    private String selectedProvince = "";
    private String selectedCity = "";
    private String selectedCounty = "";
    private boolean hideProvince = false;
    private boolean hideCounty = false;

    public AddressPickTask(Activity activity) {
        this.activity = activity;
    }

    public void setHideProvince(boolean hideProvince) {
        this.hideProvince = hideProvince;
    }

    public void setHideCounty(boolean hideCounty) {
        this.hideCounty = hideCounty;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected List<Province> doInBackground(String... params) {
        // Arguments that are not given keep their initial values; for example, execute("X") sets
        // only the province.
        if (params != null) {
            if (params.length > 0) {
                selectedProvince = params[0];
            }
            if (params.length > 1) {
                selectedCity = params[1];
            }
            if (params.length > 2) {
                selectedCounty = params[2];
            }
        }
        try {
            // Any failure to open or parse the asset is caught and yields an empty list, which
            // onPostExecute treats as a failed load.
            String json = ConvertUtils.toString(activity.getAssets().open("city.json"));
            List<Province> data = new Gson().fromJson(json, new TypeToken<List<Province>>() {
            }.getType());
            return data == null ? new ArrayList<Province>() : data;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    @Override
    protected void onPostExecute(List<Province> result) {
        // If the activity is finishing when loading ends, no picker is shown and the callback is
        // not called.
        if (activity.isFinishing()) {
            return;
        }
        // An empty list, including a JSON null replaced by one, goes to onAddressInitFailed, but
        // only when a callback has been set.
        if (result != null && result.size() > 0) {
            AddressPicker picker = new AddressPicker(activity, result);
            picker.setHideProvince(hideProvince);
            picker.setHideCounty(hideCounty);
            picker.setSelectedItem(selectedProvince, selectedCity, selectedCounty);
            picker.setOnAddressPickListener(callback);
            picker.show();
        } else if (callback != null) {
            callback.onAddressInitFailed();
        }
    }

    /**
     * A single object both receives the picked address and hears about a failed load.
     */
    public interface Callback extends AddressPicker.OnAddressPickListener {

        void onAddressInitFailed();

        @Override
        void onAddressPicked(Province province, City city, County county);
    }
}
