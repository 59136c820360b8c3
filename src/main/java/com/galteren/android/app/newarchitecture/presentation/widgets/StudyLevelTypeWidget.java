/*
 * Shows one study level entry as a label, a score range and a trailing divider, inflated into this
 * layout and bound with ButterKnife; callers fill it through the three setters.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;

public class StudyLevelTypeWidget extends LinearLayout {

    @BindView(R.id.tv_type_label)
    TextView levelType;

    @BindView(R.id.tv_type_score_range)
    TextView levelScoreRange;

    @BindView(R.id.divider)
    TextView divider;

    public StudyLevelTypeWidget(Context context) {
        super(context);
        init();
    }

    public StudyLevelTypeWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StudyLevelTypeWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.study_level_type_widget, this);
        ButterKnife.bind(this);
    }

    /**
     * Uppercases in the default locale and appends a colon and a space, so beginner becomes
     * BEGINNER: followed by a space. type must not be null.
     */
    public void setLevelType(String type) {
        levelType.setText(type.toUpperCase().concat(": "));
    }

    public void setLevelScore(String score) {
        levelScoreRange.setText(score);
    }

    /**
     * Pass true for the final entry to remove the divider with GONE, so it takes no space; false
     * shows it again.
     */
    public void isLastItem(boolean isLast) {
        if (isLast) {
            divider.setVisibility(GONE);
        } else {
            divider.setVisibility(VISIBLE);
        }
    }

}
