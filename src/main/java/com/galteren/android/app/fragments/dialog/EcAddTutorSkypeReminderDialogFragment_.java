/*
 * Concrete subclass of EcAddTutorSkypeReminderDialogFragment that adds view-change notification
 * and a builder. onCreate installs this instance's OnViewChangedNotifier only around init_ and the
 * superclass onCreate, then restores the previous one. onCreateView keeps the returned root so
 * internalFindViewById can search it until onDestroyView clears it, and onViewCreated notifies the
 * registered listeners. builder() returns a FragmentBuilder_ whose build() creates this subclass
 * and attaches the collected arguments.
 */
package com.galteren.android.app.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcAddTutorSkypeReminderDialogFragment_
    extends EcAddTutorSkypeReminderDialogFragment
    implements HasViews
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap ensures registrations made during init_ and super.onCreate land on this
        // instance's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, since no root view is held
        // then.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EcAddTutorSkypeReminderDialogFragment_ .FragmentBuilder_ builder() {
        return new EcAddTutorSkypeReminderDialogFragment_ .FragmentBuilder_();
    }

    private void init_(Bundle savedInstanceState) {
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<EcAddTutorSkypeReminderDialogFragment_ .FragmentBuilder_, EcAddTutorSkypeReminderDialogFragment>
    {


        @Override
        public EcAddTutorSkypeReminderDialogFragment build() {
            // Builds this subclass rather than the parent, so the notifier wiring applies; args is
            // the bundle the parent later reads under TUTOR_SESSION or TUTOR_SESSION_ID.
            EcAddTutorSkypeReminderDialogFragment_ fragment_ = new EcAddTutorSkypeReminderDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
