package unnamed;

import android.app.Activity;
import android.support.v4.app.ActivityCompat;
import android.view.View;

/**
 * The snackbar's retry: asks for the refused permissions again under the same request code.
 */
public final class PermissionRetryListener implements View.OnClickListener {
    final Activity activity;
    final String[] permissions;
    final int requestCode;

    public PermissionRetryListener(Activity activity, String[] permissions, int requestCode) {
        this.activity = activity;
        this.permissions = permissions;
        this.requestCode = requestCode;
    }

    @Override
    public final void onClick(View view) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }
}
