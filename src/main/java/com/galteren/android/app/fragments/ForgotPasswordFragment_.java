/*
 * Extends ForgotPasswordFragment with resource strings, view binding and threading. onCreate loads
 * seven message strings into inherited fields before the parent's onCreate and registers for view
 * callbacks. Once the view exists, onViewChanged binds the email field, button, container and
 * progress bar, wires the button to resetPassword and calls initUI. postAccountArrival and
 * startNewGaSession are moved onto the background executor, while removeTabs is posted to the main
 * thread.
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

public final class ForgotPasswordFragment_ extends ForgotPasswordFragment implements HasViews, OnViewChangedListener {

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping notifiers makes the registration in init_ attach to this fragment. The previous
        // notifier is restored after super.onCreate, so other fragments being created are
        // unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @SuppressWarnings("unchecked")

    public <T extends View> T internalFindViewById(int id) {
        // Returns null before the view is created or after it is destroyed.
        return (contentView_ == null)?null:((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view; attachToRoot is false because the
            // fragment manager adds it.
            contentView_ = inflater.inflate(R.layout.forgot_password_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Clearing the bound views lets the destroyed hierarchy be released while the fragment
        // instance survives. onViewChanged binds them again.
        forgotPasswordEmail = null;
        forgotPasswordButton = null;
        forgotPasswordContainer = null;
        forgotPasswordProgress = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Requires an attached activity, which holds during onCreate.
        Resources resources_ = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The strings are set before super.onCreate runs, so the parent's onCreate and every later
        // callback can read them.
        forgot_password = resources_.getString(R.string.forgot_password);
        ok = resources_.getString(R.string.ok);
        reset_password_message = resources_.getString(R.string.reset_password_message);
        reset_password_successful = resources_.getString(R.string.reset_password_successful);
        invalidEmailAddress = resources_.getString(R.string.invalidEmailAddress);
        failedToResetPassword = resources_.getString(R.string.failedToResetPassword);
        processing_pleasewait = resources_.getString(R.string.processing_pleasewait);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        forgotPasswordEmail = ((EditText) hasViews.internalFindViewById(R.id.forgotPasswordEmail));
        forgotPasswordButton = ((Button) hasViews.internalFindViewById(R.id.forgotPasswordButton));
        forgotPasswordContainer = ((LinearLayout) hasViews.internalFindViewById(R.id.forgotPasswordContainer));
        forgotPasswordProgress = ((ProgressBar) hasViews.internalFindViewById(R.id.forgotPasswordProgress));
        // resetPassword is wired only when the layout contains the button; without it, this view
        // cannot start a reset.
        if (forgotPasswordButton!= null) {
            forgotPasswordButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    resetPassword();
                }

            });
        }
        // initUI runs after all four fields are assigned; any field is null if its id is missing
        // from the layout.
        initUI();
    }

    @Override
    protected void removeTabs() {
        // The parent removeTabs is posted to the main thread and runs after the current message,
        // not inside this call.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                ForgotPasswordFragment_.super.removeTabs();
            }

        }, 0);
    }

    @Override
    protected void postAccountArrival(final Context context) {
        // The parent method runs on a background thread and this call returns immediately, so
        // callers cannot rely on its work being done on return. Any Throwable goes to the default
        // uncaught-exception handler, so failures surface as on a normal thread instead of
        // vanishing inside the executor.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    ForgotPasswordFragment_.super.postAccountArrival(context);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    @Override
    protected void startNewGaSession(final EcLogin ecLogin) {
        // Runs off the calling thread like postAccountArrival, with the same handling of failures,
        // so the session start never blocks the caller.
        BackgroundExecutor.execute(new BackgroundExecutor.Task("", 0L, "") {


            @Override
            public void execute() {
                try {
                    ForgotPasswordFragment_.super.startNewGaSession(ecLogin);
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        });
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<ForgotPasswordFragment_.FragmentBuilder_, ForgotPasswordFragment>
    {


        public ForgotPasswordFragment build() {
            // Creates the subclass so strings and views get bound, then hands it the builder's
            // accumulated arguments.
            ForgotPasswordFragment_ fragment_ = new ForgotPasswordFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
