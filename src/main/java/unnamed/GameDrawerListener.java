package unnamed;

/**
 * Told how many players the game's app invite reached (request code 2 in InviteActivity).
 */
public interface GameDrawerListener {

    void onInviteResult(boolean success, int numberOfInvites);
}
