package unnamed;

/**
 * Model definition for UserSearchResult.
 */
public final class UserSearchResult extends dbu {

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String displayName;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String lowercaseDisplayName;

  /**
   * Narrows set to return UserSearchResult. The cast throws if super.set returns another type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private UserSearchResult setField(String fieldName, Object value) {
    return (UserSearchResult) super.set(fieldName, value);
  }

}
