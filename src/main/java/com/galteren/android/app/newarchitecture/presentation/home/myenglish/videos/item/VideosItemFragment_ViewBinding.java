/*
 * Connects the fragment's view fields and click handlers to an inflated layout for ButterKnife.
 * The constructor looks up each required view by id in source, casts it to the field's type and
 * assigns it. It also attaches debouncing click listeners that call browseClick and retryBtnClick.
 * unbind reverses this by nulling the fields and detaching the listeners, and it may run only once
 * per binding.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.videos.item;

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

public class VideosItemFragment_ViewBinding implements Unbinder {
  private VideosItemFragment target;

  private View btnBrowseView;

  private View btnRetryView;

  @UiThread
  public VideosItemFragment_ViewBinding(final VideosItemFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.videos_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.llLoaderHolder = Utils.findRequiredViewAsType(source, R.id.ll_loader_holder, "field 'llLoaderHolder'", LinearLayout.class);
    target.rlRetryConnection = Utils.findRequiredViewAsType(source, R.id.rl_retry_holder, "field 'rlRetryConnection'", RelativeLayout.class);
    target.llEmptyVideos = Utils.findRequiredViewAsType(source, R.id.ll_empty_videos, "field 'llEmptyVideos'", LinearLayout.class);
    target.ivEmptyVideosIcon = Utils.findRequiredViewAsType(source, R.id.iv_empty_vids, "field 'ivEmptyVideosIcon'", ImageView.class);
    target.tvEmptyVideos = Utils.findRequiredViewAsType(source, R.id.tv_empty_vids, "field 'tvEmptyVideos'", TextView.class);
    // The browse button is both a field and a click target. It is looked up once, cast for the
    // field, and kept in btnBrowseView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_browse, "field 'btnHomeBrowse' and method 'browseClick'");
    target.btnHomeBrowse = Utils.castView(view, R.id.btn_browse, "field 'btnHomeBrowse'", Button.class);
    btnBrowseView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a
    // rapid double tap calls browseClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.browseClick();
      }
    });
    // Retry has a handler but no field. The view is kept only so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_retry, "method 'retryBtnClick'");
    btnRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryBtnClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VideosItemFragment target = this.target;
    // target is cleared first, so a second unbind throws instead of clearing the bindings again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llLoaderHolder = null;
    target.rlRetryConnection = null;
    target.llEmptyVideos = null;
    target.ivEmptyVideosIcon = null;
    target.tvEmptyVideos = null;
    target.btnHomeBrowse = null;

    // Removing the listeners leaves the buttons with no reference to the fragment.
    btnBrowseView.setOnClickListener(null);
    btnBrowseView = null;
    btnRetryView.setOnClickListener(null);
    btnRetryView = null;
  }
}
