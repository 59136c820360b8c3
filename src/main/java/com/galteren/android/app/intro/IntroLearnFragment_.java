/*
 * Subclass of IntroLearnFragment that does the work of its annotations: it loads the animations
 * and drawables, inflates intro_learn and binds the annotated view fields. onCreate installs this
 * instance's OnViewChangedNotifier around init_, which registers the fragment as a listener.
 * onViewCreated then fires the notifier so that onViewChanged looks up each view by ID through
 * internalFindViewById. onDestroyView nulls the content view and every bound field. Instances come
 * from builder().
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroLearnFragment_ extends IntroLearnFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier it displaces. The register call in init_ goes to
        // the installed notifier, so the swap must surround init_, and the old notifier is
        // restored afterward.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the resource fields are filled before the base class's
        // onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Yields null before onCreateView and after onDestroyView, when there is no view to
        // search.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A view returned by the superclass is kept; otherwise intro_learn is inflated without
        // attaching, since the container attaches the returned view.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_learn, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed views while the fragment object may live on; onViewChanged
        // rebinds them after the next onViewCreated.
        contentView_ = null;
        learnMainContainer = null;
        learnTopContainer = null;
        learnMiddleContainer = null;
        transcriptContainer = null;
        learnShade = null;
        learnCorrect = null;
        learnType = null;
        learnSwipe = null;
        learnPlay = null;
        learnKeyboard = null;
        learnKeyboardLowerHalf = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resources load during onCreate, when getActivity already returns the host used as the
        // Context.
        intro_animation = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_animation);
        intro_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_fade_in);
        intro_learn_transcript_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_learn_transcript_fade_in);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
        colorbox_container_green = ContextCompat.getDrawable(getActivity(), R.drawable.colorbox_container_green);
        colorbox_container_gray = ContextCompat.getDrawable(getActivity(), R.drawable.colorbox_container_gray);
        colorbox_container_light_red = ContextCompat.getDrawable(getActivity(), R.drawable.colorbox_container_light_red);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so that views are bound once onCreateView has set contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        learnMainContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.learnMainContainer);
        learnTopContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.learnTopContainer);
        learnMiddleContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.learnMiddleContainer);
        transcriptContainer = (RelativeLayout) hasViews.internalFindViewById(R.id.transcriptContainer);
        learnShade = (View) hasViews.internalFindViewById(R.id.learnShade);
        learnCorrect = (TextView) hasViews.internalFindViewById(R.id.learnCorrect);
        learnType = (TextView) hasViews.internalFindViewById(R.id.learnType);
        learnSwipe = (TextView) hasViews.internalFindViewById(R.id.learnSwipe);
        learnPlay = (ImageView) hasViews.internalFindViewById(R.id.learnPlay);
        learnKeyboard = (ImageView) hasViews.internalFindViewById(R.id.learnKeyboard);
        learnKeyboardLowerHalf = (ImageView) hasViews.internalFindViewById(R.id.learnKeyboardLowerHalf);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, IntroLearnFragment> {

        @Override
        public IntroLearnFragment build() {
            // Returns the subclass so that the resource loading and view binding above apply; args
            // holds any arguments set through the builder.
            IntroLearnFragment_ fragment_ = new IntroLearnFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
