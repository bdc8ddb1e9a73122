/*
 * Stand-in for the radio between the phone and the scales (devices, not rebuilt): the simulated
 * scales in range, the scans that hear their advertising, and the listeners of their links. The
 * BluetoothKit stand-in (com.inuker.bluetooth.library) searches, connects and subscribes through
 * it; apps that scan with Android's BluetoothAdapter.startLeScan hear the same advertising under
 * Robolectric, whose ShadowBluetoothAdapter keeps their LeScanCallbacks. Every callback runs on
 * the main thread.
 */
package stubdevices;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class Radio {

    /** A scan in progress: hears every advertisement of the scales in range. */
    public interface Scanner {
        void onAdvertisement(Scale scale, byte[] scanRecord);
    }

    /** Hears a scale's link going up or down, whoever connected it. */
    public interface LinkListener {
        void onLinkChanged(Scale scale, boolean connected);
    }

    private static final List<Scale> scales = new ArrayList<>();
    private static final List<Scanner> scanners = new ArrayList<>();
    private static final Map<String, List<LinkListener>> linkListeners = new HashMap<>();

    private Radio() {
    }

    /** Forgets every scale, scan and listener: a run starts with an empty room. */
    public static synchronized void reset() {
        scales.clear();
        scanners.clear();
        linkListeners.clear();
    }

    /** Brings a scale into range; it advertises once, as a scale does when it wakes up. */
    public static <T extends Scale> T add(T scale) {
        synchronized (Radio.class) {
            remove(find(scale.mac));
            scales.add(scale);
        }
        scale.advertise();
        return scale;
    }

    /** Takes a scale out of range (switched off, carried away): its link drops. */
    public static void remove(Scale scale) {
        if (scale == null) {
            return;
        }
        synchronized (Radio.class) {
            scales.remove(scale);
        }
        scale.dropLink();
    }

    public static synchronized Scale find(String mac) {
        for (Scale scale : scales) {
            if (scale.mac.equalsIgnoreCase(String.valueOf(mac))) {
                return scale;
            }
        }
        return null;
    }

    public static synchronized List<Scale> scales() {
        return new ArrayList<>(scales);
    }

    public static synchronized void startScan(Scanner scanner) {
        scanners.add(scanner);
    }

    public static synchronized void stopScan(Scanner scanner) {
        scanners.remove(scanner);
    }

    public static synchronized boolean isScanning(Scanner scanner) {
        return scanners.contains(scanner);
    }

    public static synchronized void addLinkListener(String mac, LinkListener listener) {
        List<LinkListener> list = linkListeners.get(key(mac));
        if (list == null) {
            list = new ArrayList<>();
            linkListeners.put(key(mac), list);
        }
        if (!list.contains(listener)) {
            list.add(listener);
        }
    }

    public static synchronized void removeLinkListener(String mac, LinkListener listener) {
        List<LinkListener> list = linkListeners.get(key(mac));
        if (list != null) {
            list.remove(listener);
        }
    }

    private static String key(String mac) {
        return String.valueOf(mac).toUpperCase(Locale.ROOT);
    }

    /** Tells the listeners registered for the scale's address when the main thread gets to it. */
    static void linkChanged(final Scale scale, final boolean connected) {
        post(new Runnable() {
            @Override
            public void run() {
                List<LinkListener> list;
                synchronized (Radio.class) {
                    list = linkListeners.get(scale.mac);
                    list = list == null ? new ArrayList<LinkListener>() : new ArrayList<>(list);
                }
                for (LinkListener listener : list) {
                    listener.onLinkChanged(scale, connected);
                }
            }
        });
    }

    /**
     * Sends one advertisement of a scale in range to the scans running when the main thread gets
     * to it: the BluetoothKit searches, and the app's BluetoothAdapter.startLeScan callbacks.
     */
    static void advertise(final Scale scale, final byte[] record) {
        post(new Runnable() {
            @Override
            public void run() {
                List<Scanner> now;
                synchronized (Radio.class) {
                    if (!scales.contains(scale)) {
                        return;
                    }
                    now = new ArrayList<>(scanners);
                }
                for (Scanner scanner : now) {
                    if (isScanning(scanner)) {
                        scanner.onAdvertisement(scale, record.clone());
                    }
                }
                Collection<BluetoothAdapter.LeScanCallback> callbacks = leScanCallbacks();
                for (BluetoothAdapter.LeScanCallback callback : new ArrayList<>(callbacks)) {
                    if (callbacks.contains(callback)) {
                        callback.onLeScan(bluetoothDevice(scale), scale.rssi, record.clone());
                    }
                }
            }
        });
    }

    /** The phone's BluetoothDevice for a scale, named as the scale is (Robolectric's shadow keeps the name). */
    public static BluetoothDevice bluetoothDevice(Scale scale) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            return null;
        }
        BluetoothDevice device = adapter.getRemoteDevice(scale.mac);
        Object shadow = shadowOf(device);
        if (shadow != null) {
            try {
                shadow.getClass().getMethod("setName", String.class).invoke(shadow, scale.name);
            } catch (ReflectiveOperationException ignored) {
                // not Robolectric's shadow: the name stays as the platform has it
            }
        }
        return device;
    }

    /** The LeScanCallbacks that ShadowBluetoothAdapter holds; none outside Robolectric. */
    @SuppressWarnings("unchecked")
    private static Collection<BluetoothAdapter.LeScanCallback> leScanCallbacks() {
        Object shadow = shadowOf(BluetoothAdapter.getDefaultAdapter());
        if (shadow != null) {
            try {
                return (Collection<BluetoothAdapter.LeScanCallback>)
                        shadow.getClass().getMethod("getLeScanCallbacks").invoke(shadow);
            } catch (ReflectiveOperationException ignored) {
                // not Robolectric's shadow
            }
        }
        return new ArrayList<>();
    }

    private static Object shadowOf(Object real) {
        if (real == null) {
            return null;
        }
        try {
            return Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, real);
        } catch (ReflectiveOperationException | LinkageError e) {
            return null;
        }
    }

    /** Runs on the main thread after what is already queued there. */
    public static void post(Runnable task) {
        postDelayed(task, 0);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(task, delayMillis);
    }
}
