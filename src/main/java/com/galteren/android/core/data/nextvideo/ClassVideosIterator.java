/*
 * Supplies the ids of dialogs that follow a given dialog in a class listing, chosen by difficulty
 * or, when difficulty is null, by progress status, in the site language from preferences. The
 * constructor stores these and queues one background loader, which pages through the listing and
 * appends ids to a queue that hasNext and next read under dialogIdsLock. Only that single load
 * runs; next never requests more, so the queue holds at most what one pass collected. Because the
 * load is asynchronous, hasNext can be false right after construction.
 */
package com.galteren.android.core.data.nextvideo;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class ClassVideosIterator extends NextDialogIdIterator {

    // Fields
    List<Long> dialogIds = new ArrayList<>();
    /**
     * Guards dialogIds between the loader thread that fills it and the caller that drains it.
     */
    Object dialogIdsLock = new Object();
    Context context;
    long dialogId;
    EcConstants.ProgressStatus progressStatus;
    EcDialog.DifficultyLevel difficulty;
    /**
     * Default used only until setup reads the preferred site language.
     */
    String siteLanguage = "en";

    public ClassVideosIterator(Context context, long dialogId, EcDialog.DifficultyLevel difficulty,
                               EcConstants.ProgressStatus progressStatus) {
        setup(context, dialogId, difficulty, progressStatus);
    }

    private void setup(Context context, long dialogId, EcDialog.DifficultyLevel difficulty,
                       EcConstants.ProgressStatus progressStatus) {
        this.context = context;
        this.dialogId = dialogId;
        this.difficulty = difficulty;
        this.progressStatus = progressStatus;

        Preferences ecPreferences = new Preferences(context);
        siteLanguage = ecPreferences.getSiteLanguage();

        loadNextDialogIds();
    }

    @Override
    public boolean hasNext() {
        synchronized (dialogIdsLock) {
            return !dialogIds.isEmpty();
        }
    }

    @Override
    public Long next() {
        synchronized (dialogIdsLock) {
            if (!dialogIds.isEmpty()) {
                // Takes from the front so ids come out in listing order; unlike the paging
                // iterators, no further load follows.
                return dialogIds.remove(0);
            } else {
                return null;
            }
        }
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    private void loadNextDialogIds() {
        BackgroundExecutor.execute(new NextDialogIdsLoader());
    }

    class NextDialogIdsLoader implements Runnable {
        /**
         * Caps total, which counts the current dialog plus each queued id; it is checked only
         * between pages, so a page can overshoot it. Example with the current dialog first on page
         * 0: totals after pages 0, 1 and 2 are 25, 50 and 75, the loop stops at 75, and 74 ids are
         * queued.
         */
        private static final int MAX_OFFSET_COUNT = 60;

        @Override
        public void run() {

            // Locks the iterator so this load never overlaps another loader on the same iterator.
            synchronized (ClassVideosIterator.this) {

                // Local counters, so each run starts from page 0 and scans again for the current
                // dialog.
                int total = 0;
                int page = 0;
                boolean isFound = false;

                // Collects the dialog ids following the current dialog until the
                // limit is reached or no more dialogs are returned.
                while (total < MAX_OFFSET_COUNT) {
                    try {
                        List<EcDialog> ecDialogs = Collections.<EcDialog>emptyList();
                        // A non-null difficulty takes precedence; progressStatus is used only when
                        // difficulty is null.
                        if (difficulty != null) {
                            ecDialogs = EcContentManager.getInstance()
                                                        .loadClassDialogsMetadata(context,
                                                                                  difficulty,
                                                                                  siteLanguage,
                                                                                  page,
                                                                                  25,
                                                                                  false);
                        } else {
                            ecDialogs = EcProgressManager.getInstance()
                                                         .loadClassDialogsMetadata(context,
                                                                                   progressStatus,
                                                                                   siteLanguage,
                                                                                   page,
                                                                                   25);
                        }

                        // A null or empty page means the list is exhausted. Besides this, only
                        // reaching the cap or a failed load ends the loop.
                        if (ecDialogs == null || ecDialogs.isEmpty()) {
                            return;
                        }

                        int size = ecDialogs.size();
                        for (int i = 0; i < size; ++i) {
                            EcDialog ecDialog = ecDialogs.get(i);
                            // If the current dialog never appears, total stays 0, so only an empty
                            // page or an error ends the loop.
                            if (ecDialog.getDialogId() == dialogId &&
                                !isFound) {
                                ++total;
                                isFound = true;
                            } else if (isFound) {
                                synchronized (dialogIdsLock) {
                                    dialogIds.add(ecDialog.getDialogId());
                                    ++total;
                                }
                            }
                        }
                    } catch (EcException e) {
                        // A failed load ends loading; the ids collected so far stay queued.
                        CrashlyticsReporter.logNonFatalException(e);
                        e.printStackTrace();
                        return;
                    }
                    ++page;
                }
            }
        }
    }
}
