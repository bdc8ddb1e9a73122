/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the BLE client. It talks to the
 * simulated scales of stubdevices.Radio instead of a radio: a search reports the scales in range
 * (and each advertisement they make while it runs), connect links a scale and gives its profile,
 * notify/indicate subscribe to what it sends, write reaches it. Requests run in order on the main
 * thread, and every response and callback comes there, as the library's do.
 */
package com.inuker.bluetooth.library;

import android.content.Context;

import com.inuker.bluetooth.library.connect.listener.BleConnectStatusListener;
import com.inuker.bluetooth.library.connect.options.BleConnectOptions;
import com.inuker.bluetooth.library.connect.response.BleConnectResponse;
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleUnnotifyResponse;
import com.inuker.bluetooth.library.connect.response.BleWriteResponse;
import com.inuker.bluetooth.library.model.BleGattProfile;
import com.inuker.bluetooth.library.search.SearchRequest;
import com.inuker.bluetooth.library.search.SearchResult;
import com.inuker.bluetooth.library.search.response.SearchResponse;

import java.util.UUID;

import stubdevices.Radio;
import stubdevices.Scale;

import static com.inuker.bluetooth.library.Constants.REQUEST_FAILED;
import static com.inuker.bluetooth.library.Constants.REQUEST_SUCCESS;

public class BluetoothClient {
    private Search search;

    /** The client of the app's context (BluetoothContext); the simulated radio needs none. */
    public BluetoothClient(Context context) {
    }

    // ---- search ----

    /**
     * Ends a running search, then searches for the request's rounds: each round reports the scales
     * in range, and each advertisement made meanwhile is reported as it comes.
     */
    public void search(final SearchRequest request, final SearchResponse response) {
        stopSearch();
        final Search s = new Search(response);
        search = s;
        Radio.post(new Runnable() {
            @Override
            public void run() {
                if (search != s) {
                    return;
                }
                Radio.startScan(s);
                response.onSearchStarted();
                for (int round = 0; round < request.getTimes(); round++) {
                    Radio.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (Scale scale : Radio.scales()) {
                                if (Radio.isScanning(s)) {
                                    s.onAdvertisement(scale, scale.scanRecord());
                                }
                            }
                        }
                    }, (long) round * request.getDuration());
                }
                Radio.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (Radio.isScanning(s)) {
                            Radio.stopScan(s);
                            response.onSearchStopped();
                        }
                    }
                }, (long) request.getTimes() * request.getDuration());
            }
        });
    }

    public void stopSearch() {
        final Search s = search;
        search = null;
        if (s != null && Radio.isScanning(s)) {
            Radio.stopScan(s);
            Radio.post(new Runnable() {
                @Override
                public void run() {
                    s.response.onSearchCanceled();
                }
            });
        }
    }

    private static final class Search implements Radio.Scanner {
        final SearchResponse response;

        Search(SearchResponse response) {
            this.response = response;
        }

        @Override
        public void onAdvertisement(Scale scale, byte[] scanRecord) {
            response.onDeviceFounded(new SearchResult(Radio.bluetoothDevice(scale), scale.rssi, scanRecord));
        }
    }

    // ---- connection ----

    /** Links the scale (listeners hear STATUS_CONNECTED first), then answers with its profile. */
    public void connect(final String mac, BleConnectOptions options, final BleConnectResponse response) {
        // The options are ignored, so no retry or timeout settings apply, and a MAC that no
        // simulated scale has fails at once.
        Radio.post(new Runnable() {
            @Override
            public void run() {
                final Scale scale = Radio.find(mac);
                if (scale == null) {
                    response.onResponse(REQUEST_FAILED, null);
                    return;
                }
                scale.connect();
                Radio.post(new Runnable() {
                    @Override
                    public void run() {
                        response.onResponse(REQUEST_SUCCESS, new BleGattProfile(scale.profile()));
                    }
                });
            }
        });
    }

    public void disconnect(final String mac) {
        Radio.post(new Runnable() {
            @Override
            public void run() {
                Scale scale = Radio.find(mac);
                if (scale != null) {
                    scale.disconnect();
                }
            }
        });
    }

    public void registerConnectStatusListener(String mac, BleConnectStatusListener listener) {
        Radio.addLinkListener(mac, new StatusListener(listener));
    }

    public void unregisterConnectStatusListener(String mac, BleConnectStatusListener listener) {
        Radio.removeLinkListener(mac, new StatusListener(listener));
    }

    private static final class StatusListener implements Radio.LinkListener {
        final BleConnectStatusListener listener;

        StatusListener(BleConnectStatusListener listener) {
            this.listener = listener;
        }

        @Override
        public void onLinkChanged(Scale scale, boolean connected) {
            listener.onConnectStatusChanged(scale.mac,
                    connected ? Constants.STATUS_CONNECTED : Constants.STATUS_DISCONNECTED);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof StatusListener && ((StatusListener) o).listener == listener;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener);
        }
    }

    // ---- characteristics ----

    public void notify(String mac, UUID service, UUID character, BleNotifyResponse response) {
        subscribe(mac, service, character, response);
    }

    public void indicate(String mac, UUID service, UUID character, BleNotifyResponse response) {
        // This takes the same path as notify, whereas the library turns on indications, not
        // notifications, on the characteristic.
        subscribe(mac, service, character, response);
    }

    public void unnotify(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        unsubscribe(mac, service, character, response);
    }

    public void unindicate(String mac, UUID service, UUID character, BleUnnotifyResponse response) {
        unsubscribe(mac, service, character, response);
    }

    public void write(final String mac, final UUID service, final UUID character, final byte[] value,
                      final BleWriteResponse response) {
        Radio.post(new Runnable() {
            @Override
            public void run() {
                Scale scale = Radio.find(mac);
                boolean ok = scale != null && scale.write(service, character, value);
                response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    private void subscribe(final String mac, final UUID service, final UUID character,
                           final BleNotifyResponse response) {
        Radio.post(new Runnable() {
            @Override
            public void run() {
                Scale scale = Radio.find(mac);
                boolean ok = scale != null && scale.subscribe(service, character, new Notifier(scale, response));
                response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    private void unsubscribe(final String mac, final UUID service, final UUID character,
                             final BleUnnotifyResponse response) {
        Radio.post(new Runnable() {
            @Override
            public void run() {
                Scale scale = Radio.find(mac);
                boolean ok = scale != null && scale.unsubscribe(service, character);
                response.onResponse(ok ? REQUEST_SUCCESS : REQUEST_FAILED);
            }
        });
    }

    /** Hands what a scale sends to the app's response, unless it unsubscribed in the meantime. */
    private static final class Notifier implements Scale.Receiver {
        final Scale scale;
        final BleNotifyResponse response;

        Notifier(Scale scale, BleNotifyResponse response) {
            this.scale = scale;
            this.response = response;
        }

        @Override
        public void onValue(final UUID service, final UUID character, final byte[] value) {
            Radio.post(new Runnable() {
                @Override
                public void run() {
                    if (Notifier.this.equals(scale.subscriber(service, character))) {
                        response.onNotify(service, character, value);
                    }
                }
            });
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Notifier && ((Notifier) o).response == response;
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(response);
        }
    }
}
