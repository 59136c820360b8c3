package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel;

import java.util.List;

/**
 * Class Progress fragment contract for {@link com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressFragment}
 */
public interface ClassProgressContract {

    /**
     * Implemented by ClassProgressFragment; the presenter drives the screen only through these
     * calls.
     */
    interface View {

        /**
         * Sets the initial selection of classes in the class selector.
         * @param classListSelection the list of classes that can be selected.
         */
        void setClassListSelection(List<ClassSelectionItem> classListSelection);

        /**
         * Appends classes to the current class selector list.
         * @param classListSelection is a list of {@link ClassSelectionItem} to be appended to the current list.
         */
        void appendOnClassListSelection(List<ClassSelectionItem> classListSelection);

        /**
         * Shows progress bar while the class progress information is being retrieved.
         * @param show {@code true} shows the progress bar, {@code false} hides the progress bar.
         */
        void showProgressBar(boolean show);

        /**
         * Selects the specified class in the class selection.
         * @param classModel class model.
         */
        void setSelectedClass(ClassModel classModel);

        /**
         * Requests for necessary data to send to the analytics sender.
         */
        void requestForAnalyticsData();

        /**
         * Leaves the {@link com.galteren.android.app.newarchitecture.presentation.classprogress.ClassProgressActivity}
         */
        void exit();
    }

    /**
     * Presenter side. The fragment calls setView, start, resume, pause and destroy from Presenter
     * around these methods. It calls setInitialSelectedClassId before start, and only when a class
     * id argument was given.
     */
    interface ActionListener extends Presenter<View> {

        /**
         * Sets the initial selected class's id.
         * @param id class's id.
         */
        void setInitialSelectedClassId(long id);

        /**
         * Informs the presenter a new class has been selected.
         * @param classModel class model.
         */
        void onClassSelected(ClassModel classModel);

        /**
         * Stores the necessary analytics data for future processes, and sends analytics screen IN.
         * @param isUserRequestToView indicates if the user requested to view his/her classes.
         * @param tabPosition indicates the initial tab position.
         */
        void setAnalyticsData(boolean isUserRequestToView, int tabPosition);
    }

    /**
     * One spinner entry. The fragment matches entries to classes by ClassModel id, never by
     * selection name. An entry whose class model is null never matches in setSelectedClass.
     */
    interface ClassSelectionItem {
        /**
         * Gets the class selection item name. The name might be different than the class name.
         * @return the selection name.
         */
        String getSelectionName();

        /**
         * Gets the class model associated to this class selection.
         * @return {@link ClassModel} of this class selection.
         */
        ClassModel getClassModel();

        /**
         * Gets the teacher's name of this class.
         * This could function as a subtitle to the selection name.
         * @return teacher's name.
         */
        String getTeacherName();

        /**
         * Gets the teacher's avatar URL of this class.
         * @return teacher's avatar URL.
         */
        String getTeacherAvatarUrl();

        /**
         * Sets the name of the teacher.
         * @param teacherName teacher's name.
         */
        void setTeacherName(String teacherName);
    }

}
