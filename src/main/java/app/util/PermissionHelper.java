/*
 * Runs an action once a runtime permission is held, requesting the permission if needed.
 * askPermission either runs the action right away, or stores it in pendingAction and requests the
 * permission with code 100. onRequestPermissionsResult runs the stored action only if the first
 * result is granted. It clears the action after any result.
 */
package app.util;

import android.app.Activity;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionHelper {
    // Run once the permission requested with code 100 is granted.
    public static Runnable pendingAction;

    public static void askPermission(Activity activity, String permission, Runnable action) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            if (action != null) {
                action.run();
            }
        } else if (ContextCompat.checkSelfPermission(activity, permission) != 0) {
            // When a rationale should be shown, neither a request nor the action happens here.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ActivityCompat.requestPermissions(activity, new String[]{permission}, 100);
                pendingAction = action;
            }
        } else if (action != null) {
            action.run();
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 100 && grantResults.length > 0 && grantResults[0] == 0) {
            Runnable runnable = pendingAction;
            if (runnable != null) {
                runnable.run();
            }
        }
        pendingAction = null;
    }
}
