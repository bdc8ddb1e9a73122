/* Stand-in for OkGo 3's download progress (see com.lzy.okgo.OkGo). */
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    public long totalSize;
    /** Bytes per second since the download began. */
    public long speed;
    public float fraction;
}
