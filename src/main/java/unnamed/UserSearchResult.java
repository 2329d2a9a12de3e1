package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for UserSearchResult.
 */
public final class UserSearchResult extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String displayName;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String lowercaseDisplayName;

  /**
   * Narrows set to return UserSearchResult. The cast throws if super.set returns another type.
   */
  @Override
  public final UserSearchResult set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private UserSearchResult setField(String fieldName, Object value) {
    return (UserSearchResult) super.set(fieldName, value);
  }

}
