package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base fragment that logs a screen view in onCreate and unregisters itself from ApiManager in
 * onPause.
 */
public abstract class TrackedFragment extends Fragment implements ApiTaskListener, EventListener {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventTracker.getInstance().sendScreenView(this.getClass().getSimpleName());
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        ApiManager.getInstance().unregisterListener(this);
    }
}
