package com.galteren.android.app.newarchitecture.presentation.classprogress;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.IntDef;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Collections;
import java.util.List;

import static com.galteren.android.core.util.UITools.hide;
import static com.galteren.android.core.util.UITools.show;

public class LeaderBoardView extends RelativeLayout {

    /**
     * Number of bound row views; showRankingList walks exactly this many indexes, and the switch
     * statements handle indexes 0 to 4.
     */
    private static final int MAX_RANK_LINE = 5;
    /**
     * NOT_SET until setRankingList runs and again after reset; expand reads it to decide whether
     * to show the loader.
     */
    private int resultStatus = ResultStatus.NOT_SET;
    /**
     * Starts as an empty list rather than null; reset restores an empty list too.
     */
    private List<RankLine> rankingList = Collections.emptyList();

    @BindView(R.id.leader_board_title)
    TextView title;

    @BindView(R.id.leader_board_empty_container)
    RelativeLayout leaderBoardEmptyContainer;

    @BindView(R.id.leader_board_ranking_container)
    LinearLayout leaderBoardRankingContainer;

    @BindView(R.id.leader_board_ranking_1)
    LeaderBoardRankLineView leaderBoardRankLineView1;

    @BindView(R.id.leader_board_ranking_2)
    LeaderBoardRankLineView leaderBoardRankLineView2;

    @BindView(R.id.leader_board_ranking_3)
    LeaderBoardRankLineView leaderBoardRankLineView3;

    @BindView(R.id.leader_board_ranking_4)
    LeaderBoardRankLineView leaderBoardRankLineView4;

    @BindView(R.id.leader_board_ranking_5)
    LeaderBoardRankLineView leaderBoardRankLineView5;

    @BindView(R.id.iv_leaderboard_chevron)
    ImageView ivChevron;

    @BindView(R.id.rl_leader_board_value_container)
    RelativeLayout rlLeaderBoardValueContainer;

    @BindView(R.id.pb_loader)
    ProgressBar pbLoader;

    public LeaderBoardView(Context context) {
        super(context);
        init();
    }

    public LeaderBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeaderBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Order matters: the layout must be inflated before binding, and setupLeaderBoard needs the
     * bound views.
     */
    private void init() {
        inflate(getContext(), R.layout.leader_board_view, this);
        ButterKnife.bind(this);
        setupLeaderBoard();
    }

    public boolean toggle() {
        // The area counts as collapsed only when GONE, so a collapsed view expands and any other
        // state collapses; the return value is the new expanded state.
        boolean expand = rlLeaderBoardValueContainer.getVisibility() == View.GONE;
        expand(expand);

        if(expand) {
            focusOnResults();
        }

        return expand;
    }

    private void expand(boolean expand) {
        rlLeaderBoardValueContainer.setVisibility(expand ? View.VISIBLE : View.GONE);
        ivChevron.setImageResource(expand ? R.drawable.chevron_up : R.drawable.chevron_down);
        // With no results yet, the area shows only the loader; once results are set, expand leaves
        // rows or empty message as showRankingList left them.
        if (resultStatus == ResultStatus.NOT_SET) {
            show(pbLoader);
            hide(leaderBoardEmptyContainer);
            hide(leaderBoardRankingContainer);
        }
    }

    public void collapse() {
        expand(false);
    }

    /**
     * Setting SET here makes later expands keep the rows instead of switching back to the loader.
     */
    public void setRankingList(List<RankLine> rankingList) {
        this.rankingList = rankingList;
        resultStatus = ResultStatus.SET;
        showRankingList();
        focusOnResults();
    }

    public void reset() {
        this.rankingList = Collections.emptyList();
        resultStatus = ResultStatus.NOT_SET;
        // An empty list takes the empty branch of showRankingList, so right after reset the empty
        // message shows until the next expand swaps in the loader.
        showRankingList();
    }

    private void focusOnResults() {
        try {
            // Asking the parent to focus this view lets a scrolling parent bring it into view;
            // getParent is null before the view is attached, and any exception is printed and
            // swallowed so callers continue.
            getParent().requestChildFocus(LeaderBoardView.this, LeaderBoardView.this);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(Spanned htmlTitle) {
        title.setText(htmlTitle);
    }

    private void showRankingList() {
        // A null or empty list shows the empty message; both branches hide the loader.
        if (rankingList == null || rankingList.isEmpty()) {
            hide(pbLoader);
            show(leaderBoardEmptyContainer);
            hide(leaderBoardRankingContainer);
        } else {
            hide(pbLoader);
            hide(leaderBoardEmptyContainer);
            show(leaderBoardRankingContainer);

            // Row i shows entry i while the list has one and is hidden otherwise: a list of 3
            // shows rows 0 to 2 and hides 3 and 4, and entries past the fifth are not shown.
            for (int i = 0; i < MAX_RANK_LINE; i++) {
                if (!rankingList.isEmpty() && i < rankingList.size()) {
                    showRankLine(i, rankingList.get(i));
                } else {
                    hideRankLine(i);
                }
            }
        }
    }

    private void hideRankLine(int index) {
        switch (index) {
            case 0:
                hide(leaderBoardRankLineView1);
                break;
            case 1:
                hide(leaderBoardRankLineView2);
                break;
            case 2:
                hide(leaderBoardRankLineView3);
                break;
            case 3:
                hide(leaderBoardRankLineView4);
                break;
            case 4:
                hide(leaderBoardRankLineView5);
                break;

            default:
                // Not reached from showRankingList, which passes only 0 to 4.
                throw new IllegalArgumentException("Invalid ranking. Only up to 5 rank lines is supported: " + index);
        }
    }

    private void showRankLine(int index, RankLine rankLine) {
        switch (index) {
            case 0:
                // The first row gets no rank prefix, since it carries the star icon from
                // setupLeaderBoard; rows 2 to 5 get their rank with two spaces on each side.
                leaderBoardRankLineView1.setLabelText(rankLine.getLabel());
                leaderBoardRankLineView1.setValueText(rankLine.getValue());
                show(leaderBoardRankLineView1);
                break;
            case 1:
                leaderBoardRankLineView2.setLabelText("  2  " + rankLine.getLabel());
                leaderBoardRankLineView2.setValueText(rankLine.getValue());
                show(leaderBoardRankLineView2);
                break;
            case 2:
                leaderBoardRankLineView3.setLabelText("  3  " + rankLine.getLabel());
                leaderBoardRankLineView3.setValueText(rankLine.getValue());
                show(leaderBoardRankLineView3);
                break;
            case 3:
                leaderBoardRankLineView4.setLabelText("  4  " + rankLine.getLabel());
                leaderBoardRankLineView4.setValueText(rankLine.getValue());
                show(leaderBoardRankLineView4);
                break;
            case 4:
                leaderBoardRankLineView5.setLabelText("  5  " + rankLine.getLabel());
                leaderBoardRankLineView5.setValueText(rankLine.getValue());
                show(leaderBoardRankLineView5);
                break;
            default:
                throw new IllegalArgumentException("Invalid ranking. Only up to 5 rank lines is supported: " + index);
        }
    }

    private void setupLeaderBoard() {
        // mutate gives this view its own drawable state, so the color filter does not tint other
        // uses of the same resource.
        Drawable starDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_star_rate_white_18dp).mutate();
        starDrawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.ec_amber_500), PorterDuff.Mode.MULTIPLY);
        starDrawable.setBounds(0, 0, starDrawable.getIntrinsicWidth(), starDrawable.getIntrinsicHeight());
        leaderBoardRankLineView1.setLabelLeftDrawable(starDrawable);

        // Starts collapsed; with resultStatus still NOT_SET this also puts the hidden area into
        // its loading state.
        expand(false);
    }

    /**
     * Source-only int constants; IntDef lets lint check that resultStatus holds only NOT_SET or
     * SET.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ResultStatus.NOT_SET, ResultStatus.SET})
    public @interface ResultStatus {
        int NOT_SET = 0;
        int SET = 1;
    }

    /**
     * Contract for one row: label and value are shown as given, with this view adding the rank
     * prefix for rows 2 to 5.
     */
    public interface RankLine {
        String getLabel();
        String getValue();
        long getAccountId();
        void setLabel(String label);
    }
}
