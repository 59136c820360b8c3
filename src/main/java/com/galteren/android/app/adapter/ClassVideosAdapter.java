/*
 * The class's videos are read from the progress cache by offset and limit on BackgroundExecutor,
 * filtered by the tab's level range, and appended on the main thread. loadClassDialogs swaps in a
 * new list and reads the first pages in one call, while loadNextClassDialogs reads one more page
 * after loadedPages. A background result is applied only if the list it started for is still the
 * current one, so a reload drops older results. Listeners hear each batch's size after the list is
 * redrawn.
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
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.image.ImageHelper;

import de.greenrobot.event.EventBus;

import org.androidannotations.api.BackgroundExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * The videos of the learner's class, for one My English tab (all, in progress, completed, or a
 * level range), a page at a time off the main thread; the listener hears how many a page added.
 */
public class ClassVideosAdapter extends BaseAdapter {

    private static final int PAGE_SIZE = 25;

    public interface OnFinishedLoadingListener {
        void finishedLoading(int count);
    }

    private final Context context;
    private final MyEnglishTabFiltersUtil.MyEnglishTabs tab;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<OnFinishedLoadingListener> listeners = new ArrayList<>();
    private List<EcDialog> dialogs = new ArrayList<>();
    /**
     * Pages read so far. The next single page starts at loadedPages times PAGE_SIZE.
     */
    private int loadedPages;
    /**
     * Set while a read is out. loadNextClassDialogs does nothing until it clears.
     */
    private boolean loading;

    public ClassVideosAdapter(Context context, MyEnglishTabFiltersUtil.MyEnglishTabs tab) {
        this.context = context;
        this.tab = tab == null ? MyEnglishTabFiltersUtil.MyEnglishTabs.ALL : tab;
    }

    public void addOnFinishedLoadingListener(OnFinishedLoadingListener listener) {
        listeners.add(listener);
    }

    /**
     * Loads the first pageCount pages again.
     */
    public void loadClassDialogs(int pageCount) {
        dialogs = new ArrayList<>();
        loadedPages = 0;
        // At least one page is read. Example: pageCount 3 reads offset 0 with limit 75 and leaves
        // loadedPages at 3.
        loadPages(0, Math.max(1, pageCount));
    }

    public void loadNextClassDialogs() {
        if (!loading) {
            loadPages(loadedPages, 1);
        }
    }

    private void loadPages(final int firstPage, final int pages) {
        loading = true;
        // The list's identity marks this request. loadClassDialogs replaces the list, so the check
        // on the main thread can tell a stale result.
        final List<EcDialog> target = dialogs;
        final EcConstants.ProgressStatus status = RecommendedVideosAdapter.progressStatusOf(tab);
        BackgroundExecutor.execute(() -> {
            List<EcDialog> loaded = new ArrayList<>();
            try {
                List<EcDialog> result = EcProgressManager.getInstance().loadClassDialogsMetadataFromCache(context, status,
                        firstPage * PAGE_SIZE, pages * PAGE_SIZE);
                if (result != null) {
                    for (EcDialog dialog : result) {
                        // Videos without a difficulty are kept on every tab.
                        if (dialog.getDifficulty() == null || tab.isInRange(dialog.getDifficulty())) {
                            loaded.add(dialog);
                        }
                    }
                }
            } catch (EcException e) {
                e.printStackTrace();
            }
            mainHandler.post(() -> {
                if (target != dialogs) {
                    return;
                }
                dialogs.addAll(loaded);
                loadedPages = firstPage + pages;
                loading = false;
                notifyDataSetChanged();
                for (OnFinishedLoadingListener listener : listeners) {
                    // The size is counted after level filtering, so it can be below PAGE_SIZE even
                    // when more pages exist.
                    listener.finishedLoading(loaded.size());
                }
            });
        });
    }

    @Override
    public int getCount() {
        return dialogs.size();
    }

    @Override
    public EcDialog getItem(int position) {
        return dialogs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView == null
                ? LayoutInflater.from(context).inflate(R.layout.ec_dialog_list_item, parent, false) : convertView;
        final EcDialog dialog = getItem(position);
        ((TextView) view.findViewById(R.id.ec_dialog_title)).setText(dialog.getTitle());
        ImageHelper.loadFromURI(context, (ImageView) view.findViewById(R.id.ec_dialog_thumbnail), dialog.getThumbnailUrl(), false, null);
        // The click listener is set again on each bind, so a recycled row opens the video it now
        // shows.
        view.setOnClickListener(v -> EventBus.getDefault().post(new DialogSelectedEvent(dialog.getDialogId())));
        return view;
    }
}
