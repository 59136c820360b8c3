/*
 * Shows the title, duration, difficulty, goal and topics, and a share button for one video dialog,
 * chosen by the dialogId long in the hosting activity's intent extras. The container stays
 * invisible after the views are bound. Each EcDialogDetailUpdateUiEvent stores its dialog, but
 * only when that dialog's id equals the stored id does the fragment show the container, fill the
 * views, set the share button and mark itself activated. An EcExceptionEvent hides the container
 * only while no matching update has arrived yet.
 */
package com.galteren.android.core.newdesign.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcGoal;
import com.galteren.android.core.data.db.content.EcGoalId;
import com.galteren.android.core.data.db.content.EcTopic;
import com.galteren.android.core.newdesign.events.EcDialogDetailUpdateUiEvent;
import com.galteren.android.core.newdesign.events.EcExceptionEvent;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.DifficultyLevelUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.UITools;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

@EFragment(resName = "ec_video_detail_fragment")
public class EcVideoDetailFragment extends EcBaseFragment {
    @ViewById
    ImageView ecVideoShareButton;
    @ViewById
    TextView ecVideoDetailTitle;
    @ViewById
    TextView ecVideoDetailDuration;
    @ViewById
    TextView ecVideoTopics;
    @ViewById
    TextView ecVideoDetailDifficultyText;
    @ViewById
    TextView ecVideoDetailDifficultyIcon;
    @ViewById
    ViewGroup ecVideoDetailContainer;

    @ViewById
    TextView tvViewsDurationDivider;

    /**
     * Key under which the dialog id is read from the activity's intent extras.
     */
    private static final String DIALOG_ID = "dialogId";
    private static final String DIVIDER = " | ";
    /**
     * Stays 0 when no activity is attached at lookup time or the extras lack the key, as
     * Bundle.getLong returns 0 for a missing key.
     */
    private long dialogId;
    /**
     * Set once a matching update has been shown; from then on, exception events leave the
     * container visible.
     */
    private boolean activated;
    /**
     * Holds the dialog of the latest update event, even one for another id; getGoalName reads this
     * field rather than a parameter.
     */
    private EcDialog ecDialog;

    @AfterViews
    protected void initializeUi() {
        dialogId = getCurrentDialogId();
        ecVideoDetailContainer.setVisibility(View.INVISIBLE);
    }

    private long getCurrentDialogId() {
        Activity activity = getActivity();
        long temp = 0;
        if (activity != null) {
            Bundle bundle = activity.getIntent().getExtras();
            temp = bundle.getLong(DIALOG_ID);
        }
        return temp;
    }

    /**
     * Needs the views bound; a null dialog leaves every view as it is.
     */
    private void updateUi(final EcDialog ecDialog) {
        if (ecDialog == null) {
            return;
        }
        ecVideoDetailTitle.setText(ecDialog.getTitle());
        ecVideoDetailTitle.setSelected(true);
        ecVideoDetailDuration.setText(ECStringUtils
                .formatTime(ECStringUtils
                        .parseStringTimeToLong(ecDialog
                                .getDuration())));

        FragmentActivity activity = getActivity();
        // Feature value for key displayVideoTopicAndDifficulty, with true passed as the third
        // argument; when the result is false, both difficulty views are hidden instead of filled.
        boolean isDisplayVideoTopicAndDifficultyFeatureOn = EcAccountManager.getInstance()
                .getEcAccountFeatureValue(activity, "displayVideoTopicAndDifficulty", true);

        if (isDisplayVideoTopicAndDifficultyFeatureOn) {
            int difficultyLevelInt = ecDialog.getDifficulty();
            DifficultyLevelUtil.setDifficultyStringAndIconLevelGroup(getActivity(),
                    ecVideoDetailDifficultyText,
                    ecVideoDetailDifficultyIcon,
                    difficultyLevelInt,
                    true
            );
        } else {
            UITools.hide(ecVideoDetailDifficultyText);
            UITools.hide(ecVideoDetailDifficultyIcon);
        }

        // Builds the line as the goal name followed by a colon and the topics, e.g. goal Travel
        // with topics Airport and Hotel gives "Travel: Airport, Hotel"; when neither part exists,
        // the topics view and its divider are hidden.
        StringBuilder ecVideoTopicsSB = new StringBuilder();
        String dialogTopics = convertDialogTopicsToString(ecDialog);
        String goalName = getGoalName();
        if (goalName != null) {
            ecVideoTopicsSB.append(goalName);
        }
        if (dialogTopics != null) {
            dialogTopics = ": " + dialogTopics;
            ecVideoTopicsSB.append(dialogTopics);
        }
        if (!ecVideoTopicsSB.toString().isEmpty()) {
            ecVideoTopics.setText(ecVideoTopicsSB.toString());
        } else {
            UITools.hide(ecVideoTopics);
            UITools.hide(tvViewsDurationDivider);
        }

        // hide in China or when social media sharing is disabled
        if (Config.isRegionCDNChina(getActivity()) || !isSocialMediaShareEnabled()) {
            UITools.hide(ecVideoShareButton);
        }
    }

    /**
     * Joins topic names with a comma and a space, adding no separator after the last, e.g. names
     * A, B and C give "A, B, C"; returns null for a null or empty topic list.
     */
    private String convertDialogTopicsToString(EcDialog ecDialog) {
        if (ecDialog.getTopics() != null && ecDialog.getTopics().size() > 0) {
            StringBuilder ecDialogTopicsSB = new StringBuilder();
            List<EcTopic> ecTopics = ecDialog.getTopics();
            if (ecTopics != null && ecTopics.size() > 0) {
                for (int i = 0; i < ecTopics.size(); i++) {
                    EcTopic ecTopic = ecTopics.get(i);
                    if (i == ecTopics.size() - 1) {
                        ecDialogTopicsSB.append(ecTopic.getName());
                    } else {
                        ecDialogTopicsSB.append(ecTopic.getName() + ", ");
                    }
                }
                return ecDialogTopicsSB.toString();
            }
        }
        return null;
    }

    /**
     * Maps the dialog's goal ids to longs, looks them up in the content manager's cache for the
     * site language from Preferences, and returns the first goal's title. Returns null when there
     * are no ids, no goals come back, or an EcException is thrown.
     */
    private String getGoalName() {
        try {
            Preferences preferences = new Preferences(getActivity());
            List<EcGoalId> goalIds = ecDialog.getGoalIds();
            if (goalIds != null && !goalIds.isEmpty()) {
                List<Long> goalIdLongs = new ArrayList<Long>();
                for (EcGoalId goal : goalIds) {
                    goalIdLongs.add(goal.getGoalId());
                }
                List<EcGoal> goals = EcContentManager.getInstance()
                        .getGoalDataByIdsFromCache(getActivity(), goalIdLongs, preferences.getSiteLanguage());
                if (!goals.isEmpty()) {
                    return goals.get(0).getTitle();
                }
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * INVISIBLE keeps the layout space of the container and the share button while loading.
     */
    @AfterViews
    protected void showLoadingUi() {
        ecVideoDetailContainer.setVisibility(View.INVISIBLE);
        ecVideoShareButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Has three outcomes. The button is hidden for the China CDN region. When social sharing is
     * enabled, it is shown with the done image and made unclickable if the dialog was already
     * shared, or with the active image and made clickable otherwise. In all other cases it is
     * soft-hidden. An EcException from the shared check is printed, and the button keeps its
     * previous state.
     */
    @UiThread
    protected void showSharedTextOrSharebutton(final long ecDialogId) {
        try {
            if (Config.isRegionCDNChina(getActivity())) {
                UITools.hide(ecVideoShareButton);
            } else if (isSocialMediaShareEnabled()) {
                boolean wasShared = EcProgressManager.getInstance()
                        .wasShared(getActivity(), ecDialogId);
                UITools.show(ecVideoShareButton);
                if (wasShared) {
                    ecVideoShareButton.setImageResource(R.drawable.ec_share_done_button);
                } else {
                    ecVideoShareButton.setImageResource(R.drawable.ec_share_active_button);
                }
                ecVideoShareButton.setClickable(!wasShared);
            } else {
                UITools.softHide(ecVideoShareButton);
            }
        } catch (EcException e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares ids before touching views, so updates for other dialogs change nothing visible;
     * activated is set only after the views and share button are filled.
     */
    public void onEventMainThread(EcDialogDetailUpdateUiEvent event) {
        super.onEventMainThread(event);
        ecDialog = event.getEcDialog();
        if (ecDialog != null && dialogId == ecDialog.getDialogId()) {
            ecVideoDetailContainer.setVisibility(View.VISIBLE);
            updateUi(ecDialog);
            showSharedTextOrSharebutton(ecDialog.getDialogId());
            activated = true;
        }
    }

    public void onEventMainThread(EcExceptionEvent event) {
        // Before the first matching update the container is hidden; after it, errors keep the
        // shown details.
        if (!activated) {
            ecVideoDetailContainer.setVisibility(View.INVISIBLE);
        }
    }
}
