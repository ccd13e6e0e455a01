/*
 * Starts the mobile engine on the default gRPC port, checks that it keeps the Context and accepts
 * a TCP connection on loopback, that a second start throws, and that the port refuses connections
 * after stop.
 */
package com.mellenor.engine.mobile;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import java.net.ConnectException;
import java.net.Socket;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MobileTest {
    @Test
    public void startListensUntilStop() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        int port = (int) Mobile.DefaultGRPCPort;
        Mobile.start(context);
        try {
            assertSame(context, Mobile.getContext());
            new Socket("127.0.0.1", port).close();
            assertThrows(Exception.class, () -> Mobile.start(context));
        } finally {
            // This runs even when an assertion fails, so the listener never outlives the test.
            Mobile.stop();
        }
        assertThrows(ConnectException.class, () -> new Socket("127.0.0.1", port));
    }
}
