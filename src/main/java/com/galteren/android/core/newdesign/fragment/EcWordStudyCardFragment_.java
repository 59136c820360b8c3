/*
 * Extends EcWordStudyCardFragment with view binding, resource loading and click wiring for a word
 * study card. onCreate loads two strings and a color and registers the fragment with its own
 * notifier. onCreateView keeps the root view, and onViewCreated fires that notifier. That calls
 * onViewChanged, which looks up each view by id, attaches click listeners and then calls setup().
 * onDestroyView drops every view reference, so lookups return null until a new view is created.
 */
package com.galteren.android.core.newdesign.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newdesign.widgets.EcWordPhonemeTileContainer;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcWordStudyCardFragment_ extends EcWordStudyCardFragment
    implements HasViews, OnViewChangedListener
{

    private View contentView_;
    /**
     * Per-fragment notifier; listeners registered while it is installed are called once the view
     * exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Installs this fragment's notifier so the registration in init_ lands on it, then
        // restores the previous notifier so it is not left pointing at this fragment.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate so the resource fields are already set when the superclass
        // onCreate runs.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return (T) contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A root from the superclass takes precedence; the layout is inflated only when that is
        // null, with attachToRoot false because the fragment host adds the returned view to the
        // container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_word_study_card_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Clears every reference into the destroyed hierarchy, so the fragment holds no old views
        // and onViewChanged must bind them again for the next view.
        super.onDestroyView();
        contentView_ = null;
        ecStudyCardContainer = null;
        ecPhonemes = null;
        ecWordTitle = null;
        ecWordLocalizedDefinition = null;
        ecWordPartOfSpeech = null;
        ecWordDefinition = null;
        ecWordExample = null;
        ecWordSpeaker = null;
        ecDismissStudyCard = null;
        favoriteIcon = null;
        ecDifficultyIcon = null;
        loading_container = null;
        ecDenifitionDialogDetailContainer = null;
    }

    private void init_(Bundle savedInstanceState) {
        // Needs an attached activity, since getActivity() is dereferenced here.
        Resources resources_ = this.getActivity().getResources();
        // Registers with whichever notifier is current, which onCreate has set to this fragment's
        // own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        quiz_continue = resources_.getString(R.string.quiz_continue);
        ok = resources_.getString(R.string.ok);
        transcript_color_highlight = ContextCompat.getColor(getActivity(), R.color.transcript_color_highlight);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass call, so onViewChanged binds fields only once the hierarchy
        // exists.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // A lookup yields null if the layout lacks that id; the listeners below are attached only
        // to views that were found.
        ecStudyCardContainer = ((ViewGroup) hasViews.internalFindViewById(R.id.ecStudyCardContainer));
        ecPhonemes = ((EcWordPhonemeTileContainer) hasViews.internalFindViewById(R.id.ecPhonemes));
        ecWordTitle = ((TextView) hasViews.internalFindViewById(R.id.ecWordTitle));
        ecWordLocalizedDefinition = ((TextView) hasViews.internalFindViewById(R.id.ecWordLocalizedDefinition));
        ecWordPartOfSpeech = ((TextView) hasViews.internalFindViewById(R.id.ecWordPartOfSpeech));
        ecWordDefinition = ((TextView) hasViews.internalFindViewById(R.id.ecWordDefinition));
        ecWordExample = ((TextView) hasViews.internalFindViewById(R.id.ecWordExample));
        ecWordSpeaker = ((ImageView) hasViews.internalFindViewById(R.id.ecWordSpeaker));
        ecDismissStudyCard = ((Button) hasViews.internalFindViewById(R.id.ecDismissStudyCard));
        favoriteIcon = ((ImageView) hasViews.internalFindViewById(R.id.favoriteIcon));
        ecDifficultyIcon = ((TextView) hasViews.internalFindViewById(R.id.ecDifficultyIcon));
        loading_container = ((RelativeLayout) hasViews.internalFindViewById(R.id.loading_container));
        ecDenifitionDialogDetailContainer = ((ScrollView) hasViews.internalFindViewById(R.id.ecDenifitionDialogDetailContainer));
        if (ecWordTitle!= null) {
            ecWordTitle .setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EcWordStudyCardFragment_.this.ecWordTitleClicked();
                }

            });
        }
        if (ecWordSpeaker!= null) {
            ecWordSpeaker.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EcWordStudyCardFragment_.this.wordAudioClicked();
                }

            });
        }
        if (favoriteIcon!= null) {
            favoriteIcon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EcWordStudyCardFragment_.this.favoriteIconClicked();
                }

            });
        }
        if (ecDismissStudyCard!= null) {
            ecDismissStudyCard.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    EcWordStudyCardFragment_.this.dismissStudyCard();
                }

            });
        }
        // Called last, after every field is bound and every listener attached.
        setup();
    }

    @Override
    protected void animateHighlightedText(final TextView textView) {
        // Queues the superclass animation on the UI thread with no delay, so it may be requested
        // from any thread.
        UiThreadExecutor.runTask("", new Runnable() {


            @Override
            public void run() {
                EcWordStudyCardFragment_.super.animateHighlightedText(textView);
            }
        }, 0L);
    }

    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, EcWordStudyCardFragment>
    {


        @Override
        public EcWordStudyCardFragment build() {
            // Builds the subclass rather than EcWordStudyCardFragment itself, so the binding above
            // takes effect; args holds whatever the builder collected.
            EcWordStudyCardFragment_ fragment_ = new EcWordStudyCardFragment_();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
