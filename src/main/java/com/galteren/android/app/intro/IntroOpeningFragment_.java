/*
 * Subclass of IntroOpeningFragment that does the work of its annotations. During onCreate it
 * installs its own OnViewChangedNotifier, registers itself and loads intro_swipe_translate, then
 * restores the previous notifier. onCreateView inflates intro_opening unless the superclass
 * supplies a view. After onViewCreated, onViewChanged binds openingSwipe through
 * internalFindViewById. onDestroyView drops both references so the old hierarchy can be released.
 * builder() produces this subclass with any arguments set.
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroOpeningFragment_ extends IntroOpeningFragment
        implements HasViews, OnViewChangedListener {

    private View contentView_;

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the animation field exists before the base onCreate.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Null when no view exists, that is before onCreateView or after onDestroyView.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_opening, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Rebound on the next onViewCreated.
        openingSwipe = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        openingSwipe = (TextView) hasViews.internalFindViewById(R.id.openingSwipe);
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, IntroOpeningFragment> {

        @Override
        public IntroOpeningFragment build() {
            IntroOpeningFragment_ fragment_ = new IntroOpeningFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
