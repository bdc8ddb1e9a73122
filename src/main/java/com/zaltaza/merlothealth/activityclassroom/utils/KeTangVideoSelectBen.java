package com.zaltaza.merlothealth.activityclassroom.utils;

/**
 * EventBus event: an episode of a video set was chosen; type is the episode id.
 */
public class KeTangVideoSelectBen {
    String type;

    public KeTangVideoSelectBen(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
