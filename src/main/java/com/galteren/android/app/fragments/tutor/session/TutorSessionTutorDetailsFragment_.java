/*
 * Subclass that binds the tutor details views and wires the lifecycle for
 * TutorSessionTutorDetailsFragment. onCreate registers the fragment as a view-change listener and
 * onCreateView inflates the layout. onViewCreated fires the notifier so onViewChanged looks up
 * each view by id, and onDestroyView clears those references again. Instances come from builder(),
 * which returns this subclass with any arguments attached.
 */
package com.galteren.android.app.fragments.tutor.session;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.core.widget.EcScalableImageView;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class TutorSessionTutorDetailsFragment_
    extends TutorSessionTutorDetailsFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in this fragment's notifier makes init_ register against it rather than
        // whichever notifier was current. The previous one is restored afterwards so other
        // creations in progress are unaffected.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so binding at those times
        // yields null fields.
        return ((contentView_ == null)?null:((T) contentView_.findViewById(id)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The superclass may supply its own view; only when it returns null is the layout
        // inflated, unattached to the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.tutor_details_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the references stops the fragment holding the destroyed view hierarchy; the
        // fields are reassigned on the next onViewChanged.
        contentView_ = null;
        tutorSkype = null;
        tutorSkypeLabel = null;
        tutorProfile = null;
        tutorProfileSpinner = null;
        tutorSkypeIcon = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after the view exists so internalFindViewById can reach the children.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static TutorSessionTutorDetailsFragment_.FragmentBuilder_ builder() {
        return new TutorSessionTutorDetailsFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        tutorSkype = ((TextView) hasViews.internalFindViewById(R.id.tutor_skype));
        tutorSkypeLabel = ((TextView) hasViews.internalFindViewById(R.id.tutor_skype_label));
        tutorProfile = ((EcScalableImageView) hasViews.internalFindViewById(R.id.tutor_profile));
        tutorProfileSpinner = ((ProgressBar) hasViews.internalFindViewById(R.id.tutor_profile_spinner));
        tutorSkypeIcon = ((ImageView) hasViews.internalFindViewById(R.id.tutor_skype_icon));
    }

    @Override
    protected void removeTabs() {
        // Runs the superclass removeTabs on the UI thread with no delay.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                TutorSessionTutorDetailsFragment_.super.removeTabs();
            }
        }, 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<TutorSessionTutorDetailsFragment_.FragmentBuilder_, TutorSessionTutorDetailsFragment>
    {


        @Override
        public TutorSessionTutorDetailsFragment build() {
            // The arguments bundle collected by the builder is attached to the new instance.
            TutorSessionTutorDetailsFragment_ fragment_ = new TutorSessionTutorDetailsFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }
}
