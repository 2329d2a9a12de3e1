/*
 * Static helpers for dp-to-pixel conversion, hiding the soft keyboard and reading the app's
 * version code and name from PackageManager.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DisplayUtils {

    public static int dpToPx(Context context, int dp) {
        // The dp value is multiplied by the screen density and rounded. Example: 16 dp at density
        // 2.0 gives 32 px, and 15 dp at density 1.5 gives 22.5, which rounds to 23.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static void hideKeyboard(Activity activity) {
        // Uses the focused view's window. With no focus, the other overload gets null and does
        // nothing.
        hideKeyboard(activity, activity.getCurrentFocus());
    }

    public static void hideKeyboard(Context context, View view) {
        // A null view is skipped because there is no window token to hide the keyboard from.
        if (view != null) {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Returns 0 when the package is not found.
     */
    public static int getAppVersionCode(Context context) {
        try {
            // Both version helpers ask for the package's own info with no flags and differ only in
            // the field they return.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /**
     * Returns null when the package is not found.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
