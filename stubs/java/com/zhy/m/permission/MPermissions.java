// Stand-in for MPermissions (com.zhy.m.permission): asks Android's runtime permissions and hands the
// outcome to the activity's <Class>$$PermissionProxy (found by name); granted ones go straight to grant.
package com.zhy.m.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public final class MPermissions {

    private static final String PROXY_SUFFIX = "$$PermissionProxy";

    private MPermissions() {
    }

    public static void requestPermissions(Activity activity, int requestCode, String... permissions) {
        List<String> lacking = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                lacking.add(permission);
            }
        }
        PermissionProxy<Object> proxy = findProxy(activity);
        if (lacking.isEmpty()) {
            proxy.grant(activity, requestCode);
            return;
        }
        // MPermissions' own requestPermissions never calls rationale. There the app calls
        // MPermissions.shouldShowRequestPermissionRationale itself before it asks.
        if (proxy.needShowRationale(requestCode)) {
            for (String permission : lacking) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    proxy.rationale(activity, requestCode);
                    return;
                }
            }
        }
        ActivityCompat.requestPermissions(activity, lacking.toArray(new String[lacking.size()]), requestCode);
    }

    /** to be called from the activity's onRequestPermissionsResult */
    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Empty grantResults, as from a cancelled request, count as refused here and reach denied.
        // MPermissions itself calls grant when no result is refused.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        PermissionProxy<Object> proxy = findProxy(activity);
        if (granted) {
            proxy.grant(activity, requestCode);
        } else {
            proxy.denied(activity, requestCode);
        }
    }

    @SuppressWarnings("unchecked")
    private static PermissionProxy<Object> findProxy(Object source) {
        String name = source.getClass().getName() + PROXY_SUFFIX;
        try {
            return (PermissionProxy<Object>) Class.forName(name).newInstance();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no " + name + " for " + source.getClass().getName(), e);
        } catch (InstantiationException e) {
            throw new IllegalStateException("cannot make " + name, e);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException("cannot make " + name, e);
        }
    }
}
