/*
 * The host view receives a title and one of two start calls: learn, with the session's words, or
 * speak, with its lines and words; each call carries the activity type to start.
 */
package com.galteren.android.core.newarchitecture.presentation.wls.startscreen.contracts;

import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.util.EcConstants;

import java.util.List;

/**
 * The screen that hosts the word and line selection and starts the chosen mode.
 */
public interface StartScreenSelectionContract {

    interface View {
        void setTitle(String title);

        void onStartLearn(EcConstants.ActivityType activityType, List<WordModel> allSessionWords);

        void onStartSpeak(EcConstants.ActivityType activityType, List<LineModel> allSessionLines, List<WordModel> allSessionWords);
    }
}
