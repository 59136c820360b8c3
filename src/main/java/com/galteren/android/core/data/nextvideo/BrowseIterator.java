/*
 * Supplies, one at a time, the ids of dialogs that follow a given dialog in a paged dialog search
 * filtered by topic, sort order and difficulty, in the site language from preferences. setup
 * stores the filters and queues a background loader, and each loader appends ids to a queue that
 * hasNext and next read under dialogIdsLock. The first loader pages through results until it
 * passes the current dialog, and later loaders each append one whole page using the shared page
 * counter. Loaders lock the iterator itself, so they run one after another. Because loading is
 * asynchronous, hasNext can be false just after setup even though ids will arrive.
 */
package com.galteren.android.core.data.nextvideo;

import android.content.Context;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.util.EcConstants;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.api.BackgroundExecutor;

public class BrowseIterator extends NextDialogIdIterator {

    /**
     * When next leaves fewer than this many ids queued, another page is requested; e.g. with two
     * queued, next returns the first, one remains, and a load starts.
     */
    private static final int LOAD_NEXT_IDS_WHEN_BELOW = 2;

    // Fields
    List<Long> dialogIds = new ArrayList<>();
    /**
     * Guards dialogIds, which background loaders fill while the caller's thread drains it.
     */
    Object dialogIdsLock = new Object();
    Context context;
    long dialogId;
    Long topic;
    EcConstants.SortBy sortBy;
    EcDialog.DifficultyLevel difficulty;
    /**
     * Zero-based search page for the next request; advanced after every request, failed ones
     * included, and shared by all loaders.
     */
    int page = 0;
    String siteLanguage = "en";
    /**
     * Set once the current dialog is seen in the results; until then loaders scan pages instead of
     * appending whole pages.
     */
    boolean hasFoundStartOfNextDialog = false;

    /**
     * Leaves every field unset; setup must be called before the iterator yields anything, since
     * only setup starts the first load.
     */
    public BrowseIterator() {
    }

    public BrowseIterator(Context context, long dialogId, Long topic, EcConstants.SortBy sortBy,
                          EcDialog.DifficultyLevel difficulty) {

        setup(context, dialogId, topic, sortBy, difficulty);
    }

    public void setup(Context context, long dialogId, Long topic, EcConstants.SortBy sortBy,
                      EcDialog.DifficultyLevel difficulty) {
        this.context = context;
        this.dialogId = dialogId;
        this.topic = topic;
        this.sortBy = sortBy;
        this.difficulty = difficulty;

        // Read before loading so the search uses the preferred site language instead of the
        // default "en".
        getSiteLanguage();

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
        Long dialogId;
        synchronized (dialogIdsLock) {
            if (!dialogIds.isEmpty()) {
                // Removes from the front so ids come out in search-result order.
                dialogId = dialogIds.remove(0);
            } else {
                dialogId = null;
            }
        }
        // Checked after releasing the lock; the request only queues a loader, so next returns at
        // once.
        if (getDialogIdsSize() < LOAD_NEXT_IDS_WHEN_BELOW) {
            loadNextDialogIds();
        }

        return dialogId;
    }

    @Override
    public void remove() throws UnsupportedOperationException {
        throw new UnsupportedOperationException();
    }

    private int getDialogIdsSize() {
        synchronized (dialogIdsLock) {
            return dialogIds.size();
        }
    }

    class NextDialogIdsLoader implements Runnable {

        @Override
        public void run() {
            // Holding the iterator's monitor makes queued loaders run one at a time, so page and
            // hasFoundStartOfNextDialog are read and advanced without overlap.
            synchronized (BrowseIterator.this) {
                if (hasFoundStartOfNextDialog) {
                    // Resolves to the loader's own method, which fetches one page directly, not to
                    // the outer method that would queue yet another loader.
                    loadNextDialogIds();
                } else {
                    loadInitialNextDialogIds();
                }
            }
        }

        // Pages through the search results until the current dialog is found
        // and at least one following dialog id has been collected.
        private void loadInitialNextDialogIds() {
            // An empty or failed page ends this loop, as does finding the current dialog and
            // queuing at least one id after it.
            while (!hasFoundStartOfNextDialog || isDialogIdsEmpty()) {
                boolean pageHadMatches = false;
                try {
                    // Requests 25 matches for the current page with the stored filters.
                    List<EcDialogSearchDialogMatch> ecDialogSearchDialogMatches
                        = EcContentManager.getInstance()
                                          .searchDialogs(
                                              context, topic,
                                              sortBy,
                                              difficulty,
                                              siteLanguage,
                                              page,
                                              25)
                                          .getDialogSearchDialogMatches();

                    int size = ecDialogSearchDialogMatches.size();
                    pageHadMatches = size > 0;
                    for (int i = 0; i < size; ++i) {
                        EcDialogSearchDialogMatch match = ecDialogSearchDialogMatches.get(i);
                        // The current dialog itself is never queued, only matches after it.
                        // Example: if it is the last match on page 0, nothing is queued and the
                        // loop fetches page 1, queuing its 25 ids.
                        if (!hasFoundStartOfNextDialog &&
                            match.getDialogId() == dialogId) {
                            hasFoundStartOfNextDialog = true;
                        } else if (hasFoundStartOfNextDialog) {
                            synchronized (dialogIdsLock) {
                                dialogIds.add(match.getDialogId());
                            }
                        }
                    }
                } catch (EcException e) {
                    CrashlyticsReporter.logNonFatalException(e);
                    e.printStackTrace();
                }
                page++;
                // A failed request also leaves this false, so an error ends the scan as well as an
                // empty page does.
                if (!pageHadMatches) {
                    break;
                }
            }
        }

        private void loadNextDialogIds() {
            try {
                List<EcDialogSearchDialogMatch> ecDialogSearchDialogMatches
                    = EcContentManager.getInstance()
                                      .searchDialogs(
                                          context, topic,
                                          sortBy,
                                          difficulty,
                                          siteLanguage, page,
                                          25)
                                      .getDialogSearchDialogMatches();

                int size = ecDialogSearchDialogMatches.size();
                // Appends every match on the page in result order; an empty or failed page appends
                // nothing but still advances page.
                for (int i = 0; i < size; ++i) {
                    EcDialogSearchDialogMatch match = ecDialogSearchDialogMatches.get(i);
                    synchronized (dialogIdsLock) {
                        dialogIds.add(match.getDialogId());
                    }
                }
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }
            page++;
        }
    }

    private void getSiteLanguage() {
        Preferences ecPreferences = new Preferences(context);
        siteLanguage = ecPreferences.getSiteLanguage();
    }

    void loadNextDialogIds() {
        // Only queues the work; the caller does not wait for any ids.
        BackgroundExecutor.execute(new NextDialogIdsLoader());
    }

    boolean isDialogIdsEmpty() {
        synchronized (dialogIdsLock) {
            return dialogIds.isEmpty();
        }
    }
}
