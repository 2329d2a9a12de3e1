package se.selrorix.threewordstory.android.views.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.SeekBar;
import com.google.api.client.json.jackson2.JacksonFactory;
import java.util.concurrent.TimeUnit;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import se.selrorix.threewordstory.android.R;
import unnamed.AppSession;
import unnamed.Game;
import unnamed.TestApp;

@RunWith(RobolectricTestRunner.class)
public class CreateGameContainerActivityTest {
    private final Intent[] started = new Intent[1];

    @Before
    public void setUp() throws Exception {
        TestApp.start();
        TestApp.signIn("ann@test", "Ann");
    }

    @Test
    public void createsRoundRobinGameWithClaimTimeAndSearchedInvitee() throws Exception {
        TestApp.call("bob@test", "POST", "auth/v1/register", "{\"displayName\":\"Bobby\",\"gcmKey\":\"k\"}");
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon time");
        activity.nextButton.performClick();
        activity.findViewById(R.id.claimable_yes).performClick();
        ((SeekBar) activity.findViewById(R.id.claimable_seekbar)).setProgress(5);
        activity.nextButton.performClick();
        ((EditText) activity.findViewById(R.id.friend_search_edit_text)).setText("Bob");
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        addFirstResult(activity);
        activity.nextButton.performClick();
        TestApp.waitFor(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        assertEquals(GameActivity.class.getName(), started[0].getComponent().getClassName());
        String game = TestApp.call("ann@test", "GET", "gameplay/v1/game/" + started[0].getStringExtra("INTENT_EXTRA_GAME_ID"), null);
        assertTrue(game, game.contains("\"title\":\"Once upon time\"") && game.contains("\"gameMode\":\"ROUND_ROBIN\"")
                && game.contains("\"claimableAfter\":\"1800000\"") && game.contains("\"playersToInvite\":[\"Bobby\"]"));
    }

    @Test
    public void refusesTitleOfTwoWords() {
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.title_editText)).setText("Once upon");
        activity.nextButton.performClick();
        assertEquals(activity.getString(R.string.threewordvalidator_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.viewPager.getCurrentItem());
    }

    @Test
    public void invitesOneMorePlayerToExistingGame() throws Exception {
        TestApp.call("cy@test", "POST", "auth/v1/register", "{\"displayName\":\"Cyril\",\"gcmKey\":\"k\"}");
        Game game = JacksonFactory.getDefaultInstance().fromString(TestApp.call("ann@test", "POST",
                "gameplay/v1/createGame", "{\"title\":\"a b c\",\"gameMode\":\"FREE_FOR_ALL\"}"), Game.class);
        AppSession.getInstance().getGames().put(game.id, game);
        Intent intent = new Intent().putExtra("EXTRAS_STANDALONE", true).putExtra("EXTRAS_GAME_ID", game.id);
        CreateGameContainerActivity activity = Robolectric.buildActivity(CreateGameContainerActivity.class, intent).setup().get();
        EditText search = (EditText) activity.findViewById(R.id.friend_search_edit_text);
        search.setText("cyr");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        addFirstResult(activity);
        activity.nextButton.performClick();
        TestApp.waitFor(activity::isFinishing);
        assertEquals("Cyril invited.", ShadowToast.getTextOfLatestToast());
        assertTrue(TestApp.call("ann@test", "GET", "gameplay/v1/game/" + game.id, null).contains("\"playersToInvite\":[\"Cyril\"]"));
    }

    private static void addFirstResult(CreateGameContainerActivity activity) throws Exception {
        RecyclerView results = (RecyclerView) activity.findViewById(R.id.search_results_rv);
        TestApp.waitFor(() -> results.getAdapter().getItemCount() > 0);
        results.measure(0, 0);
        results.layout(0, 0, 480, 800);
        results.findViewHolderForAdapterPosition(0).itemView.performClick();
    }
}
