// Stand-in for PhotoPicker's PhotoPickerIntent: an Intent to the system image picker (ACTION_GET_CONTENT,
// image/*), several images allowed in MULTI mode; the other options ride along as extras.
package com.foamtrace.photopicker.intent;

import android.content.Context;
import android.content.Intent;

import com.foamtrace.photopicker.SelectModel;

import java.util.ArrayList;

/**
 * The system picker answers with the chosen images' content URIs (getData(), or getClipData()
 * for several); it does not fill a "select_result" path list.
 */
public class PhotoPickerIntent extends Intent {

    private static final String EXTRA_SHOW_CAMERA = "photopicker.showCamera";
    private static final String EXTRA_MAX_TOTAL = "photopicker.maxTotal";
    private static final String EXTRA_SELECTED_PATHS = "photopicker.selectedPaths";

    public PhotoPickerIntent(Context context) {
        super(Intent.ACTION_GET_CONTENT);
        setType("image/*");
        addCategory(Intent.CATEGORY_OPENABLE);
    }

    public void setSelectModel(SelectModel model) {
        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, model == SelectModel.MULTI);
    }

    public void setShowCarema(boolean showCamera) {
        putExtra(EXTRA_SHOW_CAMERA, showCamera);
    }

    public void setMaxTotal(int total) {
        putExtra(EXTRA_MAX_TOTAL, total);
    }

    public void setSelectedPaths(ArrayList<String> paths) {
        putStringArrayListExtra(EXTRA_SELECTED_PATHS, paths);
    }
}
