/*
 * Subclass that sits on top of ProfilePicturePickerDialogFragment so the AndroidAnnotations
 * view-change notifier can run. onCreate installs this fragment's notifier while the superclass
 * initialises. onCreateView keeps the view the superclass returns so internalFindViewById can
 * search it, and onViewCreated fires the notifier once that view exists. onDestroyView drops the
 * stored view, after which lookups return null. Instances come from builder(), which attaches the
 * argument bundle.
 */
package com.galteren.android.app.fragments.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ProfilePicturePickerDialogFragment_
    extends ProfilePicturePickerDialogFragment
    implements HasViews
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This fragment's notifier is swapped in only for the span of init_ and super.onCreate, so
        // anything registered during creation attaches to it; the previous notifier is restored
        // afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void init_(Bundle savedInstanceState) {
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            // Before onCreateView or after onDestroyView there is no view to search, so callers
            // get null instead of an exception.
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // There is no fallback inflation here: if the superclass returns null, contentView_ stays
        // null and every lookup returns null.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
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

    public static ProfilePicturePickerDialogFragment_.FragmentBuilder_ builder() {
        return new ProfilePicturePickerDialogFragment_.FragmentBuilder_();
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, ProfilePicturePickerDialogFragment>
    {


        @Override
        public ProfilePicturePickerDialogFragment build() {
            ProfilePicturePickerDialogFragment_ fragment_ = new ProfilePicturePickerDialogFragment_();
            // args is the bundle built up by the FragmentBuilder base class.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
