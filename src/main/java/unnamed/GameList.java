package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for GameList.
 */
public final class GameList extends GenericJson {

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<Game> items;

  /**
   * Narrows set to return GameList; the cast throws if super.set returns another type.
   */
  @Override
  public final GameList set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private GameList setField(String fieldName, Object value) {
    return (GameList) super.set(fieldName, value);
  }

}
