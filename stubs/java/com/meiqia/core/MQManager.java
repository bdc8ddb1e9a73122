/* Stand-in for the Meiqia chat SDK (com.meiqia, not served): a chat service is not rebuilt; this only keeps the debug flag. */
package com.meiqia.core;

public class MQManager {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }
}
