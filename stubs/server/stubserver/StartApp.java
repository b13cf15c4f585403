/*
 * Starts the app here: the server stand-in on 127.0.0.1 (the JVM's proxy pointed at it), then,
 * under Robolectric as the host, App and the manifest's launcher activity; prints what the
 * screen shows. Run: mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
package stubserver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.startAsProxy();
        // A province and city are filled in only when no amap.city was given, so a value passed on
        // the command line wins.
        if (System.getProperty("amap.city") == null) {
            System.setProperty("amap.province", "广东");
            System.setProperty("amap.city", "深圳");
        }
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = Robolectric.buildActivity(Activity.class.getClassLoader()
                .loadClass(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher)
                .setup().get();
        // Replies reach callbacks through main-looper Handlers, so the looper is drained 50 times,
        // with 20 ms sleeps (about one second in all), to let answers from the server land before
        // the screen is printed.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println("[app] " + app.getClass().getSimpleName() + " started " + screen.getClass().getSimpleName() + ", showing:");
        print(screen.getWindow().getDecorView(), "  ");
        server.stop();
    }

    /**
     * This is a depth-first walk in which a view that isn't VISIBLE hides its whole subtree, and
     * only TextViews with non-empty text print. The indent never grows, so the output is flat.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + "[" + view.getClass().getSimpleName() + "] " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
