/*
 * Supplies ids of dialogs after a given one in a list of the user's dialog progress, filtered by
 * progress status or, when that is null, by difficulty. Each background loader reads one page of
 * 25 progress entries from the cache after a cursor entry, appends their dialog ids to a queue,
 * and moves the cursor to the last entry read. The cursor starts as the current dialog's cached
 * progress and is shared by all loaders, which lock the iterator so pages are fetched one at a
 * time. next queues another loader whenever fewer than two ids remain.
 */
package com.galteren.android.core.data.nextvideo;

import android.content.Context;

import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class MyVideosIterator extends NextDialogIdIterator {

    // Fields
    List<Long> dialogIds = new ArrayList<>();
    /**
     * Guards dialogIds; the iterator's own monitor is held separately by loaders for their whole
     * run.
     */
    Object dialogIdsLock = new Object();
    Context context;
    long dialogId;
    EcConstants.ProgressStatus progressStatus;
    EcDialog.DifficultyLevel difficulty;
    /**
     * Paging cursor: null until a loader reads the current dialog's progress, then the last entry
     * of the most recent non-empty page.
     */
    EcDialogProgress ecDialogProgress = null;

    public MyVideosIterator(Context context, long dialogId, EcConstants.ProgressStatus progressStatus,
                            EcDialog.DifficultyLevel difficulty) {
        setup(context, dialogId, progressStatus, difficulty);
    }

    private void setup(Context context, long dialogId, EcConstants.ProgressStatus progressStatus,
                       EcDialog.DifficultyLevel difficulty) {

        this.context = context;
        this.dialogId = dialogId;
        this.progressStatus = progressStatus;
        this.difficulty = difficulty;

        loadNextDialogIds();
    }

    @Override
    public boolean hasNext() {
        // Locking the iterator makes this wait for a loader that is already running, so the answer
        // includes that loader's whole page.
        synchronized (MyVideosIterator.this) {
            return !isDialogIdsEmpty();
        }
    }

    @Override
    public Long next() {
        Long id;
        if (!isDialogIdsEmpty()) {
            synchronized (dialogIdsLock) {
                id = dialogIds.remove(0);
            }
        } else {
            id = null;
        }

        // Example: with two ids queued, next returns one, one remains, and a new page is requested
        // in the background.
        if (dialogIds.size() < 2) {
            loadNextDialogIds();
        }
        return id;
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    class NextDialogIdsLoader implements Runnable {
        @Override
        public void run() {
            synchronized (MyVideosIterator.this) {
                try {
                    // Checked on every run, so the cache read is repeated while it has not yet
                    // yielded a progress.
                    if (ecDialogProgress == null) {
                        ecDialogProgress = EcProgressManager.getInstance()
                                                            .loadDialogProgressFromCache(context,
                                                                                         dialogId);
                    }
                    // Calls the loader's own paging method, not the outer one that would queue
                    // another loader.
                    loadNextDialogIds();
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }
        }

        // Loads the next page of dialog progresses after the last one loaded.
        private void loadNextDialogIds() {

            try {
                List<EcDialogProgress> ecDialogProgresses = null;
                // progressStatus takes precedence; difficulty filters only when progressStatus is
                // null.
                if (progressStatus != null) {
                    ecDialogProgresses = EcProgressManager.getInstance()
                                                          .loadDialogProgressMacroRecentDownFromCache(
                                                              context,
                                                              ecDialogProgress,
                                                              progressStatus,
                                                              25);
                } else {
                    ecDialogProgresses = EcProgressManager.getInstance()
                                                          .loadDialogProgressMacroRecentDownFromCache(
                                                              context,
                                                              ecDialogProgress,
                                                              difficulty,
                                                              25);
                }

                if (ecDialogProgresses != null && !ecDialogProgresses.isEmpty()) {
                    int size = ecDialogProgresses.size();
                    for (int i = 0; i < size; ++i) {
                        // This local shadows the field only inside the loop; the assignment after
                        // the loop updates the field cursor.
                        EcDialogProgress ecDialogProgress = ecDialogProgresses.get(i);
                        synchronized (dialogIdsLock) {
                            dialogIds.add(ecDialogProgress.getDialogId());
                        }
                    }
                    // An empty or null page leaves the cursor unchanged, so the next run requests
                    // the same range again.
                    ecDialogProgress = ecDialogProgresses.get(ecDialogProgresses.size() - 1);
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
    }

    private void loadNextDialogIds() {
        // Queues the work without waiting; hasNext blocks while a loader runs, next does not.
        BackgroundExecutor.execute(new NextDialogIdsLoader());
    }

    private boolean isDialogIdsEmpty() {
        synchronized (dialogIdsLock) {
            return dialogIds.isEmpty();
        }
    }
}
