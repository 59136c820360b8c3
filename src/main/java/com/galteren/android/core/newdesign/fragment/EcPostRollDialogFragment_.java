/*
 * Extends EcPostRollDialogFragment so that its string, animation and color fields are filled from
 * resources before the parent's onCreate runs. It also keeps the view returned by the parent's
 * onCreateView, so that lookups by id can search it. During onCreate, a notifier owned by this
 * instance is made the current one and then swapped back. Once the view exists, onViewCreated
 * tells that notifier the views changed. Instances come from builder(), which hands the builder's
 * arguments to a new instance of this subclass.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import com.galteren.android.core.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcPostRollDialogFragment_ extends EcPostRollDialogFragment
        implements HasViews {

    /**
     * Collects the listeners registered while this fragment's onCreate runs; this class registers
     * none of its own.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier
                .replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the parent's onCreate already sees the loaded resources;
        // it needs the fragment attached, since every value is read through getActivity().
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so registrations made elsewhere do not
        // land on this fragment's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, when no content view is held.
        return (contentView_ == null ? null : (T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = getActivity().getResources();
        continue_watch = resources_.getString(R.string.continue_watch);
        continue_learn = resources_.getString(R.string.continue_learn);
        continue_speak = resources_.getString(R.string.continue_speak);
        ec_postroll_rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.ec_postroll_rotate);
        ec_postroll_scale = AnimationUtils.loadAnimation(getActivity(), R.anim.ec_postroll_scale);
        watch_mode = ContextCompat.getColor(getActivity(), R.color.watch_mode);
        learn_mode = ContextCompat.getColor(getActivity(), R.color.learn_mode);
        speak_mode = ContextCompat.getColor(getActivity(), R.color.speak_mode);
        white_mode = ContextCompat.getColor(getActivity(), R.color.white_mode);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    public static class FragmentBuilder_
            extends FragmentBuilder<FragmentBuilder_, EcPostRollDialogFragment> {

        @Override
        public EcPostRollDialogFragment build() {
            EcPostRollDialogFragment_ fragment_ = new EcPostRollDialogFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
