/*
 * Binds the eleven views of CreateGameGameModeFragment by resource id and gives each of the two
 * mode selectors a click listener. The two selectors, the two mode descriptions, the options
 * container, the claimable switch, yes and no labels, the seek bar container, its number label and
 * the seek bar are all assigned through castView, so each resource must match its declared field
 * type. unbind then nulls all eleven fields.
 */
package se.selrorix.threewordstory.android.views.fragment.create;

import android.view.View;

import se.selrorix.threewordstory.android.R;

import unnamed.FreeForAllModeClickListener;
import unnamed.RoundRobinModeClickListener;

public class CreateGameGameModeFragment$$ViewBinder<T extends se.selrorix.threewordstory.android.views.fragment.create.CreateGameGameModeFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and clickRoundRobinGameModeSelector, because this view
    // is both a bound field and the click target for that mode.
    view = finder.findRequiredView(source, R.id.gamemode_selector_roundrobin, "field 'gamemodeSelectorRoundRobin' and method 'clickRoundRobinGameModeSelector'");
    target.gamemodeSelectorRoundRobin = finder.castView(view, R.id.gamemode_selector_roundrobin, "field 'gamemodeSelectorRoundRobin'");
    // The listener is attached after the cast and receives this binder and the fragment. It is the
    // only click wiring for the round robin selector in this binder.
    view.setOnClickListener(new RoundRobinModeClickListener(this, target));
    // The free for all selector is wired the same way as the round robin one, with its own
    // listener class.
    view = finder.findRequiredView(source, R.id.gamemode_selector_freeforall, "field 'gamemodeSelectorFreeForAll' and method 'clickFreeForAllGameModeSelector'");
    target.gamemodeSelectorFreeForAll = finder.castView(view, R.id.gamemode_selector_freeforall, "field 'gamemodeSelectorFreeForAll'");
    view.setOnClickListener(new FreeForAllModeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.gameMode_RoundRobin_description, "field 'gameModeRoundRobinDescription'");
    target.gameModeRoundRobinDescription = finder.castView(view, R.id.gameMode_RoundRobin_description, "field 'gameModeRoundRobinDescription'");
    view = finder.findRequiredView(source, R.id.gameMode_FreeForAll_description, "field 'gameModeFreeForAllDescription'");
    target.gameModeFreeForAllDescription = finder.castView(view, R.id.gameMode_FreeForAll_description, "field 'gameModeFreeForAllDescription'");
    // The container holding the round robin options is bound here. The fragment fades it in and
    // out as the mode changes.
    view = finder.findRequiredView(source, R.id.round_robin_options_container, "field 'roundRobinOptionsContainer'");
    target.roundRobinOptionsContainer = finder.castView(view, R.id.round_robin_options_container, "field 'roundRobinOptionsContainer'");
    // The switch and the yes and no labels are bound separately. The fragment gives the labels
    // their own click listeners.
    view = finder.findRequiredView(source, R.id.claimable_switch, "field 'claimableSwitch'");
    target.claimableSwitch = finder.castView(view, R.id.claimable_switch, "field 'claimableSwitch'");
    view = finder.findRequiredView(source, R.id.claimable_yes, "field 'claimableYes'");
    target.claimableYes = finder.castView(view, R.id.claimable_yes, "field 'claimableYes'");
    view = finder.findRequiredView(source, R.id.claimable_no, "field 'claimableNo'");
    target.claimableNo = finder.castView(view, R.id.claimable_no, "field 'claimableNo'");
    view = finder.findRequiredView(source, R.id.claimable_seekbar_container, "field 'claimableSeekBarContainer'");
    target.claimableSeekBarContainer = finder.castView(view, R.id.claimable_seekbar_container, "field 'claimableSeekBarContainer'");
    // The field claimableTextView is bound to the claimable_number_min id. castView requires that
    // view to be a TextView.
    view = finder.findRequiredView(source, R.id.claimable_number_min, "field 'claimableTextView'");
    target.claimableTextView = finder.castView(view, R.id.claimable_number_min, "field 'claimableTextView'");
    view = finder.findRequiredView(source, R.id.claimable_seekbar, "field 'claimableSeekBar'");
    target.claimableSeekBar = finder.castView(view, R.id.claimable_seekbar, "field 'claimableSeekBar'");
  }

  /**
   * The two selector click listeners set in bind stay on their views. Only the fragment's
   * references are cleared.
   */
  @Override public void unbind(T target) {
    target.gamemodeSelectorRoundRobin = null;
    target.gamemodeSelectorFreeForAll = null;
    target.gameModeRoundRobinDescription = null;
    target.gameModeFreeForAllDescription = null;
    target.roundRobinOptionsContainer = null;
    target.claimableSwitch = null;
    target.claimableYes = null;
    target.claimableNo = null;
    target.claimableSeekBarContainer = null;
    target.claimableTextView = null;
    target.claimableSeekBar = null;
  }
}
