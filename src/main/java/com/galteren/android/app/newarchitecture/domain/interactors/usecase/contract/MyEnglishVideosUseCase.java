/*
 * Declares video loading that pushes lists of DialogModel to an RxJava 1 Subscriber, unlike the
 * io.reactivex types used by the other contracts here.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.core.newarchitecture.domain.usecase.contract.UseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;

import java.util.Date;
import java.util.List;

import rx.Subscriber;

public interface MyEnglishVideosUseCase extends UseCase {

    /**
     * Both load methods take a Date and an int params value; the video filter is set separately as
     * a string through setVideoFilter.
     */
    void loadVideosByLevel(Subscriber<List<DialogModel>> subscriber, Date level, int params);

    void loadVideosByProgress(Subscriber<List<DialogModel>> subscriber, Date progress, int params);

    void setVideoFilter(String videoFilter);
}
