package com.mellenor.engine.launcher;

/**
 * Launcher's private proxy implements this for objects held on the native side.
 */
public interface Application {
    
    /**
     * Launchable is a check function that runs checks to determine if the application is capable of running
     */
    void launchable() throws Exception;
    
    /** Run starts the actual application
     * Errors returned from Run can be compared with the error getters of Launcher
     */
    void run() throws Exception;
}
