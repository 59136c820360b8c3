/*
 * Turns a cached or fetched course into unit view models for one course, whose id must be set
 * through setCourseId before any query is built. getCourseUnits reads the course from cache and
 * falls back to the repository when the cached course is empty or has no unit matches; it emits
 * one list of CourseUnitVM. getCourseUnitItems reads only the cache and also groups each unit's
 * activities by sequence into UnitItem entries, looking up dialog ids for dialog-type items.
 * retrieveUnitVideoDetails loads dialogs by id and keys them by dialog id under one unit id. Every
 * chain is subscribed on the I/O scheduler and emits on the post-execution scheduler.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.courses;

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.contract.CourseUnitsInteractor;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcActivityGroup;
import com.galteren.android.core.newarchitecture.data.entity.CourseEntity;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.CourseUnit;
import com.galteren.android.core.newarchitecture.data.entity.contracts.course.UnitActivityMatch;
import com.galteren.android.core.lib.domain.executors.PostExecutionThread;
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider;
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository;
import com.galteren.android.core.newarchitecture.domain.repository.PreferenceRepository;
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase;
import com.galteren.android.core.newarchitecture.presentation.contract.CourseUnitModel;
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel;
import com.galteren.android.core.newarchitecture.presentation.contract.UnitItemModel;
import com.galteren.android.core.newarchitecture.presentation.model.ActivityVM;
import com.galteren.android.core.newarchitecture.presentation.model.CourseUnitVM;
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM;
import com.galteren.android.core.newarchitecture.presentation.model.UnitItem;
import com.galteren.android.core.util.EcConstants;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CourseUnitDetailsInteractor extends BaseUseCase implements CourseUnitsInteractor {

    private ContentRepository contentRepository;
    private PreferenceRepository preference;

    /**
     * Defaults to 0 until setCourseId is called. It is read when a query is built and read again
     * inside the fallback lambda when that lambda runs.
     */
    private long courseId;

    @Inject
    public CourseUnitDetailsInteractor(ContentRepository contentRepository,
                                       PreferenceRepository preference,
                                       ThreadExecutorProvider threadExecutorProvider,
                                       PostExecutionThread postExecutionThread) {
        super(threadExecutorProvider, postExecutionThread);
        this.contentRepository = contentRepository;
        this.preference = preference;
    }

    @Override
    public void setCourseId(long courseId) {
        this.courseId = courseId;
    }

    @Override
    public Observable<List<CourseUnitModel>> getCourseUnits() {
        // A cache error is replaced with CourseEntity(0), so the fallback check below still runs
        // instead of the chain failing.
        return contentRepository.getCourseByIdFromCache(courseId, preference.getSiteLanguage())
                .onErrorReturn((error) -> { return new CourseEntity(0); })
                .flatMap(course -> {
                    // The cached course is used only when it is non-empty and has unit matches.
                    // Otherwise the repository is queried with the same id and site language.
                    if ((course != null && !course.isEmpty()) && course.getCourseUnitMatches() != null) {
                        return Observable.just(course);
                    }
                    return contentRepository.getCourseById(courseId, preference.getSiteLanguage());
                })
                .map(course -> course.getCourseUnitMatches())
                .flatMap(courseUnitMatches -> Observable.fromIterable(courseUnitMatches))
                .map(courseUnitMatch -> courseUnitMatch.getCourseUnit())
                .<CourseUnitModel>map(courseUnit -> new CourseUnitVM(courseUnit))
                .toList()
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    @Override
    public Observable<List<CourseUnitModel>> getCourseUnitItems(List<CourseUnitModel> existingModels) {
        // Reads only the cache, with no repository fallback and no error replacement, and builds
        // each unit through groupActivitiesIntoItemModels.
        return contentRepository.getCourseByIdFromCache(courseId, preference.getSiteLanguage())
                .map(course -> course.getCourseUnitMatches())
                .flatMap(courseUnitMatches -> Observable.fromIterable(courseUnitMatches))
                .map(courseUnitMatch -> courseUnitMatch.getCourseUnit())
                .map(courseUnit -> groupActivitiesIntoItemModels(courseUnit))
                .toList()
                .toObservable()
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

    /**
     * Groups a unit's activities into one UnitItem per sequence number; the LinkedHashMap keeps
     * the order in which each sequence is first seen. Example: activities with sequences 2, 1, 2
     * give two items: sequence 2 holding two activities, then sequence 1 holding one.
     */
    private CourseUnitModel groupActivitiesIntoItemModels(CourseUnit courseUnit) {
        //loop over activities ...
        Map<Integer, UnitItemModel> typeTracker = new LinkedHashMap<>();
        // Activities whose type id is not recognised by EcConstants.ActivityType.fromInt are
        // skipped and appear in no item.
        for (UnitActivityMatch unitActivityMatch :
                courseUnit.getUnitActivityMatches()) {

            //be super forgiving with the activities ....
            if (EcConstants.ActivityType.fromInt(unitActivityMatch.getActivity().getTypeId()) == null) {
                //ignore not found types for now
                continue;
            }

            int sequence = unitActivityMatch.getSequence();
            // An item is created the first time its sequence is seen and reused for later
            // activities with the same sequence.
            UnitItemModel unitItemModel = typeTracker.get(sequence);
            if (unitItemModel == null) {
                unitItemModel = new UnitItem(sequence);
                typeTracker.put(sequence, unitItemModel);
            }
            unitItemModel.getActivities().add(new ActivityVM(unitActivityMatch.getActivity()));
        }

        List<UnitItemModel> unitItemModels = new ArrayList<>();
        for (Map.Entry<Integer, UnitItemModel> modelEntry :
                typeTracker.entrySet()) {
            UnitItemModel unitItemModel = modelEntry.getValue();
            if (unitItemModel == null) {
                continue;
            }
            try {
                // For dialog items, the dialog id is looked up from the first activity's id. Every
                // item has at least one activity here, because each is created together with its
                // first activity.
                if (unitItemModel.getType() != null && unitItemModel.getType()
                        == EcActivityGroup.ActivityGroupType.DIALOG) {
                    //get the dialog id ------------------
                    long dialogId = contentRepository.getDialogIdByActivityIdFromCache(
                            unitItemModel.getActivities().get(0).getActivityId());
                    unitItemModel.setDialogId(dialogId);
                }
            } catch (EcException e) {
                // A failed lookup is printed, and the item is still added without a dialog id.
                e.printStackTrace();
            }
            unitItemModels.add(unitItemModel);
        }

        // The unit view model is built from the unit and then given the items in first-seen
        // sequence order.
        CourseUnitModel courseUnitModel = new CourseUnitVM(courseUnit);
        courseUnitModel.setUnitItems(unitItemModels);
        return courseUnitModel;

    }

    @Override
    public Observable<HashMap<Long, Map<Long, DialogModel>>> retrieveUnitVideoDetails(Long courseUnitId, List<Long> dialogIds) {
        // Null and empty dialogs are dropped before wrapping. The remaining DialogVMs are keyed by
        // dialog id, so a repeated id keeps the later dialog. The whole map goes under
        // courseUnitId as the only outer key. Example: dialogs 5 and 8 for unit 3 give {3: {5:
        // VM5, 8: VM8}}.
        return contentRepository.getDialogsByIds(dialogIds, preference.getSiteLanguage())
                .flatMap(dialogs -> Observable.fromIterable(dialogs))
                .filter(dialog -> (dialog != null && !dialog.isEmpty()))
                .map(dialog -> new DialogVM(dialog))
                .toList()
                .toObservable()
                .map(dialogModels -> {
                    HashMap<Long, Map<Long, DialogModel>> dialogVideos = new HashMap<>();
                    HashMap<Long, DialogModel> videoMap = new HashMap<>();
                    for (DialogModel dialogModel: dialogModels) {
                        videoMap.put(dialogModel.getDialogId(), dialogModel);
                    }
                    dialogVideos.put(courseUnitId, videoMap);
                    return dialogVideos;
                })
                .subscribeOn(threadExecutorProvider.ioScheduler())
                .observeOn(postExecutionThread.getScheduler());
    }

}
