/*
 * Declares the two sides of the class course list screen: View, the calls for showing lists,
 * loaders, errors and moving to other screens, and ActionListener, the calls made back on user
 * actions. ActionListener extends Presenter with View as its type argument. Several View calls
 * share names and list types with the adapter's public methods, such as appendCourses, setCourses,
 * showVptWidget and enableVPTItems.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.app.newarchitecture.presentation.models.contracts.VBClassCourseSettingModel;
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassCourseItem;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassQuizModel;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseModel;
import com.galteren.android.core.newarchitecture.presentation.contract.VocabLevelTestWidgetModel;

import java.util.List;

public interface ClassCourseListContract {
    /**
     * Screen side; list content is passed as ClassCourseItem lists, the same element type the
     * adapter's sections hold.
     */
    interface View {
        void showProgressBar(boolean show);
        void showNextProgressBar(boolean show);
        void setAsStudentSelect();
        void setAsEmptyList(boolean isEmpty);
        void clearAllCourseItems();
        void appendCourses(List<ClassCourseItem> classes);
        void setCourses(List<ClassCourseItem> classes);
        void showCourseProgress(List<CourseModel> classes);
        void showCourseDetail(CourseModel classModel);
        void showClassExams(List<ClassCourseItem> classExams);
        void showFailedToGenerateVptQuiz();
        void showGenericFailedToLoadQuiz();
        void showVocabProgressTestActivity(ClassQuizModel classQuiz);
        void showVptDataErrorPopup();
        /**
         * Opens the level-test screen from plain values, an account id and two names, not from a
         * model.
         */
        void showVptScreen(long accountId, String className, String courseName);
        void showVocabBuilderActivity(long accountId, List<Long> wordListTypeIds, long classId);
        void navigateToClassVideosTab();
        void showNoVideoMessage(boolean show);
        void showVptWidget(List<ClassCourseItem> vptModels);
        void displayVocabBuilderListItems(List<ClassCourseItem> classCourseItems);
        int getCurrentSizeOfList();
        void navigateToHome();
        void enableVPTItems(boolean enable);
        void startVocabBuilder(List<Long> vocabBuilderWordListTypeIds);
    }

    /**
     * Receives the user's actions, together with the lifecycle calls inherited from Presenter for
     * this View type.
     */
    interface ActionListener extends Presenter<View> {
        void onLoadNext();
        void onClickCourse(CourseModel classModel);
        void setSelectedVPT(VPTClassCourseModel vpt);
        void generateVptQuiz(long accountId, String classname, long classId);
        void onClickClassVideos();
        void onClickHome();
        void onShowVocabBuilderRequest();
        void onClickedVptWidget(VocabLevelTestWidgetModel vtp);
        void setSelectedVocabBuilder(VBClassCourseSettingModel vbClassCourseSettingModel);
        /**
         * Reads back the model stored by setSelectedVocabBuilder.
         */
        VBClassCourseSettingModel getSelectedVocabBuilder();
        long getAccountId();
        long getClassId();
        void setRefreshVocabProgressTest(boolean refreshVocabProgressTest);
        List<Long> getVocabBuilderWordListTypeIds();
    }
}
