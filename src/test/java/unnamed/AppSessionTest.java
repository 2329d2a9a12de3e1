/*
 * Robolectric tests of what AppSession keeps across a simulated app restart and across
 * FriendsActivity instances. One test signs up through the real tasks, clears the singletons, and
 * checks that the user, push key and account come back. The other selects a friend in one
 * FriendsActivity and checks that later instances see the same selection until a back press ends
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import com.melnykov.fab.FloatingActionButton;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.FriendsActivity;
import se.selrorix.threewordstory.backend.apis.auth.model.RegistrationData;

/** The logout's rules are tested with ApiTask's logout path in ApiTaskTest. */
@RunWith(RobolectricTestRunner.class)
public class AppSessionTest {
    /**
     * Runs tasks and waits for their answers.
     */
    private final ApiTaskTest.Listener l = new ApiTaskTest.Listener();

    @Before
    public void setUp() throws Exception {
        TestApp.start();
    }

    @Test
    public void savedUserAndPushKeyAreBackAfterRestart() throws Exception {
        TestApp.addAccount("dan@x");
        AppSession.getInstance().getCredential().setSelectedAccountName("dan@x");
        AppSession.getInstance().setAccount("dan@x");
        l.run(new GcmRegistrationTask(l, RuntimeEnvironment.getApplication()), null);
        String key = AppSession.getInstance().getGcmKey();
        assertNotNull(key);
        // A null answer means registration succeeded with the key from the previous step.
        assertNull(l.run(new RegisterTask(l), new RegistrationData().setDisplayName("Dan").setGcmKey(key)));

        // Clears the singletons, so getInstance below reads the saved values back.
        TestApp.restart();
        AppSession s = AppSession.getInstance();
        assertEquals("Dan", s.getCurrentUser().getDisplayName());
        assertEquals(key, s.getGcmKey());
        assertEquals("dan@x", s.getCredential().getSelectedAccountName());
    }

    @Test
    public void inviteSelectionIsOneListForItsWritersAndReaders() throws Exception {
        // A single friend, so the list has one row and row() returns it.
        AppSession.getInstance().getFriends().add(new StringKey("Finn"));
        row(Robolectric.buildActivity(FriendsActivity.class).setup().get()).performClick();

        FriendsActivity second = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // A new activity shows the selection made in the first one, so the selection is held in
        // one shared list.
        assertTrue(((FloatingActionButton) second.findViewById(R.id.new_game_button)).isVisible());
        assertEquals(View.VISIBLE, row(second).findViewById(R.id.checkmark).getVisibility());
        // Backing out clears the selection, so a third activity shows the row unchecked.
        second.onBackPressed();
        View third = row(Robolectric.buildActivity(FriendsActivity.class).setup().get());
        assertEquals(View.GONE, third.findViewById(R.id.checkmark).getVisibility());
    }

    private static View row(FriendsActivity activity) {
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_view);
        // The activity is not drawn here, so the list is measured and laid out at 480x800 by hand.
        // Without that, RecyclerView creates no child rows and getChildAt(0) gives null.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(0);
    }
}
