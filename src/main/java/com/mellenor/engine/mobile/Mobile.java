package com.mellenor.engine.mobile;

import android.content.Context;

import go.Seq;

/**
 * Mobile is a mobile friendly implementation of the Starburst Engine.
 */
public abstract class Mobile {
    /**
     * Binds on all IPv4 interfaces, not only loopback.
     */
    public static final String DefaultGRPCBindingAddress = "0.0.0.0";
    /**
     * Declared long, though a TCP port only spans 0 to 65535.
     */
    public static final long DefaultGRPCPort = 5761;

    static {
        // Seq is initialized before the native _init runs.
        Seq.touch();
        _init();
    }
    
    /**
     * No instances; only static members are exposed.
     */
    private Mobile() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    /**
     * setContext sets the Android Application Context into the mobile package.
     *  This function is an Android only specific function
     */
    public static native void setContext(Context context);
    
    /**
     * GetContext gets the current Android Application Context for consumption by other packages in mobile.
     *  This function is an Android only specific function
     * return GetContext returns a android Application Context
     */
    public static native Context getContext();
    
    /**
     * Start a mobile version of the Starburst Engine.
     * @param context Android Application Context
     */
    public static native void start(Context context) throws Exception;
    
    /**
     * Stops the engine.
     */
    public static native void stop();
}
