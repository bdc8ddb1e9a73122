/*
 * Creates one OkGoConnect on the first getConnect call and returns that same instance afterwards.
 */
package com.zaltaza.merlothealth.net;

public class ConnectManager {

    private static Connect mConnect;

    public static Connect getConnect() {
        if (mConnect == null) {
            mConnect = new OkGoConnect();
        }
        return mConnect;
    }

}
