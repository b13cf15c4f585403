// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2): request(...) asks Android's runtime permissions
// through a headless fragment and emits once whether all of them were granted.
package com.tbruyelle.rxpermissions2;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * With a FragmentActivity (the app's activities) the asking fragment is a support fragment, so the
 * request goes through ActivityCompat.requestPermissions and its answer comes back through the
 * activity's onRequestPermissionsResult; with a plain Activity a framework fragment asks.
 */
public class RxPermissions {

    private static final String FRAGMENT_TAG = "RxPermissionsStandIn";

    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /** subscribed on the main thread; emits true when every permission is (or becomes) granted */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(final ObservableEmitter<Boolean> emitter) {
                List<String> lacking = new ArrayList<>();
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        lacking.add(permission);
                    }
                }
                if (lacking.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    // before Android 6 permissions are granted (or not) at install time
                    emitter.onNext(lacking.isEmpty());
                    emitter.onComplete();
                    return;
                }
                Answer answer = new Answer() {
                    @Override
                    public void onAnswer(boolean allGranted) {
                        emitter.onNext(allGranted);
                        emitter.onComplete();
                    }
                };
                String[] asked = lacking.toArray(new String[lacking.size()]);
                if (activity instanceof FragmentActivity) {
                    supportFragment((FragmentActivity) activity).request(asked, answer);
                } else {
                    frameworkFragment().request(asked, answer);
                }
            }
        });
    }

    private SupportRequestFragment supportFragment(FragmentActivity activity) {
        android.support.v4.app.FragmentManager manager = activity.getSupportFragmentManager();
        SupportRequestFragment fragment = (SupportRequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new SupportRequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNowAllowingStateLoss();
        }
        return fragment;
    }

    private RequestFragment frameworkFragment() {
        android.app.FragmentManager manager = activity.getFragmentManager();
        RequestFragment fragment = (RequestFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new RequestFragment();
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }

    interface Answer {
        void onAnswer(boolean allGranted);
    }

    /** the answers waited for, by request code */
    static class Pending {
        private final SparseArray<Answer> answers = new SparseArray<>();
        private int nextRequestCode = 1;

        /** codes 1..255: a support fragment's request code must fit in 8 bits */
        int add(Answer answer) {
            int requestCode = nextRequestCode;
            nextRequestCode = nextRequestCode % 255 + 1;
            answers.put(requestCode, answer);
            return requestCode;
        }

        void answer(int requestCode, int[] grantResults) {
            Answer answer = answers.get(requestCode);
            if (answer == null) {
                return;
            }
            answers.remove(requestCode);
            boolean allGranted = grantResults.length > 0;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                }
            }
            answer.onAnswer(allGranted);
        }
    }

    /** no view; asks for its FragmentActivity and receives the answers */
    public static class SupportRequestFragment extends android.support.v4.app.Fragment {
        private final Pending pending = new Pending();

        void request(String[] permissions, Answer answer) {
            requestPermissions(permissions, pending.add(answer));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            pending.answer(requestCode, grantResults);
        }
    }

    /** no view; asks for a plain Activity and receives the answers */
    public static class RequestFragment extends android.app.Fragment {
        private final Pending pending = new Pending();

        void request(String[] permissions, Answer answer) {
            requestPermissions(permissions, pending.add(answer));
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            pending.answer(requestCode, grantResults);
        }
    }
}
