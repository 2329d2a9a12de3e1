package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * Base fragment that logs a screen view in a(Bundle) and unregisters itself from ApiManager in
 * o().
 */
public abstract class TrackedFragment extends Fragment implements ApiTaskListener, EventListener {
    @Override
    public final void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        EventTracker.getInstance().sendScreenView(this.getClass().getSimpleName());
    }

    @Override
    public final void n() {
        super.n();
    }

    @Override
    public void o() {
        super.o();
        ApiManager.getInstance().unregisterListener(this);
    }
}
