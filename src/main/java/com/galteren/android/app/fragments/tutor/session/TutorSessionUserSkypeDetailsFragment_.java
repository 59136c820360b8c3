/*
 * Subclass of the Skype-details fragment that binds its views and moves selected parent calls onto
 * the main thread or a background thread. onCreate makes this instance's notifier current while
 * init_ registers the fragment as its listener. onCreateView keeps the parent's view or inflates
 * the layout, and onViewCreated fires the notifier. That calls onViewChanged, which fills every
 * view field, attaches the contact click handler and then runs init(). onDestroyView clears the
 * content view and all view fields, and builder() yields a builder that creates this subclass with
 * the collected arguments.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.ColorFilteredImageView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionUserSkypeDetailsFragment_ extends TutorSessionUserSkypeDetailsFragment implements HasViews, OnViewChangedListener {

    /**
     * Owned by this instance; only listeners registered while it is the current notifier get the
     * view-changed callback fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The previous notifier is restored after super.onCreate, so only registrations made
        // during this onCreate go to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ must run while this notifier is current, otherwise the registration in it would go
        // to whichever notifier was current before.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Before onCreateView and after onDestroyView this returns null, so any lookup made then
        // yields null fields.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the parent's onCreateView takes precedence; the layout is inflated only when
        // the parent returns null, with attachToRoot false because the fragment manager attaches
        // it.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_session_user_skype_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the view references after super.onDestroyView lets the old hierarchy be
        // collected while the fragment lives on; onViewChanged reassigns them for the next view.
        contentView_ = null;
        userSkypeId = null;
        userPhoneNumber = null;
        userSkypeLabel = null;
        userPhoneLabel = null;
        userContactLabel = null;
        userProfile = null;
        userProfileSpinner = null;
        error = null;
        progress_bar = null;
        phoneProgressBar = null;
        skype_detail_cardview = null;
        userContactInfoMainContainer = null;
        skype_details_container = null;
        phone_details_container = null;
        userContactInfoContainer = null;
        divider = null;
        blueCaret = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The parent's onViewCreated runs before the view fields are bound, so it must not rely on
        // them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A missing id leaves the field null; a view of another type at that id throws
        // ClassCastException here.
        userSkypeId = (TextView) hasViews.internalFindViewById(R.id.user_skype_id);
        userPhoneNumber = (TextView) hasViews.internalFindViewById(R.id.user_phone_number);
        userSkypeLabel = (TextView) hasViews.internalFindViewById(R.id.user_skype_label);
        userPhoneLabel = (TextView) hasViews.internalFindViewById(R.id.user_phone_label);
        userContactLabel = (TextView) hasViews.internalFindViewById(R.id.user_contact_label);
        userProfile = (ImageView) hasViews.internalFindViewById(R.id.user_profile);
        userProfileSpinner = (ProgressBar) hasViews.internalFindViewById(R.id.user_profile_spinner);
        error = (ColorFilteredImageView) hasViews.internalFindViewById(R.id.error);
        progress_bar = (ProgressBar) hasViews.internalFindViewById(R.id.progress_bar);
        phoneProgressBar = (ProgressBar) hasViews.internalFindViewById(R.id.phone_progress_bar);
        skype_detail_cardview = (CardView) hasViews.internalFindViewById(R.id.skype_detail_cardview);
        userContactInfoMainContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.user_contact_info_main_container);
        skype_details_container = (RelativeLayout) hasViews.internalFindViewById(R.id.skype_details_container);
        phone_details_container = (RelativeLayout) hasViews.internalFindViewById(R.id.phone_details_container);
        userContactInfoContainer = (LinearLayout) hasViews.internalFindViewById(R.id.user_contact_info_container);
        divider = hasViews.internalFindViewById(R.id.divider);
        blueCaret = (ColorFilteredImageView) hasViews.internalFindViewById(R.id.blue_caret);
        {
            // If the container is absent from the layout, no click listener is attached and the
            // rest of binding still runs.
            View view = hasViews.internalFindViewById(R.id.user_contact_info_main_container);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        TutorSessionUserSkypeDetailsFragment_.this.onClickContactInformation();
                    }
                });
            }
        }
        // init() comes last so it sees all bound fields and the click listener already in place.
        init();
    }

    @Override
    protected void removeTabs() {
        // The parent call is handed to UiThreadExecutor and runs later on the main thread, so
        // callers on any thread return before the views change.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.removeTabs();
            }
        }, 0L);
    }

    @Override
    public void setViewsIfFromTimeSlots() {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.setViewsIfFromTimeSlots();
            }
        }, 0L);
    }

    @Override
    public void setDetails(final String userSkypeId, final String userPhoneNumber) {
        // Parameters are final so the runnable can capture the values passed at call time.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.setDetails(userSkypeId, userPhoneNumber);
            }
        }, 0L);
    }

    @Override
    protected void requestHideKeyboard() {
        // Unlike the other main-thread hand-offs here, this one waits 10 ms before the parent call
        // runs.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.requestHideKeyboard();
            }
        }, 10L);
    }

    @Override
    protected void showSpinner(final boolean showIt) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.showSpinner(showIt);
            }
        }, 0L);
    }

    @Override
    protected void showError(final boolean showIt) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                TutorSessionUserSkypeDetailsFragment_.super.showError(showIt);
            }
        }, 0L);
    }

    @Override
    protected void validateSkypeId(final String skypeId) {
        // The parent validation runs on a BackgroundExecutor thread with no delay; any Throwable
        // is passed to the default uncaught-exception handler rather than being dropped by the
        // executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    TutorSessionUserSkypeDetailsFragment_.super.validateSkypeId(skypeId);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }

    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, TutorSessionUserSkypeDetailsFragment> {

        @Override
        public TutorSessionUserSkypeDetailsFragment build() {
            // Building this subclass rather than the parent is what gives the fragment its view
            // binding and thread hand-offs; args holds what the builder collected.
            TutorSessionUserSkypeDetailsFragment_ fragment_ = new TutorSessionUserSkypeDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
