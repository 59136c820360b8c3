/*
 * Extends EcTranscriptFragment to load its two animations, find its pager and its two caret image
 * views once the view exists, and then call the parent's initialize(). During onCreate, this
 * instance becomes the listener of its own notifier. onViewCreated fires that notifier, which
 * calls onViewChanged; that binds the views and then runs initialize(), so initialize() sees the
 * fields already looked up. onDestroyView clears the view and the bound fields again.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcTranscriptFragment_ extends EcTranscriptFragment
        implements HasViews, OnViewChangedListener {

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // init_ registers this fragment on the notifier that replaceNotifier just made current, so
        // the swap must come first.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            // Used only when the parent returns no view; inflated with attachToRoot false because
            // the fragment manager adds the view to the container itself.
            contentView_ = inflater.inflate(R.layout.ec_transcript_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the old view tree is not held after destruction, and lookups return null
        // until a new view is made.
        contentView_ = null;
        ecTranscriptPager = null;
        ecTranscriptCaretLeft = null;
        ecTranscriptCaretRight = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        ec_blink = AnimationUtils.loadAnimation(getActivity(), R.anim.ec_blink);
        ec_fade_out = AnimationUtils.loadAnimation(getActivity(), R.anim.ec_fade_out);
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
        ecTranscriptPager = (ViewPager) hasViews.internalFindViewById(R.id.ecTranscriptPager);
        ecTranscriptCaretLeft = (ImageView) hasViews
                .internalFindViewById(R.id.ecTranscriptCaretLeft);
        ecTranscriptCaretRight = (ImageView) hasViews
                .internalFindViewById(R.id.ecTranscriptCaretRight);
        // Runs after the three lookups; a view missing from the layout leaves its field null.
        initialize();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, EcTranscriptFragment> {

        @Override
        public EcTranscriptFragment build() {
            EcTranscriptFragment_ fragment_ = new EcTranscriptFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
