/*
 * Checks the Launcher's four error values: each starts with its own default message, and replacing
 * one through its setter leaves the other three as the same objects.
 */
package com.mellenor.engine.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {
    @Test
    public void eachErrorHasItsOwnDefaultAndASetReplacesOnlyIt() {
        // These three are kept so they can be compared by identity after the set, which would
        // catch a setter that replaced them too.
        Exception activity = Launcher.getErrAndroidActivityNotFound();
        Exception pkg = Launcher.getErrAndroidPackageNotFound();
        Exception steam = Launcher.getErrSteamInvalidGameID();
        assertEquals("android activity not found", activity.getMessage());
        assertEquals("android package not found", pkg.getMessage());
        assertEquals("incompatible application", Launcher.getErrIncompatibleApplication().getMessage());
        assertEquals("invalid steam game id", steam.getMessage());

        Exception e = new Exception();
        Launcher.setErrIncompatibleApplication(e);
        assertSame(e, Launcher.getErrIncompatibleApplication());
        assertSame(activity, Launcher.getErrAndroidActivityNotFound());
        assertSame(pkg, Launcher.getErrAndroidPackageNotFound());
        assertSame(steam, Launcher.getErrSteamInvalidGameID());
    }
}
