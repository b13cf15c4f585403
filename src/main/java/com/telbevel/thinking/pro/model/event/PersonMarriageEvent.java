/*
 * Event carrying one marriage string, stored exactly as the constructor receives it.
 */
package com.telbevel.thinking.pro.model.event;

public class PersonMarriageEvent {
    public String marriage;

    public PersonMarriageEvent(String marriage) {
        this.marriage = marriage;
    }
}
