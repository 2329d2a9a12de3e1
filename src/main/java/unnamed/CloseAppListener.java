package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The update-required dialog's only button: closes the app.
 */
public final class CloseAppListener implements View.OnClickListener {
    final Activity activity;

    public CloseAppListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
