/*
 * Event pairing a hobby list with a json string; json is final, while hobbys can be reassigned
 * after construction.
 */
package com.telbevel.thinking.pro.model.event;

import java.util.List;

public class PersonHobbyEvent {
    public List<String> hobbys;
    public final String json;

    public PersonHobbyEvent(List<String> hobbys, String json) {
        this.hobbys = hobbys;
        this.json = json;
    }
}
