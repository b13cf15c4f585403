/*
 * Event with no data: posted after a new post is created, so the lists reload.
 */
package com.telbevel.thinking.pro.model.event;

public class RefreshEvent {
    public RefreshEvent() {
    }
}
