/*
 * Subclass that wires the watch page to its layout and resources. It loads both animations during
 * onCreate and inflates intro_watch in onCreateView. It fills the view fields once the view exists
 * and clears them when the view is destroyed. Binding goes through an OnViewChangedNotifier: the
 * fragment registers itself in onCreate, is notified in onViewCreated, and onViewChanged then
 * looks up each id. The nested builder is how callers obtain an instance carrying arguments.
 */
package com.galteren.android.app.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroWatchFragment_
    extends IntroWatchFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is swapped so that registerOnViewChangedListener in init_ registers
        // this fragment with its own notifier. The previous notifier is restored afterwards so
        // that outer components keep theirs.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This returns null before onCreateView or after onDestroyView, so a lookup made at those
        // times leaves the field null.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // When the superclass supplies no view, the layout is inflated without attaching it,
        // because the fragment manager adds it to the container itself.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_watch, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping these references lets the destroyed view hierarchy be released while the
        // fragment instance survives.
        contentView_ = null;
        watchSwipe = null;
        watchVideo = null;
        videoWatchBackground = null;
        watchPlayer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The animations are loaded here, before any view exists, so startAnimation can use them;
        // getActivity is already available during onCreate.
        intro_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_fade_in);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This triggers onViewChanged, which fills the view fields before the superclass's
        // onActivityCreated reads them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntroWatchFragment_.FragmentBuilder_ builder() {
        return new IntroWatchFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        watchSwipe = ((TextView) hasViews.internalFindViewById(R.id.watchSwipe));
        watchVideo = ((VideoView) hasViews.internalFindViewById(R.id.watchVideo));
        videoWatchBackground = hasViews.internalFindViewById(R.id.videoWatchBackground);
        watchPlayer = ((ImageView) hasViews.internalFindViewById(R.id.watchPlayer));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder <IntroWatchFragment_.FragmentBuilder_, IntroWatchFragment>
    {


        @Override
        public IntroWatchFragment build() {
            // build returns this subclass so that the layout binding runs; args is the bundle
            // collected by the inherited builder.
            IntroWatchFragment_ fragment_ = new IntroWatchFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
