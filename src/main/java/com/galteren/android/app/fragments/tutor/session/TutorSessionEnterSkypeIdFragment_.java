/*
 * Binds the enter-Skype-id fragment to its layout and resources. Before the superclass onCreate
 * runs, init_ registers the fragment on its own view-change notifier and loads message strings and
 * colors from the activity. Once the view is created, onViewChanged looks up twenty-one views,
 * wires click handlers on the Skype help icon, the help text and the main container, and then
 * calls init(). onDestroyView clears the same twenty-one view fields, and the static builder's
 * build() yields this subclass carrying the collected arguments.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.widget.EcScalableImageView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionEnterSkypeIdFragment_
    extends TutorSessionEnterSkypeIdFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped for this fragment's own so that the registration in init_
        // lands on it, then the previous notifier is restored for any later instance.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first, so the strings and colors are already set when
        // TutorSessionBaseFragment.onCreate runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so bindings made then yield
        // null fields.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false; the fragment manager attaches the returned view to the
            // container.
            contentView_ = inflater.inflate(R.layout.tutor_session_enter_skype_id_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the old view hierarchy be freed while the fragment
        // instance lives on, for example on the back stack. The next onViewChanged sets them
        // again.
        contentView_ = null;
        this.skypeEnterDetailsContainer = null;
        this.phoneNumberContainer = null;
        this.sessionBookedTextContainer = null;
        this.enterSkypeIdMainContainer = null;
        this.contactFieldsContainer = null;
        this.skypeHelpContainer = null;
        this.ltSkypeIdEt = null;
        this.phone_number = null;
        this.skypeErrorMsg = null;
        this.skypeHelpText = null;
        this.phone_country_code = null;
        this.or_label = null;
        this.add_skype_msg = null;
        this.tutorSessionCancelText = null;
        this.provideContactMsgText = null;
        this.skype_help = null;
        this.sessionIcon = null;
        this.spinner = null;
        this.phone_number_spinner = null;
        this.user_profile_spinner = null;
        this.user_profile = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is dereferenced here, so the fragment must be attached when onCreate runs,
        // as it is in the normal lifecycle.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        invalid_skype_id = resources_.getString(R.string.invalid_skype_id);
        skype_provide_id_message = resources_.getString(R.string.skype_provide_id_message);
        add_skype_name_before_lesson_starts = resources_.getString(R.string.add_skype_name_before_lesson_starts);
        schedule_add_skype_message_30_mins = resources_.getString(R.string.schedule_add_skype_message_30_mins);
        schedule_add_skype_message_2_hours = resources_.getString(R.string.schedule_add_skype_message_2_hours);
        select_country_code = resources_.getString(R.string.select_country_code);
        invalid_phone_number = resources_.getString(R.string.invalid_phone_number);
        or = resources_.getString(R.string.or);
        // ContextCompat.getColor resolves the color int the same way on old and new API levels.
        ec_red_500 = ContextCompat.getColor(getActivity(), R.color.ec_red_500);
        ec_gray_500 = ContextCompat.getColor(getActivity(), R.color.ec_gray_500);
        help_icon_color = ContextCompat.getColor(getActivity(), R.color.help_icon_color);
        ec_amber_500 = ContextCompat.getColor(getActivity(), R.color.ec_amber_500);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionEnterSkypeIdFragment_ .FragmentBuilder_ builder() {
        return new TutorSessionEnterSkypeIdFragment_ .FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup is cast to its widget type. A missing id gives null, while a view of a
        // different class under that id would throw ClassCastException here.
        skypeEnterDetailsContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.skype_enter_details_container));
        phoneNumberContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.phone_number_container));
        sessionBookedTextContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.session_booked_text_container));
        enterSkypeIdMainContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.enter_skype_id_main_container));
        contactFieldsContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.contact_fields_container));
        skypeHelpContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.skype_help_container));
        ltSkypeIdEt = ((EditText) hasViews.internalFindViewById(R.id.lt_skype_id_et));
        phone_number = ((EditText) hasViews.internalFindViewById(R.id.phone_number));
        skypeErrorMsg = ((TextView) hasViews.internalFindViewById(R.id.skype_error_msg));
        skypeHelpText = ((TextView) hasViews.internalFindViewById(R.id.skype_help_text));
        phone_country_code = ((TextView) hasViews.internalFindViewById(R.id.phone_country_code));
        or_label = ((TextView) hasViews.internalFindViewById(R.id.or_label));
        add_skype_msg = ((TextView) hasViews.internalFindViewById(R.id.add_skype_msg));
        tutorSessionCancelText = ((TextView) hasViews.internalFindViewById(R.id.tutor_session_cancel_text));
        provideContactMsgText = ((TextView) hasViews.internalFindViewById(R.id.provide_contact_msg_text));
        skype_help = ((ImageView) hasViews.internalFindViewById(R.id.skype_help));
        sessionIcon = ((ImageView) hasViews.internalFindViewById(R.id.session_icon));
        spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.spinner));
        phone_number_spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.phone_number_spinner));
        user_profile_spinner = ((ProgressBar) hasViews.internalFindViewById(R.id.user_profile_spinner));
        user_profile = ((EcScalableImageView) hasViews.internalFindViewById(R.id.user_profile));
        {
            // The help icon is looked up again rather than reusing skype_help. If the layout lacks
            // the id, the listener is simply skipped.
            View view = hasViews.internalFindViewById(R.id.skype_help);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TutorSessionEnterSkypeIdFragment_.this.skypeHelpClicked();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.internalFindViewById(R.id.skype_help_text);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TutorSessionEnterSkypeIdFragment_.this.skypeHelpTextClicked();
                    }

                }
                );
            }
        }
        {
            // A tap anywhere on the main container that no child consumes reaches
            // mainContainerClicked.
            View view = hasViews.internalFindViewById(R.id.enter_skype_id_main_container);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        TutorSessionEnterSkypeIdFragment_.this.mainContainerClicked();
                    }

                }
                );
            }
        }
        // init() comes last, after every field and listener above is set, so it can use any of
        // them.
        init();
    }

    @Override
    protected void removeTabs() {
        // super.removeTabs() goes through UiThreadExecutor with zero delay, so it runs on the UI
        // thread even when called from another thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionEnterSkypeIdFragment_ .super.removeTabs();
            }

        }
        , 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, TutorSessionEnterSkypeIdFragment>
    {


        @Override
        public TutorSessionEnterSkypeIdFragment build() {
            TutorSessionEnterSkypeIdFragment_ fragment_ = new TutorSessionEnterSkypeIdFragment_();
            // args holds whatever the FragmentBuilder setters collected.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
