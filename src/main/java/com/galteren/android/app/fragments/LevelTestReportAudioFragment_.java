/*
 * Binds LevelTestReportAudioFragment to the lt_report_audio layout. onCreate makes a per-instance
 * notifier current, registers this fragment and loads the listen message, padding, listen icon and
 * two colours, then restores the previous notifier. onCreateView inflates the layout when the
 * superclass returns no view. onViewCreated fires the notifier, whose onViewChanged binds four
 * views, routes listen-button clicks to listenButtonClicked and then runs init, which creates the
 * handler. onDestroyView clears the bound views, and the builder creates this subclass with its
 * arguments.
 */
package com.galteren.android.app.fragments;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.galteren.android.app.R;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class LevelTestReportAudioFragment_
    extends LevelTestReportAudioFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The current notifier is swapped only around init_ and super.onCreate. The registration
        // therefore lands on this instance's notifier, and the previous one is restored
        // afterwards.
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
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.lt_report_audio, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        contentView_ = null;
        // Nulling the views pairs with onViewChanged, which binds them again for the next view.
        lt_report_listen_button_text = null;
        lt_report_listen_text = null;
        lt_report_listen_button = null;
        lt_report_listen_container = null;
    }

    private void init_(Bundle savedInstanceState) {
        Resources resources_ = this.getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        report_gl_listen_message = resources_.getString(R.string.report_gl_listen_message);
        lt_report_listen_padding = resources_.getDimensionPixelSize(R.dimen.lt_report_listen_padding);
        // The drawable and colours come from the activity through ContextCompat. Because this runs
        // in onCreate, these fields are set before any view exists or any enableButton call.
        ec_listen_icon = ContextCompat.getDrawable(this.getActivity(), R.drawable.ec_listen_icon);
        ec_gray_600 = ContextCompat.getColor(this.getActivity(), R.color.ec_gray_600);
        white = ContextCompat.getColor(this.getActivity(), R.color.white);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static LevelTestReportAudioFragment_ .FragmentBuilder_ builder() {
        return new LevelTestReportAudioFragment_ .FragmentBuilder_();
    }

    public void onViewChanged(HasViews hasViews) {
        lt_report_listen_button_text = ((TextView) hasViews.internalFindViewById(R.id.lt_report_listen_button_text));
        lt_report_listen_text = ((TextView) hasViews.internalFindViewById(R.id.lt_report_listen_text));
        lt_report_listen_button = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_listen_button));
        lt_report_listen_container = ((ViewGroup) hasViews.internalFindViewById(R.id.lt_report_listen_container));
        // Only the listen button gets a listener, and none is set if its id is missing from the
        // layout.
        if (lt_report_listen_button!= null) {
            lt_report_listen_button.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    LevelTestReportAudioFragment_ .this.listenButtonClicked();
                }

            }
            );
        }
        // init must follow the bindings, since it creates the handler that prepareMediaPlayer and
        // onPrepared post to.
        init();
    }

    protected void removeTabs() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                  // The superclass removeTabs is queued on the main thread with zero delay through
                  // UiThreadExecutor.
                  LevelTestReportAudioFragment_ .super.removeTabs();
            }

        }
        , 0);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<LevelTestReportAudioFragment_ .FragmentBuilder_, LevelTestReportAudioFragment>
    {


        @Override
        public LevelTestReportAudioFragment build() {
            // Builds the subclass so this wiring applies, and passes on the arguments the builder
            // collected.
            LevelTestReportAudioFragment_ fragment_ = new LevelTestReportAudioFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
