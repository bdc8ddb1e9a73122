/*
 * Receives a string result, or a numeric failure code with its text.
 */
package com.zaltaza.merlothealth.net;

public interface OnResponse {
    void onSucceed(String value);

    void onFailure(int errorType, String errorDesc);
}
