/*
 * A pushed message: {"title":"..","text":"..","custom":"<JSON of the chat message>"}.
 * custom is set when the push carries a chat message.
 */
package com.telbevel.thinking.pro.model.bean;

public class PushBean {
    private String title;
    private String text;
    private String custom;

    public String getCustom() {
        return custom;
    }

    @Override
    public String toString() {
        return "PushBean{" +
                "title='" + title + '\'' +
                ", text='" + text + '\'' +
                ", custom='" + custom + '\'' +
                '}';
    }
}
