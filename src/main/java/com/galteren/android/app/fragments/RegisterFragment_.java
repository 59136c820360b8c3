/*
 * Extends RegisterFragment to bind its views, load its string and colour resources, and run
 * several of its methods on the UI thread or in the background. During onCreate a notifier of its
 * own is installed, and init_ registers this fragment with it and fills the resource fields. It
 * then restores the previous notifier. onCreateView keeps the root view, inflating
 * register_fragment if the superclass returned none. onViewCreated then fires onViewChanged, which
 * finds each view by id, attaches the register click and calls initUI. onDestroyView clears those
 * references, and builder creates instances with arguments.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.content.EcLogin;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class RegisterFragment_
    extends RegisterFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while this fragment's onCreate runs; onViewCreated
     * notifies it.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view that internalFindViewById searches; null before onCreateView and after
     * onDestroyView.
     */
    private View contentView_;

    /**
     * The Fragment has been created.  The fragment is not yet attached to its
     * parent and neither views nor listeners have been created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the current one, so the registration in init_ goes to it;
        // the previous notifier comes back after super.onCreate, so other instances keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        // init_ runs first, so the resource fields are already set when the superclass's onCreate
        // runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * Search for the view with the id in the content view, and return it.
     *
     * @param id
     * . the id of the view to search.
     * @return The view found with the correct type, or null if there is no content view.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        View view = contentView_;
        // Without a root view every lookup gives null, so onViewChanged would leave all view
        // fields null.
        if (view == null) {
            return null;
        }
        @SuppressWarnings("unchecked")
        T castView = (T) view.findViewById(id);
        return castView;
    }

    /**
     * The Fragment hierarchy's view has been created. The view is
     * fully constructed and the listeners created through xml are wired together.
     * One should not perform any processing here, and instead do any logic in {@code AfterViews} method.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used if it supplies one; register_fragment is inflated only when
        // it returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.register_fragment, container, false);
        }
        return contentView_;
    }

    /**
     * The Fragment hierarchy is going to be destroyed. One should clean up
     * references.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the root and every bound view stops the fragment from holding a destroyed
        // hierarchy; onViewChanged binds them again for the next view.
        contentView_ = null;
        registerContainer = null;
        registerName = null;
        registerEmail = null;
        registerPassword = null;
        registerNativeLanguage = null;
        registerTermsAndConditions = null;
        registerButton = null;
        registerProgress = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity is called from onCreate, which runs after the fragment is attached to its
        // activity.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        ok = resources_.getString(R.string.ok);
        register = resources_.getString(R.string.register);
        agree_tnc_and_policy = resources_.getString(R.string.agree_tnc_and_policy);
        registering = resources_.getString(R.string.registering);
        terms_of_service_title = resources_.getString(R.string.terms_of_service_title);
        terms_of_service_content_html = resources_.getString(R.string.terms_of_service_content_html);
        privacy_policy_title = resources_.getString(R.string.privacy_policy_title);
        privacy_policy_content_html = resources_.getString(R.string.privacy_policy_content_html);
        invalidName = resources_.getString(R.string.invalidName);
        invalidEmailAddress = resources_.getString(R.string.invalidEmailAddress);
        invalidPassword = resources_.getString(R.string.invalidPassword);
        unchecked_tnc = resources_.getString(R.string.unchecked_tnc);
        registrationFailed = resources_.getString(R.string.registrationFailed);
        accountWithEmailAlreadyExistError = resources_.getString(R.string.accountWithEmailAlreadyExistError);
        invalidBlankEmailAddress = resources_.getString(R.string.invalidBlankEmailAddress);
        invalidBlankPassword = resources_.getString(R.string.invalidBlankPassword);
        select_a_language = resources_.getString(R.string.select_a_language);
        native_language_values = resources_.getStringArray(R.array.native_language_values);
        // ContextCompat resolves the colour on old and new platform versions alike.
        blue_ivy = (ContextCompat.getColor(this.getActivity(), R.color.blue_ivy));
    }

    /**
     * Callback when the Fragment's view has been created; notifies the
     * registered listeners so that the views get bound.
     *
     * @param view (created view)
     * @param savedInstanceState (if the fragment is being re-created and
     *            previously Save State available)
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs onViewChanged with this fragment as the view source, after the superclass has seen
        // the view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static RegisterFragment_.FragmentBuilder_ builder() {
        return new RegisterFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup casts the view found under its id; an id absent from the layout leaves that
        // field null.
        registerContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.registerContainer));
        registerName = ((EditText) hasViews.internalFindViewById(R.id.registerName));
        registerEmail = ((EditText) hasViews.internalFindViewById(R.id.registerEmail));
        registerPassword = ((EditText) hasViews.internalFindViewById(R.id.registerPassword));
        registerNativeLanguage = ((Spinner) hasViews.internalFindViewById(R.id.registerNativeLanguage));
        registerTermsAndConditions = ((CheckBox) hasViews.internalFindViewById(R.id.registerTermsAndConditions));
        registerButton = ((Button) hasViews.internalFindViewById(R.id.registerButton));
        registerProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.registerProgress));
        // The click handler is attached only if the button exists in the inflated layout.
        if (registerButton!= null) {
            registerButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(android.view.View view) {
                    RegisterFragment_.this.register();
                }
            }
            );
        }
        // initUI runs only after every view field is bound, so it can use all of them.
        initUI();
    }

    @Override
    protected void removeTabs() {
        // Hands the superclass body to the main thread with no delay; the caller does not wait for
        // it to run.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegisterFragment_.super.removeTabs();
            }
        }
        , 0L);
    }

    @Override
    protected void updateInputUiStatus(final boolean enabled) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                RegisterFragment_.super.updateInputUiStatus(enabled);
            }
        }
        , 0L);
    }

    @Override
    protected void postAccountArrival(final Context context) {
        // The superclass work runs on a background thread; callers return at once and get no
        // result.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    RegisterFragment_.super.postAccountArrival(context);
                } catch (Throwable e) {
                    // Any Throwable goes to the default uncaught-exception handler, so a failure
                    // is reported as a crash rather than lost inside the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),e);
                }
            }
        }
        );
    }

    @Override
    protected void startNewGaSession(final EcLogin account) {
        // Starting the session is queued the same way, with the account captured for the
        // background task.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    RegisterFragment_.super.startNewGaSession(account);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),e);
                }
            }
        }
        );
    }

    @Override
    protected void postRegistrationProcess(final Context context, final EcLogin account) {
        // Post-registration work for the account also runs off the calling thread, with the same
        // error reporting.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {
            @Override
            public void execute() {
                try {
                    RegisterFragment_.super.postRegistrationProcess(context, account);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(),e);
                }
            }
        }
        );
    }

    @SuppressWarnings("unchecked")
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, RegisterFragment>
    {


        @Override
        public RegisterFragment build() {
            // build returns the binding subclass rather than the plain fragment and gives it the
            // builder's arguments.
            RegisterFragment_ fragment_ = new RegisterFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
