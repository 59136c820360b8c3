/*
 * Defines the contract between the course detail screen and its presenter. The View side receives
 * header data, the unit list, per-unit videos and progress, loader and retry states, and
 * navigation requests. The ActionListener side is given the course id, the origin flag and the
 * tracking params, and then drives loading, refreshing and item selection. The fragment binds
 * itself to the presenter with setView before any of these calls.
 */
package com.galteren.android.app.newarchitecture.presentation.home.myenglish.courses.detail;

import android.content.Context;
import android.support.annotation.Nullable;

import com.galteren.android.app.newarchitecture.presentation.ListLoaderView;
import com.galteren.android.core.newarchitecture.presentation.base.Presenter;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitProgress;
import com.galteren.android.core.newdesign.util.EcQuizParams;
import com.galteren.android.core.newdesign.util.ThumbSelectionGaParams;

import java.util.List;
import java.util.Map;

public interface CourseDetailContract {

    interface View extends ListLoaderView {
        void displayCourseUnits(List<CourseUnitModel> units);

        /**
         * This is a nested map: each outer Long key maps to an inner map of Long keys to
         * DialogModel entries, and the whole structure is handed to the adapter.
         */
        void updateUnitVideos(Map<Long, Map<Long, DialogModel>> videosByUnit);

        void displayCourseDetail(String thumbUrl, String title, int level, int videoCount, String description, int infoCount);

        void displayProgress(String progress);

        void updateUnitProgress(Map<Long, CourseUnitProgress> progressByUnit);

        /**
         * Only videoId is required; unitId and dialogId may be null when the video is not opened
         * from a unit or a dialog.
         */
        void navigateToVideoPlayer(long videoId, @Nullable Long unitId, @Nullable Long dialogId);

        void setIsReloadingFromNetwork(boolean isReloadingCourse);

        void showQuizWebView(EcQuizParams ecQuizParams);

        /**
         * Returns a Context for analytics calls, which may be null once the view is detached.
         */
        Context getAnalyticsContext();

        void preLoadQuizUrl(String lang);
    }

    interface ActionListener extends Presenter<CourseDetailContract.View> {
        void load();

        void updateTitle();

        void reloadCourseDetailFromNetwork();

        void setCourseId(long courseId);

        void setIsFromMyCourses(Boolean isFromMyCourses);

        void setGaParams(ThumbSelectionGaParams gaParams);

        void onDialogItemSelected(long videoId, long dialogId);

        void refresh();

        void onQuizItemSelected(EcQuizParams ecQuizParams);
    }
}
