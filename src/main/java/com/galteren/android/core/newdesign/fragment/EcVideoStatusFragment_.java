/*
 * Inflates the video status layout, binds its views by id into EcVideoStatusFragment's fields,
 * attaches click listeners that call the superclass's handlers, and nulls those fields when the
 * view is destroyed. During onCreate it swaps in its own OnViewChangedNotifier so that init_
 * registers this fragment as a listener. onViewCreated then fires that notifier, which calls
 * onViewChanged with this fragment as the HasViews source. internalFindViewById searches only
 * contentView_, which is set in onCreateView and cleared in onDestroyView. FragmentBuilder_
 * creates instances with an argument bundle attached.
 */
package com.galteren.android.core.newdesign.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.video.widget.VUMeterView;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EcVideoStatusFragment_
    extends EcVideoStatusFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Notifier owned by this instance: it receives the registration made during onCreate and is
     * fired from onViewCreated.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Root view from onCreateView; null before that call and again after onDestroyView.
     */
    private View contentView_;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Outside the onCreateView to onDestroyView window there is no root, so every lookup
        // yields null.
        if (contentView_ == null) {
            return null;
        }
        // The cast is unchecked; a wrong T fails with ClassCastException where the caller assigns
        // the result.
        return ((T) contentView_.findViewById(id));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass gets the first chance to supply a view, and the layout is inflated only
        // when it returns null. attachToRoot is false because the fragment manager adds the
        // returned view to the container itself.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.ec_video_status_fragment, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // The superclass is torn down while the views are still referenced; the fields are then
        // dropped so the fragment does not keep the destroyed hierarchy reachable.
        super.onDestroyView();
        contentView_ = null;
        ecVideoStatusStartTime = null;
        ecVideoStatusEndTime = null;
        ecVideoStatusText = null;
        ecVideoStatusLearnTip = null;
        ecVideoStatusCorrectText = null;
        ecVideoStatusIncorrectText = null;
        ecSpeakResultMessage = null;
        ecVideoStatusSkipText = null;
        ecVideoStatusCompareText = null;
        ecVideoStatusVuMeter = null;
        statusContainer = null;
        ecVideoStatusSpeakSmallRecord = null;
        ecVideoStatusSpeakSmallCompare = null;
        ecVideoStatusClosedCaption = null;
        ecVideoStatusDictionary = null;
        ecVideoStatusSpeakSkipLine = null;
        ecSlowSpeakIcon = null;
    }

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super.onViewCreated, so the view fields are assigned only once that call
        // has returned.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static EcVideoStatusFragment_.FragmentBuilder_ builder() {
        return new EcVideoStatusFragment_.FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Every view is looked up in the same root. An id missing from the layout leaves its field
        // null, and the matching listener block below is skipped.
        ecVideoStatusStartTime = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusStartTime));
        ecVideoStatusEndTime = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusEndTime));
        ecVideoStatusText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusText));
        ecVideoStatusLearnTip = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusLearnTip));
        ecVideoStatusCorrectText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusCorrectText));
        ecVideoStatusIncorrectText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusIncorrectText));
        ecSpeakResultMessage = ((TextView) hasViews.internalFindViewById(R.id.ecSpeakResultMessage));
        ecVideoStatusSkipText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusSkipText));
        ecVideoStatusCompareText = ((TextView) hasViews.internalFindViewById(R.id.ecVideoStatusCompareText));
        ecVideoStatusVuMeter = ((VUMeterView) hasViews.internalFindViewById(R.id.ecVideoStatusVuMeter));
        statusContainer = ((RelativeLayout) hasViews.internalFindViewById(R.id.statusContainer));
        ecVideoStatusSpeakSmallRecord = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoStatusSpeakSmallRecord));
        ecVideoStatusSpeakSmallCompare = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoStatusSpeakSmallCompare));
        ecVideoStatusClosedCaption = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoStatusClosedCaption));
        ecVideoStatusDictionary = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoStatusDictionary));
        ecVideoStatusSpeakSkipLine = ((ImageView) hasViews.internalFindViewById(R.id.ecVideoStatusSpeakSkipLine));
        ecSlowSpeakIcon = ((ImageView) hasViews.internalFindViewById(R.id.ecSlowSpeakIcon));
        // The play and replay views are kept only in locals; the listeners attached below are
        // their only use.
        View view_ecVideoStatusLearnPlay = hasViews.internalFindViewById(R.id.ecVideoStatusLearnPlay);
        View view_ecVideoStatusLearnReplay = hasViews.internalFindViewById(R.id.ecVideoStatusLearnReplay);
        // Each listener only forwards the click to a superclass method. The null checks let the
        // layout omit any of these views.
        if (ecVideoStatusClosedCaption!= null) {
            ecVideoStatusClosedCaption.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.closedCaptionClicked();
                }

            }
            );
        }
        if (ecSlowSpeakIcon!= null) {
            ecSlowSpeakIcon.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.onSlowSpeakReplay();
                }

            }
            );
        }
        if (view_ecVideoStatusLearnPlay!= null) {
            view_ecVideoStatusLearnPlay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.learnPlayClicked();
                }

            }
            );
        }
        if (view_ecVideoStatusLearnReplay!= null) {
            view_ecVideoStatusLearnReplay.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.learnReplayClicked();
                }

            }
            );
        }
        if (ecVideoStatusDictionary!= null) {
            ecVideoStatusDictionary.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.dictionaryClicked();
                }

            }
            );
        }
        if (ecVideoStatusSpeakSmallRecord!= null) {
            ecVideoStatusSpeakSmallRecord.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.smallRecordClicked();
                }

            }
            );
        }
        if (ecVideoStatusSpeakSmallCompare!= null) {
            ecVideoStatusSpeakSmallCompare.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.smallCompareClicked();
                }

            }
            );
        }
        if (ecVideoStatusCompareText!= null) {
            ecVideoStatusCompareText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.compareTextClicked();
                }

            }
            );
        }
        if (ecVideoStatusSkipText!= null) {
            ecVideoStatusSkipText.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.speakSkipLineTextClicked();
                }

            }
            );
        }
        if (ecVideoStatusSpeakSkipLine!= null) {
            ecVideoStatusSpeakSkipLine.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    EcVideoStatusFragment_.this.speakSkipLineClicked();
                }

            }
            );
        }
        // Called last, after every field is bound and every listener is attached.
        initSpeakTexts();
    }

    /**
     * build() creates this subclass, so the binding above takes place, but it returns it as the
     * parent type.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<EcVideoStatusFragment_.FragmentBuilder_, EcVideoStatusFragment>
    {


        @Override
        public EcVideoStatusFragment build() {
            EcVideoStatusFragment_ fragment_ = new EcVideoStatusFragment_();
            // args is the bundle the builder has collected; it must be set before the fragment is
            // attached.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
