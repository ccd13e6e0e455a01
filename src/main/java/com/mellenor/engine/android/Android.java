package com.mellenor.engine.android;

import android.content.Context;

import go.Seq;

/**
 * Android handles interactions between the Starburst engine and the Android platform.
 */
public abstract class Android {
    static {
        // Seq is initialized first so its runtime exists before the native _init runs; swapping
        // these two calls would invoke native code too early.
        Seq.touch();
        _init();
    }
    
    /**
     * No instances; all members are static.
     */
    private Android() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    /**
     * SetContext sets the Android Application Context for other packages to use.
     *  This function is an Android only specific function
     */
    public static native void setContext(Context context);
    
    /**
     * GetContext gets the current Android Application Context for consumption by other packages.
     *  This function is an Android only specific function
     * return GetContext returns a android Application Context
     */
    public static native Context getContext();
}
