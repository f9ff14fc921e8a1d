// Stand-in for the basis library.
package com.yc.basis.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

public class PermissionUtils {
    public static boolean isPermission(Activity activity, String reason, String[] permissions, int requestCode) {
        for (String permission : permissions) {
            if (activity.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                Toaster.toast(reason);
                activity.requestPermissions(permissions, requestCode);
                return false;
            }
        }
        return true;
    }
}
