package com.zaltaza.merlothealth.activityclassroom.utils;

/**
 * EventBus event: a VIP / SVIP course type was selected. position is the tab ("0" the first
 * fragment, "1" the second); kcType, content and title come from the selected type entry.
 */
public class VipSelect {
    String kcType;
    String position;
    String content;
    String title;

    public VipSelect(String kcType, String position, String content, String title) {
        this.kcType = kcType;
        this.position = position;
        this.content = content;
        this.title = title;
    }

    public String getKcType() {
        return kcType;
    }

    public String getPosition() {
        return position;
    }

    public String getContent() {
        return content;
    }

    public String getTitle() {
        return title;
    }
}
