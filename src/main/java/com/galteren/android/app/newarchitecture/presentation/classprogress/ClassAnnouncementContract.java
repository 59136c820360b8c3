/*
 * Pairs the announcement screen's view, which shows a list and a loading indicator, with its
 * presenter, which takes a class id and refresh requests.
 */
package com.galteren.android.app.newarchitecture.presentation.classprogress;

import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.ClassAnnouncementModel;

import java.util.List;

public interface ClassAnnouncementContract {

    interface View {
        void showAnnouncements(List<ClassAnnouncementModel> classAnnouncements);

        void showProgressBar(boolean loading);
    }


    interface ActionListener extends Presenter<View> {
        void setClassId(long classId);

        void onRefresh();
    }
}
