/*
 * Wraps a Go-side host record whose hostname and host ID are read and written only through native
 * accessors on a reference handle. Loading the class first initializes the system package.
 * Instances either wrap an existing reference through the package-private constructor or get a
 * fresh native allocation. Equality, hashing and the text form all read both fields live.
 */
package com.mellenor.engine.system;

import go.Seq;

import java.util.Arrays;

public final class HostInfo implements Seq.Proxy {
    static {
        System.touch(); // for initializing the system package
    }

    private final Seq.Ref ref;

    @Override public final int incRefnum() {
        int refnum = ref.refnum;
        Seq.incGoRef(refnum);
        return refnum;
    }

    HostInfo(Seq.Ref ref) { this.ref = ref; }

    private static native Seq.Ref __New();

    public HostInfo() {
        ref = __New();
    }

    public final native String getHostname();
    public final native void setHostname(String v);

    public final native String getHostID();
    public final native void setHostID(String v);

    /**
     * A null field matches only null, so two wrappers over different references are equal when
     * both strings match.
     */
    @Override public boolean equals(Object o) {
        if (o == null || !(o instanceof HostInfo)) {
            return false;
        }
        HostInfo that = (HostInfo)o;
        String thisHostname = this.getHostname();
        String thatHostname = that.getHostname();
        if (thisHostname == null) {
            if (thatHostname != null) {
                return false;
            }
        } else if (!thisHostname.equals(thatHostname)) {
            return false;
        }
        String thisHostID = this.getHostID();
        String thatHostID = that.getHostID();
        if (thisHostID == null) {
            if (thatHostID != null) {
                return false;
            }
        } else if (!thisHostID.equals(thatHostID)) {
            return false;
        }
        return true;
    }

    @Override public int hashCode() {
        return Arrays.hashCode(new Object[] {getHostname(), getHostID()});
    }

    @Override public String toString() {
        StringBuilder b = new StringBuilder();
        b.append("HostInfo").append("{");
        b.append("Hostname:").append(getHostname()).append(",");
        // A comma follows the last field as well, giving output such as
        // HostInfo{Hostname:a,HostID:b,}.
        b.append("HostID:").append(getHostID()).append(",");
        return b.append("}").toString();
    }
}
