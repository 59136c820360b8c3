/*
 * Adapts a VocabTestModel into the values a vocabulary test widget shows, reading each value from
 * the wrapped model on every call. The word count is formatted through an Android string resource.
 */
package com.galteren.android.core.newarchitecture.presentation.model;

import android.content.Context;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabLevelTestWidgetModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabTestModel;

public class VocabLevelTestWidgetVM extends Model implements VocabLevelTestWidgetModel {

    public VocabLevelTestWidgetVM(Context context, VocabTestModel vocabTestModel) {
        this.vocabTestModel = vocabTestModel;
        this.context = context;

        this.title = title;
        this.subtitle = subtitle;
        this.numOfWords = numOfWords;
        this.progress = progress;
    }

    /**
     * Leaves context and vocabTestModel null, yet every getter below reads through vocabTestModel,
     * so those getters need an instance built with the other constructor.
     */
    public VocabLevelTestWidgetVM(int unitId){
        super(unitId);
    }
    @Override
    public long getVocabId() {
        return vocabTestModel.getVptVocabSetId();
    }

    @Override
    public String getTitle() {
        return vocabTestModel.getVptTitle();
    }

    @Override
    public String getSubtitle() {
        return vocabTestModel.getVptSubTitle();
    }

    @Override
    public String getNumOfWords() {
        // A positive count is formatted into the vpt_words_label resource, so 25 gives that string
        // with 25 filled in; zero or a negative count gives an empty string.
        if (vocabTestModel.getVptWordCount() > 0)
            return context.getString(R.string.vpt_words_label, vocabTestModel.getVptWordCount());
        return "";
    }

    @Override
    public int getProgress() {
        // A non-null, positive completion timestamp forces 100 whatever the stored progress;
        // otherwise the model's own progress is returned.
        if(vocabTestModel.completedTimestamp() != null && vocabTestModel.completedTimestamp() > 0)
                    return 100;
        return vocabTestModel.getVptProgress();
    }

    @Override
    public String getProgressData() {
        return vocabTestModel.getProgressData();
    }

    @Override
    public String getChildrenData() {
        return vocabTestModel.getChildrenData();
    }

    @Override
    public boolean isAdaptiveVocabQuiz() {
        // Both values must equal the empty string exactly; null children data or a null title
        // yields false.
        return "".equals(getChildrenData()) && "".equals(getTitle());
    }

    Context context;

    VocabTestModel vocabTestModel;
    String title;
    String subtitle;
    String numOfWords;
    int progress;



}
