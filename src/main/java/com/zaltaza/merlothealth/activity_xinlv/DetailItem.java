package com.zaltaza.merlothealth.activity_xinlv;

import java.util.UUID;

/**
 * One row of a discovered GATT profile: a service (type 0, service null) or one of its
 * characteristics (type 1, with the UUID of the service it belongs to).
 */
public class DetailItem {

    public int type;
    public UUID uuid;
    public UUID service;

    public DetailItem(int type, UUID uuid, UUID service) {
        this.type = type;
        this.uuid = uuid;
        this.service = service;
    }
}
