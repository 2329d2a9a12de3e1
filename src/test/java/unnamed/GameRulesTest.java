package unnamed;

import static org.junit.Assert.assertFalse;

import java.util.Arrays;
import org.junit.Test;

public class GameRulesTest {
    /** A game of a mode that this version doesn't know, or of none, as the server may list it. */
    @Test
    public void unknownOrMissingModeGivesNoMoveAndNoClaim() {
        for (String mode : new String[] {null, "STORY"}) {
            Game game = new Game();
            game.gameMode = mode;
            game.players = Arrays.asList("ann", "bob");
            game.nextMovePlayer = "bob";
            game.claimableAfter = 0L;
            game.lastMoveTimestamp = 0L;
            assertFalse(GameRules.canPlayerMove(game, "ann"));
            assertFalse(GameRules.canPlayerClaim(game, "ann"));
        }
    }
}
