/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the services a connect
 * discovered on a device.
 */
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleGattProfile {
    private final List<BleGattService> services = new ArrayList<>();

    public BleGattProfile(Map<UUID, List<UUID>> services) {
        for (Map.Entry<UUID, List<UUID>> e : services.entrySet()) {
            this.services.add(new BleGattService(e.getKey(), e.getValue()));
        }
    }

    public List<BleGattService> getServices() {
        return services;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (BleGattService service : services) {
            sb.append(service);
        }
        return sb.toString();
    }
}
