/*
 * Shows one course as a list row. Every constructor inflates the my_courses_item layout into the
 * widget itself and binds its child views. setData stores a CourseModel, then fills the title, the
 * difficulty text and icon, the banner thumbnail and an optional progress percentage from it. The
 * stored model stays readable through getCourseModel until the next setData call.
 */
package com.galteren.android.app.newarchitecture.presentation.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galteren.android.app.R;
import com.galteren.android.app.util.MyEnglishStringDrawableUtil;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.util.UITools;
import com.galteren.android.core.util.image.ImageHelper;

public class CourseListWidget extends RelativeLayout {
    @BindView(R.id.video_difficulty_icon)
    protected ImageView ivLevelIcon;
    @BindView(R.id.video_difficulty_text)
    protected TextView tvLevelNum;
    @BindView(R.id.rl_item)
    protected RelativeLayout rlItemView;
    @BindView(R.id.ec_course_list_title)
    protected TextView tvTitle;
    @BindView(R.id.ec_course_list_difficulty)
    protected TextView tvInfo;
    @BindView(R.id.ec_course_progress)
    protected TextView tvProgress;
    @BindView(R.id.ec_course_thumbnail)
    protected ImageView ivThumb;
    @BindView(R.id.ec_course_thumbnail_spinner)
    protected ProgressBar progressBar;

    private CourseModel courseModel;

    public CourseListWidget(Context context) {
        super(context);
        init();
    }

    public CourseListWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CourseListWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflation must come before ButterKnife.bind, because binding looks up the ids among this
     * widget's children and fails for a required view that is not there yet. The thumbnail spinner
     * starts hidden, and nothing in this class shows it again.
     */
    private void init() {
        inflate(getContext(), R.layout.my_courses_item, this);
        ButterKnife.bind(this);
        progressBar.setVisibility(GONE);

    }

    /**
     * Returns null until setData has been called.
     */
    public CourseModel getCourseModel() {
        return courseModel;
    }

    /**
     * The model must be non-null, since populateView reads it at once. Passing false for
     * showProgress hides the progress text whatever the model holds.
     */
    public void setData(CourseModel courseModel, boolean showProgress) {
        this.courseModel = courseModel;
        populateView(showProgress);
    }

    private void populateView(boolean showProgress) {

        Context ctx = getContext();
        tvTitle.setText(courseModel.getName());
        MyEnglishStringDrawableUtil.setDifficultyStringAndIcon(ctx, ivLevelIcon, tvLevelNum, tvInfo, courseModel.getDifficulty(),
                courseModel.getDialogCount(), null, courseModel.getUnitCount());

        ImageHelper.loadFromURIWithPlaceHolder(
                ctx,
                ivThumb,
                courseModel.getBannerUrl(),
                R.drawable.ec_course_default_thumbnail, false, null);

        // Progress is a fraction scaled to a percent and truncated: 0.257 shows as 25%. Anything
        // below 0.01 truncates to 0, and in that case tvProgress is hidden.
        if(showProgress && courseModel.getProgress()!= null) {
            int progress = (int)(courseModel.getProgress().getProgress()*100.0);
            if(progress != 0){
                UITools.show(tvProgress);
                tvProgress.setText(progress + "%");
            }else{
                UITools.softHide(tvProgress);
            }
        }else{
            UITools.softHide(tvProgress);
        }
    }
}
