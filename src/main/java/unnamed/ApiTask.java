/*
 * Base for server calls run off the UI thread: doInBackground passes the first parameter to
 * doRequest and turns each failure into an error name instead of throwing. onPostExecute then runs
 * on the UI thread and either applies the result through handleResult and reports success, or maps
 * the error name to an ErrorCode and reports failure. Some errors also clear the session and
 * return to the splash screen before the listener is told.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.support.v4.app.Fragment;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import se.selrorix.threewordstory.android.ThreeWordStoryApplication;
import se.selrorix.threewordstory.android.views.activity.SplashScreenActivity;

public abstract class ApiTask<T, E> extends AsyncTask<T, Void, E> {
    /**
     * handleResult and both callbacks run only when this is non-null.
     */
    private ApiTaskListener listener;
    /**
     * Matched against ErrorCode constant names by valueOf; any other text ends as ERROR_UNKNOWN.
     */
    public String errorName;
    private boolean logoutPending;

    public ApiTask(ApiTaskListener listener) {
        this.listener = listener;
    }

    protected abstract E doRequest(T params) throws IOException;

    protected abstract void handleResult(E newData);

    @Override
    @SafeVarargs
    protected final E doInBackground(T... params) {
        E result = null;
        try {
            // Only the first parameter is used; with none given, doRequest receives null.
            T data = params != null && params.length > 0 ? params[0] : null;
            getClass().getSimpleName();
            try {
                result = doRequest(data);
            } catch (IllegalArgumentException ex) {
                ApiTask.class.getSimpleName();
                // Any IllegalArgumentException from doRequest counts as lost permission and
                // logs the user out, on the UI thread once the request is over.
                errorName = ErrorCode.ERROR_PERMISSION_DENIED.key;
                logoutPending = true;
            }
        } catch (GoogleJsonResponseException e) {
            if (e.getDetails() != null) {
                errorName = e.getDetails().getMessage();
            } else {
                errorName = e.getMessage();
            }
            e.printStackTrace();
        } catch (SocketTimeoutException | ConnectException e) {
            errorName = ErrorCode.ERROR_CONNECTION_FAILED.key;
            e.printStackTrace();
        } catch (IOException e) {
            errorName = e.getMessage();
            e.printStackTrace();
            // The match is case-sensitive, so "Daily Quota exceeded" becomes ERROR_OVER_QUOTA but
            // "QUOTA LIMIT" keeps its raw message.
            if (errorName != null && (errorName.contains("quota") || errorName.contains("Quota"))) {
                errorName = ErrorCode.ERROR_OVER_QUOTA.key;
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(E newData) {
        super.onPostExecute(newData);
        // Runs before the listener is notified, so the listener is told of the error after its
        // activity may already be finishing.
        if (logoutPending) {
            logout();
        }
        if (listener != null) {
            // A null result always means failure, even when doRequest returned null on
            // purpose.
            if (newData != null) {
                getClass().getSimpleName();
                handleResult(newData);
                listener.onTaskComplete(getClass());
            } else {
                ErrorCode error;
                getClass().getSimpleName();
                // No error name, as when doRequest returned null without throwing, also gives
                // ERROR_UNKNOWN.
                if (errorName != null) {
                    try {
                        error = ErrorCode.valueOf(errorName);
                    } catch (IllegalArgumentException er) {
                        error = ErrorCode.ERROR_UNKNOWN;
                    }
                } else {
                    error = ErrorCode.ERROR_UNKNOWN;
                }
                // Failures of LoginTask never trigger a logout.
                if (getClass() != LoginTask.class) {
                    if (error == ErrorCode.ERROR_UNAUTHORIZED || error == ErrorCode.ERROR_NOT_REGISTERED) {
                        logout();
                    }
                }
                listener.onTaskError(getClass(), error);
            }
        }
    }

    // Drops the stored session and returns to the splash screen
    private void logout() {
        // Clears the session before the splash screen starts, so the splash screen finds no
        // current user.
        AppSession.getInstance().currentUser = null;

        SharedPreferences.Editor editor = SettingsStore.getInstance().preferences.edit();
        editor.remove("SHAREDPREFERENCE_CURRENT_USER");
        // commit writes synchronously, so the stored user is gone before the splash screen reads
        // preferences.
        editor.commit();

        AppSession.getInstance().getGames().clear();

        Intent intent = new Intent(ThreeWordStoryApplication.getAppContext(), SplashScreenActivity.class);
        // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
        // context rather than from an activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        ThreeWordStoryApplication.getAppContext().startActivity(intent);

        // Closes the screen that started the task; a fragment no longer attached to an activity is
        // skipped.
        if (listener instanceof Activity) {
            ((Activity) listener).finish();
        } else if (listener instanceof Fragment && ((Fragment) listener).getActivity() != null) {
            ((Fragment) listener).getActivity().finish();
        }
    }
}
