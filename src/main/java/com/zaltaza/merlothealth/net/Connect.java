package com.zaltaza.merlothealth.net;

import android.content.Context;

import java.util.List;
import java.util.Map;

/**
 * Asynchronous network contract for the app. No method returns a result: each reports back through
 * the listener it is given. Every listener call ends a request. Implementations choose the error
 * codes, and the shared instance comes from ConnectManager.
 */
public interface Connect {

    /**
     * 初始化
     */
    void init(Context context);

    /**
     * 只(Map<String, String>)提交值
     *
     * @param url
     *            请求地址
     * @param params
     *            提交值
     * @param onResponse
     *            返回监听
     */
    void postRequest(String url, Map<String, String> params,OnResponse onResponse);
    /**
     * 只(Map<String, List<String>>)提交值集合
     *
     * @param url
     *            请求地址
     * @param params
     *            提交值
     * @param onResponse
     *            返回监听
     */
    void postRequestList(String url, Map<String, String> params,Map<String, List<String>> listParams,OnResponse onResponse);

    /**
     * 支付请求
     *
     * @param url
     *            请求地址
     * @param params
     *            提交值
     * @param onResponse
     *            返回监听
     */
    void postPay(String url, Map<String, String> params,OnResponse onResponse);


    /**
     * GET请求
     *
     * @param url
     *            请求地址
     * @param onResponse
     *            返回监听
     */
    void getRequest(String url,OnResponse onResponse);

    /**
     * 下载
     *
     * @param url
     *            下载地址
     * @param destFileDir
     *            下载文件的文件夹地址
     * @param destFileName
     *            下载文件的文件地址
     * @param onResponse
     *            返回监听
     */
    void downloadFile(String url, String destFileDir, String destFileName,
                      OnDownloadResponse onResponse);
    /**
     * 取消
     */
    void cancelRequest(Object tag);


}
