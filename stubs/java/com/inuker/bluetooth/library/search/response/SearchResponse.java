/*
 * Stand-in for BluetoothKit (com.inuker.bluetooth, not served): hears a search start, each device
 * it finds, and its end (stopped when its time is up, canceled by stopSearch).
 */
package com.inuker.bluetooth.library.search.response;

import com.inuker.bluetooth.library.search.SearchResult;

public interface SearchResponse {
    void onSearchStarted();

    void onDeviceFounded(SearchResult device);

    void onSearchStopped();

    void onSearchCanceled();
}
