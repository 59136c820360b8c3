/*
 * Wraps the transcript fragment so that it gets its views, colours and threading set up around its
 * lifecycle. onCreate loads colour resources and registers for view callbacks. onCreateView
 * supplies the content view. onViewCreated then fires onViewChanged, which binds the view fields,
 * attaches the transcript click listener and calls initialize(). Most overridden UI methods pass
 * their call to the superclass body through UiThreadExecutor, so they can be invoked from any
 * thread. onDestroyView drops every view reference, and builder() creates instances of this
 * subclass together with their arguments.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.widget.GradeView;
import com.galteren.android.core.widget.FlowLayout;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcLineTranscriptFragment_
    extends EcLineTranscriptFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this fragment; init_ registers this fragment on it, and onViewCreated uses
     * it to announce that views can be looked up.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView, held only between onCreateView and onDestroyView;
     * internalFindViewById searches inside it.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this fragment's notifier the static current one, so that the
        // registerOnViewChangedListener call inside init_ attaches to it and not to whatever
        // notifier was current.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier, so that a fragment created around this one keeps
        // registering on its own notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView or after onDestroyView, when no content view exists;
        // onViewChanged then binds null fields.
        if (contentView_ == null) {
            return null;
        }
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass wins; the layout is inflated only when super returns null.
        // attachToRoot is false because the fragment manager adds the view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_line_transcript_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the root and every bound view so that the fragment holds no destroyed views; any
        // posted UI task that runs later will see these fields as null.
        contentView_ = null;
        ecLineTranscriptContainer = null;
        ecLineTranscriptText = null;
        ecLineTranslationText = null;
        wordHint = null;
        gradeView = null;
        fl_grade_container = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Registers on the notifier made current in onCreate; this is why init_ must run between
        // the two replaceNotifier calls.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Resolves colours through getActivity(), so this needs the fragment to be attached, which
        // is true during onCreate.
        ec_transcript_green = ContextCompat.getColorStateList(getActivity(), R.color.ec_transcript_green);
        ec_transcript_yellow = ContextCompat.getColorStateList(getActivity(), R.color.ec_transcript_yellow);
        ec_transcript_white = ContextCompat.getColorStateList(getActivity(), R.color.ec_transcript_white);
        ec_transcript_red = ContextCompat.getColorStateList(getActivity(), R.color.ec_transcript_red);
        transcript_color_highlight = ContextCompat.getColor(getActivity(), R.color.transcript_color_highlight);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment after the superclass has finished its own view
        // setup.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * Convenient builder for the construction of Fragment intents
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null if the id is absent from the current content view.
        ecLineTranscriptContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.ecLineTranscriptContainer));
        ecLineTranscriptText = ((FlowLayout) hasViews.internalFindViewById(R.id.ecLineTranscriptText));
        ecLineTranslationText = ((TextView) hasViews.internalFindViewById(R.id.ecLineTranslationText));
        wordHint = ((TextView) hasViews.internalFindViewById(R.id.wordHint));
        gradeView = ((GradeView) hasViews.internalFindViewById(R.id.gradeView));
        fl_grade_container = ((FrameLayout) hasViews.internalFindViewById(R.id.fl_grade_container));
        // The click listener is attached only when the transcript layout was found.
        if (ecLineTranscriptText!= null) {
            ecLineTranscriptText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    transcriptTextClicked();
                }

            }
            );
        }
        // initialize() runs last, so it sees every field bound and the click listener in place.
        initialize();
    }

    @Override
    public void setTranscript() {
        // Posts the superclass body to the UI thread with no delay rather than running it inline.
        // The caller returns at once, and the work runs later on the main thread, possibly after
        // views have been cleared.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.setTranscript();
            }

        }
        , 0);
    }

    @Override
    protected void getAnchorView() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.getAnchorView();
            }

        }
        , 0);
    }

    @Override
    protected void removeWordHint() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.removeWordHint();
            }

        }
        , 0);
    }

    @Override
    protected void decreaseTranslationMargin(final boolean shouldDecrease) {
        // The parameter is final so that the Runnable can capture it; its value is read when the
        // task runs.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.decreaseTranslationMargin(shouldDecrease);
            }

        }
        , 0);
    }

    @Override
    protected void setWordHintPosition(final View checkBox) {
        // The checkBox reference is captured as it was at call time and is passed unchanged to the
        // superclass when the task runs.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.setWordHintPosition(checkBox);
            }

        }
        , 0);
    }

    @Override
    public void wordHintFadeIn() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.wordHintFadeIn();
            }

        }
        , 0);
    }

    @Override
    public void wordHintFadeOut() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.wordHintFadeOut();
            }

        }
        , 0);
    }

    @Override
    protected void setTranslation() {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.setTranslation();
            }

        }
        , 0);
    }

    @Override
    public void showToast(final View view) {
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                com.galteren.android.core.newdesign.fragment.EcLineTranscriptFragment_.super.showToast(view);
            }

        }
        , 0);
    }

    /**
     * Builder that collects fragment arguments through FragmentBuilder and returns this subclass,
     * so that the view binding and UI-thread dispatch above apply.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, EcLineTranscriptFragment>
    {


        @Override
        public EcLineTranscriptFragment build() {
            EcLineTranscriptFragment_ fragment_ = new EcLineTranscriptFragment_();
            // Hands the arguments gathered on the builder to the new fragment before it is
            // returned.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
