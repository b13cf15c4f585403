/*
 * Event carrying one company string, stored exactly as the constructor receives it.
 */
package com.telbevel.thinking.pro.model.event;

public class PersonCompanyEvent {
    public String company;

    public PersonCompanyEvent(String company) {
        this.company = company;
    }
}
