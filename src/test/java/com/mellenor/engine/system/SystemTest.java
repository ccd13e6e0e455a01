/*
 * Checks System.host against the machine's own kernel files, then checks HostInfo equality: a copy
 * with equal fields is equal and has the same hash, and differs once one field changes.
 */
package com.mellenor.engine.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SystemTest {
    private static String read(String file) throws Exception {
        return Files.readString(Path.of(file)).trim();
    }

    @Test
    public void hostGivesThisMachineAndEqualsAHostInfoWithTheSameFields() throws Exception {
        HostInfo host = System.host();
        assertEquals(read("/proc/sys/kernel/hostname"), host.getHostname());
        // Uses the machine id where that file exists, and otherwise the kernel's per-boot id.
        String id = Files.exists(Path.of("/etc/machine-id")) ? "/etc/machine-id" : "/proc/sys/kernel/random/boot_id";
        assertEquals(read(id), host.getHostID());

        HostInfo copy = new HostInfo();
        copy.setHostname(host.getHostname());
        copy.setHostID(host.getHostID());
        assertEquals(host, copy);
        assertEquals(host.hashCode(), copy.hashCode());
        // Setting null reads back as an empty string, and the copy must then no longer equal the
        // host.
        copy.setHostID(null);
        assertEquals("", copy.getHostID());
        assertNotEquals(host, copy);
    }
}
