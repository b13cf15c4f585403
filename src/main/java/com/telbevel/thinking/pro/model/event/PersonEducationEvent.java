/*
 * Event carrying one education string, stored exactly as the constructor receives it.
 */
package com.telbevel.thinking.pro.model.event;

public class PersonEducationEvent {
    public String education;

    public PersonEducationEvent(String education) {
        this.education = education;
    }
}
