/*
 * Holds the state and helpers shared by its subclasses. Preferences are created on attach, the
 * account and tutor manager singletons are fetched when the fragment is built, and a Handler gets
 * work back to the UI thread. Hosts read getTitle and allowBackPress. Several helpers check for a
 * detached fragment or a missing action bar, and then simply do nothing.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcTutorManager;
import com.galteren.android.core.data.db.content.EcLogin;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.util.LocaleUtil;
import com.galteren.android.core.util.EcConstants;

/**
 * Base of the AndroidAnnotations fragments: the account preferences, the title the host shows
 * for the fragment, a main-thread handler, whether the host may handle Back while the fragment shows, and a toast.
 */
public class BaseFragment extends Fragment {

    /**
     * Null until onAttach. Helpers that read it before then, such as isSiteLanguageSupported,
     * treat that as unsupported.
     */
    protected Preferences preferences;
    protected final EcAccountManager ecAccountManager = EcAccountManager.getInstance();
    protected final EcTutorManager ecTutorManager = EcTutorManager.getInstance();
    /** Posts view updates from background work to the main thread. */
    protected final Handler handler = new Handler();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A new Preferences is created on each attach, from the attaching context.
        preferences = new Preferences(context);
    }

    /**
     * The title of the fragment for the host's action bar; none by default.
     */
    public String getTitle() {
        return null;
    }

    /**
     * False while the fragment handles Back itself.
     */
    public boolean allowBackPress() {
        return true;
    }

    /**
     * Takes the navigation tabs off the host's action bar, for fragments that show no tabs.
     * The AndroidAnnotations subclasses run it on the UI thread.
     */
    @SuppressWarnings("deprecation")
    protected void removeTabs() {
        // Does nothing if the host is not an AppCompatActivity or has no support action bar.
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null) {
                actionBar.removeAllTabs();
                // Tabs belong to the deprecated navigation-mode API, hence the suppression; the
                // bar is set back to standard mode once they are gone.
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            }
        }
    }

    /**
     * Whether the account's site language is one the app is translated into (times and dates are
     * then shown in it; otherwise in English).
     */
    protected boolean isSiteLanguageSupported() {
        return preferences != null && EcConstants.SupportedLanguage.isSupported(preferences.getSiteLanguage());
    }

    /**
     * Applies the site language that follows from the configuration and the device locale.
     */
    protected void setDefaultSiteLanguage() {
        // Skipped when the fragment is detached, because LocaleUtil needs the activity.
        if (getActivity() != null) {
            LocaleUtil.setDefaultSiteLanguage(getActivity());
        }
    }

    protected void showToast(Context context, String message) {
        // A null context, as after detaching, drops the toast instead of failing.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Posts the arrival of the logged-in account. The account screens' AndroidAnnotations
     * subclasses run it off the main thread.
     */
    protected void postAccountArrival(Context context) {
        try {
            // Posts only when the manager reports an arrival is still due. A failure in the check
            // or the post is printed and swallowed, so callers never see it.
            if (ecAccountManager.isNeedToPostInArrivals(context)) {
                ecAccountManager.postArrival(context);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the analytics session of the login. Run off the main thread by the account
     * screens' subclasses.
     */
    protected void startNewGaSession(EcLogin ecLogin) {
        EcGaManager.getInstance().startNewGaSession(ecLogin);
    }
}
