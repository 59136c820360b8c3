/*
 * Concrete subclass that the builder creates, filling in IntroBrowseFragment's annotated members.
 * In onCreate it loads the animations and drawables and registers itself with its own
 * OnViewChangedNotifier. onCreateView then inflates the intro_browse layout, and onViewCreated
 * fires that notifier so onViewChanged looks up the four views by id. onDestroyView clears those
 * references, and they are looked up again when a new view is created.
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

public final class IntroBrowseFragment_
    extends IntroBrowseFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The fragment's own notifier is swapped in so the registration in init_ attaches to it;
        // the previous notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate and needs getActivity() to be non-null, since every animation
        // and drawable is loaded from it.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null until onCreateView sets the content view, and again after onDestroyView
        // clears it.
        View view = contentView_;
        if (view == null) {
            return null;
        } else {
            return ((T) view.findViewById(id));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass is kept; the layout is inflated only when that is null, with
        // attachToRoot false because the fragment manager adds the view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.intro_browse, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the destroyed view hierarchy while the fragment object may live on.
        this.contentView_ = null;
        this.browseSwipe = null;
        this.browseGallery = null;
        this.browseMainContainer = null;
        this.browseGalleryContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // AnimationUtils builds a new Animation on each call, so the listeners IntroBrowseFragment
        // sets act only on this fragment's copies.
        intro_browse_zoom_picture = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_browse_zoom_picture);
        intro_click = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_click);
        intro_word_detail_pointer = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_word_detail_pointer);
        intro_fade_in = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_fade_in);
        intro_swipe_translate = AnimationUtils.loadAnimation(getActivity(), R.anim.intro_swipe_translate);
        intro_browse_picture = ContextCompat.getDrawable(getActivity(), R.drawable.intro_browse_picture);
        intro_page_pointer = ContextCompat.getDrawable(getActivity(), R.drawable.intro_page_pointer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds the view fields now that internalFindViewById can see the new view.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // An id missing from the layout leaves its field null.
        browseSwipe = ((TextView) hasViews.internalFindViewById(R.id.browseSwipe));
        browseGallery = ((ImageView) hasViews.internalFindViewById(R.id.browseGallery));
        browseMainContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.browseMainContainer));
        browseGalleryContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.browseGalleryContainer));
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, IntroBrowseFragment>
    {


        @Override
        public IntroBrowseFragment build() {
            IntroBrowseFragment_ fragment_ = new IntroBrowseFragment_();
            // Arguments collected by the builder are passed on unchanged.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
