/*
 * Stand-in for scale 2, the kitchen scale (a device, not rebuilt) that the app's own library
 * cn.net.zalvotia.pabulumlibrary drives over android.bluetooth. Under Robolectric it lives behind
 * the android.bluetooth shadows (reached by reflection, as Radio does): its advertising names the
 * FFB0 service and carries manufacturer data AC 04 (device type 4), so the app's scan finds it;
 * when the app calls connectGatt on its address it accepts the link (ShadowBluetoothGatt's
 * notifyConnection), offers service FFB0 with write characteristic FFB1 and notify characteristic
 * FFB2, and answers what the app writes on FFB1:
 *   AC 04 F7 … (version)       → AC 04 F7 5A 0F 0C CC sum: 2020-10-15, version 1.2;
 *   AD 01 + 16 bytes (handshake) → AD 01 + ZalvotiaUtils.encrypt(those bytes, false), or, for a
 *                                  scale made with answersHandshake = false, bytes that don't match;
 *   AC 04 FE 06 u … (unit)     → AC 04 FE 06 u 00 CC sum;
 *   AC 04 FE 14 01 … (tare)    → the weight on it becomes the tare, and a weight frame follows;
 *   AC 04 FE 00 00 00 B0 … (power off) → it switches off and leaves range.
 * put(grams) sets the gross weight; each weight frame is AC 04 hi lo 00 sign CA sum with the net
 * weight (gross - tare) in tenths of a gram, bit 0 of the sign byte set when it is negative. Every
 * notification carries the signal strength (rssi) that a run may change, as the phone reads it.
 */
package stubdevices;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.UUID;

import zalvotia.net.cn.aicareutils.ZalvotiaUtils;

public class KitchenScale extends Scale {

    public static final UUID SERVICE = uuid16(0xFFB0);
    public static final UUID WRITE = uuid16(0xFFB1);
    public static final UUID NOTIFY = uuid16(0xFFB2);
    private static final UUID CCC = uuid16(0x2902);

    /** false: the scale answers the handshake with bytes that are not the expected ones. */
    public boolean answersHandshake = true;
    /** The unit the app last set (0 g), -1 before the app sets one (after the handshake). */
    public int unit = -1;
    /** Grams on it and the tare taken, in grams. */
    private double gross;
    private double tare;

    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private BluetoothGattCharacteristic notifier;

    public KitchenScale(String mac) {
        super(mac, "Pabulum", hex("020106" + "050318D6B0FF" + "09FFAC04" + macHex(mac)));
        service(SERVICE, WRITE, NOTIFY);
    }

    /** Puts grams on the scale (the gross weight); the scale notifies the net weight. */
    public void put(double grams) {
        stepOn(grams / 1000.0, 0, 0);
    }

    /** The net weight, as the scale shows it. */
    public double net() {
        return gross - tare;
    }

    @Override
    protected void onStepOn() {
        gross = weight * 1000.0;
        sendWeight();
    }

    /** Advertising also makes the scale answer the app's connectGatt on its address. */
    @Override
    public void advertise() {
        BluetoothDevice device = Radio.bluetoothDevice(this);
        Object shadow = shadowOf(device);
        if (shadow != null) {
            try {
                Class<?> type = Class.forName("org.robolectric.shadows.ShadowBluetoothDevice$BluetoothGattConnectionInterceptor");
                Object interceptor = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
                    if (method.getName().equals("onNewGattConnection")) {
                        link((BluetoothGatt) args[0]);
                    }
                    return method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
                });
                call(shadow, "setGattConnectionInterceptor", type, interceptor);
            } catch (ReflectiveOperationException ignored) {
                // not Robolectric's shadow: nothing connects
            }
        }
        super.advertise();
    }

    /** The app opened a GATT client on the scale's address: the scale accepts if it is in range. */
    private void link(BluetoothGatt newGatt) {
        if (Radio.find(mac) != this) {
            return;
        }
        Object shadow = shadowOf(newGatt);
        BluetoothGattService service = new BluetoothGattService(SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic writer = new BluetoothGattCharacteristic(WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        BluetoothGattCharacteristic notify = new BluetoothGattCharacteristic(NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CCC,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(writer);
        service.addCharacteristic(notify);
        try {
            call(shadow, "addDiscoverableService", BluetoothGattService.class, service);
            call(shadow, "allowCharacteristicNotification", BluetoothGattCharacteristic.class, notify);
            call(shadow, "setRssi", int.class, rssi);
            app = (BluetoothGattCallback) shadow.getClass().getMethod("getGattCallback").invoke(shadow);
            call(shadow, "setGattCallback", BluetoothGattCallback.class, new Link());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        gatt = newGatt;
        notifier = notify;
        Radio.post(() -> {
            if (gatt == newGatt) {
                connect();
                notifyShadow(newGatt, "notifyConnection");
            }
        });
    }

    /** The link dropped from the scale's side (switched off, out of range): the phone hears it. */
    @Override
    protected void onDisconnected() {
        BluetoothGatt old = gatt;
        gatt = null;
        if (old != null) {
            notifyShadow(old, "notifyDisconnection");
        }
    }

    @Override
    protected void onWritten(UUID service, UUID character, byte[] value) {
        if (value.length == 18 && value[0] == (byte) 0xAD && value[1] == 0x01) {
            byte[] answer = ZalvotiaUtils.encrypt(Arrays.copyOfRange(value, 2, value.length), false);
            if (!answersHandshake) {
                answer[0]++;
            }
            byte[] reply = new byte[value.length];
            reply[0] = (byte) 0xAD;
            reply[1] = 0x01;
            System.arraycopy(answer, 0, reply, 2, answer.length);
            send(SERVICE, NOTIFY, reply);
        } else if (value.length == 8 && value[0] == (byte) 0xAC) {
            if (value[2] == (byte) 0xF7) {
                send(SERVICE, NOTIFY, frame(0xF7, 0x5A, 0x0F, 0x0C, 0xCC));
            } else if (value[6] == (byte) 0xB0) {
                Radio.remove(this);
            } else if (value[2] == (byte) 0xFE && value[3] == 0x06) {
                unit = value[4];
                send(SERVICE, NOTIFY, frame(0xFE, 0x06, value[4], 0x00, 0xCC));
            } else if (value[2] == (byte) 0xFE && value[3] == 0x14) {
                tare = gross;
                sendWeight();
            }
        }
    }

    private void sendWeight() {
        long tenths = Math.round(Math.abs(net()) * 10);
        send(SERVICE, NOTIFY, frame((int) (tenths >> 8), (int) tenths, 0x00, net() < 0 ? 0x01 : 0x00, 0xCA));
    }

    /** AC 04, bytes 2-6, and the sum of bytes 2-6. */
    private static byte[] frame(int b2, int b3, int b4, int b5, int b6) {
        byte[] data = {(byte) 0xAC, 0x04, (byte) b2, (byte) b3, (byte) b4, (byte) b5, (byte) b6, 0};
        data[7] = (byte) (b2 + b3 + b4 + b5 + b6);
        return data;
    }

    /**
     * The app's GATT callback, as the scale's side of the link sees it pass. The app hears each
     * event later on the main thread, as a phone's Bluetooth stack delivers it (the shadow calls
     * back at once, inside the app's own request).
     */
    private final class Link extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            Radio.post(() -> app.onConnectionStateChange(g, status, newState));
            if (newState == BluetoothProfile.STATE_DISCONNECTED && gatt == g) {
                gatt = null;
                dropLink();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            // a phone finds services only over a link that is up, not on one the app has dropped
            if (gatt == g) {
                Radio.post(() -> app.onServicesDiscovered(g, status));
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (Arrays.equals(descriptor.getValue(), BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE)) {
                subscribe(SERVICE, NOTIFY, (s, c, value) -> Radio.post(() -> {
                    if (gatt == g) {
                        try {
                            call(shadowOf(g), "setRssi", int.class, rssi);
                        } catch (ReflectiveOperationException ignored) {
                            // the signal stays as it was
                        }
                        notifier.setValue(value);
                        app.onCharacteristicChanged(g, notifier);
                    }
                }));
            }
            Radio.post(() -> app.onDescriptorWrite(g, descriptor, status));
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            byte[] value = characteristic.getValue();
            Radio.post(() -> {
                characteristic.setValue(value);
                app.onCharacteristicWrite(g, characteristic, status);
                if (gatt == g) {
                    write(SERVICE, characteristic.getUuid(), value);
                }
            });
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int value, int status) {
            Radio.post(() -> app.onReadRemoteRssi(g, value, status));
        }
    }

    private static void notifyShadow(BluetoothGatt g, String method) {
        try {
            call(shadowOf(g), method, String.class, g.getDevice().getAddress());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void call(Object target, String name, Class<?> type, Object arg) throws ReflectiveOperationException {
        Method method = target.getClass().getMethod(name, type);
        method.invoke(target, arg);
    }

    private static Object shadowOf(Object real) {
        try {
            return Class.forName("org.robolectric.shadow.api.Shadow").getMethod("extract", Object.class).invoke(null, real);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }
}
