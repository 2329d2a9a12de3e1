package unnamed;

import java.util.List;

/**
 * Model definition for Game.
 */
public final class Game extends dbu {

  static {
    // Runs once, when Game is first loaded and before any Game instance exists. It names Move, the
    // element type of the moves list.
    dcw.a(Move.class);
  }

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String claimantPlayer;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  public Long claimableAfter;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  public Long claimedTimestamp;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String gameMode;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String id;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  public Long lastMoveTimestamp;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String nextMovePlayer;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public Integer nextMoveSequenceNumber;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public List<Move> moves;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public List<String> players;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public List<String> playersToInvite;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  public Long startTimestamp;

  /**
   * The value may be {@code null}.
   */
  @dcd
  @ddi
  private Long terminationAfter;

  /**
   * The value may be {@code null}.
   */
  @ddi
  public String title;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private Boolean anyoneMayInvite;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private Boolean isOpen;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private Boolean open;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private Integer maxPlayers;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private List<String> hashtags;

  /**
   * The value may be {@code null}.
   */
  @ddi
  private String owner;

  /**
   * Narrows set to return Game, so chained field assignments keep the concrete model type.
   */
  @Override
  public final dbu set(String fieldName, Object value) {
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
