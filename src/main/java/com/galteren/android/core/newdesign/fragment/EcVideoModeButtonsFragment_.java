/*
 * Extends EcVideoModeButtonsFragment so that view lookup, resource loading, click wiring and
 * thread switching happen around the parent's own logic. onCreate loads strings, dimensions,
 * drawables and colours into inherited fields and registers this object for view-change callbacks.
 * onCreateView inflates the layout, and onViewCreated triggers onViewChanged, which binds the
 * inherited view fields, attaches click listeners and finally calls init(). Several overrides post
 * the parent's UI methods to the main thread; loadUserEligibility and getAccountEligibility run
 * the parent's work on a background executor. onDestroyView clears every bound reference so later
 * lookups see null.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.newdesign.widgets.EcGoLiveButtonView;
import com.galteren.android.core.newdesign.widgets.EcVideoModeButtonView;
import com.galteren.android.core.util.EcConstants;

import java.util.concurrent.CountDownLatch;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcVideoModeButtonsFragment_
    extends EcVideoModeButtonsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root of the inflated hierarchy; it is null before onCreateView and after onDestroyView, and
     * internalFindViewById relies on that.
     */
    private View contentView_;
    /**
     * Private notifier that routes the view-changed callback to this fragment only, instead of to
     * whatever notifier is globally current.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installing this fragment's notifier before init_ makes the registerOnViewChangedListener
        // call inside init_ attach to it; restoring the previous one afterwards leaves the global
        // notifier as it was for any other component being created.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so the resource fields are already filled if the parent's
        // onCreate reads them; it needs an attached activity because init_ calls getActivity().
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // With no view yet, or after the view was destroyed, every lookup returns null;
        // onViewChanged copes with that through its null checks.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent gets the first chance to supply a view; the layout is inflated only if it
        // returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            contentView_ = inflater.inflate(R.layout.ec_video_mode_buttons_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent's teardown runs first, while the bound views are still set, and only then are
        // the references dropped.
        super.onDestroyView();
        // Clearing these fields stops the fragment from keeping the destroyed view hierarchy
        // alive, because a fragment can outlive its view. After this, any code that uses the views
        // must expect null until the next onViewCreated.
        contentView_ = null;
        ecVideoModeButtonsContainer = null;
        ecVideoModeButtonsRetryContainer = null;
        ecVideoModeUnlockHolder = null;
        ecVideoModeButtonWatch = null;
        ecVideoModeButtonLearn = null;
        ecVideoModeButtonSpeak = null;
        ecVideoModeButtonGoLive = null;
        ecVideoModeButtonsProgress = null;
        ecVideoModeButtonShare = null;
        llModesContainer = null;
        ecViewLessonPlan = null;
        shareContainer = null;
        buttonContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Resources are read once per onCreate, not per view, so after a configuration change they
        // are read again only if the fragment instance is created again.
        Resources resources_ = this.getActivity().getResources();
        // Registers with the notifier installed in onCreate; that is why init_ must run between
        // the two replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        billing_successful_purchase_premium = resources_.getString(R.string.billing_successful_purchase_premium);
        billing_invalid_purchase = resources_.getString(R.string.billing_invalid_purchase);
        ec_unlock_button_margin = resources_.getDimensionPixelSize(R.dimen.ec_unlock_button_margin);
        // ContextCompat gives the same drawable and colour lookups on old and new API levels.
        ec_circular_watch_progress = ContextCompat.getDrawable(this.getActivity(), R.drawable.ec_circular_watch_progress);
        grey_circle = ContextCompat.getDrawable(this.getActivity(), R.drawable.grey_circle);
        ec_icon_learn_incomplete = ContextCompat.getDrawable(this.getActivity(), R.drawable.ec_icon_learn_incomplete);
        gray = ContextCompat.getColor(this.getActivity(), R.color.gray);
        light_gray = ContextCompat.getColor(this.getActivity(), R.color.light_gray);
        white = ContextCompat.getColor(this.getActivity(), R.color.white);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated; this is the point where onViewChanged binds the
        // fields, so the parent's onViewCreated cannot yet see them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Entry point for creating instances; the builder gathers arguments and build() returns this
     * subclass, so the hooks above apply.
     */
    public static EcVideoModeButtonsFragment_.FragmentBuilder_ builder() {
        return new EcVideoModeButtonsFragment_.FragmentBuilder_();
    }

    /**
     * Each lookup may return null when the layout lacks that id, so every listener is attached
     * only after a null check.
     */
    public void onViewChanged(HasViews hasViews) {
        ecVideoModeButtonsContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.ecVideoModeButtonsContainer));
        ecVideoModeButtonsRetryContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.ecVideoModeButtonsRetryContainer));
        ecVideoModeUnlockHolder = ((ViewGroup) hasViews.internalFindViewById(R.id.ecVideoModeUnlockHolder));
        ecVideoModeButtonWatch = ((EcVideoModeButtonView) hasViews.internalFindViewById(R.id.ecVideoModeButtonWatch));
        ecVideoModeButtonLearn = ((EcVideoModeButtonView) hasViews.internalFindViewById(R.id.ecVideoModeButtonLearn));
        ecVideoModeButtonSpeak = ((EcVideoModeButtonView) hasViews.internalFindViewById(R.id.ecVideoModeButtonSpeak));
        ecVideoModeButtonGoLive = ((EcGoLiveButtonView) hasViews.internalFindViewById(R.id.ecVideoModeButtonGoLive));
        ecVideoModeButtonsProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.ecVideoModeButtonsProgress));
        ecVideoModeButtonShare = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoModeButtonShare));
        llModesContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.llModesContainer));
        ecViewLessonPlan = ((ImageView) hasViews.internalFindViewById(R.id.ecViewLessonPlan));
        shareContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.shareContainer));
        buttonContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.buttonContainer));
        // The retry button is held only locally because it is needed just to attach its click
        // handler.
        View ecVideoModeButtonsRetryButton = hasViews.internalFindViewById(R.id.ecVideoModeButtonsRetryButton);
        if (ecVideoModeButtonShare!= null) {
            ecVideoModeButtonShare.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.modeButtonShareClicked();
                }

            }
            );
        }
        if (ecViewLessonPlan!= null) {
            ecViewLessonPlan.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.onClickLessonPlan();
                }

            }
            );
        }
        if (ecVideoModeButtonWatch!= null) {
            ecVideoModeButtonWatch.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.watchClicked();
                }

            }
            );
        }
        if (ecVideoModeButtonLearn!= null) {
            ecVideoModeButtonLearn.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.learnClicked();
                }

            }
            );
        }
        if (ecVideoModeButtonSpeak!= null) {
            ecVideoModeButtonSpeak.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.speakClicked();
                }

            }
            );
        }
        if (ecVideoModeButtonGoLive!= null) {
            ecVideoModeButtonGoLive.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.goLiveClicked();
                }

            }
            );
        }
        if (ecVideoModeButtonsRetryButton!= null) {
            ecVideoModeButtonsRetryButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoModeButtonsFragment_.this.retryClicked();
                }

            }
            );
        }
        // Called last so that init() sees every view field bound and every listener in place.
        init();
    }

    @Override
    public void updateUi(final EcDialog ecDialog, final EcDialogProgress ecDialogProgress, final int watchProgress, final int learnProgress, final int speakProgress, final boolean locked, final boolean isProgressReloadOnly) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateUi(ecDialog, ecDialogProgress, watchProgress, learnProgress, speakProgress, locked, isProgressReloadOnly);
            }

        }
        , 0);
    }

    @Override
    protected void updateGoLiveButton(final Context myContext, final int eppToUnlock) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateGoLiveButton(myContext, eppToUnlock);
            }

        }
        , 0);
    }

    @Override
    public void updateLock(final boolean isUserEligible) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateLock(isUserEligible);
            }

        }
        , 0);
    }

    @Override
    protected void lockModes() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.lockModes();
            }

        }
        , 0);
    }

    @Override
    protected void updateSelectedButtonUiInTablet(final EcConstants.ActivityType activityClicked, final boolean completed, final boolean selected, final int progress, final boolean cameBack) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateSelectedButtonUiInTablet(activityClicked, completed, selected, progress, cameBack);
            }

        }
        , 0);
    }

    @Override
    protected void updateSelectedButtonUi(final EcConstants.ActivityType activityClicked, final boolean cameBack) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateSelectedButtonUi(activityClicked, cameBack);
            }

        }
        , 0);
    }

    @Override
    protected void showRetryUi() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.showRetryUi();
            }

        }
        , 0);
    }

    @Override
    protected void enableGoLiveButton(final boolean shouldEnable) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.enableGoLiveButton(shouldEnable);
            }

        }
        , 0);
    }

    @Override
    protected void enableModeButtons(final boolean shouldEnable) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.enableModeButtons(shouldEnable);
            }

        }
        , 0);
    }

    @Override
    protected void showSharedTextOrSharebutton(final long dialogId) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.showSharedTextOrSharebutton(dialogId);
            }

        }
        , 0);
    }

    @Override
    public void showToast(final String msg) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.showToast(msg);
            }

        }
        , 0);
    }

    @Override
    protected void updateGoLiveButton() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcVideoModeButtonsFragment_.super.updateGoLiveButton();
            }

        }
        , 0);
    }

    @Override
    protected void loadUserEligibility() {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    EcVideoModeButtonsFragment_.super.loadUserEligibility();
                } catch (Throwable e) {
                    // Any Throwable, including an Error, is handed to the default uncaught
                    // exception handler, so a failure is reported as a crash instead of being lost
                    // on the worker thread.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    protected void getAccountEligibility(final Context applicationContext, final CountDownLatch latch) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    EcVideoModeButtonsFragment_.super.getAccountEligibility(applicationContext, latch);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * The fragment manager also needs the no-argument constructor used below to recreate the
     * fragment, which the builder relies on.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EcVideoModeButtonsFragment_.FragmentBuilder_, EcVideoModeButtonsFragment>
    {


        @Override
        public EcVideoModeButtonsFragment build() {
            // This subclass is created, not the parent, so the lifecycle hooks and thread routing
            // above take effect.
            EcVideoModeButtonsFragment_ fragment_ = new EcVideoModeButtonsFragment_();
            // The arguments gathered by the builder go to setArguments, so the fragment manager
            // keeps them and restores them when it recreates the fragment.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
