/*
 * Holds the HTTP transport and JSON factory, created once when the class loads.
 * ConfigurationLoadTask and AppSession share them.
 */
package unnamed;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.extensions.android.json.AndroidJsonFactory;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.JsonFactory;

public final class ApiConfig {
    public static final HttpTransport TRANSPORT = AndroidHttp.newCompatibleTransport();
    public static final JsonFactory JSON_FACTORY = new AndroidJsonFactory();
}
