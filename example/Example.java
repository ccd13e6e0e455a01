import android.content.Context;
import android.content.ContextWrapper;
import com.mellenor.engine.android.Android;
import com.mellenor.engine.mobile.Mobile;

// An app's part: hand the bindings a Context, start the engine, show this host, stop the engine.
public class Example {
    public static void main(String[] args) throws Exception {
        Context context = new ContextWrapper(null);
        Android.setContext(context);
        Mobile.start(context);
        System.out.println(com.mellenor.engine.system.System.host());
        Mobile.stop();
    }
}
