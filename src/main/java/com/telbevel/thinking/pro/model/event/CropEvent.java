/*
 * Event carrying one Uri, which the constructor stores as given, null included.
 */
package com.telbevel.thinking.pro.model.event;

import android.net.Uri;

public class CropEvent {
    public Uri resultUri;

    public CropEvent(Uri resultUri) {
        this.resultUri = resultUri;
    }
}
