/*
 * Orders games for the current user in three tiers: games that pass the invite check first, then
 * games the user can move in, then the rest. Within each tier the newest last move comes first.
 * Both checks use the current user's display name from the session.
 */
package unnamed;

import java.util.Comparator;

public final class LastMoveComparator implements Comparator {
	@Override
	public final int compare(Object object1, Object object2) {
		Game game1 = (Game) object1;
		Game game2 = (Game) object2;

		boolean player1InvitePending = GameRules.isInvitedPlayer(game1, AppSession.getInstance().getCurrentUser().getDisplayName());
		boolean player2InvitePending = GameRules.isInvitedPlayer(game2, AppSession.getInstance().getCurrentUser().getDisplayName());

		if (player1InvitePending && player2InvitePending) {
			// Ternaries instead of subtraction avoid overflow on large timestamps. Example:
			// timestamps 500 and 300 give -1, so the 500 game sorts first.
			return (game1.lastMoveTimestamp > game2.lastMoveTimestamp ? -1 : (game1.lastMoveTimestamp < game2.lastMoveTimestamp ? 1 : 0));
		} else if (player1InvitePending) {
			return -1;
		} else if (player2InvitePending) {
			return 1;
		} else {
			// Reached only when neither game passes the invite check.
			boolean player1MayMove = GameRules.canPlayerMove(game1, AppSession.getInstance().getCurrentUser().getDisplayName());
			boolean player2MayMove = GameRules.canPlayerMove(game2, AppSession.getInstance().getCurrentUser().getDisplayName());

			if (player1MayMove && player2MayMove) {
				return (game1.lastMoveTimestamp > game2.lastMoveTimestamp ? -1 : (game1.lastMoveTimestamp < game2.lastMoveTimestamp ? 1 : 0));
			} else if (player1MayMove) {
				return -1;
			} else if (player2MayMove) {
				return 1;
			} else {
				return (game1.lastMoveTimestamp > game2.lastMoveTimestamp ? -1 : (game1.lastMoveTimestamp < game2.lastMoveTimestamp ? 1 : 0));
			}
		}
	}
}
