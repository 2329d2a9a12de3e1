package unnamed;

/**
 * Model definition for MoveInput.
 */
public final class MoveInput extends dbu {

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String content;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String gameId;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Integer sequenceNumber;

  /**
   * Narrows set to return MoveInput for chaining; the cast in setField throws if super.set returns
   * another type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private MoveInput setField(String fieldName, Object value) {
    return (MoveInput) super.set(fieldName, value);
  }

}
