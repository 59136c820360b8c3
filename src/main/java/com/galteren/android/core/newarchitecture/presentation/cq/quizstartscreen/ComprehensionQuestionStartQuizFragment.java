/*
 * Shows the quiz start screen's three buttons and forwards each click to the injected presenter.
 * On ready, the presenter asks for the quiz screen. On watch again or skip, it calls back into
 * finishActivityWithResultCode with a result code. The presenter must be injected and btnSkip
 * bound before onCreateView runs, since that method uses both.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizstartscreen;

import android.os.Bundle;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.base.BaseFragment;
import com.galteren.android.core.newarchitecture.presentation.cq.quizscreen.ComprehensionQuestionsFragmentAdapter;

import javax.inject.Inject;

public class ComprehensionQuestionStartQuizFragment extends BaseFragment implements ComprehensionQuestionStartQuizContract.View {

    @Inject
    ComprehensionQuestionStartQuizContract.ActionListener presenter;

    // For Butterknife binding
    @BindView(R.id.btn_ready)
    Button btnReady;

    @BindView(R.id.btn_watch_again)
    Button btnWatchAgain;

    @BindView(R.id.btn_skip)
    Button btnSkip;


    private ComprehensionQuestionsFragmentAdapter fragmentAdapter;

    public ComprehensionQuestionStartQuizFragment() {
    }

    public static ComprehensionQuestionStartQuizFragment newInstance() {

        ComprehensionQuestionStartQuizFragment fragment = new ComprehensionQuestionStartQuizFragment();

        return fragment;

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_quiz_start_question;
    }

    @Override
    protected void onCreateView(Bundle savedInstanceState) {

        // Registers this fragment with the presenter first, because the presenter's skip and
        // watch-again handlers call back through the view it holds.
        presenter.setView(this);

        // Labels the skip button with the localized skip text followed by " >>".
        btnSkip.setText(getResources().getString(R.string.post_roll_skip).concat(" >>") );

    }

    @OnClick(R.id.btn_ready)
    public void clickImReady() {
        presenter.redirectToQuizScreen();

    }

    @OnClick(R.id.btn_skip)
    public void clickSkip() {
        presenter.onClickSkip();
    }

    @OnClick(R.id.btn_watch_again)
    public void clickWatchAgain() {
        presenter.onClickWatchAgain();
    }

    @Override
    public void finishActivityWithResultCode(int eventCode){
        // Sets the code on the host activity so that activity's caller receives it, then finishes
        // the activity; getActivity() returns null if the fragment is detached, so this only works
        // while it is attached.
        getActivity().setResult(eventCode);
        getActivity().finish();
   }
}
