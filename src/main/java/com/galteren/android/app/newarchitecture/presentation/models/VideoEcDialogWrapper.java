/*
 * Adapts either a Dialog or a RecommendedAdditionalThumb to the Video contract so both can be
 * shown in one list. The dialog constructors produce a video entry, and the thumb constructor
 * produces a placeholder with a null dialog, for which isEmpty() is true. Progress is attached
 * afterwards through setDialogProgress and drives isCompleted and isInProgress. The difficulty
 * checks all read getDifficulty, so they share its fallback to 0.
 */
package com.galteren.android.app.newarchitecture.presentation.models;

import com.galteren.android.app.newarchitecture.presentation.models.contracts.Video;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

public class VideoEcDialogWrapper implements Video {

    private RecommendedAdditionalThumb wordThumb;
    /**
     * Title used when there is no dialog; no setter changes it.
     */
    private String myWordsThumbLabel = "";
    private Dialog dialog;
    /**
     * Null until setDialogProgress is called; while null, isCompleted and isInProgress both return
     * false.
     */
    private DialogProgress dialogProgress;

    private boolean isRecommended;

    /**
     * Builds the tile form; isRecommended stays false and every dialog-reading getter requires a
     * dialog, so callers check isEmpty() first.
     */
    public VideoEcDialogWrapper(RecommendedAdditionalThumb word) {
        this.dialog = null;
        this.wordThumb = word;
    }

    public VideoEcDialogWrapper(Dialog dialog) {
        this.wordThumb = null;
        this.dialog = dialog;
    }

    public VideoEcDialogWrapper(Dialog dialog, boolean isRecommended) {
        this.wordThumb = null;
        this.isRecommended = isRecommended;
        this.dialog = dialog;
    }


    /**
     * Reads dialog without a null check, so it requires an instance built from a Dialog.
     */
    @Override
    public long getDialogId() {
        return dialog.getDialogId();
    }

    @Override
    public String getTitle() {
        return dialog != null ? dialog.getTitle() : myWordsThumbLabel;
    }

    @Override
    public String getThumbnailUrl() {
        return dialog.getThumbnailUrl();
    }


    /**
     * Falls back to 0 when there is no dialog or its difficulty is null, so unboxing the value
     * never meets null.
     */
    @Override
    public int getDifficulty() {
        return dialog != null && dialog.getDifficulty() != null ? dialog.getDifficulty() : 0;
    }

    @Override
    public int getViewCount() {
        return dialog.getViewCountsTotal();
    }

    @Override
    public String getDuration() {
        return dialog.getDuration();
    }

    /**
     * Joins topic names with ", " and adds no separator after the last one; names "A", "B", "C"
     * give "A, B, C". A null or empty list returns null rather than an empty string.
     */
    @Override
    public String getTopicNames() {
        StringBuilder topicNames = new StringBuilder();
        List<com.galteren.android.core.newarchitecture.data.entity.contracts.Topic> topics = dialog.getTopics();

        if (topics == null || topics.size() <= 0) {
            return null;
        }

        for (int i = 0; i < topics.size(); i++) {
            com.galteren.android.core.newarchitecture.data.entity.contracts.Topic topic = topics.get(i);
            if (i == topics.size() - 1) {
                topicNames.append(topic.getName());
            } else {
                topicNames.append(topic.getName() + ", ");
            }
        }
        return topicNames.toString();
    }


    /**
     * The status is checked for null before it is compared, so a missing status simply gives
     * false.
     */
    @Override
    public boolean isCompleted() {
        return dialogProgress != null
                && dialogProgress.getProgressStatus() != null
                && dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.COMPLETED.getValue();
    }

    @Override
    public boolean isInProgress() {
        return dialogProgress != null
                && dialogProgress.getProgressStatus() != null
                && dialogProgress.getProgressStatus() == EcConstants.ProgressStatus.STARTED.getValue();
    }

    @Override
    public boolean isDifficultyBeginner() {
        return EcDialog.DifficultyLevel.BEGINNER.isInRange(getDifficulty());
    }

    @Override
    public boolean isDifficultyIntermediate() {
        return EcDialog.DifficultyLevel.INTERMEDIATE.isInRange(getDifficulty());
    }

    @Override
    public boolean isDifficultyAdvanced() {
        return EcDialog.DifficultyLevel.ADVANCED.isInRange(getDifficulty());
    }

    @Override
    public String getDemoPictureUrl() {
        return dialog.getDemoPictureUrl();
    }

    @Override
    public RecommendedAdditionalThumb getWordThumb() {
        return wordThumb;
    }

    /**
     * Can be called at any time; the progress checks read whatever value was set most recently.
     */
    public void setDialogProgress(DialogProgress dialogProgress) {
        this.dialogProgress = dialogProgress;
    }

    @Override
    public boolean isRecommended() {
        return isRecommended;
    }

    @Override
    public boolean isEmpty() {
        return dialog == null;
    }
}
