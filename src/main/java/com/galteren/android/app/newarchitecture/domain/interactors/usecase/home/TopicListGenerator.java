/*
 * Produces the Topic lists shown on the home screen, in the order of the stored goal ids.
 * getTopics loads the id lists from cache and network and resolves them to goal descriptions,
 * keeping only video-enabled goals as Topics. As the id lists pass, it records the last one in
 * goalIDs, and both arrange methods order their results by that field. They therefore depend on
 * getTopics having emitted first. createTopicList also moves skill topics behind the others for
 * the drawer.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.home;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.TopicListGeneratorUseCase;
import com.galteren.android.app.newarchitecture.presentation.models.Topic;
import com.galteren.android.core.newarchitecture.data.entity.contracts.Goal;
import com.galteren.android.core.newarchitecture.data.entity.contracts.GoalId;
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * <p>Takes a List<GoalId> and converts it into List<Topic>.</p>
 */
public class TopicListGenerator implements TopicListGeneratorUseCase {

  ContentRepository contentRepository;
  PreferenceRepository preferenceRepository;
  ThreadExecutorProvider threadExecutorProvider;
  PostExecutionThread postExecutionThread;

  /**
   * Set as a side effect while getTopics runs; read by arrangeTopics and arrangeTopicsForDrawer.
   */
  List<GoalId> goalIDs;

  @Inject
  public TopicListGenerator(ContentRepository contentRepository,
      PreferenceRepository preferenceRepository, ThreadExecutorProvider threadExecutorProvider,
      PostExecutionThread postExecutionThread) {
    this.contentRepository = contentRepository;
    this.preferenceRepository = preferenceRepository;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThread = postExecutionThread;
  }

  @Override
  public Observable<List<Topic>> createTopicList() {

    return getTopics().map(this::arrangeTopicsForDrawer);
  }

  private Observable<List<Topic>> getTopics() {
    // The network id request runs only after the cache source completes, and its errors become an
    // empty result. If the cache source fails, the whole chain switches to a fresh network
    // request. toList waits for completion, so the ids from both lists are merged into one list,
    // duplicates included.
    return Observable
        .concat(contentRepository.getGoalIdsFromCache(),
            contentRepository.getGoalIdsFromNetwork(false, preferenceRepository.getSiteLanguage())
                .onErrorResumeNext(Observable.empty()))
        .onErrorResumeNext(
            contentRepository.getGoalIdsFromNetwork(false, preferenceRepository.getSiteLanguage()))
        .flatMap(goalIDs -> {
          // Overwritten by each list that arrives, so goalIDs ends up holding the network list
          // whenever one was emitted.
          this.goalIDs = goalIDs;
          return Observable.fromIterable(goalIDs);
        })
        .map(GoalId::getGoalId)
        .toList()
        .flatMapObservable(goalIds ->
            contentRepository.getGoalsByIdFromCache(goalIds, preferenceRepository.getSiteLanguage())
                .map(goals -> {
                  // An empty cache result is turned into an error so that onErrorResumeNext below
                  // loads the goals through loadGoalsById instead.
                  if (goals.size() == 0) {
                    throw new EcNoDataException("No cached goal descriptions for language: " +
                        preferenceRepository.getSiteLanguage());
                  }
                  return goals;
                })
                .onErrorResumeNext(contentRepository.loadGoalsById(goalIds, preferenceRepository.getSiteLanguage(),
                    false)))
        .flatMap(Observable::fromIterable)
        .filter(Goal::isVideoEnabled)
        .map(goal -> new Topic(goal.getGoalId(), 4, goal.getTitle(), goal.isSkillGoal()))
        .toList().toObservable();
  }

  private List<Topic> arrangeTopics(List<Topic> topicList) {
    List<Topic> topics = new ArrayList<>();
    for (int i = 0; i < goalIDs.size(); i++) {
      for (int j = 0; j < topicList.size(); j++) {
        // The int is widened to long before the comparison. The first matching topic wins, and
        // topics whose id is not in goalIDs are dropped. Example: goalIDs [7, 3] and topics [3, 7]
        // give [7, 3].
        if (goalIDs.get(i).getGoalId().intValue() == topicList.get(j).getGoalId().longValue()) {
          topics.add(topicList.get(j));
          break;
        }
      }
    }
    return topics;
  }

  /**
   * Orders the topics like arrangeTopics but appends the skills after the rest. Example: goalIDs
   * [5, 2, 9] with topic 2 a skill gives [5, 9, 2].
   */
  private List<Topic> arrangeTopicsForDrawer(List<Topic> topicList) {
    List<Topic> topics = new ArrayList<>();
    List<Topic> skills = new ArrayList<>();
    for (int i = 0; i < goalIDs.size(); i++) {
      int j = 0;
      while (j < topicList.size()) {
        if (goalIDs.get(i).getGoalId().intValue() == topicList.get(j).getGoalId().longValue()) {
          Topic topic = topicList.get(j);
          if (topic.isSkill()) {
            skills.add(topic);
          } else {
            topics.add(topicList.get(j));
          }
          break;
        }
        j++;
      }
    }
    // Skills go last so that TopicDrawerAdapter's single skills label sits above all of them.
    topics.addAll(skills);
    return topics;
  }

  @Override
  public Observable<List<Topic>> getSortedTopic() {
    return getTopics().map(this::arrangeTopics);
  }
}
