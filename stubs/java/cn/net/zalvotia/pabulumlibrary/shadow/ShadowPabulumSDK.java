package cn.net.zalvotia.pabulumlibrary.shadow;

import cn.net.zalvotia.pabulumlibrary.PabulumSDK;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the native library "zalvotia-lib" that PabulumSDK loads in its static block (no
 * registry serves it; PabulumSDK calls no native method): the block loads nothing.
 */
@Implements(PabulumSDK.class)
public class ShadowPabulumSDK {
    @Implementation
    protected static void __staticInitializer__() {
    }
}
