/*
 * Event carrying one edited profile value; type says which one (0 job, 1 industry, 4 signature,
 * any other value the nickname).
 */
package com.telbevel.thinking.pro.model.event;

public class PersonJobEvent {
    public String data;
    public int type;

    public PersonJobEvent(String data, int type) {
        this.data = data;
        this.type = type;
    }
}
