/*
 * Event carrying one pushed message, as the push service delivered it (read into a PushBean).
 */
package com.telbevel.thinking.pro.model.event;

import com.telbevel.thinking.pro.model.bean.PushBean;

public class ShowDiloagEvent {
    public PushBean pushBean;

    public ShowDiloagEvent(PushBean pushBean) {
        this.pushBean = pushBean;
    }
}
