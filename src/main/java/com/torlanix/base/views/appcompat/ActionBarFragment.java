package com.torlanix.base.views.appcompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import analytics.AnalyticsTracker;

import app.theme.ActionBarElevation;
import app.ui.ActionBarHelper;
import app.ui.TitleSetter;

/**
 * Base of the screens shown in an activity's content frame: titles the host's support action bar,
 * gives it the elevation the screen asks for on every resume, and reports the screen name to
 * analytics.
 */
public class ActionBarFragment extends Fragment implements TitleSetter {

    public ActionBarHelper actionBarHelper = new ActionBarHelper();

    /**
     * @return the elevation of the host's action bar while this screen shows; a screen inside
     * another one returns DontChange to leave its parent's bar alone.
     */
    public ActionBarElevation getActionBarElevation() {
        return ActionBarElevation.LevelOne;
    }

    /**
     * @return the host activity whose support action bar this screen titles, or null when not
     * attached to one.
     */
    @Nullable
    public AppCompatActivity getAppCompatActivity() {
        FragmentActivity activity = getActivity();
        return activity instanceof AppCompatActivity ? (AppCompatActivity) activity : null;
    }

    /**
     * Same as getAppCompatActivity: the activity holding the action bar.
     */
    @Nullable
    public AppCompatActivity getActionBarView() {
        return getAppCompatActivity();
    }

    /**
     * Shows title in the host's action bar; does nothing while the fragment is not added.
     */
    public void setActionBarTitle(@NonNull String title) {
        if (isAdded()) {
            actionBarHelper.showTitle(title, getAppCompatActivity());
        }
    }

    public void setActionBarTitle(@StringRes int titleRes) {
        if (isAdded()) {
            setActionBarTitle(getString(titleRes));
        }
    }

    @Override
    public void showTitleRes(@StringRes int titleRes) {
        setActionBarTitle(titleRes);
    }

    public void showTitle(@NonNull String title) {
        setActionBarTitle(title);
    }

    /**
     * Reports screenName as the screen being viewed.
     */
    public void trackScreen(String screenName) {
        AnalyticsTracker.getInstance().logScreenView(screenName);
    }

    public void trackScreenName(String screenName) {
        trackScreen(screenName);
    }

    public void sendGaScreenName(String screenName) {
        trackScreen(screenName);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppCompatActivity activity = getAppCompatActivity();
        if (activity != null) {
            ActionBarElevation.elevate(activity, getActionBarElevation());
        }
    }
}
