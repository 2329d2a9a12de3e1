/*
 * Registers the device with Google Cloud Messaging. The returned registration key is kept both in
 * the session and in the settings store under a fixed key.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.IOException;

public class GcmRegistrationTask extends ApiTask {
	private Context context;

	private GoogleCloudMessaging gcm;

	public GcmRegistrationTask(ApiTaskListener listener, Context context) {
		super(listener);
		this.context = context;
	}

	@Override
	protected final Object doRequest(Object o) throws IOException {
		// The GoogleCloudMessaging instance is fetched on the first request and reused if
		// doRequest runs again on the same task.
		if (gcm == null) {
			gcm = GoogleCloudMessaging.getInstance(context);
		}

		return gcm.register("YOUR_GCM_SENDER_ID");
	}

	@Override
	protected final void handleResult(Object o) {
		String result = (String) o;
		AppSession.getInstance().gcmKey = result;
		SettingsStore.getInstance().putString("SHAREDPREFERENCE_GCM_KEY", result);
	}
}
