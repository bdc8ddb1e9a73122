/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): a discovered service and its
 * characteristics.
 */
package com.inuker.bluetooth.library.model;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class BleGattService {
    private final UUID uuid;
    private final List<BleGattCharacter> characters = new ArrayList<>();

    public BleGattService(UUID uuid, List<UUID> characters) {
        this.uuid = uuid;
        for (UUID character : characters) {
            // Each characteristic carries only its UUID here, without the properties and
            // permissions the library's characteristics have.
            this.characters.add(new BleGattCharacter(character));
        }
    }

    public UUID getUUID() {
        return uuid;
    }

    public List<BleGattCharacter> getCharacters() {
        return characters;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Service: ").append(uuid).append('\n');
        for (BleGattCharacter character : characters) {
            sb.append("  ").append(character).append('\n');
        }
        return sb.toString();
    }
}
