/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): a BLE search of `times` rounds of
 * `duration` ms each.
 */
package com.inuker.bluetooth.library.search;

public class SearchRequest {
    final int duration;
    final int times;

    private SearchRequest(int duration, int times) {
        this.duration = duration;
        this.times = times;
    }

    public int getDuration() {
        return duration;
    }

    public int getTimes() {
        return times;
    }

    public static class Builder {
        private int duration;
        private int times = 1;

        public Builder searchBluetoothLeDevice(int duration, int times) {
            this.duration = duration;
            this.times = times;
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(duration, times);
        }
    }
}
