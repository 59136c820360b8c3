/*
 * A row view for a vocabulary progress test. It inflates its layout, binds six child views, and
 * renders a VPTClassCourseModel as title, HTML metadata, date, status icon and score. setClassExam
 * stores the model and an enabled flag, then redraws. The enabled flag decides whether the loader
 * overlay is hidden, and onClick shows it. Only the ON_GOING status leaves the widget clickable.
 */
package com.galteren.android.app.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel;

public class VocabProgressTestWidget extends RelativeLayout {

    @BindView(R.id.tv_vpt_title)
    protected TextView tvTitle;
    @BindView(R.id.tv_vpt_test_meta_data)
    protected TextView tvMetaData;
    @BindView(R.id.iv_vpt_icon)
    protected ImageView ivVptIcon;
    @BindView(R.id.tv_date)
    protected TextView tvDate;
    @BindView(R.id.tv_score)
    protected TextView tvScore;
    @BindView(R.id.ll_loader)
    protected LinearLayout llLoader;

    private VPTClassCourseModel vptClassCourseModel;

    public VocabProgressTestWidget(Context context) {
        super(context);
        init();
    }

    public VocabProgressTestWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VocabProgressTestWidget(
        Context context,
        AttributeSet attrs,
        int defStyleAttr
    ) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setClassExam(VPTClassCourseModel classExam, boolean enabled) {
        this.vptClassCourseModel = classExam;

        // This must come before populateView, because populateView reads isEnabled.
        setEnabled(enabled);
        populateView();
    }

    /**
     * This is not a click listener; callers invoke it to show the loader. The loader stays visible
     * until a later setClassExam with enabled true hides it.
     */
    public void onClick() {
        llLoader.setVisibility(View.VISIBLE);
    }

    public VPTClassCourseModel getVptClassCourseModel() {
        return vptClassCourseModel;
    }

    @SuppressLint({"SetTextI18n", "StringFormatInvalid"})
    private void populateView() {
        // When the widget is disabled, the loader's visibility is left as it was rather than
        // hidden.
        if (isEnabled()) {
            llLoader.setVisibility(View.GONE);
        }

        // The model must be non-null, since its getters are called directly.
        tvTitle.setText(vptClassCourseModel.getTitle());

        StringBuilder metadata = new StringBuilder();
        metadata.append(vptClassCourseModel.getMetadata());
        // For mixed tests, a comma and the label_mixed string are appended after the model's
        // metadata before the HTML is parsed.
        if (vptClassCourseModel.isMixed()) {
            metadata.append(", ");
            metadata.append(getContext().getString(R.string.label_mixed));
        }

        tvMetaData.setText(Html.fromHtml(metadata.toString()));
        tvDate.setText(String.format(
            getContext().getString(R.string.avt_test_date_label),
            vptClassCourseModel.getDateInfo()
        ));
        // Clickability and the score are reset before the switch, so a reused row does not keep
        // the previous status's state. A status matching no case keeps these defaults and leaves
        // the icon unchanged.
        setClickable(false);
        tvScore.setVisibility(View.GONE);
        switch (vptClassCourseModel.getStatus()) {
            case ON_GOING: {
                ivVptIcon.setImageResource(R.drawable.ic_vocab_progress_test);
                setClickable(true);
                break;
            }

            case ENDED: {
                ivVptIcon.setImageResource(R.drawable.ic_vpt_ended);
                // ENDED shows the score only when it is above zero, so a score of 0 stays hidden.
                // COMPLETED below shows any score, including 0.
                if (vptClassCourseModel.getScore() > 0) {
                    tvScore.setVisibility(View.VISIBLE);
                    tvScore.setText(String.format(
                        getContext().getString(R.string.vpt_score_label),
                        Integer.toString(vptClassCourseModel.getScore())
                    ));
                }
                break;
            }
            case COMPLETED: {
                ivVptIcon.setImageResource(R.drawable.ic_vpt_completed);
                tvScore.setVisibility(View.VISIBLE);
                tvScore.setText(String.format(
                    getContext().getString(R.string.vpt_score_label),
                    Integer.toString(vptClassCourseModel.getScore())
                ));
                break;
            }

            case FUTURE: {
                // FUTURE shows the locked icon, with no score, and the row stays unclickable.
                ivVptIcon.setImageResource(R.drawable.ic_vpt_locked);
                break;
            }
        }
    }

    private void init() {
        inflate(getContext(), R.layout.vocab_progress_test_widget_item, this);
        ButterKnife.bind(this);
    }

}
