/*
 * Computes how far a learner has got through a dialog from its watch, learn and speak activity
 * progress records, and can write the results through transactions run by ecProgressDb.callInTx.
 * The dialog-level method adds up the three activity fractions and divides by the number of dialog
 * activity types. It then hands the dialog progress to a status strategy. A deep pass first
 * recomputes the watch activity from its watched lines. Each per-activity method counts completed
 * lines against the dialog's lines or featured lines, stores the fraction and passes it to one
 * shared updater. Inner transaction classes wrap the persist helpers so that a batch of writes
 * runs inside one callInTx.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcAccountManager;
import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcActivityTest;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcLine;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

public class EcProgressProcessor extends EcBaseProcessor {

    /**
     * Shared by every per-activity compute method, each of which rebinds it with
     * setEcActivityProgress right before computeAndSetProgress, so it keeps a reference to
     * whichever activity progress was handled last.
     */
    private EcActivityProgressUpdater ecActivityProgressUpdater;

    protected EcProgressProcessor(Context context, EcBaseManager ecAccountManager) {
        super(context, ecAccountManager);
        ecActivityProgressUpdater = new EcActivityProgressUpdaterByPercentage();
    }

    /**
     * Passes courseId -1, meaning no course-specific featured lines, and forceRecalc false, so a
     * null or completed dialog progress comes back unchanged.
     */
    public EcDialogProgress computeDialogProgress(EcDialogProgress dialogProgress,
                                                  EcDialog dialog,
                                                  boolean deep, boolean persist)
            throws EcException {

        return computeDialogProgress(dialogProgress, dialog, deep, persist, -1, false);
    }

    /**
     * This method will calculate DialogProgress percentage and DialogProgressStatus from
     * the current ActivityProgress percentages
     */
    public EcDialogProgress computeDialogProgress(EcDialogProgress dialogProgress,
                                                  EcDialog dialog,
                                                  boolean deep,
                                                  boolean persist, long courseId, boolean forceRecalc)
            throws EcException {

        // A deep pass recomputes the watch fraction by dividing by the dialog's line count, so an
        // empty line list is rejected up front rather than producing a NaN progress.
        if (deep && dialog.getLines().isEmpty()) {
            throw new EcException(EcException.Code.ASSERT,
                    "Cannot make deep recompute on dialog with empty lines.");
        }

        // Unless forceRecalc is set, a completed dialog progress is returned as is, so its stored
        // percentage is never recomputed downward.
        if (!forceRecalc && (dialogProgress == null || dialogProgress.isCompleted())) {
            return dialogProgress;
        }

        List<EcActivityProgress> ecActivityProgresses;
        // In the deep path only the watch activity is recomputed; the learn and speak progresses
        // are used as they are currently stored on the dialog progress.
        if (deep) {
            ecActivityProgresses = computeActivityProgresses(dialogProgress, dialog, deep, persist, courseId);
        } else {
            // In the shallow path the activity progresses are read from the dialog's match records
            // without recomputing any of them.
            ecActivityProgresses = new ArrayList<>();
            for (EcDialogActivityProgressMatch m : dialogProgress.getDialogActivityProgressMatches()) {
                ecActivityProgresses.add(m.getEcActivityProgress());
            }
        }

        // The divisor is the number of dialog activity types, not the number of progresses found,
        // so a missing activity counts as zero. If that list holds three types, then watch 1.0 and
        // learn 0.5 with no speak record give 1.5 / 3 = 0.5.
        final int numDialogActivities = EcConstants.ActivityType.getDialogActivityTypes().size();
        double activityProgressSum = 0;

        final int NP = ecActivityProgresses.size();
        for (int i = 0; i < NP; i++) {
            EcActivityProgress ap = ecActivityProgresses.get(i);
            final long type = ap.getTypeId();
            // Only watch, learn and speak progresses add to the sum; any other activity type in
            // the list is skipped, and a null progress value adds 0.
            if (type == EcConstants.ActivityType.DIALOG_WATCH.getValue() ||
                    type == EcConstants.ActivityType.DIALOG_LEARN.getValue() ||
                    type == EcConstants.ActivityType.DIALOG_SPEAK.getValue()) {
                Double progressVal = ap.getProgress();
                activityProgressSum += progressVal != null ? progressVal.doubleValue() : 0;
            }
        }

        dialogProgress.setProgress(activityProgressSum / numDialogActivities);

        EcDialogProgressStatusStrategy ecDialogProgressStatusStrategy =
                new EcDialogProgressStatusStrategy(dialogProgress);
        // The strategy derives the status from the percentage just set; its returned object is the
        // one persisted and returned from here on.
        EcDialogProgress updatedEcDialogProgress = ecDialogProgressStatusStrategy.computeProgressStatus();

        // In both branches the transaction is built with deep false, so only the dialog progress
        // record is written and not its matched activity progresses.
        if (deep && persist) {
            EcDialogProgressPersistTx tx = new EcDialogProgressPersistTx(updatedEcDialogProgress, false);
            // The reference is replaced by what the transaction returns, so the caller receives
            // the persisted object.
            updatedEcDialogProgress = ecProgressDb.callInTx(tx);
        } else if (persist) {
            EcDialogProgressPersistTx tx = new EcDialogProgressPersistTx(updatedEcDialogProgress, deep);
            updatedEcDialogProgress = ecProgressDb.callInTx(tx);
        }

        return updatedEcDialogProgress;
    }

    /**
     * The account feature flag is checked first; only when it is false is the session asked
     * whether the user has a class with the comprehension quiz enabled. Either way, the dialog
     * must also be complete and have a comprehension test with at least one question.
     */
    private boolean useCQComputation(EcDialog dialog) {
        boolean useCQCompute = EcAccountManager.getInstance().getEcAccountFeatureValue(context, "isComprehensionQuizEnabled", false);

        if (!useCQCompute)
            useCQCompute = EcSessionManager.getInstance().userHasCQEnabledClass();

        boolean ret = useCQCompute && dialog != null && dialog.isComplete();
        if (ret) {
            EcActivityTest activityTest = dialog.getComprehensionTest();
            ret = activityTest != null && activityTest.getQuestions().size() > 0;
        }

        return ret;
    }

    /**
     * Collects up to three progresses in the order watch, learn, speak, leaving out any that are
     * null. Only the watch progress is recomputed, and only when deep is true; persist is
     * forwarded to that recomputation.
     */
    protected List<EcActivityProgress> computeActivityProgresses(EcDialogProgress dialogProgress,
                                                                 EcDialog dialog,
                                                                 boolean deep,
                                                                 boolean persist, long courseId)
            throws EcException {

        List<EcActivityProgress> ret = new ArrayList<>();

        EcActivityProgress ecActivityProgress = dialogProgress.getWatchActivityProgress();
        if (deep && ecActivityProgress != null) {
            ecActivityProgress = computeWatchActivityProgress(ecActivityProgress, dialog, persist);
        }
        if (ecActivityProgress != null) {
            ret.add(ecActivityProgress);
        }

        ecActivityProgress = dialogProgress.getLearnActivityProgress();

        if (ecActivityProgress != null) {
            ret.add(ecActivityProgress);
        }

        ecActivityProgress = dialogProgress.getSpeakActivityProgress();

        if (ecActivityProgress != null) {
            ret.add(ecActivityProgress);
        }

        return ret;
    }

    /**
     * This method will calculate ActivityProgress percentage and ActivityProgressStatus from
     * the current WatchedLineProgress progresses
     */
    protected EcActivityProgress computeWatchActivityProgress(EcActivityProgress ecActivityProgress,
                                                              EcDialog dialog,
                                                              boolean persist)
            throws EcException {

        // A null or completed activity progress is returned untouched, so a finished watch
        // activity keeps its stored values.
        if (ecActivityProgress != null && !ecActivityProgress.isCompleted()) {

            double progress;

            // With comprehension quiz computation active, the fraction comes from the progress
            // object's own computeWatchProgress instead of the line count below.
            if (useCQComputation(dialog)) {
                progress = ecActivityProgress.computeWatchProgress(dialog);
                ecActivityProgress.setProgress(progress);
            } else {

                // Otherwise the progress is the share of dialog lines whose watched line is
                // completed. For example, 3 completed watched lines in a 4-line dialog give 0.75;
                // an empty dialog gives 0/0, which is NaN.
                List<EcWatchedLine> ecWatchedLines = ecActivityProgress.getWatchedLines();

                int completedCount = 0;
                final int NWL = ecWatchedLines.size();
                for (int i = 0; i < NWL; i++) {
                    if (ecWatchedLines.get(i).getProgressStatus() ==
                            EcConstants.ProgressStatus.COMPLETED.getValue()) {
                        completedCount++;
                    }
                }

                final int NL = dialog.getLines().size();
                progress = completedCount / (double) NL;
                ecActivityProgress.setProgress(progress);
            }

            // The same fraction goes to the updater, which uses it to set the progress and status
            // on the bound activity progress.
            ecActivityProgressUpdater.setEcActivityProgress(ecActivityProgress)
                    .computeAndSetProgress(progress);

            // When persisting, the stored object returned by the transaction replaces the local
            // reference and is what the caller gets back.
            if (persist) {
                EcActivityProgressPersistTx tx =
                        new EcActivityProgressPersistTx(ecActivityProgress);
                ecActivityProgress = ecProgressDb.callInTx(tx);
            }
        }

        return ecActivityProgress;
    }

    /**
     * This method will calculate ActivityProgress percentage and ActivityProgressStatus from
     * the current LearnedLineProgress progresses
     */
    protected EcActivityProgress computeLearnActivityProgress(EcActivityProgress ecActivityProgress,
                                                              EcDialog dialog,
                                                              boolean persist, long courseId)
            throws EcException {

        // If the progress, the dialog or its featured lines are null, nothing is computed and the
        // input is returned as is.
        if (ecActivityProgress != null && dialog != null && dialog.getFeaturedLines() != null) {

            List<EcLearnedLine> ecLearnedLines = ecActivityProgress.getLearnedLines();
            List<EcLine> featuredLines = dialog.getFeaturedLines();
            // Course-specific featured lines are preferred when a courseId other than -1 is given;
            // a null or empty course list falls back to the dialog's general featured lines.
            if (courseId != -1) {
                featuredLines = dialog.getCourseFeaturedLines(courseId);
            }
            if (featuredLines == null || featuredLines.isEmpty()) {
                featuredLines = dialog.getFeaturedLines();
            }
            final int NLL = ecLearnedLines.size();
            int completedCount = 0;
            // Only completed learned lines whose line id appears among the featured lines are
            // counted, so learning a non-featured line adds nothing. Two completed entries with
            // the same line id are both counted.
            for (int i = 0; i < NLL; i++) {
                EcLearnedLine line = ecLearnedLines.get(i);
                if (line.getProgressStatus() ==
                        EcConstants.ProgressStatus.COMPLETED.getValue() &&
                        isLineIdIn(line.getLineId(), featuredLines)) {
                    completedCount++;
                }
            }

            // For example, 2 completed featured lines out of 5 give 0.4. An empty featured list
            // gives 0/0, which is NaN.
            int size = featuredLines.size();

            // fraction of featured lines already completed
            double progress = completedCount / (double) size;

            ecActivityProgress.setProgress(progress);

            ecActivityProgressUpdater.setEcActivityProgress(ecActivityProgress)
                    .computeAndSetProgress(progress);

            if (persist) {
                EcActivityProgressPersistTx tx =
                        new EcActivityProgressPersistTx(ecActivityProgress);
                ecActivityProgress = ecProgressDb.callInTx(tx);
            }

            // With login disabled, points are the count of CORRECT learned words across all
            // learned lines times the cached learn experience value. For example, 4 correct words
            // at 10 each give 40. They are set after the persist call, so that write does not
            // include them.
            if (Config.getDisableLogin(context)) {
                int learnedWordCount = 0;
                List<EcLearnedWord> learnedWordsList;
                for (int i = 0; i < ecLearnedLines.size(); i++) {
                    learnedWordsList = ecLearnedLines.get(i).getLearnedWords();
                    for (int j = 0; j < learnedWordsList.size(); j++) {
                        EcLearnedWord word = learnedWordsList.get(j);
                        Integer state = word.getState();
                        if (state != null) {
                            if (state == EcConstants.LearnedWordState.CORRECT.getValue()) {
                                learnedWordCount++;
                            }
                        }
                    }
                }

                int completedLearnLines = learnedWordCount
                        * EcProgressManager.getInstance().loadInfoExperiencePointsFromCache(context).getLearn();
                ecActivityProgress.setPoints(completedLearnLines);
            }
        }

        return ecActivityProgress;
    }

    /**
     * A linear scan over the featured lines, called once per counted line by the learn and speak
     * computations.
     */
    private boolean isLineIdIn(long lineId, List<EcLine> featuredLines) {
        boolean ret = false;

        for (EcLine l : featuredLines) {
            if (l.getLineId() == lineId) {
                ret = true;
                break;
            }
        }

        return ret;
    }

    /**
     * This method will calculate ActivityProgress percentage and ActivityProgressStatus from
     * the current SpokenLineProgress progresses
     */
    protected EcActivityProgress computeSpeakActivityProgress(EcActivityProgress ecActivityProgress,
                                                              EcDialog dialog,
                                                              boolean persist,
                                                              long courseId)
            throws EcException {

        // Both branches run the same computation; the flag only decides whether the status updater
        // runs, and it is false for completed progress. A null progress is returned as is.
        if (ecActivityProgress == null) {
            return null;
        }
        return !ecActivityProgress.isCompleted() ?
                computeForSpeakActivityProgress(ecActivityProgress, dialog, persist, true, courseId) :
                computeForSpeakActivityProgress(ecActivityProgress, dialog, persist, false, courseId);
    }

    /**
     * This method will calculate ActivityProgress percentage for record speak/make progress
     */
    private EcActivityProgress computeForSpeakActivityProgress(EcActivityProgress ecActivityProgress,
                                                               EcDialog dialog,
                                                               boolean persist,
                                                               boolean computeProgress,
                                                               long courseId)
            throws EcException {

        // Unlike the learn path, there is no null check on the dialog or its line lists here, so
        // callers must pass a dialog with lines.
        List<EcSpokenLine> ecSpokenLines = ecActivityProgress.getSpokenLines();
        
        // The user preference chooses the denominator: featured lines only, or every line of the
        // dialog.
        Preferences preferences = new Preferences(context);
        boolean speakFeaturedOnly = preferences.getSpeakFeaturedLinesOnly();
        List<EcLine> featuredLines = null;
        // Same course-first lookup with fallback to the dialog's general featured lines as in the
        // learn computation.
        if (courseId != -1) {
            featuredLines = dialog.getCourseFeaturedLines(courseId);
        }
        if (featuredLines == null || featuredLines.isEmpty()) {
            featuredLines = dialog.getFeaturedLines();
        }

        int completedCount = 0;
        int completedFeaturedCount = 0;
        final int NLL = ecSpokenLines.size();
        for (int i = 0; i < NLL; i++) {
            EcSpokenLine line = ecSpokenLines.get(i);
            // A spoken line counts as done if either its status is COMPLETED or isCompleted
            // reports true; featured lines among those are also counted separately.
            if (line.getProgressStatus() ==
                    EcConstants.ProgressStatus.COMPLETED.getValue() || line.isCompleted()) {
                completedCount++;
                if (isLineIdIn(line.getLineId(), featuredLines)) {
                    completedFeaturedCount++;
                }
            }
        }

        double progress;
        // Featured-only example: 2 completed featured lines of 4 featured give 0.5. All-lines
        // example: 5 completed of 10 lines give 0.5. An empty denominator yields NaN.
        if (speakFeaturedOnly) {
            progress = completedFeaturedCount  / (double) featuredLines.size();
        } else {
            progress = completedCount / (double) dialog.getLines().size();
        }

        // The stored percentage only ever rises. For example, a stored 0.6 stays 0.6 when the new
        // value is 0.4, though the updater below still receives 0.4.
        if (ecActivityProgress.getProgress() == null || ecActivityProgress.getProgress() < progress) {
            ecActivityProgress.setProgress(progress);
        }

        // The updater runs only when the caller asked for it and the status is not already
        // COMPLETED.
        if (computeProgress && ecActivityProgress.getProgressStatus() !=
                EcConstants.ProgressStatus.COMPLETED.getValue()) {

            ecActivityProgressUpdater.setEcActivityProgress(ecActivityProgress)
                    .computeAndSetProgress(progress);
        }

        // Here points count completed spoken lines rather than words, times the cached learn
        // experience value. They are set before persisting, so the write includes them.
        if (Config.getDisableLogin(context)) {
            int learnedWordCount = 0;
            for (int i = 0; i < ecSpokenLines.size(); i++) {
                if (ecSpokenLines.get(i).isCompleted()) learnedWordCount++;
            }

            int completedLearnLines = learnedWordCount
                    * EcProgressManager.getInstance().loadInfoExperiencePointsFromCache(context).getLearn();
            ecActivityProgress.setPoints(completedLearnLines);
        }

        if (persist) {
            EcActivityProgressPersistTx tx =
                    new EcActivityProgressPersistTx(ecActivityProgress);
            ecActivityProgress = ecProgressDb.callInTx(tx);
        }

        return ecActivityProgress;
    }

    /**
     * Persists each watched line in list order inside one transaction call and returns the same
     * list.
     */
    class EcWatchedLinePersistTx extends ProgressPersistTx<List<EcWatchedLine>> {

        private List<EcWatchedLine> ecWatchedLines;

        EcWatchedLinePersistTx(List<EcWatchedLine> ecWatchedLines) {
            this.ecWatchedLines = ecWatchedLines;
        }

        @Override
        public List<EcWatchedLine> call() throws Exception {

            final int N = ecWatchedLines.size();
            EcWatchedLine ecWatchedLine = null;
            for (int i = 0; i < N; i++) {
                ecWatchedLine = ecWatchedLines.get(i);
                persistWatchedLine(ecWatchedLine);
            }

            return ecWatchedLines;
        }
    }

    /**
     * Persists each learned line in list order inside one transaction call and returns the same
     * list.
     */
    class EcLearnedLinePersistTx extends ProgressPersistTx<List<EcLearnedLine>> {

        private List<EcLearnedLine> ecLearnedLines;

        EcLearnedLinePersistTx(List<EcLearnedLine> ecLearnedLines) {
            this.ecLearnedLines = ecLearnedLines;
        }

        @Override
        public List<EcLearnedLine> call() throws Exception {

            final int N = ecLearnedLines.size();
            EcLearnedLine ecLearnedLine = null;
            for (int i = 0; i < N; i++) {
                ecLearnedLine = ecLearnedLines.get(i);
                persistLearnedLine(ecLearnedLine);
            }

            return ecLearnedLines;
        }
    }

    /**
     * Persists each spoken line in list order inside one transaction call and returns the same
     * list.
     */
    class EcSpokenLinePersistTx extends ProgressPersistTx<List<EcSpokenLine>> {

        private List<EcSpokenLine> ecSpokenLines;

        EcSpokenLinePersistTx(List<EcSpokenLine> ecSpokenLines) {
            this.ecSpokenLines = ecSpokenLines;
        }

        @Override
        public List<EcSpokenLine> call() throws Exception {

            final int N = ecSpokenLines.size();
            EcSpokenLine ecSpokenLine = null;
            for (int i = 0; i < N; i++) {
                ecSpokenLine = ecSpokenLines.get(i);
                persistSpokenLine(ecSpokenLine);
            }

            return ecSpokenLines;
        }
    }

    /**
     * Writes a single activity progress and returns the object produced by
     * persistActivityProgress.
     */
    class EcActivityProgressPersistTx extends ProgressPersistTx<EcActivityProgress> {

        private EcActivityProgress ecActivityProgress;

        EcActivityProgressPersistTx(EcActivityProgress ecActivityProgress) {
            this.ecActivityProgress = ecActivityProgress;
        }

        @Override
        public EcActivityProgress call() throws Exception {
            return persistActivityProgress(ecActivityProgress);
        }
    }

    private class EcDialogProgressPersistTx extends ProgressPersistTx<EcDialogProgress> {

        private EcDialogProgress ecDialogProgress;
        private boolean deep;

        EcDialogProgressPersistTx(EcDialogProgress ecDialogProgress, boolean deep) {
            this.ecDialogProgress = ecDialogProgress;
            this.deep = deep;
        }

        @Override
        public EcDialogProgress call() throws Exception {

            // With deep set, the dialog progress is written first, and the matches of the returned
            // object are then used to write every linked activity progress.
            if (deep) {
                ecDialogProgress = persistDialogProgress(ecDialogProgress);
                for (EcDialogActivityProgressMatch m : ecDialogProgress.getDialogActivityProgressMatches()) {
                    persistActivityProgress(m.getEcActivityProgress());
                }
            } else {
                ecDialogProgress = persistDialogProgress(ecDialogProgress);
            }

            return ecDialogProgress;
        }
    }
}
