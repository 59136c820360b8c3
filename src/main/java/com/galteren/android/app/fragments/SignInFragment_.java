/*
 * Extends SignInFragment with resource loading, view binding and thread dispatch. onCreate makes a
 * private OnViewChangedNotifier current while init_ loads the sign-in messages and registers this
 * fragment, then restores the previous notifier. onViewCreated fires that notifier, so
 * onViewChanged binds the form widgets, wires the sign-in and forgot-password buttons and calls
 * initUI(). removeTabs, showLoginProgressBar and updateInputUiStatusDefer are queued on the UI
 * thread, while postAccountArrival, startNewGaSession, updateSiteAndNativeLang and
 * loginSuccessProcess run on background threads; each of these returns before its work is done.
 */
package com.galteren.android.app.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.galteren.android.app.R;
import com.galteren.android.core.data.db.content.EcLogin;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SignInFragment_
    extends SignInFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that holds only the listeners registered during this fragment's
     * onCreate.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root of the current view; it is null outside the span from onCreateView to onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap sends init_'s registration to this fragment's notifier; the previous notifier
        // is restored once super.onCreate has run.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        // With no root every lookup returns null, which is why both button listeners below are
        // attached only after a null check.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The parent's view wins; sign_in_fragment is inflated only when the parent returns null,
        // and it is not attached because the fragment manager does that.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.sign_in_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // After the parent's teardown, the root and the six widget fields are cleared so the old
        // views can be collected. The message strings are kept.
        super.onDestroyView();
        contentView_ = null;
        signInEmail = null;
        signInPassword = null;
        signInForgotPasswordButton = null;
        signInButton = null;
        signInContainer = null;
        signInProgress = null;
    }

    private void init_(Bundle savedInstanceState) {
        // getActivity() is non-null because init_ runs only from onCreate.
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // All messages are loaded before super.onCreate, so the parent's onCreate can already use
        // them.
        signin = resources_.getString(R.string.signin);
        sign_in_warning_for_diff_account = resources_.getString(R.string.sign_in_warning_for_diff_account);
        signing_in = resources_.getString(R.string.signing_in);
        invalidEmailAddress = resources_.getString(R.string.invalidEmailAddress);
        invalidPassword = resources_.getString(R.string.invalidPassword);
        loginfailedtoast = resources_.getString(R.string.loginfailedtoast);
        authenticationfailed = resources_.getString(R.string.authenticationfailed);
        invalidBlankEmailAddress = resources_.getString(R.string.invalidBlankEmailAddress);
        invalidBlankPassword = resources_.getString(R.string.invalidBlankPassword);
        whoops_there_was_a_problem = resources_.getString(R.string.whoops_there_was_a_problem);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the parent's onViewCreated, binding the widgets and then calling initUI.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        signInEmail = ((EditText) hasViews.internalFindViewById(R.id.signInEmail));
        signInPassword = ((EditText) hasViews.internalFindViewById(R.id.signInPassword));
        signInForgotPasswordButton = ((Button) hasViews.internalFindViewById(R.id.signInForgotPasswordButton));
        signInButton = ((Button) hasViews.internalFindViewById(R.id.signInButton));
        signInContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.signInContainer));
        signInProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.signInProgress));
        // A layout without signInButton leaves sign-in unwired instead of throwing.
        if (signInButton!= null) {
            signInButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SignInFragment_.this.signIn();
                }

            }
            );
        }
        if (signInForgotPasswordButton!= null) {
            signInForgotPasswordButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    SignInFragment_.this.forgotPassword();
                }

            }
            );
        }
        // Called after every widget is bound and both listeners are set.
        initUI();
    }

    @Override
    protected void removeTabs() {
        // Posted to the main thread, so the parent's removeTabs runs later even when the caller is
        // already on that thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SignInFragment_.super.removeTabs();
            }

        }
        , 0);
    }

    @Override
    protected void showLoginProgressBar(final boolean isForeground) {
        // isForeground is final so the Runnable can capture it. The value used is the one passed
        // at call time.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SignInFragment_.super.showLoginProgressBar(isForeground);
            }

        }
        , 0);
    }

    @Override
    void updateInputUiStatusDefer(final boolean status) {
        // Posts made on the main thread run in the order they were queued, so repeated status
        // updates are applied in call order.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                SignInFragment_.super.updateInputUiStatusDefer(status);
            }

        }
        , 0);
    }

    @Override
    protected void postAccountArrival(final Context context) {
        // The captured context is used later on a background thread, so callers must not expect
        // the work to be done when this returns.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    // super reaches the parent's body; calling postAccountArrival itself would
                    // re-enter this override and queue endlessly.
                    SignInFragment_.super.postAccountArrival(context);
                } catch (Throwable e) {
                    // Any Throwable is handed to the process's default uncaught-exception handler
                    // instead of escaping into the executor.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    protected void startNewGaSession(final EcLogin ecLogin) {
        // Runs the parent's work off the UI thread, with the same exception handoff as
        // postAccountArrival.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    SignInFragment_.super.startNewGaSession(ecLogin);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    protected void updateSiteAndNativeLang(final String lang) {
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    SignInFragment_.super.updateSiteAndNativeLang(lang);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    @Override
    void loginSuccessProcess(final EcLogin login) {
        // Runs the parent's login handling in the background; any widget changes it makes must be
        // routed back through the UI-thread methods above.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    SignInFragment_.super.loginSuccessProcess(login);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, SignInFragment>
    {


        @Override
        public SignInFragment build() {
            // The arguments collected in args are attached before the fragment is returned.
            SignInFragment_ fragment_ = new SignInFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
