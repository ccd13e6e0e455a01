package com.mellenor.engine.system;

import go.Seq;

public abstract class System {
    static {
        // Seq is initialized before this package's native _init runs.
        Seq.touch();
        _init();
    }

    private System() {} // uninstantiable

    // touch is called from other bound packages to initialize this package
    public static void touch() {}

    private static native void _init();

    public static native HostInfo host() throws Exception;
}
