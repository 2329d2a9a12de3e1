/*
 * Gives subclasses a toolbar, a progress bar laid over the whole window, an optional navigation
 * drawer and registration with ApiManager under chosen listener keys. onCreate adds the progress
 * bar to the window's decor view, and setContentView(int) then binds the view fields. Subclasses
 * must therefore call setContentView before setupToolbar, setupDrawer or setDrawerAdapter, or
 * those calls find null fields and do nothing. onResume registers the activity for each key from
 * getListenerKeys, and onPause removes that registration. The home button, back press and drawer
 * helpers all act on the same drawerLayout.
 */
package se.selrorix.threewordstory.android.views.activity.base;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.ContextMenu;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import se.selrorix.threewordstory.android.R;
import unnamed.Screen;
import unnamed.EventType;
import unnamed.ApiManager;
import unnamed.ApiTaskListener;
import unnamed.AppSession;
import unnamed.ContextMenuItemListener;
import unnamed.EventListener;
import unnamed.EventTracker;
import unnamed.ProgressBarLayoutListener;

public abstract class BaseActivity extends AppCompatActivity implements ApiTaskListener, EventListener {

    @Bind(R.id.toolbar)             protected Toolbar toolbar;
    @Bind(R.id.progress_bar)        public SmoothProgressBar progressBar;
    @Bind(R.id.drawer)              protected DrawerLayout drawerLayout;
    @Bind(R.id.drawer_list_view)    protected ListView drawerListView;

    private ActionBarDrawerToggle drawerToggle;

    /**
     * The status bar height is looked up by name among the platform's dimension resources;
     * getIdentifier returns 0 when no such resource exists, so the method then returns 0.
     */
    public static int getStatusBarHeight(BaseActivity activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the view is not attached yet and has no layout params
        // until they are set below.
        progressBar = (SmoothProgressBar) getLayoutInflater().inflate(R.layout.view_progress_bar, null);

        if (progressBar != null) {
            progressBar.setInterpolator(new DecelerateInterpolator(2.5f));
            // Matches the parent's width and is 24 pixels high, since ViewGroup.LayoutParams sizes
            // are raw pixels.
            progressBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 24));

            // The cast needs the decor view to be a FrameLayout; any other type throws
            // ClassCastException here.
            final FrameLayout rootView = (FrameLayout) getWindow().getDecorView();

            rootView.addView(progressBar);
            // Registered on the progress bar's own tree observer, so the listener runs on layout
            // passes after the bar has been added to the decor view.
            progressBar.getViewTreeObserver().addOnGlobalLayoutListener(new ProgressBarLayoutListener(this, rootView));
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding has to follow super.setContentView because the views exist only after the layout
        // is inflated. Only this overload binds, so the setContentView(View) variants leave the
        // fields unbound.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Subclasses override getListenerKeys to choose keys; the default null skips registration
        // entirely.
        List<String> keys = getListenerKeys();

        if (keys != null) {
            for (String key : keys) {
                ApiManager apiManager = ApiManager.getInstance();
                // The shared map and each per-key list are created lazily on first use. A key
                // listed twice adds this activity twice under that key.
                if (apiManager.listeners == null) {
                    apiManager.listeners = new HashMap<>();
                }
                List<EventListener> keyListeners = apiManager.listeners.get(key);
                if (keyListeners == null) {
                    keyListeners = new ArrayList<>();
                    apiManager.listeners.put(key, keyListeners);
                }
                keyListeners.add(this);
                new StringBuilder().append(getClass().getSimpleName()).append(" registered listener for ").append(key);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the onResume registration, so the activity receives events only while it is
        // resumed.
        ApiManager.getInstance().unregisterListener(this);
    }

    public List<String> getListenerKeys() {
        return null;
    }

    /**
     * Showing makes the bar visible before starting it. Hiding only calls progressiveStop and
     * leaves the visibility as it is.
     */
    public final void showProgress(boolean show) {
        if (progressBar != null) {
            if (show) {
                progressBar.setVisibility(View.VISIBLE);
                progressBar.progressiveStart();
            }
            else {
                progressBar.progressiveStop();
            }

        }
    }

    public final void setupDrawer() {
        if (drawerLayout != null) {
            // Both description string resource ids are passed as 0.
            drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, 0, 0);
            showHomeUp();
            getSupportActionBar();
            drawerLayout.addDrawerListener(drawerToggle);
            // Brings the toggle's indicator in line with the drawer's current open or closed
            // state.
            drawerToggle.syncState();
        }
    }

    public final void setDrawerAdapter(BaseAdapter adapter) {
        if (drawerListView != null) {
            drawerListView.setAdapter(adapter);
        }
    }

    public final void closeDrawer() {
        if (drawerLayout != null) {
            drawerLayout.closeDrawers();
        }
    }

    /**
     * setSupportActionBar must come first, because the title and up arrow are set through
     * getSupportActionBar, which reflects the toolbar only after this call.
     */
    public final void setupToolbar(String title) {
        if (this.toolbar != null) {
            setSupportActionBar(toolbar);
            setActionBarTitle(title);
            showHomeUp();
        }
    }

    public final void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    private void showHomeUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Home toggles the drawer only when a drawer exists and the toggle's drawer
                // indicator is enabled. Otherwise it acts as back. Both paths log analytics labelled with the
                // concrete class name.
                if (drawerLayout != null && drawerToggle.isDrawerIndicatorEnabled()) {
                    if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        drawerLayout.closeDrawers();
                    } else {
                        drawerLayout.openDrawer(Gravity.LEFT);
                    }

                    EventTracker.sendEventWithLabel(Screen.GENERAL, EventType.HOME_DRAWER_CLICK, getClass().getSimpleName());
                }
                else {
                    onBackPressed();
                    EventTracker.sendEventWithLabel(Screen.GENERAL, EventType.HOME_BACK_CLICK, getClass().getSimpleName());
                }
                break;
        }
        // Runs for every item, home included, so the superclass still sees the selection and its
        // result is returned.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // Uses the same drawerLayout.isDrawerOpen(Gravity.LEFT) test as the home button. When it holds, back is
        // used by the drawer and the screen stays.
        if (drawerLayout != null && drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);

        // The context menu is built only for views tagged with a name under viewTag that differs
        // from the current user's display name. A view with no tag, or one naming the user, gets
        // no player menu.
        String name = (String) v.getTag(R.id.viewTag);

        if (name != null && !AppSession.getInstance().getCurrentUser().getDisplayName().equals(name)) {
            getMenuInflater().inflate(R.menu.context_menu_player, menu);
            menu.setHeaderTitle(R.string.context_title);

            MenuItem item = menu.findItem(R.id.action_toggle_friend);
            // Friendship is read once when the menu is built. The item title and the listener both
            // use this snapshot, so a friend named "Ann" gets the remove-friend text formatted
            // with "Ann".
            boolean isFriend = AppSession.getInstance().isFriend(name);

            if (isFriend) {
                item.setTitle(getString(R.string.context_remove_friend, name));
            }
            else {
                item.setTitle(getString(R.string.context_add_friend, name));
            }

            // The listener gets the same isFriend value and name, so its toggle matches the title
            // shown.
            item.setOnMenuItemClickListener(new ContextMenuItemListener(this, isFriend, name));
        }
    }
}
