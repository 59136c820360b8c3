/*
 * Supplies one question page fragment for each question in the list it is given, and maps page
 * positions back to questions. getItem builds a page the first time a position is requested,
 * stamps the question with that position as its sequence, and caches the fragment by position.
 * getQuestionModelBasedOnSequence then finds a question by that stamped sequence.
 */
package com.galteren.android.core.newarchitecture.presentation.cq.quizscreen;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.galteren.android.core.newarchitecture.presentation.contract.QuestionModel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ComprehensionQuestionsFragmentAdapter extends FragmentStatePagerAdapter {
    private List<QuestionModel> questionList = new ArrayList<>();
    private Map<Integer, ComprehensionQuestionItemFragment> fragmentMap = new LinkedHashMap<>();

    public ComprehensionQuestionsFragmentAdapter(FragmentManager fm) {
        super(fm);
    }

    public void setQuestionList(List<QuestionModel> questionList) {
        this.questionList = questionList;
    }

    @Override
    public Fragment getItem(int position) {
        // A cached fragment is returned as it is, so its question is not stamped again.
        ComprehensionQuestionItemFragment fragment = fragmentMap.get(position);
        if (fragment == null) {
            QuestionModel questionModel = questionList.get(position);
            // Changes the shared model: the sequence set here is what
            // getQuestionModelBasedOnSequence later matches.
            questionModel.setSequence(position);
            fragment = ComprehensionQuestionItemFragment.newInstance(questionModel);
        }

        if(fragment != null){
            fragmentMap.put(position, fragment);
        }

        return fragment;
    }

    @Override
    public int getCount() {
        // The page count follows the list, so an empty list gives no pages.
        return questionList.size();
    }

    /**
     * Returns the first question whose sequence equals the argument, or null if none matches.
     */
    public QuestionModel getQuestionModelBasedOnSequence(int sequence) {
        for(QuestionModel questionModel : questionList){
            if(questionModel.getSequence() == sequence){
                return questionModel;
            }
        }

        return null;
    }
}
