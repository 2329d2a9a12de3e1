/*
 * Drives the app's start screen. onCreate starts NotificationService and requests a GCM key when
 * the session has none; the first onResume checks the GET_ACCOUNTS permission and then either
 * loads a logged-in account or reveals the login and register buttons. Those buttons open the
 * account chooser, whose result under request code 3 starts LoginTask and under code 2 reveals the
 * display name form that feeds RegisterTask. Background tasks report back through onTaskComplete
 * and onTaskError, which chain the steps: a successful login or registration starts the account
 * load, and a completed ConfigurationLoadTask checks the version and opens LobbyActivity. The
 * flags registrationPending and permissionCheckPending, plus the inherited inviteId, carry state
 * between these callbacks.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.Manifest;
import android.accounts.AccountManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.os.Process;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;

import java.util.regex.Pattern;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.services.NotificationService;
import se.selrorix.threewordstory.android.views.activity.base.ReferralActivity;
import se.selrorix.threewordstory.backend.apis.auth.model.RegistrationData;
import se.selrorix.threewordstory.backend.apis.auth.model.TWSUser;

import unnamed.ConfigurationLoadTask;
import unnamed.ApiTaskListener;
import unnamed.AppSession;
import unnamed.DisplayNameEditorActionListener;
import unnamed.ErrorCode;
import unnamed.EventType;
import unnamed.EventTracker;
import unnamed.GcmRegistrationTask;
import unnamed.InvitationDeclineTask;
import unnamed.DisplayUtils;
import unnamed.OpenSettingsListener;
import unnamed.PermissionRetryListener;
import unnamed.RegisterTask;
import unnamed.GcmKeyUpdateTask;
import unnamed.Screen;
import unnamed.RevealLoginRunnable;
import unnamed.RevealPrivacyRunnable;
import unnamed.RevealDisplayNameButtonRunnable;
import unnamed.RevealDisplayNameRunnable;
import unnamed.CloseAppListener;
import unnamed.LoginTask;

public class SplashScreenActivity extends ReferralActivity implements ApiTaskListener {
    /**
     * Set when a valid name is submitted before any GCM key exists. Whichever GcmRegistrationTask
     * completes first while it is set sends the RegisterTask and clears it, so a later key result
     * sends nothing more; a GcmRegistrationTask error clears it and restores the form.
     */
    private boolean registrationPending = false;
    /**
     * True until the first onResume, and again on the return from the app's settings page. This
     * keeps other resumes, such as after the permission dialog closes, from repeating the check or
     * setting up the login state twice.
     */
    private boolean permissionCheckPending = true;

    /**
     * Filled by the view binder's bind and set back to null by its unbind, so these are usable
     * only between the two calls.
     */
    @Bind(R.id.root_view) protected RelativeLayout rootView;
    @Bind(R.id.logo) protected ImageView logo;
    @Bind(R.id.progressbar) protected ProgressBar progressBar;
    @Bind(R.id.displayname) public EditText displayNameEditText;
    @Bind(R.id.set_displayname_button) public Button setDisplayNameButton;
    @Bind(R.id.privacy_policy) public TextView privacyTextView;
    @Bind(R.id.register_button) public Button registerButton;
    @Bind(R.id.login_button) public Button loginButton;
    @Bind(R.id.try_again) protected Button tryAgainButton;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);

        // NotificationService is started on every creation of this screen, before any login check.
        Intent intent = new Intent(getApplicationContext(), NotificationService.class);
        intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
        startService(intent);

        // A key is asked for at startup only when the session lacks one; its completion does
        // nothing further unless a name is waiting in registrationPending.
        if(AppSession.getInstance().getGcmKey() == null) {
            new GcmRegistrationTask(this, this).execute();
        }

        EventTracker.sendEvent(Screen.SPLASH, EventType.APP_STARTED);
    }

    @Override public void onResume() {
        super.onResume();

        if(permissionCheckPending) {
            permissionCheckPending = false;
            boolean passedPermissionCheck = true;
            // checkPermission with this process's own pid and uid tells whether the app holds
            // GET_ACCOUNTS. Request code 101 is matched again in onRequestPermissionsResult.
            if(checkPermission(Manifest.permission.GET_ACCOUNTS, Process.myPid(), Process.myUid()) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.GET_ACCOUNTS}, 101);
                passedPermissionCheck = false;
            }
            /* Without the permission, the login state is set up from onRequestPermissionsResult
             * once it has been granted.
             */
            if(passedPermissionCheck) {
                setupLoginState();
            } 
        }
    }

    /**
     * There are two application states to handle concerning the login/registration logic:
     * a) the user is already logged in on the device
     * b) the user is not logged in on the device
     *
     * If the user is already logged in, the account is loaded. Otherwise the login elements are prepared and shown.
     */
    private void setupLoginState() {
        // User is NOT registered/logged in
        if (!AppSession.getInstance().isLoggedIn()) {
            // Tints both the hint and the field's background drawable with the secondary white;
            // SRC_ATOP keeps the drawable's shape and replaces its colour.
            displayNameEditText.setHintTextColor(ContextCompat.getColor(this, R.color.secondary_white));
            displayNameEditText.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.secondary_white), PorterDuff.Mode.SRC_ATOP);
            displayNameEditText.setOnEditorActionListener(new DisplayNameEditorActionListener(this));

            // Builds the notice as the first string, a space, the second string in bold and a full
            // stop, then parses it as HTML.
            privacyTextView.setText(Html.fromHtml(getString(R.string.by_using_app) + " <b>" + getString(R.string.terms_and_privacy) + "</b>."));

            // The login reveal runs after 450 ms and the privacy reveal after 500 ms, so the two
            // appear in that order.
            new Handler().postDelayed(new RevealLoginRunnable(this), 450);
            new Handler().postDelayed(new RevealPrivacyRunnable(this), 500);
        } else {
            startAccountLoad();
        }
    }

    /**
     * Starts loading the account. A pending invite is handled first if there is one, otherwise the API session is
     * initialized directly.
     */
    private void startAccountLoad() {
        // A pending invite is declined first. InvitationDeclineTask starts ConfigurationLoadTask on
        // both completion and error, so the session is initialized either way.
        if(inviteId != null) {
            new InvitationDeclineTask(this).execute(inviteId);
        } else {
            new ConfigurationLoadTask(this).execute();
        }

        // Shown before the task can report back; onTaskError for ConfigurationLoadTask hides the
        // bar and shows the retry button again.
        progressBar.setVisibility(View.VISIBLE);
        tryAgainButton.setVisibility(View.GONE);
    }

    /**
     * Validates the trimmed name and either sends it with RegisterTask or first waits for a GCM
     * key. A name needs 3 to 30 characters and no whitespace inside: "  ab " trims to "ab" and is
     * too short, while "Ann Lee" has 7 characters but fails the \S+ match. An invalid name only
     * shows a toast and leaves the form as it is.
     */
    public void submitDisplayName() {
        String displayName = displayNameEditText.getText().toString().trim();

        // Length is checked before whitespace, so "a b" gets the whitespace message while "a" gets
        // the short one.
        if(displayName.length() < 3) {
            Toast.makeText(this, getString(R.string.display_name_short), Toast.LENGTH_SHORT).show();
        } else if(displayName.length() > 30) {
            Toast.makeText(this, getString(R.string.display_name_long), Toast.LENGTH_SHORT).show();
        } else if(!Pattern.matches("\\S+", displayName)) {
            Toast.makeText(this, getString(R.string.display_name_whitespace), Toast.LENGTH_SHORT).show();
        } else {
            String gcmKey = AppSession.getInstance().getGcmKey();
            // With no key yet, the request is deferred and the key asked for. The
            // GcmRegistrationTask callback rereads the field text when the key arrives.
            if(gcmKey == null) {
                registrationPending = true;
                new GcmRegistrationTask(this, this).execute();
            } else {
                // The inherited inviteId goes in as it is and may be null.
                RegistrationData data = new RegistrationData();
                data.setDisplayName(displayName);
                data.setGcmKey(gcmKey);
                data.setInviteId(inviteId);
                new RegisterTask(this).execute(data);
            }

            // Hidden in both branches; onTaskError later restores either the form or the login and
            // register buttons, depending on the error.
            progressBar.setVisibility(View.VISIBLE);
            loginButton.setVisibility(View.GONE);
            registerButton.setVisibility(View.GONE);
            displayNameEditText.setVisibility(View.GONE);
            setDisplayNameButton.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the display name form again, with the text kept.
     */
    private void showDisplayNameForm() {
        displayNameEditText.setVisibility(View.VISIBLE);
        setDisplayNameButton.setVisibility(View.VISIBLE);
        privacyTextView.setVisibility(View.VISIBLE);
    }

    /**
     * Sends the session's GCM key when the current user has no key or an empty one, or when the
     * session key is set and differs from the user's. With equal keys, or a null session key
     * against a stored user key, nothing is sent and no event is recorded.
     */
    private void updateGcmKey() {
        TWSUser user = AppSession.getInstance().getCurrentUser();
        if(user.getGcmKey() == null || user.getGcmKey().isEmpty()) {
            new GcmKeyUpdateTask(this).execute(AppSession.getInstance().getGcmKey());
            EventTracker.sendEvent(Screen.SPLASH, EventType.GCM_KEY_WAS_UPDATED);
        } else if (AppSession.getInstance().getGcmKey() != null && !user.getGcmKey().equals(AppSession.getInstance().getGcmKey())) {
            new GcmKeyUpdateTask(this).execute(AppSession.getInstance().getGcmKey());
            EventTracker.sendEvent(Screen.SPLASH, EventType.GCM_KEY_WAS_UPDATED);
        }
    }

    @OnClick(R.id.login_button)
    public void clickLoginButton() {
        GoogleAccountCredential credential = AppSession.getInstance().getCredential();
        if (credential != null) {
            // Request code 3 marks the login flow in onActivityResult. The click event is sent
            // even when no credential is set.
            startActivityForResult(credential.newChooseAccountIntent(), 3);
        }
        EventTracker.sendEvent(Screen.SPLASH, EventType.LOGIN_BUTTON_CLICK);
    }

    /**
     * Same as the login button but with request code 2, which onActivityResult answers by
     * revealing the display name form instead of logging in; the click event is recorded even
     * without a credential.
     */
    @OnClick(R.id.register_button)
    public void clickRegisterButton() {
        GoogleAccountCredential credential = AppSession.getInstance().getCredential();
        if(credential != null) {
            startActivityForResult(credential.newChooseAccountIntent(), 2);
        }
        EventTracker.sendEvent(Screen.SPLASH, EventType.REGISTER_BUTTON_CLICK);
    }

    @OnClick(R.id.try_again)
    public void clickTryAgainButton() {
        // Runs the whole account load again, so an inviteId that is still set gets declined first.
        startAccountLoad();
        EventTracker.sendEvent(Screen.SPLASH, EventType.TRY_AGAIN_BUTTON_CLICK);
    }

    @OnClick(R.id.set_displayname_button)
    public void clickSetDisplayNameButton() {
        submitDisplayName();
        EventTracker.sendEvent(Screen.SPLASH, EventType.SET_DISPLAYNAME_BUTTON_CLICK);
    }

    @OnClick(R.id.privacy_policy)
    public void clickPrivacyButton() {
        startActivity(new Intent(this, PrivacyActivity.class));
        EventTracker.sendEvent(Screen.SPLASH, EventType.PRIVACY_POLICY_BUTTON_CLICK);
    }

    /**
     * Acts only on an account name in the result extras; resultCode is not read, so a chooser that
     * returns no data or no name leaves the screen unchanged.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String selectedAccountName;
        AppSession appSession = AppSession.getInstance();

        switch(requestCode) {

            // Registration flow: shows the display name form
            case 2: {
                if(data != null && data.getExtras() != null) {
                    selectedAccountName = data.getExtras().getString(AccountManager.KEY_ACCOUNT_NAME);
                    if(selectedAccountName != null) {

                        // Save selected account
                        appSession.setAccount(selectedAccountName);
                        // GoogleAccountCredential uses its selected account name for the tokens it
                        // obtains, so the session and the credential both hold the chosen account.
                        appSession.getCredential().setSelectedAccountName(selectedAccountName);

                        loginButton.setVisibility(View.GONE);
                        registerButton.setVisibility(View.GONE);

                        // The logo moves up by 50 dp converted to pixels over 500 ms, and
                        // setFillAfter keeps it at the raised position; onBackPressed plays the
                        // reverse move.
                        int offset = DisplayUtils.dpToPx(this, 50);
                        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0,
                                -offset);
                        translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
                        translateAnimation.setDuration(500);
                        translateAnimation.setFillAfter(true);
                        logo.startAnimation(translateAnimation);

                        // Name field at 450 ms, its button at 500 ms and the privacy text at 550
                        // ms, while the logo is still moving.
                        new Handler().postDelayed(new RevealDisplayNameRunnable(this), 450);
                        new Handler().postDelayed(new RevealDisplayNameButtonRunnable(this), 500);
                        new Handler().postDelayed(new RevealPrivacyRunnable(this), 550);
                    }
                }
                break;
            }

            // Login flow
            case 3: {
                if(data != null && data.getExtras() != null) {
                    selectedAccountName = data.getExtras().getString(AccountManager.KEY_ACCOUNT_NAME);

                    if(selectedAccountName != null) {
                        appSession.setAccount(selectedAccountName);
                        appSession.getCredential().setSelectedAccountName(selectedAccountName);

                        // inviteId is sent with the login; a successful login clears it in
                        // onTaskComplete before the account load.
                        new LoginTask(this).execute(inviteId);

                        // onTaskError for LoginTask reverses these three changes.
                        progressBar.setVisibility(View.VISIBLE);
                        loginButton.setVisibility(View.GONE);
                        registerButton.setVisibility(View.GONE);
                    }
                }
                break;
            }

            // Back from the app's settings page: the permission is checked again on resume
            case 101: {
                // Only sets the flag; the check itself waits for onResume, which the activity
                // lifecycle runs after this result is delivered.
                permissionCheckPending = true;
            }
        }
    }

    @Override public void onBackPressed() {
        // While the name form is on screen, back returns to the login and register choice instead
        // of leaving; otherwise the default back behaviour applies.
        if (displayNameEditText.isShown()) {
            displayNameEditText.setVisibility(View.GONE);
            setDisplayNameButton.setVisibility(View.GONE);
            privacyTextView.setVisibility(View.GONE);
            int offset = DisplayUtils.dpToPx(this, 50);
            // Starts at -offset, the raised position held by setFillAfter, and ends at 0, so the
            // logo glides back down without a jump.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -offset, 0);
            translateAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
            translateAnimation.setDuration(500);
            translateAnimation.setFillAfter(true);
            logo.startAnimation(translateAnimation);

            // Same delays as in setupLoginState, so the buttons reappear before the privacy text.
            new Handler().postDelayed(new RevealLoginRunnable(this), 450);
            new Handler().postDelayed(new RevealPrivacyRunnable(this), 500);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Dispatches on the class of the finished task; classes are compared by identity, so each
     * branch handles one task type.
     */
    @Override public final void onTaskComplete(Class taskClass) {
        if (taskClass == ConfigurationLoadTask.class) {
            // A minimum version above the installed version code blocks the app: a minimum of 12
            // against an installed code of 10 shows the dialog, while 10 against 10 goes on to the
            // login check.
            if(AppSession.getInstance().appConfig.lowestSupportedAppVersion.intValue() > DisplayUtils.getAppVersionCode(this)) {
                progressBar.setVisibility(View.GONE);

                AlertDialog.Builder builder = new AlertDialog.Builder(this)
                        .setTitle(R.string.app_update_required_header)
                        .setMessage(R.string.app_update_required_message)
                        .setPositiveButton(R.string.app_update_required_button, null);
                // Dialog must not be cancelable
                builder.setCancelable(false);
                AlertDialog dialog = builder.create();

                dialog.show();
                // getButton returns null before show, so the listener is set afterwards. Setting
                // it on the button directly replaces the dialog's own click handling, so a click
                // runs CloseAppListener instead of dismissing the dialog.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new CloseAppListener(this));
                EventTracker.sendEvent(Screen.SPLASH, EventType.VERSION_NOT_SUPPORTED);
            } else {
                // With login enabled, only a logged-in session moves on to the lobby; a session
                // that is not logged in is left as it is here.
                if(AppSession.getInstance().appConfig.loginEnabled) {
                    if (AppSession.getInstance().isLoggedIn()) {
                        Intent intent = new Intent(this, LobbyActivity.class);

                        // Extras of the intent that launched this screen are copied onto the lobby
                        // intent.
                        Intent startIntent = getIntent();
                        if(startIntent != null) {
                            Bundle b = startIntent.getExtras();
                            if(b != null) {
                                intent.putExtras(b);
                            }
                        }

                        startActivity(intent);
                        overridePendingTransition(R.anim.fade, R.anim.fade_out);
                        // finish removes the splash screen from the back stack, so going back from
                        // the lobby does not return here.
                        finish();
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(this, getString(R.string.login_not_enabled), Toast.LENGTH_SHORT).show();
                    tryAgainButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (taskClass == LoginTask.class) {
            Toast.makeText(this, getString(R.string.login_alert_success), Toast.LENGTH_SHORT).show();

            // The user's stored GCM key is compared with the session's before the account load
            // starts.
            updateGcmKey();
            // inviteId is cleared before startAccountLoad so it goes straight to
            // ConfigurationLoadTask instead of declining the invite just used.
            inviteId = null;
            startAccountLoad();
            // handleReferral, inherited from ReferralActivity, gets the launch intent after the
            // load has been started.
            handleReferral(getIntent());

            EventTracker.sendEvent(Screen.SPLASH, EventType.LOGIN_SUCCESS);
        } else if (taskClass == RegisterTask.class) {
            Toast.makeText(this, getString(R.string.login_alert_success), Toast.LENGTH_SHORT).show();

            // Same steps as a successful login; inviteId is cleared so the load does not decline
            // the invite just used for registration.
            updateGcmKey();
            inviteId = null;
            startAccountLoad();
            handleReferral(getIntent());

            EventTracker.sendEvent(Screen.SPLASH, EventType.REGISTER_SUCCESS);
        } else if (taskClass == GcmRegistrationTask.class) {
            if (registrationPending) {
                RegistrationData data = new RegistrationData();
                // The name is read again from the field, which stays hidden while the key is
                // awaited and so still holds the submitted text; it is not validated a second
                // time.
                data.setDisplayName(displayNameEditText.getText().toString().trim());
                data.setGcmKey(AppSession.getInstance().getGcmKey());
                data.setInviteId(inviteId);
                new RegisterTask(this).execute(data);

                registrationPending = false;
            }
        } else if (taskClass == InvitationDeclineTask.class) {
            // A finished decline goes on to the configuration load, just as a decline error does
            // in onTaskError.
            new ConfigurationLoadTask(this).execute();
        }
    }

    @Override public final void onTaskError(Class taskClass, ErrorCode errorCode) {
        if (taskClass == ConfigurationLoadTask.class) {
            // Every error branch that shows a toast takes its message from the resource carried by
            // the ErrorCode.
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            tryAgainButton.setVisibility(View.VISIBLE);
        } else if (taskClass == LoginTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);
            // A failed login returns to the choice of login or register.
            loginButton.setVisibility(View.VISIBLE);
            registerButton.setVisibility(View.VISIBLE);

            EventTracker.sendEventWithLabel(Screen.SPLASH, EventType.LOGIN_FAILURE, errorCode.toString());
        } else if (taskClass == RegisterTask.class) {
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            progressBar.setVisibility(View.GONE);

            // A taken email sends the user back to the choice of login or register with the name
            // cleared; any other error brings back the form with the typed name kept.
            if (errorCode == ErrorCode.ERROR_EMAIL_TAKEN) {
                loginButton.setVisibility(View.VISIBLE);
                registerButton.setVisibility(View.VISIBLE);
                displayNameEditText.setText("");
            } else {
                showDisplayNameForm();
            }

            EventTracker.sendEventWithLabel(Screen.SPLASH, EventType.REGISTER_FAILURE, errorCode.toString());
        } else if (taskClass == GcmRegistrationTask.class) {
            // A message is shown, and a name waiting for the key gets its form back.
            Toast.makeText(this, getString(errorCode.messageResId), Toast.LENGTH_SHORT).show();
            if (registrationPending) {
                registrationPending = false;
                progressBar.setVisibility(View.GONE);
                showDisplayNameForm();
            }
        } else if (taskClass == InvitationDeclineTask.class) {
            new ConfigurationLoadTask(this).execute();
        }
    }

    @Override public final boolean onPushEvent(String key, Bundle data) {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch(requestCode) {
            case 101: {
                // An interrupted request delivers empty arrays and counts as no answer.
                if(grantResults.length == 0) {
                    break;
                }
                if(grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    setupLoginState();
                } else {
                    // shouldShowRequestPermissionRationale is true after a plain denial, so the
                    // snackbar offers another request; it is false once the user chose not to be
                    // asked again, so the snackbar offers the settings page instead.
                    if(shouldShowRequestPermissionRationale(permissions[0])) {
                        Snackbar
                                .make(rootView, R.string.get_accounts_rationale_text, Snackbar.LENGTH_INDEFINITE)
                                .setAction(android.R.string.ok, new PermissionRetryListener(this, permissions, requestCode))
                                .show();
                    } else {
                        // The request code 101 is handed on with the activity; a result under 101
                        // in onActivityResult arms the permission check for the next resume.
                        Snackbar
                                .make(rootView, R.string.get_accounts_rationale_text_dont_ask_again, Snackbar.LENGTH_INDEFINITE)
                                .setAction(R.string.settings, new OpenSettingsListener(this, requestCode))
                                .show();
                    }
                }
                break;
            }
        }
    }
}
