/*
 * Subclass that wires the word-detail page to its layout and resources. During onCreate it loads
 * five animations and the pointer drawable, and it inflates intro_word_detail in onCreateView. It
 * binds the seven view fields when the view is created and clears them when the view is destroyed.
 * Binding goes through an OnViewChangedNotifier: the fragment registers itself during onCreate and
 * is notified from onViewCreated, which then runs onViewChanged. The nested builder creates
 * instances that carry arguments.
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
import android.widget.VideoView;

import com.galteren.android.app.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class IntroWordDetailFragment_
    extends IntroWordDetailFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier is swapped around init_ so that the registration made there goes to this
        // fragment's own notifier; the previous notifier is then restored.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // This yields null whenever no view exists, before onCreateView or after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        // The fallback inflation does not attach the view, because the fragment manager places it
        // in the container.
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_word_detail, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the bound references after the view is destroyed keeps the fragment from
        // holding the old hierarchy.
        contentView_ = null;
        wordDetailPlayer = null;
        wordDetailDialog = null;
        containerForPointer = null;
        wordDetailVideo = null;
        wordDetailFooter = null;
        wordDetailSwipe = null;
        videoWordDetailBackground = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These are loaded during onCreate, before the views exist, so startAnimation and the
        // pointer chain can use them.
        intro_word_detail_pointer = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_word_detail_pointer);
        intro_click = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_click);
        intro_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_fade_in);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
        intro_word_detail_dialog = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_word_detail_dialog);
        // ContextCompat.getDrawable gives the same drawable lookup across API levels;
        // translatePointer uses this drawable for every new pointer.
        intro_page_pointer = ContextCompat.getDrawable(getActivity(), R.drawable.intro_page_pointer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs onViewChanged, so the view fields are set before the superclass's
        // onActivityCreated uses them.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static IntroWordDetailFragment_.FragmentBuilder_ builder() {
        return new IntroWordDetailFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        wordDetailPlayer = ((ImageView) hasViews.internalFindViewById(R.id.wordDetailPlayer));
        wordDetailDialog = ((ImageView) hasViews.internalFindViewById(R.id.wordDetailDialog));
        containerForPointer = ((RelativeLayout) hasViews.internalFindViewById(R.id.containerForPointer));
        wordDetailVideo = ((VideoView) hasViews.internalFindViewById(R.id.wordDetailVideo));
        wordDetailFooter = ((TextView) hasViews.internalFindViewById(R.id.wordDetailFooter));
        wordDetailSwipe = ((TextView) hasViews.internalFindViewById(R.id.wordDetailSwipe));
        // The background is looked up without a cast, because the generic return type is inferred
        // as a plain View.
        videoWordDetailBackground = hasViews.internalFindViewById(R.id.videoWordDetailBackground);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder <IntroWordDetailFragment_.FragmentBuilder_, IntroWordDetailFragment>
    {


        @Override
        public IntroWordDetailFragment build() {
            // build returns this subclass so that the layout and resource wiring applies; args
            // comes from the inherited builder.
            IntroWordDetailFragment_ fragment_ = new IntroWordDetailFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
