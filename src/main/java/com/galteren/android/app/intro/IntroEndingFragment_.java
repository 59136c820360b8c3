/*
 * Concrete subclass that the builder creates, filling in IntroEndingFragment's annotated members.
 * onCreate loads the three animations and registers the fragment with its own
 * OnViewChangedNotifier. onCreateView inflates intro_ending, and onViewCreated fires the notifier
 * so onViewChanged binds the five views by id. onDestroyView clears those references until the
 * next view is created.
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroEndingFragment_
    extends IntroEndingFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in so init_ registers with it, then the previous
        // one is restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Needs getActivity() to be non-null, because the animations are loaded from it before
        // super.onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated only when the superclass returns no view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_ending, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops references into the destroyed view hierarchy.
        this.contentView_ = null;
        this.endingMainContainer = null;
        this.endingButtonContainer = null;
        this.endingButton = null;
        this.endingLogo = null;
        this.endingFace = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each load returns a separate Animation instance, so the listener IntroEndingFragment
        // sets on intro_ending_face applies only to this fragment.
        intro_quick_fade = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_quick_fade);
        intro_ending_face = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_ending_face);
        intro_ending_logo = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_ending_logo);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view fields once the content view exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null.
        endingMainContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.endingMainContainer));
        endingButtonContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.endingButtonContainer));
        endingButton = ((Button) hasViews.internalFindViewById(R.id.endingButton));
        endingLogo = ((ImageView) hasViews.internalFindViewById(R.id.endingLogo));
        endingFace = ((ImageView) hasViews.internalFindViewById(R.id.endingFace));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, IntroEndingFragment>
    {


        @Override
        public IntroEndingFragment build() {
            IntroEndingFragment_ fragment_ = new IntroEndingFragment_();
            // Builder arguments are passed on unchanged.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
