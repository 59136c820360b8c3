package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;

public class LeaderBoardRankLineView extends LinearLayout  {

    @BindView(R.id.leader_board_rank_line_label)
    TextView label;

    @BindView(R.id.leader_board_rank_line_value)
    TextView value;

    public LeaderBoardRankLineView(Context context) {
        super(context);
        init();
    }

    public LeaderBoardRankLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeaderBoardRankLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root adds the layout's views as children; binding has to come
        // after, because the views exist only once inflated.
        inflate(getContext(), R.layout.leader_board_rank_line_view, this);
        ButterKnife.bind(this);
    }

    /**
     * Places the drawable left of the label text at its intrinsic size and clears the other three
     * sides.
     */
    public void setLabelLeftDrawable(Drawable iconDrawable) {
        label.setCompoundDrawablesWithIntrinsicBounds(iconDrawable, null, null, null);
    }

    public void setLabelText(String text) {
        label.setText(text);
    }

    public void setValueText(String text) {
        value.setText(text);
    }
}
