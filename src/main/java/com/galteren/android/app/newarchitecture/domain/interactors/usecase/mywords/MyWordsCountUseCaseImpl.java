/*
 * Holds the latest per-filter word counts and turns them into numbers, plural labels and short
 * display strings. setMyWordsSummary stores the summary and re-emits it; only when the course id
 * is 0 does it also update the all-words count. As a result, filter 0 keeps the last all-courses
 * total while filters 2 to 6 follow whichever summary came last. Filter 1 instead reads the live
 * selection size from the start-quiz selection use case. The label and formatted-string methods
 * both build on getMyWordsCount, and filters 2 to 6 need a summary to have been set first, because
 * they read the stored one.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.mywords;

import android.content.Context;

import com.galteren.android.app.R;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.MyWordsCountUseCase;
import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.StartQuizWordsSelectedUseCase;
import com.galteren.android.core.newarchitecture.data.entity.contracts.MyWordsSummary;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.NumberFormat;

import javax.inject.Inject;

public class MyWordsCountUseCaseImpl implements MyWordsCountUseCase {


    private StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase;
    /**
     * Emits only to current subscribers, with no replay of the last summary.
     */
    private PublishSubject<MyWordsSummary> subject = PublishSubject.create();
    /**
     * Starts at 0 and changes only through setMyWordsAllCount.
     */
    private int myWordsAllCount = 0;

    @Inject
    public MyWordsCountUseCaseImpl(StartQuizWordsSelectedUseCase startQuizWordsSelectedUseCase){
              this.startQuizWordsSelectedUseCase = startQuizWordsSelectedUseCase;
    }

    @Override
    public Observable<MyWordsSummary> getMyWordsSummary() {
        return subject;
    }

    private MyWordsSummary myWordsSummary;

    @Override
    public void setMyWordsSummary(MyWordsSummary myWordsSummary, long courseId) {
        // Example: a summary for course 0 with an all count of 120 sets 120, and a later summary
        // for course 42 leaves it at 120.
        if (courseId == 0)
            setMyWordsAllCount(myWordsSummary.getAllMyWordsCount());

        this.myWordsSummary = myWordsSummary;
        subject.onNext(myWordsSummary);
    }

    // filters: 0 all, 1 selected, 2 incorrect, 3 mastered, 4 favorited, 5 removed, 6 ready to quiz
    @Override
    public int getMyWordsCount(int filter) {
        switch (filter){
            case 0:
                return myWordsAllCount;

            case 1:
                 return startQuizWordsSelectedUseCase.getWordHeadIds().size();

            case 2:
                return myWordsSummary.getIncorrectMyWordsCount();
            case 3:
                return myWordsSummary.getMasteredMyWordsCount();
            case 4:
                return myWordsSummary.getFavoritedMyWordsCount();
            case 5:
                return myWordsSummary.getRemovedMyWordsCount();
            case 6:
                return myWordsSummary.getReadyMyWordsCount();
            // Unknown filters, negative ones included, count as 0.
            default:
                return 0;
        }

    }

    @Override
    public String getMyWordsCountLabel(Context context, int filter){
        int myWordsCount = getMyWordsCount(filter);
        // Counts 0 and 1 both pass quantity 1, so zero picks the singular plural form, while the
        // real count still fills the format argument. For example, 0 gives quantity 1 with text
        // showing 0, and 5 gives quantity 5.
        int pluralCount = (myWordsCount<2)?1:myWordsCount;

        switch (filter){

            case 1:
                  return context.getResources().getQuantityString(R.plurals.selected_count
                          ,pluralCount
                          ,myWordsCount);
            case 0:
                return context.getResources().getQuantityString(R.plurals.all_words_count
                        ,pluralCount
                        ,myWordsCount);
            case 2:
                return context.getResources().getQuantityString(R.plurals.incorrect_count
                        ,pluralCount
                        ,myWordsCount);

            case 3:
                return context.getResources().getQuantityString(R.plurals.mastered_count
                        ,pluralCount
                        ,myWordsCount);

            case 4:
                return context.getResources().getQuantityString(R.plurals.favorited_count
                        ,pluralCount
                        ,myWordsCount);

            case 5:
                return context.getResources().getQuantityString(R.plurals.removed_count
                        ,pluralCount
                        ,myWordsCount);

            case 6:
                // Filter 6 uses a plain string resource rather than a plural, so the count only
                // fills the format argument.
                return context.getResources().getString(R.string.ready_to_quiz_count
                        ,myWordsCount);

            default:
                return "";
        }

    }

    @Override
    public String getFormattedMyWordsCount(int filter){
        // There are three bands. 150000 becomes 150.0, Math.round gives 150, and the result is
        // "150k". 12345 becomes 12.345, HALF_UP at one decimal gives "12.3k", and 99999 rounds up
        // to "100.0k". Below 10000 the default locale's integer format applies, for example
        // "9,999" in English locales.
        double actualFormat = Double.valueOf(getMyWordsCount(filter));
        double valFormated  = actualFormat/Double.valueOf(1000);

        if (actualFormat >= 100000) {

            return String.valueOf(Math.round(valFormated)) + "k";

        } else if (actualFormat >= 10000) {

            double db = new BigDecimal(valFormated).setScale(1, RoundingMode.HALF_UP).doubleValue();
            return String.valueOf(db) + "k";
        }else {
            return NumberFormat.getIntegerInstance().format(actualFormat);
        }


    }


    /**
     * setMyWordsSummary calls this only for course id 0.
     */
    public void setMyWordsAllCount(int myWordsAllCount) {
        this.myWordsAllCount = myWordsAllCount;
    }
}
