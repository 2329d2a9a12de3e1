package unnamed;

/**
 * Model definition for GameplayConfig.
 */
public final class GameplayConfig extends dbu {

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Boolean adsEnabled;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Boolean loginEnabled;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Integer lowestSupportedAppVersion;

  /**
   * Message of the day.
   * The value may be {@code null}.
   */
  @ddi
  private String motd;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Integer movesBetweenGameAds;

  /**
   * Narrows the inherited set to return GameplayConfig, so chained field assignments keep the
   * concrete model type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  /**
   * The cast throws ClassCastException if super.set returns anything other than a GameplayConfig.
   */
  private GameplayConfig setField(String fieldName, Object value) {
    return (GameplayConfig) super.set(fieldName, value);
  }

}
