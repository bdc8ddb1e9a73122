/*
 * Generic result callback with a typed value or a failure code.
 */
package com.zaltaza.merlothealth.net;

public interface OnResultListener<T> {

	void onSucceed(T arg);

	void onFailure(int errerType, String errorDesc);
}
