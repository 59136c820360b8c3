/*
 * Hosts the end screen. On view creation it sets up the list with the injected adapter, registers
 * itself with the injected presenter and starts it, then shows whatever the presenter calls back
 * with. Each of the three outcome methods sets the heading, button texts and click handlers. Those
 * handlers either ask the presenter to try again or finish the activity with a result code for the
 * caller to act on. The presenter is destroyed in onDestroy.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.endscreen;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.contract.CQEndScreenListItemModel;
import com.galteren.android.core.newarchitecture.presentation.widget.LinearLayoutManagerIOOBWrapper;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

import javax.inject.Inject;

public class ComprehensionQuestionEndScreenFragment extends BaseFragment implements CQEndScreenContract.View {

    @Inject
    CQEndScreenContract.ActionListener presenter;

    @BindView(R.id.btn_blue)
    Button btnBlue;

    @BindView(R.id.btn_borderless)
    Button btnBorderless;

    @BindView(R.id.btn_green)
    Button btnGreen;

    @BindView(R.id.tv_answered)
    TextView tvAnswered;

    @BindView(R.id.tv_mode_label)
    TextView tvModeLabel;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.ll_cta_holder)
    LinearLayout llCtaHolder;

    @Inject
    CQEndScreenAdapter adapter;


    /**
     * Creates a new instance of this fragment.
     *
     * @return instance of this class.
     */
    public static ComprehensionQuestionEndScreenFragment newInstance() {
        // The arguments bundle stays empty; the ids the screen needs are read by the presenter
        // from its context use case.
        Bundle args = new Bundle();

        ComprehensionQuestionEndScreenFragment fragment = new ComprehensionQuestionEndScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.cq_end_screen_fragment_layout;
    }

    @Override
    protected void onCreateView(final Bundle savedInstance) {
        // The list is prepared and the view registered before start, since start leads to
        // callbacks that fill the adapter and the buttons.
        initRecyclerView();
        presenter.setView(this);
        presenter.start();
    }

    @Override
    public void onDestroy() {
        // Disposes the presenter's pending load before the fragment goes away, so its result is
        // not delivered afterwards.
        presenter.destroy();
        super.onDestroy();
    }

    @Override
    public void displayCQIncompleteUI() {
        // Incomplete state: green retries the questions, blue watches again, and borderless skips
        // ahead to the next activity.
        tvModeLabel.setText(getString(R.string.almost_there));
        btnGreen.setText(getString(R.string.quiz_continue));
        btnBlue.setText(getString(R.string.watch_again));
        btnBorderless.setText(getString(R.string.post_roll_skip) + " >>");
        llCtaHolder.setVisibility(View.VISIBLE);

        // Listeners are set in every outcome method because each state gives the same buttons
        // different actions.
        btnGreen.setOnClickListener(v -> presenter.onClickTryAgain());
        btnBlue.setOnClickListener(view -> watchAgain());
        btnBorderless.setOnClickListener(view -> proceedToNextActivity());
    }

    @Override
    public void displayCQWWrongAnswerUI() {
        // Same buttons and actions as the incomplete state; only the heading and the green
        // button's label differ.
        tvModeLabel.setText(getString(R.string.bad1));
        btnGreen.setText(getString(R.string.try_again));
        btnBlue.setText(getString(R.string.watch_again));
        btnBorderless.setText(getString(R.string.post_roll_skip) + " >>");
        llCtaHolder.setVisibility(View.VISIBLE);

        btnGreen.setOnClickListener(v -> presenter.onClickTryAgain());
        btnBlue.setOnClickListener(view -> watchAgain());
        btnBorderless.setOnClickListener(view -> proceedToNextActivity());
    }

    @Override
    public void displayCQCompletedUI() {
        // Completed state: blue is hidden, green moves on to the next activity, and borderless
        // becomes watch again in its own colour.
        tvModeLabel.setText(getString(R.string.verygood2));
        btnGreen.setVisibility(View.VISIBLE);
        btnGreen.setText(getString(R.string.next));
        btnBlue.setVisibility(View.GONE);
        btnBorderless.setText(getString(R.string.watch_again));
        btnBorderless.setTextColor(ContextCompat.getColor(getActivity(), R.color.watch_mode));
        llCtaHolder.setVisibility(View.VISIBLE);

        btnGreen.setOnClickListener(v -> proceedToNextActivity());
        btnBorderless.setOnClickListener(view -> watchAgain());
    }

    @Override
    public void setEndScreenLabel(int correctAnswers, int answeredQuestions) {
        // Fills the message with the two counts as strings; for example, correctAnswers 2 and a
        // total of 3 become "2" and "3".
        this.tvAnswered.setText(String.format(getString(R.string.cq_end_screen_message), Integer.toString(correctAnswers), Integer.toString(answeredQuestions)));
    }

    @Override
    public void displayQuestions(List<CQEndScreenListItemModel> questions) {
        // Hands the presenter's list to the adapter, which keeps the reference itself.
        adapter.setItems(questions);
    }

    private void initRecyclerView() {
        // The layout manager is created with the hosting activity as its context, then attached
        // before the adapter.
        LinearLayoutManagerIOOBWrapper layoutManager = new LinearLayoutManagerIOOBWrapper(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }


    private void proceedToNextActivity() {
        Activity activity = getActivity();
        // The result code tells the calling screen to continue to the next activity, and finish
        // closes this one.
        activity.setResult(EcConstants.END_SCREEN_NEXT_ACTIVITY_CODE);
        activity.finish();
    }

    private void watchAgain() {
        Activity activity = getActivity();
        // Same pattern as proceedToNextActivity, but with the watch-again result code.
        activity.setResult(EcConstants.CQ_ACTIVITY_WATCH_AGAIN_RESULT_CODE);
        activity.finish();
    }

}
