/*
 * Loads one page of a class's dialogs as view models, ordered by the access order recorded for the
 * account. The access order and the dialog page are both looked up by class group id, and a
 * missing-data error on that lookup gives group 0. Only page 0 fetches the access order, then
 * caches it in a field that later pages reuse, so page 0 should be requested first.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.classprogress

import com.galteren.android.core.newarchitecture.data.entity.contracts.Dialog
import com.galteren.android.core.newarchitecture.domain.exception.EcNoDataException
import com.galteren.android.core.newarchitecture.domain.repository.ClassRepository
import com.galteren.android.core.newarchitecture.domain.repository.ContentRepository
import com.galteren.android.core.newarchitecture.domain.repository.ProgressRepository
import com.galteren.android.core.newarchitecture.domain.usecase.implementations.BaseUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.DialogModel
import com.galteren.android.core.newarchitecture.presentation.model.DialogVM
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import rx.exceptions.Exceptions
import javax.inject.Inject

class ClassDialogsProvider @Inject constructor() :
        BaseUseCase(), ClassDialogsProviderUseCase {

    @Inject lateinit var classRepository: ClassRepository
    @Inject lateinit var contentRepository: ContentRepository
    @Inject lateinit var progressRepository: ProgressRepository

    /**
     * Cached access order from the last page-0 call; while empty, pages keep the order they were
     * received in.
     */
    private var sortedDialogIds: List<Long> = ArrayList()

    companion object {
        const val ACCESSED_CONTENT_PAGE_SIZE = 9999
    }

    /**
     * Zip pairs one access-order list with one dialog list, and each ordered dialog is then
     * wrapped in a DialogVM.
     */
    override fun getClassDialogs(accountId: Long, classId: Long, page: Int): Observable<List<DialogModel>>
            = Observables
            .zip(when {
                page == 0 -> retrieveSortedClassDialogIds(accountId, classId)
                else -> Observable.just(sortedDialogIds)
            }, retrieveClassDialogs(accountId, classId, page))
            { sortedDialogIds, dialogs ->
                if (sortedDialogIds.isEmpty()) dialogs

                else {
                    // Dialogs found in the access order come first, in that order; the rest follow as received
                    val positions = sortedDialogIds.mapIndexed { index, id -> id to index }.toMap()
                    // Keyed by access position; for example, ids [7, 3] and dialogs [3, 5, 7] give
                    // 7 at position 0 and 3 at position 1, producing 7, 3, 5. If the same id
                    // appears twice, the later dialog replaces the earlier one.
                    val sortedDialogs = LinkedHashMap<Int?, Dialog>()
                    val unsortedDialogs = ArrayList<Dialog>()
                    for (dialog in dialogs) {
                        if (positions.containsKey(dialog.dialogId)) {
                            sortedDialogs[positions[dialog.dialogId]] = dialog
                            continue
                        }
                        unsortedDialogs.add(dialog)
                    }
                    val result = sortedDialogs.toSortedMap(compareBy<Int?> { it }).map { it.value }.toMutableList()
                    result.addAll(unsortedDialogs)
                    result
                }
            }
            .flatMap { Observable.fromIterable(it) }
            .map { DialogVM(it) as DialogModel }
            .toList()
            .toObservable()

    /**
     * Any error yields an empty list and leaves the cache unchanged, so the page falls back to
     * received order instead of failing.
     */
    private fun retrieveSortedClassDialogIds(accountId: Long, classId: Long):
            Observable<List<Long>> = getClassGroupId(accountId, classId)
            .flatMap { groupId ->
                progressRepository.getClassDialogAccess(classId, groupId,
                        0, ACCESSED_CONTENT_PAGE_SIZE, 10)
            }
            .map { sortedIds ->
                sortedDialogIds = sortedIds
                sortedDialogIds
            }
            .onErrorReturn {
                it.printStackTrace()
                ArrayList()
            }

    /**
     * Group 0, which stands for no data, is passed on as a null group, and the emitted dialogs are
     * gathered into one list.
     */
    private fun retrieveClassDialogs(accountId: Long, classId: Long, page: Int): Observable<List<Dialog>>
            = getClassGroupId(accountId, classId)
            .flatMap { groupId ->
                classRepository.getDialogs(classId, if (groupId == 0L) null else groupId, page)
            }
            .toList()
            .toObservable()

    /**
     * Only EcNoDataException maps to 0; any other error is rethrown, which fails the stream.
     */
    private fun getClassGroupId(accountId: Long, classId: Long): Observable<Long> = classRepository
            .getClassGroupId(classId, accountId)
            .onErrorReturn {
                when (it) {
                    is EcNoDataException -> 0L

                    else -> throw Exceptions.propagate(it)
                }
            }
}
