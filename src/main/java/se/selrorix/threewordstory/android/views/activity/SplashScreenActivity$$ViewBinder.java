/*
 * Connects the splash screen layout to SplashScreenActivity: bind fills the activity's view fields
 * by id and puts a click listener on five of them, and unbind clears those fields again. The
 * parent binder runs first in both methods. Each lookup goes through the ButterKnife Finder, which
 * fails with the given description when a required id is absent. castView then converts the found
 * view to the type of the field it is assigned to.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity$$ViewBinder;

import unnamed.SetDisplayNameClickListener;
import unnamed.PrivacyButtonClickListener;
import unnamed.RegisterButtonClickListener;
import unnamed.LoginButtonClickListener;
import unnamed.TryAgainButtonClickListener;

public class SplashScreenActivity$$ViewBinder<T extends SplashScreenActivity> extends BaseActivity$$ViewBinder<T> {
  @Override public void bind(Finder finder, final T target, Object source) {
    // The parent binder handles its own fields before any of this class's lookups run.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.root_view, "field 'rootView'");
    target.rootView = finder.castView(view, R.id.root_view, "field 'rootView'");
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.displayname, "field 'displayNameEditText'");
    target.displayNameEditText = finder.castView(view, R.id.displayname, "field 'displayNameEditText'");
    // This description names both the field and the method, since the same view also receives a
    // click listener below.
    view = finder.findRequiredView(source, R.id.set_displayname_button, "field 'setDisplayNameButton' and method 'clickSetDisplayNameButton'");
    target.setDisplayNameButton = finder.castView(view, R.id.set_displayname_button, "field 'setDisplayNameButton'");
    // The listener is built from this binder and the target activity, and is attached to the view
    // found above rather than the cast field.
    view.setOnClickListener(new SetDisplayNameClickListener(this, target));
    view = finder.findRequiredView(source, R.id.privacy_policy, "field 'privacyTextView' and method 'clickPrivacyButton'");
    target.privacyTextView = finder.castView(view, R.id.privacy_policy, "field 'privacyTextView'");
    view.setOnClickListener(new PrivacyButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.register_button, "field 'registerButton' and method 'clickRegisterButton'");
    target.registerButton = finder.castView(view, R.id.register_button, "field 'registerButton'");
    view.setOnClickListener(new RegisterButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'clickLoginButton'");
    target.loginButton = finder.castView(view, R.id.login_button, "field 'loginButton'");
    view.setOnClickListener(new LoginButtonClickListener(this, target));
    view = finder.findRequiredView(source, R.id.try_again, "field 'tryAgainButton' and method 'clickTryAgainButton'");
    target.tryAgainButton = finder.castView(view, R.id.try_again, "field 'tryAgainButton'");
    view.setOnClickListener(new TryAgainButtonClickListener(this, target));
  }

  @Override public void unbind(T target) {
    super.unbind(target);

    // Nulling each field drops the activity's references to the views; the click listeners set in
    // bind stay on the views themselves.
    target.rootView = null;
    target.logo = null;
    target.progressBar = null;
    target.displayNameEditText = null;
    target.setDisplayNameButton = null;
    target.privacyTextView = null;
    target.registerButton = null;
    target.loginButton = null;
    target.tryAgainButton = null;
  }
}
