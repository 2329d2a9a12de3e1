/*
 * Handles the results of two invite flows, told apart by request code: 1 for a general app invite
 * and 2 for an invite to the game in gameId. On RESULT_OK it reads the invitation ids, starts a
 * task that sends them (with a null game id for code 1 and gameId for code 2), and logs the number
 * sent. For code 2 it also tells inviteListener whether the invite succeeded and how many were
 * sent. The invite intents must be started with these request codes for their results to be
 * handled here.
 */
package se.selrorix.threewordstory.android.views.activity.base;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.appinvite.AppInviteInvitation;

import java.util.Arrays;

import unnamed.InvitationIdsSendTask;
import unnamed.Screen;
import unnamed.EventType;
import unnamed.EventTracker;
import unnamed.GameDrawerListener;

public abstract class InviteActivity extends BaseActivity {

    private static final String TAG = InviteActivity.class.getSimpleName();

    /**
     * Optional; when null, game invite results are only logged.
     */
    public GameDrawerListener inviteListener;
    public String gameId;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {

            if (resultCode == Activity.RESULT_OK) {
                // The array length is the number of recipients, so an invite to 3 people logs a
                // value of 3.
                String[] invitationIds = AppInviteInvitation.getInvitationIds(resultCode, data);
                new InvitationIdsSendTask(Arrays.asList(invitationIds), null).execute();

                new StringBuilder("Invitation succeeded, sent invites: ").append(invitationIds.length);

                EventTracker.sendEventWithValue(Screen.LOBBY, EventType.APP_INVITE, "SUCCESSFUL", (long) invitationIds.length);
            }
            else {
                EventTracker.sendEventWithLabel(Screen.LOBBY, EventType.APP_INVITE, "UNSUCCESSFUL");
            }
        }
        else if (requestCode == 2) {

            if (resultCode == Activity.RESULT_OK) {
                String[] invitationIds = AppInviteInvitation.getInvitationIds(resultCode, data);
                // gameId is read when the result arrives, not when the invite was launched, so it
                // must still hold the intended game at that time.
                new InvitationIdsSendTask(Arrays.asList(invitationIds), gameId).execute();

                new StringBuilder("Game invitation succeeded, sent invites: ").append(invitationIds.length);

                EventTracker.sendEventWithValue(Screen.INVITE, EventType.APP_GAME_INVITE, "SUCCESSFUL", (long) invitationIds.length);

                if (inviteListener != null) {
                    inviteListener.onInviteResult(true, invitationIds.length);
                }
            }
            else {
                EventTracker.sendEventWithLabel(Screen.INVITE, EventType.APP_GAME_INVITE, "UNSUCCESSFUL");

                if (inviteListener != null) {
                    // A cancelled or failed game invite reports false with a count of 0.
                    inviteListener.onInviteResult(false, 0);
                }
            }
        }
    }
}
