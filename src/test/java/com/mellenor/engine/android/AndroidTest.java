/*
 * Checks under Robolectric that the Android bindings return the very Context object stored with
 * setContext, using the test application as that Context.
 */
package com.mellenor.engine.android;

import static org.junit.Assert.assertSame;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidTest {
    @Test
    public void getContextReturnsTheContextThatWasSet() {
        Context context = RuntimeEnvironment.getApplication();
        Android.setContext(context);
        assertSame(context, Android.getContext());
    }
}
