/* Stand-in for the AILink BLE SDK (com.pingwang.bluetoothlib): a command to write to a device. */
package com.pingwang.bluetoothlib.device;

public class SendBleBean {
    private byte[] hex;

    public void setHex(byte[] hex) {
        this.hex = hex;
    }

    public byte[] getHex() {
        return hex;
    }
}
