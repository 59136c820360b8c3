/*
 * Adds two edits to the browse list it extends: dropping one dialog by id, and moving one dialog
 * by id to the top. Each edit sends the matching RecyclerView notification so that only the
 * affected row animates. Both methods work on the inherited `dialogs` list and stop at the first
 * matching id. If no entry has that id, they change nothing.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

import android.app.Activity;

import com.galteren.android.app.newarchitecture.presentation.browse.adapter.BrowseItemAdapter;
import com.galteren.android.core.newarchitecture.domain.ImageLoader;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.presentation.base.ItemAdapter;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.util.List;

import javax.inject.Inject;

public class VideosItemAdapter extends BrowseItemAdapter implements ItemAdapter<List<DialogModel>> {

    /**
     * Dagger builds this through its factory. Every dependency goes straight to the browse
     * adapter's constructor.
     */
    @Inject
    public VideosItemAdapter(Activity context, ImageLoader imageLoader,
                             ThreadExecutorProvider threadExecutorProvider,
                             PostExecutionThread postExecutionThread) {
        super(context, imageLoader, threadExecutorProvider, postExecutionThread);
    }

    public void removeItem(long dialogId) {
        for (int i = 0; i < dialogs.size(); i++) {
            if (dialogId == dialogs.get(i).getDialogId()) {
                // The entry is removed before notifyItemRemoved runs, so the adapter's count
                // already matches when the RecyclerView reacts.
                dialogs.remove(i);
                notifyItemRemoved(i);
                break;
            }
        }
    }

    public void pushItemOnTop(long dialogId) {
        for (int i = 0; i < dialogs.size(); i++) {
            if (dialogId == dialogs.get(i).getDialogId()) {
                DialogModel dialog = dialogs.get(i);
                // For a match at index 3, the entry is removed and then reinserted at 0. Rows 0 to
                // 2 shift to 1 to 3, which is exactly what notifyItemMoved(3, 0) reports.
                dialogs.remove(i);
                dialogs.add(0, dialog);
                notifyItemMoved(i, 0);
                break;
            }
        }
    }

}
