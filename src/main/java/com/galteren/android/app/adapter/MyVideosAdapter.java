/*
 * Pages through the learner's recently watched videos from the cache in the background, pairs each
 * with its progress, and filters the collected set for the current tab. loadNextPage fetches
 * progress records at nextOffset and looks up each one's video. On the main thread it then merges
 * the page into loaded, advances the offset, refilters into shown and reports the tab's row count
 * to the listeners. reload bumps a generation counter so that pages still in flight are dropped.
 * checkProgresses rereads progress for every loaded video and refilters.
 */
package com.galteren.android.app.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.app.R;
import com.galteren.android.app.activities.events.DialogSelectedEvent;
import com.galteren.android.app.util.MyEnglishTabFiltersUtil;
import com.galteren.android.core.data.EcContentManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcDialogProgress;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.newdesign.util.ProgressUtil;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The videos the learner has watched, most recent first, a page at a time off the main thread,
 * shown for one My English tab: all, in progress, completed, or a level range.
 */
public class MyVideosAdapter extends BaseAdapter {

    private static final int PAGE_SIZE = 25;

    public interface OnFinishedLoadingListener {
        void finishedLoading(int count);
    }

    private final Context context;
    /**
     * Not final because updateList may switch it; each arriving page is filtered with whatever tab
     * is current then.
     */
    private MyEnglishTabFiltersUtil.MyEnglishTabs tab;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnFinishedLoadingListener> listeners = new ArrayList<>();
    /** Every video loaded so far, with its progress, in the order loaded. */
    private final Map<EcDialog, EcDialogProgress> loaded = new LinkedHashMap<>();
    /** The loaded videos the tab shows. */
    private List<EcDialog> shown = new ArrayList<>();
    /**
     * Position in the recent-progress query for the next page. It moves by PAGE_SIZE per page,
     * whatever number of videos came back.
     */
    private int nextOffset;
    /**
     * Stops a second loadNextPage call from starting while a page is in flight; cleared when the
     * page lands or on reload.
     */
    private boolean loading;
    /**
     * Each page request captures this value. A page whose captured value no longer matches was
     * asked for before a reload and is discarded.
     */
    private int generation;

    public MyVideosAdapter(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        this.context = context;
        this.tab = tab == null ? MyEnglishTabFiltersUtil.MyEnglishTabs.ALL : tab;
    }

    public void addOnFinishedLoadingListener(OnFinishedLoadingListener listener) {
        listeners.add(listener);
    }

    public void loadNextPage() {
        if (loading) {
            return;
        }
        loading = true;
        final int offset = nextOffset;
        // Example: a page asked for at generation 2 that returns after reload moved it to 3 is
        // ignored, which leaves loading and nextOffset to the newer request.
        final int gen = generation;
        BackgroundExecutor.execute(() -> {
            final Map<EcDialog, EcDialogProgress> page = new LinkedHashMap<>();
            try {
                List<EcDialogProgress> progresses = EcProgressManager.getInstance()
                        .loadDialogProgressMacroRecentFromCache(context, offset, PAGE_SIZE);
                if (progresses != null) {
                    for (EcDialogProgress progress : progresses) {
                        EcDialog dialog = EcContentManager.getInstance().loadDialogFromCache(context, progress.getDialogId());
                        // Progress records whose video is not cached are skipped, so a page may
                        // hold fewer than PAGE_SIZE videos.
                        if (dialog != null) {
                            page.put(dialog, progress);
                        }
                    }
                }
            } catch (EcException e) {
                // On failure the empty page is still posted, so loading clears and the listeners
                // still hear the count.
                e.printStackTrace();
            }
            mainHandler.post(() -> {
                if (gen != generation) {
                    return;
                }
                loaded.putAll(page);
                nextOffset = offset + PAGE_SIZE;
                loading = false;
                updateList(tab);
                notifyDataSetChanged();
                for (OnFinishedLoadingListener listener : listeners) {
                    // Listeners get the number of rows in the current tab, not the number of
                    // videos loaded.
                    listener.finishedLoading(shown.size());
                }
            });
        });
    }

    /**
     * Starts over from the most recent video.
     */
    public void reload() {
        generation++;
        loaded.clear();
        shown = new ArrayList<>();
        nextOffset = 0;
        // Cleared so that the loadNextPage below is not turned away by a request from the old
        // generation.
        loading = false;
        notifyDataSetChanged();
        loadNextPage();
    }

    /**
     * Shows the loaded videos that belong to the tab.
     */
    public void updateList(MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        // A null tab keeps the current one, which is how the load paths just refilter.
        if (tab != null) {
            this.tab = tab;
        }
        List<EcDialog> filtered = new ArrayList<>();
        for (Map.Entry<EcDialog, EcDialogProgress> entry : loaded.entrySet()) {
            if (belongsToTab(entry.getKey(), entry.getValue())) {
                filtered.add(entry.getKey());
            }
        }
        shown = filtered;
    }

    private boolean belongsToTab(EcDialog dialog, EcDialogProgress progress) {
        // A video with no progress counts as not started, so it appears only under ALL and the
        // level tabs.
        EcConstants.ProgressStatus status = progress == null ? EcConstants.ProgressStatus.NOT_STARTED
                : ProgressUtil.getProgressStatus(progress);
        switch (tab) {
            case INPROGRESS:
                return status == EcConstants.ProgressStatus.STARTED;
            case COMPLETED:
                return status == EcConstants.ProgressStatus.COMPLETED;
            case ALL:
                return true;
            default:
                // Every other tab is a level range, and a video without a difficulty is left out
                // of all of them.
                return dialog.getDifficulty() != null && tab.isInRange(dialog.getDifficulty());
        }
    }

    /**
     * Reads the progress of the loaded videos again (it changes as the learner watches), then
     * redraws the tab.
     */
    public void checkProgresses() {
        // Copied on the main thread so the background task never iterates the live map.
        final List<EcDialog> dialogs = new ArrayList<>(loaded.keySet());
        BackgroundExecutor.execute(() -> {
            final Map<EcDialog, EcDialogProgress> progress = new LinkedHashMap<>();
            for (EcDialog dialog : dialogs) {
                try {
                    // A failed read leaves that video out of the result, so it keeps its old
                    // progress after the merge.
                    progress.put(dialog, EcProgressManager.getInstance().loadDialogProgressFromCache(context, dialog));
                } catch (EcException e) {
                    e.printStackTrace();
                }
            }
            mainHandler.post(() -> {
                loaded.putAll(progress);
                updateList(tab);
                notifyDataSetChanged();
            });
        });
    }

    @Override
    public int getCount() {
        return shown.size();
    }

    @Override
    public EcDialog getItem(int position) {
        return shown.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, so a video's id changes whenever filtering or paging moves it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null
                ? LayoutInflater.from(context).inflate(R.layout.ec_dialog_list_item, parent, false) : convertView;
        final EcDialog dialog = getItem(position);
        ((TextView) view.findViewById(R.id.ec_dialog_title)).setText(dialog.getTitle());
        ImageHelper.loadFromURI(context, (ImageView) view.findViewById(R.id.ec_dialog_thumbnail), dialog.getThumbnailUrl(), false, null);
        ImageView progressIcon = view.findViewById(R.id.ec_dialog_progress_indicator);
        EcDialogProgress progress = loaded.get(dialog);
        // Progress comes from loaded, because shown holds only the videos; a video with no entry
        // gets no icon.
        EcConstants.ProgressStatus status = progress == null ? null : ProgressUtil.getProgressStatus(progress);
        if (status == EcConstants.ProgressStatus.COMPLETED) {
            UITools.show(progressIcon);
            progressIcon.setImageResource(R.drawable.ec_icon_progress_complete);
        } else if (status == EcConstants.ProgressStatus.STARTED) {
            UITools.show(progressIcon);
            progressIcon.setImageResource(R.drawable.ec_icon_progress_inprogress);
        } else {
            UITools.softHide(progressIcon);
        }
        view.setOnClickListener(v -> EventBus.getDefault().post(new DialogSelectedEvent(dialog.getDialogId())));
        return view;
    }
}
