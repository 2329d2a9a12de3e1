package unnamed;

/**
 * Model definition for Move.
 */
public final class Move extends dbu {

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String content;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private String id;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String player;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Integer sequenceNumber;

  /**
   * Narrows set to return Move for chaining. The cast in setField throws if super.set returns
   * another type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private Move setField(String fieldName, Object value) {
    return (Move) super.set(fieldName, value);
  }

}
