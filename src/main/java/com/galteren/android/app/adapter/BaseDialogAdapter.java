/*
 * Pages of a dialog search are fetched on BackgroundExecutor and merged into the list on the main
 * thread through mainHandler, so ecDialogs, count, nextPage and the other fields are only changed
 * on the main thread. reloadWithTopic resets the state and asks for page 0, while
 * loadTopicNextPage asks for nextPage of the same search. Each request carries the generation it
 * started in, and its result is dropped if a reload came in between. Each page's progress is read
 * from the cache before the page is shown. Subclasses supply the row views and hear when a page is
 * shown.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.galteren.android.core.account.Preferences;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.content.EcDialogSearch;
import com.galteren.android.core.data.db.content.EcDialogSearchDialogMatch;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A list of dialogs (videos) searched by topic, sort order and level, loaded a page at a time off
 * the main thread, with each dialog's progress. While a page loads, one extra row shows a
 * spinner. Subclasses draw the rows.
 */
public abstract class BaseDialogAdapter extends BaseAdapter {

    /**
     * Told when a page could not be loaded.
     */
    public interface ServiceCallStatusListener {
        void exception(EcException e);
    }

    /**
     * A page shorter than this sets limitHit. For example, 12 results end the search, while
     * exactly 25 ask for another page, which may come back empty.
     */
    protected static final int PAGE_SIZE = 25;

    protected Context context;
    protected List<EcDialog> ecDialogs = new ArrayList<>();
    /**
     * Keyed by the dialog object. reloadWithTopic may swap in the caller's map, after which loaded
     * progress is written into that same map.
     */
    protected Map<EcDialog, EcDialogProgress> ecDialogProgressList = new HashMap<>();
    /** Dialogs loaded so far. */
    protected int count;
    /** Pages being loaded. */
    protected int fetchingDataCount;
    /** True once a page came back short: there are no more pages. */
    protected boolean limitHit;
    protected EcConstants.Topic topic;
    protected EcConstants.SortBy sortBy;
    protected EcDialog.DifficultyLevel difficultyLevel;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<ServiceCallStatusListener> serviceCallStatusListeners = new ArrayList<>();
    /**
     * Index of the page that loadTopicNextPage asks for. It is set to one past a page only when
     * that page arrives, so a failed page is asked for again.
     */
    private int nextPage;
    /** Bumped on every reload, so pages of an earlier search are dropped. */
    private int generation;

    public BaseDialogAdapter(Context context) {
        this.context = context;
    }

    public void addServiceStatusListener(ServiceCallStatusListener listener) {
        serviceCallStatusListeners.add(listener);
    }

    /**
     * Starts over with the first page of another search.
     */
    public void reloadWithTopic(EcConstants.Topic topic, EcConstants.SortBy sortBy,
                                EcDialog.DifficultyLevel difficultyLevel,
                                Map<EcDialog, EcDialogProgress> ecDialogProgressList) {
        this.topic = topic;
        this.sortBy = sortBy;
        this.difficultyLevel = difficultyLevel;
        // A null map keeps the progress already collected.
        if (ecDialogProgressList != null) {
            this.ecDialogProgressList = ecDialogProgressList;
        }
        // Bumped before clearing, so a page still in flight from the old search sees a different
        // generation and is ignored when it lands.
        generation++;
        ecDialogs.clear();
        count = 0;
        // Zeroed because the old search's in-flight pages return before decrementing it.
        fetchingDataCount = 0;
        limitHit = false;
        nextPage = 0;
        notifyDataSetChanged();
        loadPage(nextPage);
    }

    /**
     * Loads the next page of the same search, unless one is loading or the last one came back
     * short. A different search starts over.
     */
    public void loadTopicNextPage(EcConstants.Topic topic, EcConstants.SortBy sortBy,
                                  EcDialog.DifficultyLevel difficultyLevel,
                                  Map<EcDialog, EcDialogProgress> ecDialogProgressList) {
        // Enum values are compared by identity, so any change of topic, sort or level, including
        // to or from null, starts over at page 0.
        if (topic != this.topic || sortBy != this.sortBy || difficultyLevel != this.difficultyLevel) {
            reloadWithTopic(topic, sortBy, difficultyLevel, ecDialogProgressList);
            return;
        }
        // Only one page loads at a time: while fetchingDataCount is above zero, repeated calls do
        // nothing.
        if (!limitHit && fetchingDataCount == 0) {
            loadPage(nextPage);
        }
    }

    private void loadPage(final int page) {
        // Counted and redrawn before the fetch so that getCount shows the spinner row at once.
        fetchingDataCount++;
        notifyDataSetChanged();
        // The search values and the language are captured on the main thread, so the background
        // fetch uses the search as it stood when the page was asked for.
        final int requestGeneration = generation;
        // ALL is no topic filter.
        final Long topicId = topic == null || topic == EcConstants.Topic.ALL ? null : (long) topic.getValue();
        final EcConstants.SortBy requestSortBy = sortBy;
        final EcDialog.DifficultyLevel requestLevel = difficultyLevel;
        final String language = new Preferences(context).getSiteLanguage();
        BackgroundExecutor.execute(() -> {
            try {
                EcDialogSearch search = EcContentManager.getInstance().searchDialogs(context, topicId,
                        requestSortBy, requestLevel, language, page, PAGE_SIZE);
                final List<EcDialog> pageDialogs = new ArrayList<>();
                // A null search is treated as an empty page, which sets limitHit.
                if (search != null) {
                    for (EcDialogSearchDialogMatch match : search.getDialogSearchDialogMatches()) {
                        if (match.getEcDialog() != null) {
                            pageDialogs.add(match.getEcDialog());
                        }
                    }
                }
                // Progress is read on the background thread as well, so the page and its icons
                // appear together.
                final Map<EcDialog, EcDialogProgress> progress = loadProgress(pageDialogs);
                mainHandler.post(() -> {
                    if (requestGeneration != generation) {
                        return;
                    }
                    ecDialogs.addAll(pageDialogs);
                    ecDialogProgressList.putAll(progress);
                    count = ecDialogs.size();
                    // Example: after two full pages, a third page of 7 gives count 57 and stops
                    // further paging.
                    limitHit = pageDialogs.size() < PAGE_SIZE;
                    nextPage = page + 1;
                    fetchingDataCount = Math.max(0, fetchingDataCount - 1);
                    notifyDataSetChanged();
                    postExecuteDialogSearch();
                });
            } catch (final EcException e) {
                e.printStackTrace();
                mainHandler.post(() -> {
                    if (requestGeneration != generation) {
                        return;
                    }
                    fetchingDataCount = Math.max(0, fetchingDataCount - 1);
                    notifyDataSetChanged();
                    // Listeners are told on the main thread, after the spinner row is gone.
                    for (ServiceCallStatusListener listener : serviceCallStatusListeners) {
                        listener.exception(e);
                    }
                });
            }
        });
    }

    /**
     * Reads the progress of the dialogs off the main thread, then redraws their icons.
     */
    public void updateProgressIcons(final List<EcDialog> dialogs) {
        if (dialogs == null || dialogs.isEmpty()) {
            return;
        }
        // Copied so that later changes to the caller's list do not reach the background thread.
        final List<EcDialog> toLoad = new ArrayList<>(dialogs);
        BackgroundExecutor.execute(() -> {
            final Map<EcDialog, EcDialogProgress> progress = loadProgress(toLoad);
            // There is no generation check here: progress is keyed by dialog, so results that
            // arrive after a reload only add entries to the map.
            mainHandler.post(() -> {
                ecDialogProgressList.putAll(progress);
                notifyDataSetChanged();
            });
        });
    }

    /**
     * Dialogs that are null, have no cached progress or fail to load are left out of the map, so a
     * missing entry means no icon rather than an error. One failure does not stop the rest.
     */
    private Map<EcDialog, EcDialogProgress> loadProgress(List<EcDialog> dialogs) {
        Map<EcDialog, EcDialogProgress> progress = new HashMap<>();
        for (EcDialog dialog : dialogs) {
            if (dialog == null) {
                continue;
            }
            try {
                EcDialogProgress dialogProgress = EcProgressManager.getInstance().loadDialogProgressFromCache(context, dialog);
                if (dialogProgress != null) {
                    progress.put(dialog, dialogProgress);
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
        }
        return progress;
    }

    @Override
    public int getCount() {
        // Example: 50 dialogs with a page loading gives 51 rows, the last being the spinner.
        return count + (fetchingDataCount > 0 ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Null for the spinner row.
        return position < ecDialogs.size() ? ecDialogs.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Rows past the loaded dialogs show the spinner.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row may have been a spinner row or a dialog row, so visibility is set every
        // time.
        View view = convertView == null ? inflateDialogView(parent) : convertView;
        boolean spinnerRow = position >= count;
        setSpinnerVisibility(spinnerRow, view);
        if (!spinnerRow) {
            populateViewWithDialogDataFromPosition(view, position);
        }
        return view;
    }

    protected abstract View inflateDialogView(ViewGroup parent);

    protected abstract void populateViewWithDialogDataFromPosition(View convertView, int position);

    protected abstract void setSpinnerVisibility(boolean isVisible, View row);

    /**
     * Called on the main thread after each page is shown.
     */
    protected abstract void postExecuteDialogSearch();
}
