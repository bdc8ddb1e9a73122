package com.zaltaza.merlothealth.activityclassroom.utils;

/**
 * EventBus event: a classroom tab was selected (its index). The tab's id is already in
 * Config.getTitleID() when it is posted, so the subscribed lists reload from Config.
 */
public class KeTangBen {
    int position;

    public KeTangBen(int position) {
        this.position = position;
    }
}
