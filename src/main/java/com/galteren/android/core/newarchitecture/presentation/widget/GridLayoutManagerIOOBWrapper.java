/*
 * Overrides only onLayoutChildren, so every other GridLayoutManager behaviour is unchanged. The
 * catch covers only IndexOutOfBoundsException, so any other exception still propagates.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * A GridLayoutManager that survives the IndexOutOfBoundsException RecyclerView may throw while
 * laying out children when its adapter's data changed without being notified: the layout pass is
 * dropped instead of crashing the app.
 */
public class GridLayoutManagerIOOBWrapper extends GridLayoutManager {

    private static final String TAG = "GridLayoutManagerIOOB";

    /**
     * spanCount goes straight to GridLayoutManager as its number of spans.
     */
    public GridLayoutManagerIOOBWrapper(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // Logged at error level with its stack trace; nothing is rethrown, so the layout pass
            // just returns.
            Log.e(TAG, "Inconsistency detected in RecyclerView", e);
        }
    }
}
