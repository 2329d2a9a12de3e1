/*
 * JSON body for registering a user, carrying the display name, push key and invite id as @Key
 * fields that GenericJson serializes. Each setter returns the object so calls can be chained.
 */
package se.selrorix.threewordstory.backend.apis.auth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class RegistrationData extends GenericJson {

    @Key
    private String displayName;

    @Key
    private String gcmKey;

    @Key
    private String inviteId;

    public RegistrationData setDisplayName(String displayName) {
        this.displayName = displayName;
        return this;
    }

    public RegistrationData setGcmKey(String gcmKey) {
        this.gcmKey = gcmKey;
        return this;
    }

    public RegistrationData setInviteId(String inviteId) {
        this.inviteId = inviteId;
        return this;
    }
}
