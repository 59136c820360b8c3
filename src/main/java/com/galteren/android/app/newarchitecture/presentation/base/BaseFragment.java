/*
 * Base for fragments that inflate a layout named by the subclass, bind its views with ButterKnife
 * and then call the subclass hook onCreateView(Bundle), unbinding again in onDestroyView. Fragment
 * changes go through addFragment and showFragment, which commit only while the host activity is
 * usable. Activity results are passed on to child fragments. On each resume or visible hint a
 * LAST_SCREEN attribute goes to New Relic, taken either from the Home pager position or from the
 * subclass's getScreenName(). Older helpers build the intent and extras for starting the video
 * player.
 */
package com.galteren.android.app.newarchitecture.presentation.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galteren.android.app.activities.SettingsActivity;
import com.galteren.android.app.activities.tutor.session.EcTutorSessionActivityIntentFactory;
import com.galteren.android.app.newarchitecture.presentation.home.HomeActivity;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialContainerFragment;
import com.galteren.android.app.newarchitecture.presentation.home.initial.HomeInitialTopicTeaserListFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishFragment;
import com.galteren.android.app.newarchitecture.presentation.home.myenglish.MyEnglishInitialFragment;
import com.galteren.android.app.newarchitecture.presentation.settings.SettingsFragment;
import com.galteren.android.app.newarchitecture.presentation.upgrade.UpgradeActivity;
import com.galteren.android.core.newdesign.activity.EcDialogDetailActivity_;
import com.galteren.android.core.newdesign.activity.EcVideoPlayerActivityTablet_;
import com.galteren.android.core.newdesign.activity.TutorSessionActivityIntentFactory;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;
import com.galteren.android.core.newrelic.util.EcNewRelicManager;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import dagger.android.support.DaggerFragment;

import java.util.List;

public abstract class BaseFragment extends DaggerFragment {

    /**
     * Set in onCreateView and used in onDestroyView; it stays null if no view was ever created,
     * which is why onDestroyView checks it.
     */
    protected Unbinder unbinder;
    /**
     * Extras keys under which createPlayerExtras stores the dialog and course ids.
     */
    protected static final String DIALOG_ID = "dialogId";
    protected static final String COURSE_ID = "courseId";

    protected void showToast(String message) {
        final FragmentActivity activity = getActivity();
        if (activity != null) {
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Turns on the static AppCompat switch that lets vector drawables be used from resources,
        // and does it before super.onCreate so it holds by the time any views are inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework adds the returned view to container itself,
        // and adding it here as well would fail.
        final View view = inflater.inflate(getLayoutResource(), container, false);
        // Binding runs before the subclass hook, so @BindView fields are already set when
        // onCreateView(Bundle) uses them.
        unbinder = ButterKnife.bind(this, view);
        onCreateView(savedInstanceState);
        return view;
    }

    /**
     * Subclass setup hook; runs once the layout is inflated and bound, before the view is returned
     * to the framework.
     */
    protected abstract void onCreateView(Bundle savedInstanceState);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields, so the fragment holds no views after its view is
        // destroyed.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @LayoutRes
    protected abstract int getLayoutResource();

    /**
     * Adds fragment on top of whatever is already in container. The whole transaction is skipped
     * silently when the fragment manager is destroyed, this fragment is detached, there is no
     * activity, the activity is changing configuration, or, on API 17 and later where
     * Activity.isDestroyed exists, the activity is destroyed. commitAllowingStateLoss avoids the
     * IllegalStateException that commit throws after state is saved, at the cost that the change
     * can be lost when the activity is restored.
     */
    protected void addFragment(FragmentManager fragmentManager, int container, Fragment fragment,
                               boolean addToBackStack, boolean commitAllowingStateLoss) {
        if (!fragmentManager.isDestroyed() && !isDetached() && getActivity() != null &&
                !getActivity().isChangingConfigurations() &&
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed())) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(container, fragment);
            if (addToBackStack) {
                // The entry is unnamed, so a back press undoes this transaction but it can't be
                // popped by name.
                fragmentTransaction.addToBackStack(null);
            }
            if (commitAllowingStateLoss) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Same guards and commit choice as addFragment, but replace removes the fragments already in
     * container before adding the new one.
     */
    protected void showFragment(FragmentManager fragmentManager, int container, Fragment fragment,
                                boolean addToBackStack, boolean commitAllowingStateLoss) {
        if (!fragmentManager.isDestroyed() && !isDetached() && getActivity() != null &&
                !getActivity().isChangingConfigurations() &&
                !(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && getActivity().isDestroyed())) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(container, fragment);
            if (addToBackStack) {
                fragmentTransaction.addToBackStack(null);
            }
            if (commitAllowingStateLoss) {
                fragmentTransaction.commitAllowingStateLoss();
            } else {
                fragmentTransaction.commit();
            }
        }
    }

    /**
     * Returns the fragment now in container, or null when there is none.
     */
    protected Fragment getFragmentById(FragmentManager fragmentManager, int container) {
        return fragmentManager.findFragmentById(container);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Children are told first, then the superclass handler runs for this fragment.
        propagateOnActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Forwards a result to each direct child of getChildFragmentManager(), so nested fragments see
     * results delivered to this fragment; null entries in the list are skipped. A child that is
     * itself a BaseFragment passes it one level further in its own onActivityResult.
     */
    protected void propagateOnActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager != null) {
            List<Fragment>  fragments = fragmentManager.getFragments();
            if (fragments != null) {
                for (int i = 0; i < fragments.size(); i++) {
                    Fragment subfragment = fragments.get(i);
                    if (subfragment != null) {
                        subfragment.onActivityResult(requestCode, resultCode, data);
                    }
                }
            }
        }
    }

    /**
     * Name sent as LAST_SCREEN; returning null skips the update.
     */
    @Nullable
    protected abstract String getScreenName();

    @Override
    public void onResume() {
        super.onResume();
        // Home pager fragments report the tab the pager shows rather than their own name. Example:
        // pager position 1 gives "MyEnglish screen"; a position outside 0 to 2 leaves screenName
        // null and nothing is sent.
        if (fragmentBelongsToHomePagerStartupFragments()) {
            // The cast holds because fragmentBelongsToHomePagerStartupFragments returns true only
            // when the host is a HomeActivity.
            final HomeActivity activity = (HomeActivity) getActivity();
            if (activity != null) {
                String screenName = null;
                final int pagerAdapterPosition = activity.getPagerAdapterPosition();
                switch (pagerAdapterPosition) {
                    case 0:
                        screenName = "Home screen";
                        break;
                    case 1:
                        screenName = "MyEnglish screen";
                        break;
                    case 2:
                        screenName = "Settings screen";
                        break;
                }
                if (screenName != null) {
                    EcNewRelicManager.getInstance().setAttribute(getContext(), EcNewRelicManager.EcNewRelicAttribute.LAST_SCREEN, screenName);
                }
            }
        } else {
            updateLastScreenAttribute();
        }
    }

    /**
     * True only when the host is a HomeActivity and this fragment is one of the five listed Home,
     * My English or Settings classes; any exception is printed and treated as false.
     */
    private boolean fragmentBelongsToHomePagerStartupFragments() {
        boolean result = false;
        try {
            final FragmentActivity activity = getActivity();
            if (activity != null && activity instanceof HomeActivity) {
                if (this instanceof MyEnglishInitialFragment ||
                        this instanceof MyEnglishFragment ||
                        this instanceof SettingsFragment ||
                        this instanceof HomeInitialContainerFragment ||
                        this instanceof HomeInitialTopicTeaserListFragment) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // In a pager a tab change can arrive as this hint without a new onResume, so a visible
        // hint also refreshes LAST_SCREEN from getScreenName().
        if (isVisibleToUser) {
            updateLastScreenAttribute();
        }
    }

    protected void updateLastScreenAttribute() {
        final String screenName = getScreenName();
        if (screenName != null) {
            EcNewRelicManager.getInstance().setAttribute(getContext(), EcNewRelicManager.EcNewRelicAttribute.LAST_SCREEN, screenName);
        }
    }

    @Deprecated
    public void startPlayerFromSelection(final long dialogId, final long courseId, final ThumbSelectionGaParams thumbSelectionGaParams) {

        // Starts the New Relic VIDEO_THUMBNAIL record before the player is launched.
        EcNewRelicManager.getInstance().startRecord(getActivity(), EcNewRelicManager.EcNewRelicMetric.VIDEO_THUMBNAIL);
        Intent videoPlayerIntent;
        // Portrait opens the dialog detail screen, and any other orientation opens the tablet
        // player.
        if (Config.isOrientationPortrait(getActivity())) {
            videoPlayerIntent = new Intent(getActivity(), EcDialogDetailActivity_.class);
        } else {
            videoPlayerIntent = new Intent(getActivity(), EcVideoPlayerActivityTablet_.class);
        }
        Bundle bundle = createPlayerExtras(dialogId, courseId, EcConstants.START_PLAYER_FROM_SELECTION);
        if (thumbSelectionGaParams != null) {
            bundle.putSerializable("ThumbnailClickParam", thumbSelectionGaParams);
        }
        videoPlayerIntent.putExtras(bundle);
        // Request code 1; the result comes back through onActivityResult and so also reaches the
        // child fragments.
        startActivityForResult(videoPlayerIntent, 1);
    }

    /**
     * Builds the player extras: both ids, the origin code, one UpgradeActivity intent stored under
     * three keys, a SettingsActivity intent and a tutor session intent factory under its own
     * bundle key. The intents are built from getActivity(), so call this while the fragment is
     * attached.
     */
    @Deprecated
    public Bundle createPlayerExtras(final long dialogId, final long courseId, final int playerOrigin) {

        FragmentActivity activity = getActivity();
        Intent paywallIntent = UpgradeActivity.createIntent(activity);

        Bundle extras = new Bundle();
        extras.putLong(DIALOG_ID, dialogId);
        extras.putLong(COURSE_ID, courseId);
        extras.putInt("playerOrigin", playerOrigin);
        extras.putParcelable("intentPaywall", paywallIntent);
        extras.putParcelable("intentOfferPage", paywallIntent);
        extras.putParcelable("settingsIntent", new Intent(activity, SettingsActivity.class));
        extras.putParcelable("intentOfferScreen", paywallIntent);

        Parcelable parcelableEcTutorSessionActivityIntentFactory = new EcTutorSessionActivityIntentFactory();
        extras.putParcelable(TutorSessionActivityIntentFactory.BUNDLE_PARCEL_KEY, parcelableEcTutorSessionActivityIntentFactory);
        return extras;
    }
}
