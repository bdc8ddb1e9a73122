/*
 * Loads the native MfBiaAlgAC8003 library when the class initialises and exposes one native call.
 */
package com.app.sic8biaalg;

public class Sic8BiaAlgJCLinker {
    public Sic8BiaAlgJCLinker() {
    }

    static {
        System.loadLibrary("MfBiaAlgAC8003");
    }

    public static native Sic8BiaAlgOutInfJClass Sic8BiaAlgJCLink(Sic8BiaAlgInInfJClass inInf);
}
