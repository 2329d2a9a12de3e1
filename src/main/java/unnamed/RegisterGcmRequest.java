/*
 * Request for the registerGCM endpoint: a PUT with no body whose path carries the GCM key, with no
 * response content expected.
 */
package unnamed;

import com.google.api.client.util.Key;
import com.google.api.client.util.Preconditions;

public final class RegisterGcmRequest extends ApiRequest<Void> {
    final AuthClient client;

    @Key
    private String gcmKey;

    /**
     * Create a request for the method "registerGCM".
     * <p>
     * Instances are built through {@link AuthClient#registerGcm}.
     */
    protected RegisterGcmRequest(AuthClient client, String gcmKey) {
        // The {gcmKey} placeholder in the path is filled from the @Key gcmKey field when the URL
        // is built.
        super(client, "PUT", "registerGCM/{gcmKey}", null, Void.class);
        this.client = client;
        // A null key throws NullPointerException here, so no request can exist without a path key.
        this.gcmKey = Preconditions.checkNotNull(gcmKey,
                "Required parameter gcmKey must be specified.");
    }

    @Override
    public RegisterGcmRequest set(String name, Object value) {
        return (RegisterGcmRequest) super.set(name, value);
    }
}
