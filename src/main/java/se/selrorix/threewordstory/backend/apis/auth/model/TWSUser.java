/*
 * User record read from and written to JSON. The display name is read-only here, while the push
 * key can be replaced through a chaining setter. AppSession persists it with the shared JSON
 * factory.
 */
package se.selrorix.threewordstory.backend.apis.auth.model;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

public final class TWSUser extends GenericJson {

    @Key
    private String displayName;

    @Key
    private String gcmKey;

    public String getDisplayName() {
        return displayName;
    }

    public String getGcmKey() {
        return gcmKey;
    }

    public TWSUser setGcmKey(String gcmKey) {
        this.gcmKey = gcmKey;
        return this;
    }
}
