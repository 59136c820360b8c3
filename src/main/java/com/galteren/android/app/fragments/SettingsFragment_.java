/*
 * Extends SettingsFragment with the resource loading, view binding and thread dispatch the parent
 * relies on. onCreate makes a private OnViewChangedNotifier current while init_ loads strings and
 * registers this fragment as a listener, then restores the previous notifier. onCreateView keeps
 * the root view in contentView_, and onViewCreated fires the notifier so onViewChanged looks up
 * each widget through internalFindViewById, wires click handlers to the parent's methods and
 * finally calls initialize(). onDestroyView clears the root and every bound widget, so those
 * fields are non-null only between onViewCreated and onDestroyView. removeTabs is moved onto the
 * UI thread and validateSkype onto a background thread.
 */
package com.galteren.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

@SuppressLint("NewApi")
public final class SettingsFragment_
    extends SettingsFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier, so listeners registered during this fragment's onCreate are kept
     * apart from any other component's; it is fired in onViewCreated each time a view is created.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view. It is null before onCreateView and after onDestroyView, which
     * makes internalFindViewById return null in those windows.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the notifier that was current so it can be restored
        // afterwards. Without the swap, the registration in init_ would go to whatever notifier
        // happened to be current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // init_ runs before super.onCreate, so the resource strings are already set when the
        // parent's onCreate code runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so later registrations elsewhere do not land on this
        // fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // A null root yields null for every id. This is why each listener in onViewChanged is
        // attached only after a null check.
        if (contentView_ == null) {
            return null;
        }
        // The cast to T is unchecked here. A widget of the wrong type therefore fails with
        // ClassCastException at the caller's cast or assignment, not at this line.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view built by the parent takes precedence; the settings_fragment layout is inflated
        // only when the parent returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // attachToRoot is false because the fragment manager adds the returned view to
            // container itself; attaching here too would add it twice.
            contentView_ = inflater.inflate(R.layout.settings_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The parent runs first, while the widget fields are still set. Afterwards every reference
        // is dropped so the old view hierarchy can be collected while the fragment instance itself
        // stays alive.
        super.onDestroyView();
        contentView_ = null;
        chkPauseAfterEveryLine = null;
        chkShowLineGrades = null;
        etSkypeId = null;
        skypeIdSpinner = null;
        phoneNumberSpinner = null;
        layoutLogout = null;
        layoutAcknowledgements = null;
        accountCodeContainer = null;
        partnerNameContainer = null;
        accountEmailContainer = null;
        phoneNumberContainer = null;
        additionalLabel = null;
        termsOfServiceLabel = null;
        privacyPolicyLabel = null;
        appNameText = null;
        coreLibraryText = null;
        userNameText = null;
        userEmailText = null;
        userSubscriptionText = null;
        accountCode = null;
        partnerNameText = null;
        additionalLabelHr = null;
        accountNameThinLine = null;
        nativeLanguage = null;
        rl_native_language_container = null;
        show_401_debug_dialog_container = null;
        tv_country_code = null;
        et_user_phone_number = null;
        show_401_debug_dialog_hr = null;
        show_401_debug_dialog = null;
        updateAppVersionButton = null;
        rl_english_level_holder = null;
        tv_difficulty_num = null;
        tv_level = null;
        tv_difficulty_label = null;
        watch_mode_label = null;
        pause_after_every_line = null;
        tv_account_label = null;
        account_name = null;
        partner_name = null;
        account_email = null;
        account_subscription = null;
        account_skype_id = null;
        account_phone_num = null;
        account_native_language = null;
        account_english_level = null;
        account_code_label = null;
        tv_logout = null;
        additional_label = null;
        app_name_text_label = null;
        update_app_version_button = null;
        app_core_library_label = null;
        terms_of_service_label = null;
        privacy_policy_label = null;
        tv_app_copyright = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is non-null here because init_ is called only from onCreate, when the
        // fragment is attached.
        Resources resources_ = this.getActivity().getResources();
        // Registers with the notifier made current in onCreate, which is onViewChangedNotifier_.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These resource values are loaded once per onCreate. They are not cleared in
        // onDestroyView because they hold no views.
        termsOfServiceContentHtml = resources_.getString(R.string.terms_of_service_content_html);
        privacyPolicyContentHtml = resources_.getString(R.string.privacy_policy_content_html);
        termsOfServiceTitle = resources_.getString(R.string.terms_of_service_title);
        ok = resources_.getString(R.string.ok);
        settingsAction = resources_.getString(R.string.settings_action);
        privacyPolicyTitle = resources_.getString(R.string.privacy_policy_title);
        english_levels = resources_.getStringArray(R.array.english_levels);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after super.onViewCreated, so the parent's own work on the view is done before
        // widgets are bound and initialize() runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Arguments put into the returned builder end up on the fragment that build() creates.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any lookup gives null if its id is absent from the inflated layout. The explicit casts
        // throw ClassCastException if an id belongs to a different widget type.
        chkPauseAfterEveryLine = ((CheckBox) hasViews.internalFindViewById(R.id.chkPauseAfterEveryLine));
        chkShowLineGrades = ((CheckBox) hasViews.internalFindViewById(R.id.chkShowLineGrades));
        etSkypeId = ((EditText) hasViews.internalFindViewById(R.id.user_skype_id));
        skypeIdSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.skype_id_spinner));
        phoneNumberSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.phone_number_spinner));
        layoutLogout = ((RelativeLayout) hasViews.internalFindViewById(R.id.layoutLogout));
        layoutAcknowledgements = ((RelativeLayout) hasViews.internalFindViewById(R.id.layoutAcknowledgements));
        accountCodeContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.account_code_container));
        partnerNameContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.partner_name_container));
        accountEmailContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.account_email_container));
        phoneNumberContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.phone_number_container));
        additionalLabel = ((TextView) hasViews.internalFindViewById(R.id.additional_label));
        termsOfServiceLabel = ((TextView) hasViews.internalFindViewById(R.id.terms_of_service_label));
        privacyPolicyLabel = ((TextView) hasViews.internalFindViewById(R.id.privacy_policy_label));
        appNameText = ((TextView) hasViews.internalFindViewById(R.id.app_name_text));
        coreLibraryText = ((TextView) hasViews.internalFindViewById(R.id.core_library_text));
        userNameText = ((TextView) hasViews.internalFindViewById(R.id.user_name_text));
        userEmailText = ((TextView) hasViews.internalFindViewById(R.id.user_email_text));
        userSubscriptionText = ((TextView) hasViews.internalFindViewById(R.id.user_subscription_text));
        accountCode = ((TextView) hasViews.internalFindViewById(R.id.account_code));
        partnerNameText = ((TextView) hasViews.internalFindViewById(R.id.partner_name_text));
        // There is no cast here; T is inferred from the declared type of the field being assigned.
        additionalLabelHr = hasViews.internalFindViewById(R.id.additional_label_hr);
        accountNameThinLine = hasViews.internalFindViewById(R.id.account_name_thin_line);
        nativeLanguage = ((TextView) hasViews.internalFindViewById(R.id.nativeLanguage));
        rl_native_language_container = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_native_language_container));
        show_401_debug_dialog_container = ((RelativeLayout) hasViews.internalFindViewById(R.id.show_401_debug_dialog_container));
        tv_country_code = ((TextView) hasViews.internalFindViewById(R.id.tv_country_code));
        et_user_phone_number = ((EditText) hasViews.internalFindViewById(R.id.et_user_phone_number));
        show_401_debug_dialog_hr = hasViews.internalFindViewById(R.id.show_401_debug_dialog_hr);
        show_401_debug_dialog = ((CheckBox) hasViews.internalFindViewById(R.id.show_401_debug_dialog));
        updateAppVersionButton = ((Button) hasViews.internalFindViewById(R.id.update_app_version_button));
        rl_english_level_holder = ((RelativeLayout) hasViews.internalFindViewById(R.id.rl_english_level_holder));
        tv_difficulty_num = ((TextView) hasViews.internalFindViewById(R.id.tv_difficulty_num));
        tv_level = ((TextView) hasViews.internalFindViewById(R.id.tv_level));
        tv_difficulty_label = ((TextView) hasViews.internalFindViewById(R.id.tv_difficulty_label));
        watch_mode_label = ((TextView) hasViews.internalFindViewById(R.id.watch_mode_label));
        pause_after_every_line = ((TextView) hasViews.internalFindViewById(R.id.pause_after_every_line));
        tv_account_label = ((TextView) hasViews.internalFindViewById(R.id.tv_account_label));
        account_name = ((TextView) hasViews.internalFindViewById(R.id.account_name));
        partner_name = ((TextView) hasViews.internalFindViewById(R.id.partner_name));
        account_email = ((TextView) hasViews.internalFindViewById(R.id.account_email));
        account_subscription = ((TextView) hasViews.internalFindViewById(R.id.account_subscription));
        account_skype_id = ((TextView) hasViews.internalFindViewById(R.id.account_skype_id));
        account_phone_num = ((TextView) hasViews.internalFindViewById(R.id.account_phone_num));
        account_native_language = ((TextView) hasViews.internalFindViewById(R.id.account_native_language));
        account_english_level = ((TextView) hasViews.internalFindViewById(R.id.account_english_level));
        account_code_label = ((TextView) hasViews.internalFindViewById(R.id.account_code_label));
        tv_logout = ((TextView) hasViews.internalFindViewById(R.id.tv_logout));
        app_name_text_label = ((TextView) hasViews.internalFindViewById(R.id.app_name_text_label));
        app_core_library_label = ((TextView) hasViews.internalFindViewById(R.id.app_core_library_label));
        tv_app_copyright = ((TextView) hasViews.internalFindViewById(R.id.tv_app_copyright));
        // These four views get no field. They are looked up only so that click listeners can be
        // attached to them.
        android.view.View view_layoutPauseEveryLine = hasViews.internalFindViewById(R.id.layoutPauseEveryLine);
        android.view.View view_layoutShowLineGrades = hasViews.internalFindViewById(R.id.layoutShowLineGrades);
        android.view.View view_privacy_policy = hasViews.internalFindViewById(R.id.privacy_policy);
        android.view.View view_terms_of_service = hasViews.internalFindViewById(R.id.terms_of_service);
        // Each listener is attached only when its view exists, so a layout that lacks an id loses
        // that action instead of crashing.
        if (layoutLogout!= null) {
            // Each click forwards to the parent's handler and drops the view argument.
            layoutLogout.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onClickLayoutLogout();
                }

            }
            );
        }
        if (view_layoutPauseEveryLine!= null) {
            view_layoutPauseEveryLine.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onCheckPauseAfterEveryLine();
                }

            }
            );
        }
        if (view_layoutShowLineGrades!= null) {
            view_layoutShowLineGrades.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onShowGradeLines();
                }

            }
            );
        }
        if (view_privacy_policy!= null) {
            view_privacy_policy.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onPrivacyAndPolicy();
                }

            }
            );
        }
        if (view_terms_of_service!= null) {
            view_terms_of_service.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onClickTermsAndCondition();
                }

            }
            );
        }
        // A CheckBox toggles itself before its click listener runs, so onClickShow401DebugDialog
        // sees the new checked state.
        if (show_401_debug_dialog!= null) {
            show_401_debug_dialog.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onClickShow401DebugDialog();
                }

            }
            );
        }
        if (updateAppVersionButton!= null) {
            updateAppVersionButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SettingsFragment_.this.onClickUpdateAppVersionButton();
                }

            }
            );
        }
        // These alias fields reuse view objects found above rather than doing a second lookup, so
        // both names in each pair refer to the same widget.
        this.additional_label = additionalLabel;
        this.update_app_version_button = updateAppVersionButton;
        this.terms_of_service_label = termsOfServiceLabel;
        this.privacy_policy_label = privacyPolicyLabel;
        // Called last, so initialize sees every field bound and every listener attached.
        initialize();
    }

    @Override
    protected void removeTabs() {
        // Posts the parent's removeTabs to the main thread, so callers may be on any thread. The
        // work runs after this call returns, not inside it.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                // SettingsFragment_.super reaches the parent's body. Calling removeTabs here would
                // re-enter this override and keep posting new tasks.
                SettingsFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    @Override
    protected void validateSkype(final String skypeId) {
        // Returns at once and runs the parent's validateSkype on a background thread. Any widget
        // update the parent makes from there must be posted back to the UI thread.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // super is needed for the same reason as in removeTabs: a plain call would
                    // queue this override again and again.
                    SettingsFragment_.super.validateSkype(skypeId);
                } catch (Throwable e) {
                    // Any Throwable from the parent goes to the process's default
                    // uncaught-exception handler instead of propagating into the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    /**
     * Builds a SettingsFragment_ that carries the arguments collected in the inherited args
     * bundle, exposed as a SettingsFragment.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SettingsFragment>
    {


        @Override
        public SettingsFragment build() {
            SettingsFragment_ fragment_ = new SettingsFragment_();
            // The arguments are set before the fragment is returned, so they are in place before
            // it can be added to a fragment manager.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
