/*
 * Callback for downloadFile: the saved file, a failure, or progress updates.
 */
package com.zaltaza.merlothealth.net;

import java.io.File;

public interface OnDownloadResponse {
    void onSucceed(File file);

    void onFailure();

    void downloadProgress( long currentSize, long totalSize, float progress, long speed);
}
