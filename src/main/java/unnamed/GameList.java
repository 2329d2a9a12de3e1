package unnamed;

import java.util.List;

/**
 * Model definition for GameList.
 */
public final class GameList extends dbu {

  /**
   * The value may be {@code null}.
   */
  @ddi
  public List<Game> items;

  /**
   * Narrows set to return GameList; the cast throws if super.set returns another type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  private GameList setField(String fieldName, Object value) {
    return (GameList) super.set(fieldName, value);
  }

}
