package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LeaderBoardView_ViewBinding implements Unbinder {
    private LeaderBoardView target;

    @UiThread
    public LeaderBoardView_ViewBinding(LeaderBoardView target) {
        this(target, target);
    }

    @UiThread
    public LeaderBoardView_ViewBinding(LeaderBoardView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.leader_board_title, "field 'title'", TextView.class);
        target.leaderBoardEmptyContainer = Utils.findRequiredViewAsType(source, R.id.leader_board_empty_container, "field 'leaderBoardEmptyContainer'", RelativeLayout.class);
        target.leaderBoardRankingContainer = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_container, "field 'leaderBoardRankingContainer'", LinearLayout.class);
        // The five row ids must belong to LeaderBoardRankLineView instances in the layout; a plain
        // view with one of these ids fails the type check.
        target.leaderBoardRankLineView1 = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_1, "field 'leaderBoardRankLineView1'", LeaderBoardRankLineView.class);
        target.leaderBoardRankLineView2 = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_2, "field 'leaderBoardRankLineView2'", LeaderBoardRankLineView.class);
        target.leaderBoardRankLineView3 = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_3, "field 'leaderBoardRankLineView3'", LeaderBoardRankLineView.class);
        target.leaderBoardRankLineView4 = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_4, "field 'leaderBoardRankLineView4'", LeaderBoardRankLineView.class);
        target.leaderBoardRankLineView5 = Utils.findRequiredViewAsType(source, R.id.leader_board_ranking_5, "field 'leaderBoardRankLineView5'", LeaderBoardRankLineView.class);
        // The chevron and value container are what expand changes, and the loader fills the value
        // area while no results are set.
        target.ivChevron = Utils.findRequiredViewAsType(source, R.id.iv_leaderboard_chevron, "field 'ivChevron'", ImageView.class);
        target.rlLeaderBoardValueContainer = Utils.findRequiredViewAsType(source, R.id.rl_leader_board_value_container, "field 'rlLeaderBoardValueContainer'", RelativeLayout.class);
        target.pbLoader = Utils.findRequiredViewAsType(source, R.id.pb_loader, "field 'pbLoader'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderBoardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeat call fail at the check above instead of nulling the
        // fields again.
        this.target = null;

        // After this, any LeaderBoardView method that touches these fields would hit null, so
        // unbind belongs only where the view is no longer used.
        target.title = null;
        target.leaderBoardEmptyContainer = null;
        target.leaderBoardRankingContainer = null;
        target.leaderBoardRankLineView1 = null;
        target.leaderBoardRankLineView2 = null;
        target.leaderBoardRankLineView3 = null;
        target.leaderBoardRankLineView4 = null;
        target.leaderBoardRankLineView5 = null;
        target.ivChevron = null;
        target.rlLeaderBoardValueContainer = null;
        target.pbLoader = null;
    }
}
