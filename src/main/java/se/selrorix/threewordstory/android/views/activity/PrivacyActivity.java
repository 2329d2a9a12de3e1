/*
 * Shows the privacy page in a WebView under a titled action bar. It loads the page once in each
 * onCreate. Task completion and error callbacks do nothing, and every push event is reported as
 * not handled.
 */
package se.selrorix.threewordstory.android.views.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import se.selrorix.threewordstory.android.R;
import se.selrorix.threewordstory.android.views.activity.base.BaseActivity;

import unnamed.ErrorCode;

public class PrivacyActivity extends BaseActivity {

    @Bind(R.id.webview)
    protected WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        setActionBarTitle(getString(R.string.activity_privacy_action_bar_title));
        webView.loadUrl("https://webapp.example/privacy.html");
    }

    @Override
    public final void onTaskComplete(Class taskClass) {

    }

    @Override
    public final void onTaskError(Class taskClass, ErrorCode errorCode) {

    }

    @Override
    public final boolean onPushEvent(String key, Bundle data) {
        // Returns false for every key, because this screen listens for no push events.
        return false;
    }
}
