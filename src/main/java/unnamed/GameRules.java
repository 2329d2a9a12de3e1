/*
 * Decides from a game's current state whether a player may move or claim the turn, whether they
 * are invited, and drops games of unsupported modes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class GameRules {
    public static boolean canPlayerMove(Game game, String playerId) {
        boolean canMove = false;
        if (game != null && game.players != null && game.players.contains(playerId)) {
            if (GameMode.FREE_FOR_ALL.name().equals(game.gameMode)) {
                List<Move> moves = game.moves;
                // Free for all lets any member move except whoever moved last: after moves by A
                // then B, A may move and B may not.
                if (moves == null || moves.isEmpty() || !moves.get(moves.size() - 1).player.equals(playerId)) {
                    canMove = true;
                }
            } else {
                // A held claim overrides the normal order, so nextMovePlayer cannot move while
                // someone else holds it.
                boolean playerIsNext = game.claimantPlayer == null && playerId.equals(game.nextMovePlayer);
                boolean playerClaiming = game.claimantPlayer != null && game.claimantPlayer.equals(playerId);

                if (playerIsNext || playerClaiming) {
                    canMove = true;
                }
            }
        }
        return canMove;
    }

    /**
     * Round robin with a claim time: another player may take the turn once that time has passed
     * since the last move, unless someone holds a claim.
     */
    public static boolean canPlayerClaim(Game game, String playerId) {
        // Units are milliseconds: with claimableAfter 600000 and a last move exactly ten minutes
        // ago, the difference equals it and the claim is allowed. The next player can never claim.
        return game != null && game.players != null && game.players.contains(playerId)
                && GameMode.ROUND_ROBIN.name().equals(game.gameMode) && game.claimableAfter != null
                && game.claimantPlayer == null && !playerId.equals(game.nextMovePlayer) && game.lastMoveTimestamp != null
                && System.currentTimeMillis() - game.lastMoveTimestamp >= game.claimableAfter;
    }

    public static boolean isInvitedPlayer(Game game, String playerId) {
        return game != null && game.playersToInvite != null && game.playersToInvite.contains(playerId);
    }

    public static boolean removeUnsupportedGames(List<Game> games) {
        boolean gamesWereRemoved = false;
        if (games != null) {

            // Collected first and removed afterwards, since removing from the list while iterating
            // over it would throw ConcurrentModificationException.
            List<Game> unsupported = new ArrayList<>();
            for (Game game : games) {
                if (!GameMode.isSupported(game.gameMode)) {
                    unsupported.add(game);
                }
            }
            // True only if at least one game was removed.
            gamesWereRemoved = games.removeAll(unsupported);
        }
        return gamesWereRemoved;
    }
}
