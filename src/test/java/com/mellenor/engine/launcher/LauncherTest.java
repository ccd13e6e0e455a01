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
        assertEquals("android activity not found", Launcher.getErrAndroidActivityNotFound().getMessage());
        assertEquals("android package not found", Launcher.getErrAndroidPackageNotFound().getMessage());
        assertEquals("incompatible application", Launcher.getErrIncompatibleApplication().getMessage());
        Exception steam = Launcher.getErrSteamInvalidGameID();
        assertEquals("invalid steam game id", steam.getMessage());

        Exception e = new Exception("other");
        Launcher.setErrIncompatibleApplication(e);
        assertSame(e, Launcher.getErrIncompatibleApplication());
        assertEquals("android activity not found", Launcher.getErrAndroidActivityNotFound().getMessage());
        assertEquals("android package not found", Launcher.getErrAndroidPackageNotFound().getMessage());
        assertSame(steam, Launcher.getErrSteamInvalidGameID());
    }
}
