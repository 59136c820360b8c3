/*
 * Declares two RxJava sources of Topic lists, one that creates the list and one that gives it
 * sorted.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract;

import com.galteren.android.app.newarchitecture.presentation.models.Topic;

import io.reactivex.Observable;

import java.util.List;

public interface TopicListGeneratorUseCase {
    Observable<List<Topic>> createTopicList();

    Observable<List<Topic>> getSortedTopic();
}
