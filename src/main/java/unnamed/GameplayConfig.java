package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Key;

/**
 * Model definition for GameplayConfig.
 */
public final class GameplayConfig extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public Boolean adsEnabled;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long id;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Boolean loginEnabled;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer lowestSupportedAppVersion;

  /**
   * Message of the day.
   * The value may be {@code null}.
   */
  @Key
  private String motd;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer movesBetweenGameAds;

  /**
   * Narrows the inherited set to return GameplayConfig, so chained field assignments keep the
   * concrete model type.
   */
  @Override
  public final GameplayConfig set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  /**
   * The cast throws ClassCastException if super.set returns anything other than a GameplayConfig.
   */
  private GameplayConfig setField(String fieldName, Object value) {
    return (GameplayConfig) super.set(fieldName, value);
  }

}
