package unnamed;

import com.google.api.client.json.GenericJson;
import com.google.api.client.json.JsonString;
import com.google.api.client.util.Data;
import com.google.api.client.util.Key;

import java.util.List;

/**
 * Model definition for Game.
 */
public final class Game extends GenericJson {

  static {
    // Runs once, when Game is first loaded and before any Game instance exists. It names Move, the
    // element type of the moves list.
    Data.nullOf(Move.class);
  }

  /**
   * The value may be {@code null}.
   */
  @Key
  public String claimantPlayer;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  public Long claimableAfter;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  public Long claimedTimestamp;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String gameMode;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String id;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  public Long lastMoveTimestamp;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String nextMovePlayer;

  /**
   * The value may be {@code null}.
   */
  @Key
  public Integer nextMoveSequenceNumber;

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<Move> moves;

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<String> players;

  /**
   * The value may be {@code null}.
   */
  @Key
  public List<String> playersToInvite;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  public Long startTimestamp;

  /**
   * The value may be {@code null}.
   */
  @JsonString
  @Key
  private Long terminationAfter;

  /**
   * The value may be {@code null}.
   */
  @Key
  public String title;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean anyoneMayInvite;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean isOpen;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Boolean open;

  /**
   * The value may be {@code null}.
   */
  @Key
  private Integer maxPlayers;

  /**
   * The value may be {@code null}.
   */
  @Key
  private List<String> hashtags;

  /**
   * The value may be {@code null}.
   */
  @Key
  private String owner;

  /**
   * Narrows set to return Game, so chained field assignments keep the concrete model type.
   */
  @Override
  public final Game set(String fieldName, Object value) {
    return setField(fieldName, value);
  }

  /**
   * The cast throws ClassCastException if super.set returns another type. isOpen and open are
   * separate fields, and each may be null on its own.
   */
  private Game setField(String fieldName, Object value) {
    return (Game) super.set(fieldName, value);
  }

}
