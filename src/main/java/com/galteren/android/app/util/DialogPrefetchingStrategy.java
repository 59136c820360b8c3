/*
 * Warms the Picasso image cache for the dialogs a browse screen is about to show. A startPrefetch
 * call hands a new instance to the executor from EcSessionManager. Its run searches either
 * trending dialogs (no topic) or the dialogs of the given topic and sort order, using the saved
 * language and all difficulty levels, then fetches thumbnails for at most the first six matches.
 * Search errors are reported as non-fatal and end the run without fetching.
 */
package com.galteren.android.app.util;

import android.content.Context;

import com.galteren.android.app.topic.Topic;
import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcSessionManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Basic prefetching strategy in order to improve the UI experience
 */
public class DialogPrefetchingStrategy implements Runnable {

    private Context context;

    private Topic selectedTopic;


    public DialogPrefetchingStrategy(final Context context) {
        this.context = context;
    }

    /**
     * Prefetching by topic
     */
    public DialogPrefetchingStrategy(final Context context, final Topic topic) {
        this.context = context;
        this.selectedTopic = topic;

    }

    @Override
    public void run() {
        Preferences pref = new Preferences(this.context);

        EcDialogSearch ecDialogSearch = null;
        try {
            // A null topic comes from the one-argument constructor used by the general
            // startPrefetch.
            if (selectedTopic == null) {
                // Load trending dialogs
                ecDialogSearch = EcContentManager.getInstance().searchTrendingDialogs(this.context, EcDialog
                        .DifficultyLevel.ALL, pref.getLanguage(), 0, 25);
            } else {
                // Passes the topic's numeric id boxed as a Long and the topic's own sort order;
                // the paging arguments match the trending search.
                ecDialogSearch = EcContentManager.getInstance().searchDialogs(this.context, new Long(selectedTopic.getId().getValue()), selectedTopic.getSortBy(), EcDialog
                        .DifficultyLevel.ALL, pref.getLanguage(), 0, 25);
            }
            cachedNeededThumbnails(ecDialogSearch);
        } catch (EcException e) {
            // EcException is logged and reported rather than rethrown, so a failed search ends run
            // quietly on the executor thread.
            e.printStackTrace();
            CrashlyticsReporter.logNonFatalException(e);
        }
    }

    /**
     * Prefetches the thumbnails of the first 6 dialogs at most.
     */
    private void cachedNeededThumbnails(final EcDialogSearch search) {
        List<EcDialogSearchDialogMatch> dialogListMatch = search.getDialogSearchDialogMatches();

        int dialogsCount = dialogListMatch.size();
        // Caps the work at six: ten matches fetch six thumbnails, four matches fetch four, an
        // empty result fetches none.
        if (dialogsCount > 6) {
            dialogsCount = 6;
        }

        for (int i = 0; i < dialogsCount; i++) {
            EcDialogSearchDialogMatch dialog = dialogListMatch.get(i);

            // fetch() downloads into Picasso's cache without a target view, so later loads of the
            // same URL can be served from cache.
            Picasso.with(this.context).load(dialog.getEcDialog().getThumbnailUrl()).fetch();
        }
    }

    /**
     * Starts the general APP prefetch routine
     */
    public static void startPrefetch(final Context context) {
        EcSessionManager.getInstance().getExecutorService().execute(new DialogPrefetchingStrategy(context));
    }

    /**
     * Start a new prefetch routine but using the selected topic
     */
    public static void startPrefetch(final Context context, final Topic topic) {
        EcSessionManager.getInstance().getExecutorService().execute(new DialogPrefetchingStrategy(context, topic));
    }
}
