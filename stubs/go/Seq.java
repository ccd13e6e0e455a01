// Stand-in for the bind runtime of golang.org/x/mobile (go.Seq), which no registry here serves:
// only the members that the bound classes call.
package go;

public abstract class Seq {
    static {
        System.loadLibrary("gojni");
    }

    // Each bound class calls touch to load the library before its _init
    public static void touch() {}

    // Native objects are never freed here, so no count is kept.
    public static void incGoRef(int refnum) {}

    public interface Proxy {
        int incRefnum();
    }

    // The number that the native side keeps an object under
    public static final class Ref {
        public final int refnum;

        Ref(int refnum) { this.refnum = refnum; }
    }
}
