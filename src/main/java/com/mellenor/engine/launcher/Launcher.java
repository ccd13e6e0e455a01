/*
 * Exposes a Go-bound launcher package to Java: the static initializer loads the binding runtime
 * and then this package's native side before any static member runs. Four pairs of native
 * accessors read and replace the error values that an Application's run failures can be compared
 * against. A private proxy forwards Application calls to an object that lives on the Go side.
 */
package com.mellenor.engine.launcher;

import go.Seq;

public abstract class Launcher {
    static {
        Seq.touch();
        _init();
    }
    
    private Launcher() {} // uninstantiable
    
    // touch is called from other bound packages to initialize this package
    public static void touch() {}
    
    private static native void _init();
    
    public static native void setErrAndroidActivityNotFound(Exception v);
    public static native Exception getErrAndroidActivityNotFound();
    
    public static native void setErrAndroidPackageNotFound(Exception v);
    public static native Exception getErrAndroidPackageNotFound();
    
    public static native void setErrIncompatibleApplication(Exception v);
    public static native Exception getErrIncompatibleApplication();
    
    public static native void setErrSteamInvalidGameID(Exception v);
    public static native Exception getErrSteamInvalidGameID();
    
    // Java proxy for an Application implemented on the Go side
    private static final class proxyApplication implements Seq.Proxy, Application {
        private final Seq.Ref ref;
        
        /**
         * Handing this proxy back across the binding bumps the Go reference count for its refnum
         * and returns that refnum.
         */
        @Override public final int incRefnum() {
            int refnum = ref.refnum;
            Seq.incGoRef(refnum);
            return refnum;
        }
        
        proxyApplication(Seq.Ref ref) { this.ref = ref; }
        
        @Override public native void launchable() throws Exception;
        @Override public native void run() throws Exception;
    }
}
