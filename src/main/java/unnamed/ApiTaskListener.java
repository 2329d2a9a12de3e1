/*
 * Callbacks an ApiTask calls on the UI thread with its own class, on success or with the mapped
 * ErrorCode.
 */
package unnamed;

public interface ApiTaskListener {

    void onTaskComplete(Class<?> type);

    void onTaskError(Class<?> type, ErrorCode error);
}
