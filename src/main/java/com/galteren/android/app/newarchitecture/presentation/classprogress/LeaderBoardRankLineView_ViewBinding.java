package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galteren.android.app.R;

public class LeaderBoardRankLineView_ViewBinding implements Unbinder {
    private LeaderBoardRankLineView target;

    @UiThread
    public LeaderBoardRankLineView_ViewBinding(LeaderBoardRankLineView target) {
        this(target, target);
    }

    @UiThread
    public LeaderBoardRankLineView_ViewBinding(LeaderBoardRankLineView target, View source) {
        this.target = target;

        // Throws if either id is missing under source or its view is not a TextView, naming the
        // field in the message.
        target.label = Utils.findRequiredViewAsType(source, R.id.leader_board_rank_line_label, "field 'label'", TextView.class);
        target.value = Utils.findRequiredViewAsType(source, R.id.leader_board_rank_line_value, "field 'value'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LeaderBoardRankLineView target = this.target;
        // A second unbind finds target null and throws rather than passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.label = null;
        target.value = null;
    }
}
