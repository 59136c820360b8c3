/*
 * Connects a BrowseItemFragment to the views of its inflated layout, and later disconnects it. The
 * constructor looks up each view by id under source, casts it to the expected widget and stores it
 * on the fragment. It gives the retry and browse buttons debounced click listeners that call
 * btnRetryClicked and navigateHome. unbind reverses this exactly once, and the nulled target field
 * is what marks the bindings as cleared.
 */
package com.galteren.android.app.newarchitecture.presentation.browse;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class BrowseItemFragment_ViewBinding implements Unbinder {

    private BrowseItemFragment target;

    /**
     * The retry and browse button views are kept so that unbind can remove their listeners; the
     * browse button has no field on the fragment, so this is its only reference.
     */
    private View retryConnectionBrowseView;

    private View btnBrowseView;

    @UiThread
    public BrowseItemFragment_ViewBinding(final BrowseItemFragment target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws if the id is absent or the view is not of the given class, and the
        // quoted text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.browse_recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.rlRetryConnection = Utils.findRequiredViewAsType(source, R.id.retryConnection, "field 'rlRetryConnection'", RelativeLayout.class);
        // The retry button is looked up once, and that one view serves both the field and the
        // click handler.
        view = Utils.findRequiredView(source, R.id.retryConnectionBrowse, "field 'btnRetry' and method 'btnRetryClicked'");
        target.btnRetry = Utils.castView(view, R.id.retryConnectionBrowse, "field 'btnRetry'", Button.class);
        retryConnectionBrowseView = view;
        // The debouncing listener ignores a tap that follows the previous one too closely, so a
        // fast double tap does not call btnRetryClicked twice in a row.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.btnRetryClicked();
                    }
                }
        );
        target.llLoaderHolder = Utils.findRequiredViewAsType(source, R.id.ll_loader_holder, "field 'llLoaderHolder'", LinearLayout.class);
        target.allVideosCompletedContainer = Utils.findRequiredViewAsType(source, R.id.all_videos_completed_container, "field 'allVideosCompletedContainer'", LinearLayout.class);
        target.allVideosMessage = Utils.findRequiredViewAsType(source, R.id.all_videos_completed_message, "field 'allVideosMessage'", TextView.class);
        target.allVideosIcon = Utils.findRequiredViewAsType(source, R.id.all_videos_completed_icon, "field 'allVideosIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_browse, "method 'navigateHome'");
        btnBrowseView = view;
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View v) {
                        target.navigateHome();
                    }
                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        BrowseItemFragment target = this.target;
        // A second unbind finds target already null and throws, instead of silently nulling fields
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.rlRetryConnection = null;
        target.btnRetry = null;
        target.llLoaderHolder = null;
        target.allVideosCompletedContainer = null;
        target.allVideosMessage = null;
        target.allVideosIcon = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // views no longer reach it.
        retryConnectionBrowseView.setOnClickListener(null);
        retryConnectionBrowseView = null;
        btnBrowseView.setOnClickListener(null);
        btnBrowseView = null;
    }
}
