/*
 * Extends ProfileFragment to load its colours, bind its views and click handlers, and move several
 * of its methods onto the main thread or a background thread. During onCreate it installs its own
 * OnViewChangedNotifier, registers itself, reads six colours and then restores the previous
 * notifier. onCreateView keeps the content view, and onViewCreated fires the notifier so that
 * onViewChanged looks up the views, wires up to three click listeners and calls init().
 * onDestroyView drops the content view and every bound view, and builder() yields a
 * FragmentBuilder_ that creates this subclass with the builder's arguments.
 */
package com.galteren.android.app.fragments;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.AutoResizeTextView;
import com.galteren.android.core.data.db.content.EcAccount;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfileFragment_
    extends ProfileFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Listeners registered during onCreate attach to this notifier, and notifyViewChanged on it in
     * onViewCreated is what calls onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view searched by internalFindViewById; it is null before onCreateView and after
     * onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier means the registration in init_ attaches here;
        // restoring the previous one afterwards leaves any outer notifier in place.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Returns null when there is no content view or no match, which is why onViewChanged
        // checks each view before adding a listener.
        return (T) (view == null ? null : view.findViewById(id));
    }

    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The parent's view wins; the profile layout is inflated only when the parent returns
        // null, and attachToRoot is false so the container is not modified here.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_account_profile_layout, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view fields stops this fragment from holding views of a destroyed
        // hierarchy; onViewChanged binds them again for the next view.
        contentView_ = null;
        ecProfileName = null;
        ecProfileEmail = null;
        ecProfileSubscription = null;
        ecProfileUpgrade = null;
        ecProfilePicture = null;
        ec_my_english_icon = null;
        profileProgressBar = null;
        ecProfileContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // init_ runs before super.onCreate, so these colours are already set when the parent's
        // onCreate runs; it needs getActivity() to be non-null at this point.
        ecViolet = ContextCompat.getColor(getActivity(), R.color.ec_violet);
        ecRed = ContextCompat.getColor(getActivity(), R.color.ec_red);
        ecBlue = ContextCompat.getColor(getActivity(), R.color.ec_blue);
        ecOrange = ContextCompat.getColor(getActivity(), R.color.ec_orange);
        ec_red_500 = ContextCompat.getColor(getActivity(), R.color.ec_red_500);
        course_only_yellow = ContextCompat.getColor(getActivity(), R.color.course_only_yellow);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static ProfileFragment_.FragmentBuilder_ builder() {
        return new ProfileFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        ecProfileName = ((AutoResizeTextView) hasViews.internalFindViewById(R.id.ec_profile_name));
        ecProfileEmail = ((AutoResizeTextView) hasViews.internalFindViewById(R.id.ec_profile_email));
        ecProfileSubscription = ((AutoResizeTextView) hasViews.internalFindViewById(R.id.ec_profile_subscription));
        ecProfileUpgrade = ((AutoResizeTextView) hasViews.internalFindViewById(R.id.ec_profile_upgrade));
        ecProfilePicture = ((ImageView) hasViews.internalFindViewById(R.id.ec_profile_picture));
        ec_my_english_icon = ((ImageView) hasViews.internalFindViewById(R.id.ec_my_english_icon));
        profileProgressBar = ((ProgressBar) hasViews.internalFindViewById(R.id.profile_progress_bar));
        ecProfileContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ec_profile_container));
        // The settings view is only held locally, since it is needed just to attach a click
        // listener that calls ivSettings().
        View ivSettings = hasViews.internalFindViewById(R.id.ivSettings);
        if (ecProfilePicture!= null) {
            ecProfilePicture.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    ProfileFragment_.this.ecProfilePicture();
                }

            }
            );
        }
        if (ivSettings!= null) {
            ivSettings.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    ProfileFragment_.this.ivSettings();
                }

            }
            );
        }
        if (ecProfileUpgrade!= null) {
            ecProfileUpgrade.setOnClickListener(new View.OnClickListener() {


                public void onClick(View view) {
                    ProfileFragment_.this.ecProfileUpgrade();
                }

            }
            );
        }
        // init() runs last, after every view field is bound and every listener is attached.
        init();
    }

    @Override
    protected void removeTabs() {
        // The parent's body is posted to the main thread with no delay through UiThreadExecutor,
        // so this may be called from any thread but returns before the work is done.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .removeTabs();
            }

        }
        , 0);
    }

    @Override
    protected void updateProfileInfo() {
        // Same main-thread hand-off as removeTabs; the parent's update runs later on the UI
        // thread.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .updateProfileInfo();
            }

        }
        , 0);
    }

    @Override
    public void updateSubscriptionTypeInfo() {
        // This method is public, so callers outside the fragment also get their update moved onto
        // the main thread.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .updateSubscriptionTypeInfo();
            }

        }
        , 0);
    }

    @Override
    protected void removeProfilePicture() {
        // The picture is removed on the main thread, whatever thread calls this.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .removeProfilePicture();
            }

        }
        , 0);
    }

    @Override
    protected void loadFromCache() {
        // Loading from cache is handed to the main thread as well, without waiting for it to
        // finish.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .loadFromCache();
            }

        }
        , 0);
    }

    @Override
    protected void toastMessage(final String message) {
        // The message is captured by the runnable and shown on the main thread when the posted
        // task runs.
        UiThreadExecutor.runTask("", new Runnable() {


            public void run() {
                ProfileFragment_
                    .super
                    .toastMessage(message);
            }

        }
        , 0);
    }

    @Override
    protected void loadClassiName(final EcAccount ecAccount) {
        // The parent's loadClassiName runs on a background thread instead, and any Throwable it
        // throws is passed to the default uncaught exception handler rather than being lost.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            public void execute() {
                try {
                    ProfileFragment_.super.loadClassiName(ecAccount);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Collects arguments in the FragmentBuilder base, and build() places them on a new instance of
     * this subclass.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<ProfileFragment_.FragmentBuilder_, ProfileFragment>
    {


        @Override
        public ProfileFragment build() {
            ProfileFragment_ profileFragment_ = new ProfileFragment_();
            profileFragment_.setArguments(args);
            return profileFragment_;
        }

    }

}
