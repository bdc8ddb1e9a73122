/*
 * Holds only the nested listener interface; no dialog behaviour is defined here.
 */
package com.zaltaza.merlothealth.kitChenUtils;

/**
 * 描述：设置连接信号强度(RSSI)门限；门限由 OnQueryListener 交给厨房秤界面
 */
public class SetRssiDialog {

    /**
     * 确认新的RSSI门限
     */
    public interface OnQueryListener {
        void query(int rssi);
    }
}
