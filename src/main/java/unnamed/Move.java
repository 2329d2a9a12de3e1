package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for Move.
 */
public final class Move extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String content;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String id;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String player;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer sequenceNumber;

  /**
   * Narrows set to return Move for chaining. The cast in setField throws if super.set returns
   * another type.
   */
  @Override
  public final Move set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private Move setField(String fieldName, Object value) {
    return (Move) super.set(fieldName, value);
  }

}
