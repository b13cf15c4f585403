// Stand-in for PhotoPicker's SelectModel: how many images the picker takes (MULTI: several).
package com.foamtrace.photopicker;

public enum SelectModel {
    MULTI
}
