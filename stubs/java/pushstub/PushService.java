/*
 * Stand-in of a push service (the app names no push SDK). One device per process: register()
 * gives it a new device token at once; deliver(token, json) hands json to that device's
 * Callback.onMessage on the main thread when the token is its own, and answers whether it did.
 * The server stand-in calls deliver when it stores a chat message for a user.
 */
package pushstub;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushService {

    public interface Callback {
        void onRegistered(String deviceToken);

        void onMessage(String json);
    }

    private static String sDeviceToken;
    private static Callback sCallback;

    public static void register(Context context, Callback callback) {
        String token = "push-" + UUID.randomUUID().toString().replace("-", "");
        synchronized (PushService.class) {
            sDeviceToken = token;
            sCallback = callback;
        }
        callback.onRegistered(token);
    }

    public static boolean deliver(String deviceToken, final String json) {
        final Callback callback;
        synchronized (PushService.class) {
            if (deviceToken == null || !deviceToken.equals(sDeviceToken) || sCallback == null) {
                return false;
            }
            callback = sCallback;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMessage(json);
            }
        });
        return true;
    }
}
