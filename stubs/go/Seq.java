// Stand-in for the bind runtime of golang.org/x/mobile (go.Seq), which no registry here serves:
// only the members that the bound classes call.
package go;

public abstract class Seq {
    static {
        System.loadLibrary("gojni");
    }

    private Seq() {} // uninstantiable

    // touch is called by each bound class so that the native library is loaded before its _init
    public static void touch() {}

    // Native objects are never freed here, so there is no reference count to raise.
    public static void incGoRef(int refnum) {}

    // Implemented by the Java classes that stand for native objects.
    public interface Proxy {
        int incRefnum();
    }

    // The number under which the native side keeps an object.
    public static final class Ref {
        public final int refnum;

        Ref(int refnum) { this.refnum = refnum; }
    }
}
