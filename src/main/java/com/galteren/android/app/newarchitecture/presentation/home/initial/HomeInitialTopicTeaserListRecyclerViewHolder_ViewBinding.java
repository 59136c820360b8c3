/*
 * Connects the view fields of HomeInitialTopicTeaserListRecyclerViewHolder to the views of an
 * inflated row and releases them through ButterKnife's Unbinder contract. One holder class serves
 * the carousel, level-info and grid layouts, so every lookup allows a missing id and leaves that
 * field null. Holder code must therefore null-check fields that belong to other row types.
 * Construction binds, and unbind may run only once.
 */
package com.galteren.android.app.newarchitecture.presentation.home.initial;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;
import com.galteren.android.app.widgets.CarouselView;

public
class HomeInitialTopicTeaserListRecyclerViewHolder_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind; null marks the bindings as already released.
     */
    private HomeInitialTopicTeaserListRecyclerViewHolder target;

    /**
     * Lookups run against source, the row's root view; a field whose id is absent from that layout
     * ends up null instead of raising an error.
     */
    @UiThread
    public
    HomeInitialTopicTeaserListRecyclerViewHolder_ViewBinding(HomeInitialTopicTeaserListRecyclerViewHolder target,
                                                             View source) {
        this.target = target;

        // The quoted text names the field in the error ButterKnife raises when a view with this id
        // exists but is not of the given class.
        target.rlHomeTopicGridContainer = Utils.findOptionalViewAsType(source, R.id.rl_home_topic_grid_container, "field 'rlHomeTopicGridContainer'", RelativeLayout.class);
        target.topicLabelTv = Utils.findOptionalViewAsType(source, R.id.home_initial_topic_grid_topic_label, "field 'topicLabelTv'", TextView.class);
        target.rlTopicHeader = Utils.findOptionalViewAsType(source, R.id.rl_grid_header, "field 'rlTopicHeader'", RelativeLayout.class);
        // Looked up without a class check; these are null when the row does not use the grid
        // layout.
        target.gridVideo1V = source.findViewById(R.id.home_initial_topic_grid_topic_video_1);
        target.gridVideo2V = source.findViewById(R.id.home_initial_topic_grid_topic_video_2);
        target.gridVideo3V = source.findViewById(R.id.home_initial_topic_grid_topic_video_3);
        target.gridVideo4V = source.findViewById(R.id.home_initial_topic_grid_topic_video_4);
        target.gridVideo5V = source.findViewById(R.id.home_initial_topic_grid_topic_video_5);
        target.carouselView = Utils.findOptionalViewAsType(source, R.id.home_initial_topic_carousel, "field 'carouselView'", CarouselView.class);
        // The level-panel views below exist only in the level-info layout.
        target.infoLevel = Utils.findOptionalViewAsType(source, R.id.cv_panel, "field 'infoLevel'", CardView.class);
        target.llLevelHolder = Utils.findOptionalViewAsType(source, R.id.ll_level_container, "field 'llLevelHolder'", LinearLayout.class);
        target.tvLevelNum = Utils.findOptionalViewAsType(source, R.id.tv_level_num, "field 'tvLevelNum'", TextView.class);
        target.tvLevelLabel = Utils.findOptionalViewAsType(source, R.id.tv_level_label, "field 'tvLevelLabel'", TextView.class);
        target.tvLearningPathLabel = Utils.findOptionalViewAsType(source, R.id.tv_learning_path_label, "field 'tvLearningPathLabel'", TextView.class);
    }

    /**
     * The target is cleared before the fields are, so a second call finds null and throws rather
     * than clearing twice.
     */
    @Override
    @CallSuper
    public
    void unbind() {
        HomeInitialTopicTeaserListRecyclerViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping every view reference means the holder no longer keeps these views reachable
        // after unbinding.
        target.rlHomeTopicGridContainer = null;
        target.topicLabelTv = null;
        target.rlTopicHeader = null;
        target.gridVideo1V = null;
        target.gridVideo2V = null;
        target.gridVideo3V = null;
        target.gridVideo4V = null;
        target.gridVideo5V = null;
        target.carouselView = null;
        target.infoLevel = null;
        target.llLevelHolder = null;
        target.tvLevelNum = null;
        target.tvLevelLabel = null;
        target.tvLearningPathLabel = null;
    }
}
