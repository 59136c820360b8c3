/*
 * Shared base for use cases. It holds the thread executor provider and post-execution thread, plus
 * a CompositeDisposable that collects subscriptions so clear() can dispose of them together.
 * Helpers extract dialog ids from model or entity lists, build id-to-DialogProgressVM maps from
 * stored progress, and split a collection into pages of a fixed size.
 */
package com.galteren.android.core.newarchitecture.domain.usecase.implementations;

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog;
import com.galteren.android.core.newarchitecture.data.entity.contracts.DialogProgress;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogProgressModel;
import com.galteren.android.core.newarchitecture.presentation.model.DialogProgressVM;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseUseCase {

    protected ThreadExecutorProvider threadExecutorProvider;
    protected PostExecutionThread postExecutionThread;

    protected CompositeDisposable compositeDisposables = new CompositeDisposable();

    /**
     * With this constructor both threading fields stay null until a subclass assigns them.
     */
    public BaseUseCase() {
    }

    public BaseUseCase(ThreadExecutorProvider threadExecutorProvider, PostExecutionThread postExecutionThread) {
        this.threadExecutorProvider = threadExecutorProvider;
        this.postExecutionThread = postExecutionThread;
    }

    /**
     * clear disposes of the current subscriptions but, unlike dispose, leaves the container open
     * for new ones.
     */
    public void clear() {
        compositeDisposables.clear();
    }

    /**
     * Keeps input order and duplicates; a null list throws NullPointerException.
     */
    protected List<Long> extractDialogModelIds(List<DialogModel> dialogModels) {
        List<Long> longs = new ArrayList<>();
        for (DialogModel dialogModel : dialogModels) {
            longs.add(dialogModel.getDialogId());
        }
        return longs;
    }

    protected List<Long> extractDialogIds(List<Dialog> dialogs) {
        List<Long> longs = new ArrayList<>();
        for (Dialog dialog : dialogs) {
            longs.add(dialog.getDialogId());
        }
        return longs;
    }

    protected Map<Long, DialogProgressModel> toLongIntMap(List<Long> dialogModels, Map<Long, DialogProgress> dialogProgressMap) {
        return this.toLongIntMap(dialogModels, dialogProgressMap, false);
    }

    protected Map<Long, DialogProgressModel> toLongIntMap(List<Long> dialogModels, Map<Long, DialogProgress> dialogProgressMap, boolean filterOutInProgress) {
        Map<Long, DialogProgressModel> dialogProgressModelMap = new HashMap<>();
        for (Long key : dialogModels) {
            // Ids absent from the map, mapped to null or holding a null status are skipped, so the
            // result can have fewer keys than the id list.
            if (dialogProgressMap.containsKey(key) && dialogProgressMap.get(key) != null && dialogProgressMap.get(key).getProgressStatus() != null) {
                // progress status 1 marks an in-progress dialog
                if (!(filterOutInProgress && dialogProgressMap.get(key).getProgressStatus() == 1)) {
                    // Each kept entry is wrapped in a new DialogProgressVM under the same id.
                    DialogProgressModel dialogProgress = new DialogProgressVM(
                            dialogProgressMap.get(key)
                    );
                    dialogProgressModelMap.put(key, dialogProgress);
                }
            }
        }
        return dialogProgressModelMap;
    }

    protected <T> List<List<T>> getPages(Collection<T> c, Integer pageSize) {
        if (c == null)
            return Collections.emptyList();
        // Copies c, so the pages do not change if c is modified later.
        List<T> list = new ArrayList<T>(c);
        // A null, zero, negative or oversized page size gives one page holding everything. For an
        // empty collection the page size becomes 0, 0.0/0.0 is NaN, and the cast yields 0 pages.
        if (pageSize == null || pageSize <= 0 || pageSize > list.size())
            pageSize = list.size();
        // Example: 10 items with page size 4 give ceil(2.5) = 3 pages.
        int numPages = (int) Math.ceil((double) list.size() / (double) pageSize);
        List<List<T>> pages = new ArrayList<List<T>>(numPages);
        for (int pageNum = 0; pageNum < numPages;) {
            // The pre-increment both advances the loop and sets the end bound, giving [0,4),
            // [4,8), [8,10); each page is a subList view of the copy.
            pages.add(list.subList(pageNum * pageSize, Math.min(++pageNum * pageSize, list.size())));
        }
        return pages;
    }
}
