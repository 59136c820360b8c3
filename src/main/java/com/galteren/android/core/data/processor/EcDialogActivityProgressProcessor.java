/*
 * Records a learner's progress on dialog activities: watched lines, watched comprehension
 * questions, learned lines with one learned word, and spoken lines with their spoken words. Each
 * write runs as one transaction object through the progress db's callInTx. Every transaction first
 * gets or creates the dialog progress for the dialog and account, stamps and saves its session
 * time key, then finds the matching watch, learn or speak activity progress, creating it and a
 * linking match record when absent. The new record takes that progress id, is persisted, and joins
 * the in-memory child list unless an entry with the same ids is already there. Two load methods
 * read comprehension questions and turn db errors into a null or empty result.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivity;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcDialogActivityProgressMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.data.db.progress.EcLearnedLine;
import com.galteren.android.core.data.db.progress.EcLearnedWord;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.data.db.progress.EcWatchedComprehensionQuestion;
import com.galteren.android.core.data.db.progress.EcWatchedLine;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Inherits ecProgressDb from EcProgressProcessor; every update method below hands its work to that
 * db as a single transaction.
 */
public class EcDialogActivityProgressProcessor extends EcProgressProcessor {

    public EcDialogActivityProgressProcessor(Context context, EcBaseManager parent) {
        super(context, parent);
    }

    /**
     * Wraps the arguments in an EcWatchedLinePersistTx and runs it through callInTx, returning the
     * watched line instance as persisted by that transaction.
     */
    public EcWatchedLine updateWatchedLine(Context context, EcConstants.ActivityType watchActivityType, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcWatchedLine ecWatchedLine) throws EcException {
        EcWatchedLinePersistTx tx = new EcWatchedLinePersistTx(watchActivityType, ecDialog, accountId, ecActivity, ecWatchedLine);
        return this.ecProgressDb.callInTx(tx);
    }

    /**
     * Runs an EcWatchedComprehensionQuestionPersistTx and returns the question object produced by
     * the db upsert.
     */
    public EcWatchedComprehensionQuestion updateWatchedComprehensionQuestion(Context context, EcConstants.ActivityType watchActivityType, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcWatchedComprehensionQuestion comprehensionQuestion) throws EcException {
        EcWatchedComprehensionQuestionPersistTx tx = new EcWatchedComprehensionQuestionPersistTx(watchActivityType, ecDialog, accountId, ecActivity, comprehensionQuestion);
        return this.ecProgressDb.callInTx(tx);
    }

    /**
     * Records one learned line together with exactly one learned word in a single transaction; the
     * returned line is the persisted instance.
     */
    public EcLearnedLine updateLearnedLine(Context context, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcLearnedLine ecLearnedLine, EcLearnedWord ecLearnedWord) throws EcException {
        EcLearnedLinePersistTx tx = new EcLearnedLinePersistTx(ecDialog, accountId, ecActivity, ecLearnedLine, ecLearnedWord);
        return this.ecProgressDb.callInTx(tx);
    }

    /**
     * The word list is iterated inside the transaction, so it must not be null; an empty list
     * persists only the spoken line.
     */
    public EcSpokenLine updateSpokenLine(Context context, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcSpokenLine ecSpokenLine, List<EcSpokenWord> ecSpokenWords) throws EcException {
        EcSpokenLinePersistTx tx = new EcSpokenLinePersistTx(ecDialog, accountId, ecActivity, ecSpokenLine, ecSpokenWords);
        return this.ecProgressDb.callInTx(tx);
    }

    //============================================================================
    /* Load methods
     */
    public EcWatchedComprehensionQuestion loadWatchedComprehensionQuestion(long activityId, long sessionId) throws EcException {
        // Any EcException from the db is printed and turned into a null result, so callers receive
        // null on failure instead of an exception.
        EcWatchedComprehensionQuestion question;
        try {
            question = this.ecProgressDb.loadWatchedComprehensionQuestion(sessionId, activityId);
        } catch (EcException e) {
            e.printStackTrace();
            question = null;
        }
        return question;
    }

    public List<EcWatchedComprehensionQuestion> loadWatchedComprehensionQuestionList() throws EcException {
        // This empty list is what the method returns when the db call throws.
        List<EcWatchedComprehensionQuestion> list = new ArrayList<>();
        try {
            // Scoped to the account returned by getCurrentUserAccountId.
            list = this.ecProgressDb.loadWatchedComprehensionQuestionUsingActivityId(getCurrentUserAccountId());
        } catch (EcException e) {
            e.printStackTrace();
        }
        return list;
    }


    //============================================================================
    /* Transaction objects -
     */
    private class EcWatchedLinePersistTx extends ProgressPersistTx<EcWatchedLine> {

        private EcDialog ecDialog;
        private long accountId;
        private EcActivity ecActivity;
        /**
         * Reassigned in call() to the instance returned by persistWatchedLine, so the dedupe check
         * and the return value use the stored line.
         */
        private EcWatchedLine ecWatchedLineNew;
        /**
         * Supplied by the caller, whereas the learn and speak transactions hard-code DIALOG_LEARN
         * and DIALOG_SPEAK as their activity types.
         */
        private EcConstants.ActivityType watchActivityType;

        public EcWatchedLinePersistTx(EcConstants.ActivityType watchActivityType, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcWatchedLine ecWatchedLineNew) {
            super();
            this.ecDialog = ecDialog;
            this.accountId = accountId;
            this.ecActivity = ecActivity;
            this.ecWatchedLineNew = ecWatchedLineNew;
            this.watchActivityType = watchActivityType;
        }

        @Override
        public EcWatchedLine call() throws Exception {
            // Looks up the dialog progress by dialog id and account id, creating it when none
            // exists, so the steps below always have a parent record.
            EcDialogProgress ecDialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, ecDialog.getDialogId(), accountId);

            // The session time key is set to the current time on every write and saved before any
            // child record is touched.
            ecDialogProgress.setSessionTimeKey(new Date());
            ecProgressDb.updateDialogProgress(ecDialogProgress);

            // Reuses the dialog's existing watch activity progress when there is one; only the
            // null case creates a new record.
            EcActivityProgress ecActivityProgressWatch = ecDialogProgress.getWatchActivityProgress();
            if (ecActivityProgressWatch == null) {
                // A new progress starts with a null id, the label "watchActivity", zero counters
                // and NOT_STARTED status; the instance returned by persistActivityProgress carries
                // the id used below.
                ecActivityProgressWatch = persistActivityProgress(new EcActivityProgress(null, ecActivity.getActivityId(), watchActivityType.getValue(), accountId, "watchActivity", 0, 0d, EcConstants.ProgressStatus.NOT_STARTED.getValue(), 0d, null));
                EcDialogActivityProgressMatch match = createDialogActivityProgressMatch(null, ecDialogProgress, ecActivityProgressWatch);
                // The match receives the id and object of the already-persisted progress, so the
                // link refers to the stored record.
                match.setActivityProgressId(ecActivityProgressWatch.getActivityProgressId());
                match.setEcActivityProgress(ecActivityProgressWatch);
                match = persistDialogActivityProgressMatch(match);
                // Adding the saved match to the in-memory list keeps this dialog progress object
                // in step with the new link.
                ecDialogProgress.getDialogActivityProgressMatches().add(match);
            }

            // The progress id must be set before persisting so the stored line points at its
            // activity progress.
            ecWatchedLineNew.setActivityProgressId(ecActivityProgressWatch.getActivityProgressId());
            ecWatchedLineNew = persistWatchedLine(ecWatchedLineNew);
            if (ecActivityProgressWatch != null) {
                List<EcWatchedLine> ecWatchedLines = ecActivityProgressWatch.getWatchedLines();
                boolean added = false;
                for (EcWatchedLine ecWatchedLine : ecWatchedLines) {
                    if (ecWatchedLine.getLineId() == ecWatchedLineNew.getLineId()) {
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    ecWatchedLines.add(ecWatchedLineNew);
                }
            }
            return ecWatchedLineNew;
        }
    }

    /**
     * Follows the same get-or-create path for the watch activity progress, but upserts a
     * comprehension question and does not maintain an in-memory child list.
     */
    private class EcWatchedComprehensionQuestionPersistTx extends ProgressPersistTx<EcWatchedComprehensionQuestion> {

        private EcDialog ecDialog;
        private long accountId;
        private EcActivity ecActivity;
        private EcWatchedComprehensionQuestion comprehensionQuestion;
        private EcConstants.ActivityType watchActivityType;

        public EcWatchedComprehensionQuestionPersistTx(EcConstants.ActivityType watchActivityType, EcDialog ecDialog, long accountId, EcActivity ecActivity, EcWatchedComprehensionQuestion comprehensionQuestion) {
            super();
            this.ecDialog = ecDialog;
            this.accountId = accountId;
            this.ecActivity = ecActivity;
            this.comprehensionQuestion = comprehensionQuestion;
            this.watchActivityType = watchActivityType;
        }

        @Override
        public EcWatchedComprehensionQuestion call() throws Exception {
            EcDialogProgress ecDialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, ecDialog.getDialogId(), accountId);

            ecDialogProgress.setSessionTimeKey(new Date());
            ecProgressDb.updateDialogProgress(ecDialogProgress);

            EcActivityProgress ecActivityProgressWatch = ecDialogProgress.getWatchActivityProgress();
            if (ecActivityProgressWatch == null) {
                ecActivityProgressWatch = persistActivityProgress(new EcActivityProgress(null, ecActivity.getActivityId(), watchActivityType.getValue(), accountId, "watchActivity", 0, 0d, EcConstants.ProgressStatus.NOT_STARTED.getValue(), 0d, null));
                EcDialogActivityProgressMatch match = createDialogActivityProgressMatch(null, ecDialogProgress, ecActivityProgressWatch);
                match.setActivityProgressId(ecActivityProgressWatch.getActivityProgressId());
                match.setEcActivityProgress(ecActivityProgressWatch);
                match = persistDialogActivityProgressMatch(match);
                ecDialogProgress.getDialogActivityProgressMatches().add(match);
            } else {
                // Only an existing watch progress has resetWatchedComprehensionQuestions called on
                // it before the new question is upserted; a newly created progress skips this
                // step.
                ecActivityProgressWatch.resetWatchedComprehensionQuestions();
            }

            comprehensionQuestion.setActivityProgressId(ecActivityProgressWatch.getActivityProgressId());
            // Unlike the line records, the question also carries the account id before it is
            // upserted.
            comprehensionQuestion.setAccountID(accountId);
            // The upsert result replaces the caller's object and is what this transaction returns.
            comprehensionQuestion = ecProgressDb.upsertEcWatchedComprehensionQuestion(comprehensionQuestion);

            return comprehensionQuestion;
        }

    }

    /**
     * Records a learned line under the dialog's learn activity progress, then attaches one learned
     * word to that persisted line.
     */
    private class EcLearnedLinePersistTx extends ProgressPersistTx<EcLearnedLine> {

        private EcDialog ecDialog;
        private long accountId;
        private EcActivity ecActivity;
        private EcLearnedLine ecLearnedLineNew;
        private EcLearnedWord ecLearnedWordNew;

        public EcLearnedLinePersistTx(EcDialog ecDialog, long accountId, EcActivity ecActivity, EcLearnedLine ecLearnedLineNew, EcLearnedWord ecLearnedWord) {
            super();
            this.ecDialog = ecDialog;
            this.accountId = accountId;
            this.ecActivity = ecActivity;
            this.ecLearnedLineNew = ecLearnedLineNew;
            this.ecLearnedWordNew = ecLearnedWord;
        }

        @Override
        public EcLearnedLine call() throws Exception {
            EcDialogProgress ecDialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, ecDialog.getDialogId(), accountId);

            ecDialogProgress.setSessionTimeKey(new Date());
            ecProgressDb.updateDialogProgress(ecDialogProgress);

            EcActivityProgress ecActivityProgressLearn = ecDialogProgress.getLearnActivityProgress();
            if (ecActivityProgressLearn == null) {
                // A missing learn progress is created with type DIALOG_LEARN, a null label, zero
                // counters and NOT_STARTED status.
                ecActivityProgressLearn = persistActivityProgress(new EcActivityProgress(null, ecActivity.getActivityId(), EcConstants.ActivityType.DIALOG_LEARN.getValue(), accountId, null, 0, 0d, EcConstants.ProgressStatus.NOT_STARTED.getValue(), 0d, null));
                EcDialogActivityProgressMatch match = createDialogActivityProgressMatch(null, ecDialogProgress, ecActivityProgressLearn);
                match.setActivityProgressId(ecActivityProgressLearn.getActivityProgressId());
                match.setEcActivityProgress(ecActivityProgressLearn);
                match = persistDialogActivityProgressMatch(match);
                ecDialogProgress.getDialogActivityProgressMatches().add(match);
            }

            // Linking the line to its progress id has to happen before persistLearnedLine stores
            // it.
            ecLearnedLineNew.setActivityProgressId(ecActivityProgressLearn.getActivityProgressId());
            ecLearnedLineNew = persistLearnedLine(ecLearnedLineNew);

            if (ecActivityProgressLearn != null) {
                List<EcLearnedLine> ecLearnedLines = ecActivityProgressLearn.getLearnedLines();
                boolean added = false;
                // A learned line already present with the same line id is left in place and the
                // new one is not appended.
                for (EcLearnedLine ecLearnedLine : ecLearnedLines) {
                    if (ecLearnedLine.getLineId() == ecLearnedLineNew.getLineId()) {
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    ecLearnedLines.add(ecLearnedLineNew);
                }
            }
            // The word is linked only after the line has been persisted, so it takes the learned
            // line id from the stored line instance.
            ecLearnedWordNew.setLearnedLineId(ecLearnedLineNew.getLearnedLineId());
            ecLearnedWordNew = persistLearnedWord(ecLearnedWordNew);

            // Dedupe runs against the word list of the persisted line object returned above.
            List<EcLearnedWord> ecLearnedWords = ecLearnedLineNew.getLearnedWords();
            boolean added = false;
            for (EcLearnedWord ecLearnedWord : ecLearnedWords) {
                // A word counts as present only when both root id and head id match; root 5 head 2
                // against an existing root 5 head 3 is appended.
                if (ecLearnedWord.getWordRootId() == ecLearnedWordNew.getWordRootId() && ecLearnedWord.getWordHeadId() == ecLearnedWordNew.getWordHeadId()) {
                    added = true;
                    break;
                }
            }
            if (!added) {
                ecLearnedWords.add(ecLearnedWordNew);
            }
            return ecLearnedLineNew;
        }

    }

    /**
     * Records a spoken line under the dialog's speak activity progress, then persists each spoken
     * word against that line.
     */
    private class EcSpokenLinePersistTx extends ProgressPersistTx<EcSpokenLine> {

        private EcDialog ecDialog;
        private long accountId;
        private EcActivity ecActivity;
        private EcSpokenLine ecSpokenLineNew;
        private List<EcSpokenWord> ecSpokenWordsNew;

        public EcSpokenLinePersistTx(EcDialog ecDialog, long accountId, EcActivity ecActivity, EcSpokenLine ecSpokenLineNew, List<EcSpokenWord> ecSpokenWordsNew) {
            super();
            this.ecDialog = ecDialog;
            this.accountId = accountId;
            this.ecActivity = ecActivity;
            this.ecSpokenLineNew = ecSpokenLineNew;
            this.ecSpokenWordsNew = ecSpokenWordsNew;
        }

        @Override
        public EcSpokenLine call() throws Exception {
            EcDialogProgress ecDialogProgress = EcProgressDaoHelper.getOrCreateDialogProgress(ecProgressDb, ecDialog.getDialogId(), accountId);

            ecDialogProgress.setSessionTimeKey(new Date());
            ecProgressDb.updateDialogProgress(ecDialogProgress);

            EcActivityProgress ecActivityProgressSpeak = ecDialogProgress.getSpeakActivityProgress();
            if (ecActivityProgressSpeak == null) {
                // A missing speak progress is created with type DIALOG_SPEAK, a null label, zero
                // counters and NOT_STARTED status.
                ecActivityProgressSpeak = persistActivityProgress(new EcActivityProgress(null, ecActivity.getActivityId(), EcConstants.ActivityType.DIALOG_SPEAK.getValue(), accountId, null, 0, 0d, EcConstants.ProgressStatus.NOT_STARTED.getValue(), 0d, null));
                EcDialogActivityProgressMatch match = createDialogActivityProgressMatch(null, ecDialogProgress, ecActivityProgressSpeak);
                match.setActivityProgressId(ecActivityProgressSpeak.getActivityProgressId());
                match.setEcActivityProgress(ecActivityProgressSpeak);
                match = persistDialogActivityProgressMatch(match);
                ecDialogProgress.getDialogActivityProgressMatches().add(match);
            }
            // Set before persistSpokenLine so the stored line references the speak progress.
            ecSpokenLineNew.setActivityProgressId(ecActivityProgressSpeak.getActivityProgressId());
            ecSpokenLineNew = persistSpokenLine(ecSpokenLineNew);

            if (ecActivityProgressSpeak != null) {
                List<EcSpokenLine> ecSpokenLines = ecActivityProgressSpeak.getSpokenLines();
                boolean added = false;
                for (EcSpokenLine ecSpokenLine : ecSpokenLines) {
                    // Lines are deduplicated by line id alone, as in the watch and learn
                    // transactions.
                    if (ecSpokenLine.getLineId() == ecSpokenLineNew.getLineId()) {
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    ecSpokenLines.add(ecSpokenLineNew);
                }
            }

            // Each word is linked to the persisted line's id, persisted itself, and then checked
            // against the line's in-memory word list.
            for (EcSpokenWord ecSpokenWordNew : ecSpokenWordsNew) {
                ecSpokenWordNew.setSpokenLineId(ecSpokenLineNew.getSpokenLineId());
                ecSpokenWordNew = persistSpokenWord(ecSpokenWordNew);
                List<EcSpokenWord> ecSpokenWords = ecSpokenLineNew.getSpokenWords();
                boolean added = false;
                for (EcSpokenWord ecSpokenWord : ecSpokenWords) {
                    // A word is a duplicate only when instance, root and head ids all match; the
                    // same root and head at another instance id is appended as a separate entry.
                    if (ecSpokenWord.getWordInstanceId() == ecSpokenWordNew.getWordInstanceId() && ecSpokenWord.getWordRootId() == ecSpokenWordNew.getWordRootId() && ecSpokenWord.getWordHeadId() == ecSpokenWordNew.getWordHeadId()) {
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    ecSpokenWords.add(ecSpokenWordNew);
                }
            }
            // Returns the persisted spoken line, whose word list now includes any newly added
            // words.
            return ecSpokenLineNew;
        }
    }
}
