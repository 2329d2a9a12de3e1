/*
 * Base for invitation requests: hands method, URI template and response type to the Google JSON
 * request with no content, and narrows the types returned by the client getter and set() so
 * chained calls stay typed.
 */
package unnamed;

import com.google.api.client.googleapis.services.json.AbstractGoogleJsonClientRequest;

public abstract class InvitationRequest<T> extends AbstractGoogleJsonClientRequest<T> {

    public InvitationRequest(InvitationClient client, String method, String uriTemplate, Class<T> responseClass) {
        super(client, method, uriTemplate, null, responseClass);
    }

    @Override
    public final InvitationClient getAbstractGoogleClient() {
        return (InvitationClient) super.getAbstractGoogleClient();
    }

    @Override
    public InvitationRequest<T> set(String name, Object value) {
        return (InvitationRequest<T>) super.set(name, value);
    }
}
