/*
 * Lets the user pick round robin or free for all and set the claimable options while a game is
 * being created. onCreateView starts in round robin with the free for all selector dimmed, sets up
 * the claimable seek bar and switch, and reports the mode once. Each mode click fades the two
 * descriptions, shows or hides the round robin options, and animates the selectors' alpha.
 * canChangeMode blocks further clicks until the animation listener classes call
 * enableModeSelection. The claimable limit is kept in this fragment and is read and written by the
 * listener classes through the static accessors.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.os.Bundle;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import se.selrorix.threewordstory.android.R;

import unnamed.ClaimableOffClickListener;
import unnamed.ClaimableOnClickListener;
import unnamed.RoundRobinSelectAnimationListener;
import unnamed.ClaimableSeekBarListener;
import unnamed.FreeForAllSelectAnimationListener;
import unnamed.ClaimableSwitchCheckedListener;
import unnamed.ErrorCode;
import unnamed.GameMode;
import unnamed.GameUpdateListener;
import unnamed.TrackedFragment;
import unnamed.ViewFades;

/**
 * Chooses round robin or free for all and sets the claimable options. Each mode change is reported
 * to the host only when getActivity() is a GameUpdateListener.
 */
public class CreateGameGameModeFragment extends TrackedFragment {

    @Bind(R.id.gamemode_selector_roundrobin)
    protected LinearLayout gamemodeSelectorRoundRobin;

    @Bind(R.id.gamemode_selector_freeforall)
    protected LinearLayout gamemodeSelectorFreeForAll;

    @Bind(R.id.gameMode_RoundRobin_description)
    protected TextView gameModeRoundRobinDescription;

    @Bind(R.id.gameMode_FreeForAll_description)
    protected TextView gameModeFreeForAllDescription;

    @Bind(R.id.round_robin_options_container)
    protected LinearLayout roundRobinOptionsContainer;

    @Bind(R.id.claimable_switch)
    public SwitchCompat claimableSwitch;

    @Bind(R.id.claimable_yes)
    protected TextView claimableYes;

    @Bind(R.id.claimable_no)
    protected TextView claimableNo;

    @Bind(R.id.claimable_seekbar_container)
    public LinearLayout claimableSeekBarContainer;

    @Bind(R.id.claimable_number_min)
    public TextView claimableTextView;

    @Bind(R.id.claimable_seekbar)
    protected SeekBar claimableSeekBar;

    /**
     * Reset to ROUND_ROBIN every time the view is created, so the mode chosen earlier is not kept
     * across view recreation.
     */
    private GameMode gameMode;
    /**
     * Starts at 15 in onCreateView. After that it changes only through setClaimableLimit.
     */
    private int claimableLimit;

    /**
     * Cleared on every mode switch. Only enableModeSelection sets it back, and until then both
     * selectors ignore clicks.
     */
    private boolean canChangeMode = true;

    // Accessors used by the listener classes
    public static int getClaimableLimit(CreateGameGameModeFragment fragment) {
        return fragment.claimableLimit;
    }

    public static int setClaimableLimit(CreateGameGameModeFragment fragment, int claimableLimit) {
        fragment.claimableLimit = claimableLimit;
        return claimableLimit;
    }

    /**
     * The only shown code that sets canChangeMode back to true. It always returns true.
     */
    public static boolean enableModeSelection(CreateGameGameModeFragment fragment) {
        fragment.canChangeMode = true;
        return true;
    }

    public CreateGameGameModeFragment() {

    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.create_game_flow_game_mode, container, false);
        ButterKnife.bind(this, view);

        gameMode = GameMode.ROUND_ROBIN;
        // default: round robin is selected
        gamemodeSelectorFreeForAll.setAlpha(0.4f);


        // The limit is set before the listener is attached. The seek bar is given max 11 and then
        // progress 2 only after its listener is attached, so that listener sees the initial change
        // from 0 to 2.
        claimableLimit = 15;
        claimableSeekBar.setMax(11);
        claimableSeekBar.setOnSeekBarChangeListener(new ClaimableSeekBarListener(this));
        claimableSeekBar.setProgress(2);
        claimableSwitch.setOnCheckedChangeListener(new ClaimableSwitchCheckedListener(this));
        claimableYes.setOnClickListener(new ClaimableOnClickListener(this));
        claimableNo.setOnClickListener(new ClaimableOffClickListener(this));

        // Tells the host the default mode as soon as the view is built. A host that is not a
        // GameUpdateListener is skipped.
        if(getActivity() != null && getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) getActivity()).onGameModeChanged(gameMode);
        }

        return view;
    }

    @OnClick(R.id.gamemode_selector_roundrobin)
    public void clickRoundRobinGameModeSelector() {
        // Clicks are ignored while a switch animation is running or when this mode is already
        // selected. The host is therefore notified only of real changes.
        if(!canChangeMode || gameMode == GameMode.ROUND_ROBIN) {
            return;
        }

        gameMode = GameMode.ROUND_ROBIN;

        // All fades last 400 ms, to match the selector alpha animations. Round robin brings back
        // the options container that free for all fades out.
        ViewFades.fadeOut(gameModeFreeForAllDescription, 400, null);
        ViewFades.fadeIn(gameModeRoundRobinDescription, 400);
        ViewFades.fadeIn(roundRobinOptionsContainer, 400);

        gamemodeSelectorRoundRobin.animate().alpha(1f).setDuration(400L).start();

        // The listener is attached to the dimming selector's animation. It is the path by which
        // the lock set below is lifted.
        gamemodeSelectorFreeForAll.animate()
                .alpha(0.4f)
                .setDuration(400L)
                .setListener(new RoundRobinSelectAnimationListener(this))
                .start();

        // The lock is set after the animations start and stays until a listener calls
        // enableModeSelection.
        canChangeMode = false;

        if(getActivity() != null && getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) getActivity()).onGameModeChanged(gameMode);
        }
    }

    @OnClick(R.id.gamemode_selector_freeforall)
    public void clickFreeForAllGameModeSelector() {
        if(!canChangeMode || gameMode == GameMode.FREE_FOR_ALL) {
            return;
        }

        gameMode = GameMode.FREE_FOR_ALL;

        // Free for all hides the round robin options container along with the round robin
        // description.
        ViewFades.fadeOut(gameModeRoundRobinDescription, 400, null);
        ViewFades.fadeIn(gameModeFreeForAllDescription, 400);
        ViewFades.fadeOut(roundRobinOptionsContainer, 400, null);

        gamemodeSelectorFreeForAll.animate().alpha(1f).setDuration(400L).start();
        // The mirror of the round robin case: the other selector dims to 0.4 over 400 ms and
        // carries the listener that lifts the lock.
        gamemodeSelectorRoundRobin.animate()
                .alpha(0.4f)
                .setDuration(400L)
                .setListener(new FreeForAllSelectAnimationListener(this))
                .start();

        canChangeMode = false;

        if(getActivity() != null && getActivity() instanceof GameUpdateListener) {
            ((GameUpdateListener) getActivity()).onGameModeChanged(gameMode);
        }
    }

    /**
     * This fragment starts no tasks and consumes no push events, so these three callbacks do
     * nothing, and onPushEvent returns false.
     */
    @Override
    public final void onTaskComplete(final Class taskClass) {

    }

    @Override
    public final void onTaskError(final Class taskClass, final ErrorCode errorCode) {

    }

    @Override
    public final boolean onPushEvent(final String event, final Bundle args) {
        return false;
    }

}
