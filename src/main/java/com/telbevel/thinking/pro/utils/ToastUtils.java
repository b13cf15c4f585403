/*
 * Shows a short toast with the application context from any thread, running it straight away on
 * the main thread and otherwise posting it to one handler bound to the main looper.
 */
package com.telbevel.thinking.pro.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.telbevel.thinking.pro.App;

/**
 * 吐司工具
 */
public class ToastUtils {

    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    /**
     * Shown at once on the main thread; from another thread it is posted there.
     */
    public static void showShort(final CharSequence text) {
        // A thread with no looper gets null from myLooper(), which never equals the main looper,
        // so such callers also take the posting branch.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
        } else {
            sHandler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(App.getInstance(), text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
