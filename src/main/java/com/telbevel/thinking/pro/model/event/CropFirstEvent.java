/*
 * Marker event with no fields, so any meaning it carries comes from its type alone.
 */
package com.telbevel.thinking.pro.model.event;

public class CropFirstEvent {

    public CropFirstEvent() {
    }
}
