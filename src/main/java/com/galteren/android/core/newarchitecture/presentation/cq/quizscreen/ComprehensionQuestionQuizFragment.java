/*
 * Shows the filtered quiz questions one per page in a pager and draws the page counter and
 * progress bar, acting only on calls from its injected presenter. onCreateView hands the fragment
 * to the presenter and starts it. The presenter later calls setQuestionModels to build the pager,
 * then changePage, updateQuestionPageIndex and animateProgressLine as the quiz advances. onDestroy
 * releases the presenter's subscriptions before the base teardown runs.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;
import com.galteren.android.core.newarchitecture.presentation.widget.ViewPagerCustomDuration;

import java.util.List;

import javax.inject.Inject;

public class ComprehensionQuestionQuizFragment extends BaseFragment implements ComprehensionQuestionQuizContract.View {

    @BindView(R.id.viewpager_cq_items)
    ViewPagerCustomDuration viewPagerCqItems;

    @BindView(R.id.progress_text)
    TextView tvProgressText;

    @BindView(R.id.progress_loading)
    ProgressBar pbQuestionLoading;

    @Inject
    ComprehensionQuestionQuizContract.ActionListener presenter;

    private ComprehensionQuestionsFragmentAdapter fragmentAdapter;

    private long dialogId;
    
    public static ComprehensionQuestionQuizFragment newInstance() {
        return new ComprehensionQuestionQuizFragment();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_comprehension_question;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {
        // The view must be set before start, because the subscriptions start creates call back
        // into it.
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        // Clears the presenter's subscriptions so that delayed callbacks stop reaching this
        // fragment once it is destroyed.
        presenter.destroy();
        super.onDestroy();
    }

    private void setupFragmentAdapter(List<QuestionModel> questionModels){
        // Uses the child fragment manager because the question pages are fragments nested inside
        // this one.
        fragmentAdapter = new ComprehensionQuestionsFragmentAdapter(getChildFragmentManager());
        fragmentAdapter.setQuestionList(questionModels);
        viewPagerCqItems.setAdapter(fragmentAdapter);
        viewPagerCqItems.setPagingEnabled(false);
        // Keeps one page on each side of the current page alive.
        viewPagerCqItems.setOffscreenPageLimit(1);
        viewPagerCqItems.setScrollDurationFactor(5);
        viewPagerCqItems.setPageTransformer(false, new ViewPager.PageTransformer() {
            @Override
            public void transformPage(@NonNull View page, float position) {
                // Fades each page by its distance from the centre: position 0 gives alpha 1,
                // position -0.5 or 0.5 gives 0.5, and -1 or 1 gives 0.
                page.setAlpha(Math.abs(Math.abs(position) - 1));
            }
        });
        fragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setQuestionModels(List<QuestionModel> questionModels) {
        setupFragmentAdapter(questionModels);
    }

    @Override
    public void changePage(int position) {
        // Posted to the pager's UI thread queue, so the switch runs later rather than inside this
        // call; passing true animates the move.
        viewPagerCqItems.post(() -> viewPagerCqItems.setCurrentItem(position, true));
        fragmentAdapter.notifyDataSetChanged();
    }

    @Override
    public void updateQuestionPageIndex(int pageIndex, int pageCount) {
        String progressLabel = getResources().getString(R.string.question_label, pageIndex, pageCount);
        tvProgressText.setText(progressLabel);
    }

    @Override
    public void animateProgressLine(int pageIndex, int pageCount) {
        // The bar is null once the view bindings have been cleared.
        if(pbQuestionLoading != null){
            // Each page is worth 100 / pageCount with integer division: 4 pages give 25, so page 2
            // animates from 25 to 50; 3 pages give 33, so the last page ends at 99.
            int offset = 100 / pageCount;
            ObjectAnimator animation = ObjectAnimator.ofInt(pbQuestionLoading, "progress",
                    ((pageIndex - 1) * offset), (offset * pageIndex));
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            animation.start();
        }
    }
}
