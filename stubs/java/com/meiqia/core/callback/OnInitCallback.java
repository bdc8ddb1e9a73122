/* Stand-in for the Meiqia chat SDK (com.meiqia, not served): the answer to MQConfig.init. */
package com.meiqia.core.callback;

public interface OnInitCallback {
    void onSuccess(String clientId);

    void onFailure(int code, String message);
}
