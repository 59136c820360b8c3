/*
 * Connects IntroSpeakFragment to its layout and resources through AndroidAnnotations. onCreate
 * loads the animations and drawables into the inherited fields, onCreateView inflates intro_speak,
 * onViewCreated triggers onViewChanged to bind the view fields by id, and onDestroyView clears
 * them. Since only this subclass fills those fields, instances come from builder() or from this
 * class.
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

public final class IntroSpeakFragment_
    extends IntroSpeakFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier that onViewCreated uses to call back onViewChanged on this fragment.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; it is null before that and after onDestroyView, and
     * internalFindViewById returns null in those windows.
     */
    private View contentView_;

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // registerOnViewChangedListener in init_ registers with whichever notifier is current, so
        // this instance's notifier is swapped in first and the previous one is restored once
        // super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view returned by the parent takes precedence; only when it returns null is intro_speak
        // inflated, without attaching it to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_speak, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the root and every bound view so the destroyed hierarchy is not held;
        // onViewChanged binds them again if a new view is created.
        contentView_ = null;
        speakSwipe = null;
        speakShade = null;
        speakCorner = null;
        speakPointer = null;
        speakSpeak = null;
        speakStop = null;
        speakVisualizer = null;
        speakSmiley = null;
        speakDetails = null;
        speakDetailsResult = null;
        speakMainContainer = null;
        speakSmileyContainer = null;
        speakTopContainer = null;
    }

    /**
     * Runs before super.onCreate, so the 8 animations and 3 drawables are in place before any view
     * exists, and every run of the demo reuses the same animation objects.
     */
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        intro_speak_pointer = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_speak_pointer);
        intro_click = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_click);
        outro_animation = AnimationUtils.loadAnimation(getActivity(), R.anim.outro_animation);
        intro_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_fade_in);
        intro_speak_smiley_scale = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_speak_smiley_scale);
        intro_speak_smiley = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_speak_smiley);
        intro_speak_smiley_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_speak_smiley_translate);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
        intro_speak_visualizer_0 = ContextCompat.getDrawable(getActivity(), R.drawable.intro_speak_visualizer_0);
        intro_speak_cornergreen = ContextCompat.getDrawable(getActivity(), R.drawable.intro_speak_cornergreen);
        intro_speak_cornergray = ContextCompat.getDrawable(getActivity(), R.drawable.intro_speak_cornergray);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires once the view exists, which is when internalFindViewById can find children of
        // contentView_.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Ids match the field names; a missing id leaves its field null, and a view of another
        // type makes the cast throw ClassCastException.
        speakSwipe = ((TextView) hasViews.internalFindViewById(R.id.speakSwipe));
        speakShade = hasViews.internalFindViewById(R.id.speakShade);
        speakCorner = ((ImageView) hasViews.internalFindViewById(R.id.speakCorner));
        speakPointer = ((ImageView) hasViews.internalFindViewById(R.id.speakPointer));
        speakSpeak = ((ImageView) hasViews.internalFindViewById(R.id.speakSpeak));
        speakStop = ((ImageView) hasViews.internalFindViewById(R.id.speakStop));
        speakVisualizer = ((ImageView) hasViews.internalFindViewById(R.id.speakVisualizer));
        speakSmiley = ((ImageView) hasViews.internalFindViewById(R.id.speakSmiley));
        speakDetails = ((ImageView) hasViews.internalFindViewById(R.id.speakDetails));
        speakDetailsResult = ((ImageView) hasViews.internalFindViewById(R.id.speakDetailsResult));
        speakMainContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.speakMainContainer));
        speakSmileyContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.speakSmileyContainer));
        speakTopContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.speakTopContainer));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, IntroSpeakFragment>
    {


        @Override
        public IntroSpeakFragment build() {
            // Always produces this subclass, typed as the parent, with the builder's arguments
            // attached.
            IntroSpeakFragment_ fragment_ = new IntroSpeakFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
