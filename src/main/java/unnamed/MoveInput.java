package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

/**
 * Model definition for MoveInput.
 */
public final class MoveInput extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public String content;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String gameId;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer sequenceNumber;

  /**
   * Narrows set to return MoveInput for chaining; the cast in setField throws if super.set returns
   * another type.
   */
  @Override
  public final MoveInput set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private MoveInput setField(String fieldName, Object value) {
    return (MoveInput) super.set(fieldName, value);
  }

}
