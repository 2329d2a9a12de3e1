/*
 * Fills a game row holder's ten widget fields from its inflated row view, and clears them again.
 * bind looks up each id under source and casts it to the field's type, while unbind sets every
 * field back to null. The adapter's onBindViewHolder reads these fields, so bind has to run first;
 * the holder's constructor does this through ButterKnife.bind.
 */
package se.selrorix.threewordstory.android.adapters;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import se.selrorix.threewordstory.android.R;

/**
 * UI binder for GameViewHolder class
 */
public class LobbyGamesAdapter$GameViewHolder$$ViewBinder<T extends LobbyGamesAdapter$GameViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error naming the quoted field when the id is absent from the
   * layout, so a row layout missing any of these ids cannot be bound; castView then casts the
   * found view to the declared widget type.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gameContainer, "field 'gameContainer'");
    target.gameContainer = finder.castView(view, R.id.gameContainer, "field 'gameContainer'");
    view = finder.findRequiredView(source, R.id.gameModeIcon, "field 'gameModeIcon'");
    target.gameModeIcon = finder.castView(view, R.id.gameModeIcon, "field 'gameModeIcon'");
    view = finder.findRequiredView(source, R.id.gameName, "field 'gameName'");
    target.gameName = finder.castView(view, R.id.gameName, "field 'gameName'");
    view = finder.findRequiredView(source, R.id.gameTime, "field 'gameTime'");
    target.gameTime = finder.castView(view, R.id.gameTime, "field 'gameTime'");
    view = finder.findRequiredView(source, R.id.gameSample, "field 'gameSample'");
    target.gameSample = finder.castView(view, R.id.gameSample, "field 'gameSample'");
    view = finder.findRequiredView(source, R.id.playersContainer, "field 'playersContainer'");
    target.playersContainer = finder.castView(view, R.id.playersContainer, "field 'playersContainer'");
    view = finder.findRequiredView(source, R.id.morePlayers, "field 'morePlayers'");
    target.morePlayers = finder.castView(view, R.id.morePlayers, "field 'morePlayers'");
    view = finder.findRequiredView(source, R.id.inviteButtons, "field 'inviteButtons'");
    target.inviteButtons = finder.castView(view, R.id.inviteButtons, "field 'inviteButtons'");
    view = finder.findRequiredView(source, R.id.gameAcceptButton, "field 'gameAcceptButton'");
    target.gameAcceptButton = finder.castView(view, R.id.gameAcceptButton, "field 'gameAcceptButton'");
    view = finder.findRequiredView(source, R.id.gameDeclineButton, "field 'gameDeclineButton'");
    target.gameDeclineButton = finder.castView(view, R.id.gameDeclineButton, "field 'gameDeclineButton'");
  }

  /**
   * Drops the holder's references to the row's widgets, leaving all ten fields null until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.gameContainer = null;
    target.gameModeIcon = null;
    target.gameName = null;
    target.gameTime = null;
    target.gameSample = null;
    target.playersContainer = null;
    target.morePlayers = null;
    target.inviteButtons = null;
    target.gameAcceptButton = null;
    target.gameDeclineButton = null;
  }
}
