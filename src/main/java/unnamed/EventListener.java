/*
 * Receives named push events; the last listener's answer becomes ApiManager's notification result.
 */
package unnamed;

import android.os.Bundle;

public interface EventListener {

    boolean onPushEvent(String eventName, Bundle extras);

}
