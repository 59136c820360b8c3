/*
 * Builds the list of vocabulary progress test items for one class and the active account. Class
 * tests are fetched, exam settings are requested in batches and turned into models grouped by
 * test, and each test's report is fetched on the io scheduler to set status and score. Cached
 * reports may then raise those values, and the list is grouped by status and sorted. The accountId
 * assigned in getVPTClassCourseItems is read later by applyProgress and applyProgressFromCache, so
 * it must be set before either runs.
 */
package com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.progresstest

import android.annotation.SuppressLint
import android.util.Log

import com.galteren.android.app.newarchitecture.domain.interactors.usecase.vocab.BaseVocabUseCase
import com.galteren.android.app.newarchitecture.presentation.models.VPTClassCourseItem
import com.galteren.android.app.newarchitecture.presentation.models.contracts.VPTClassCourseModel
import com.galteren.android.app.newarchitecture.presentation.vocabbuilder.VPTStatus
import com.galteren.android.core.newarchitecture.data.entity.ClassTestExamReportEntity
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamReport
import com.galteren.android.core.newarchitecture.data.entity.contracts.ClassExamSetting
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassExam
import com.galteren.android.core.newarchitecture.data.entity.contracts.test.ClassTest
import com.galteren.android.core.lib.domain.executors.PostExecutionThread
import com.galteren.android.core.lib.domain.executors.ThreadExecutorProvider
import com.galteren.android.core.newarchitecture.domain.repository.VocabProgressTestRepository
import com.galteren.android.core.newarchitecture.domain.usecase.contract.DateTimeFormatterUseCase
import com.galteren.android.core.newarchitecture.presentation.contract.ClassModel
import com.google.common.collect.Lists

import io.reactivex.Observable

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import javax.inject.Inject

import kotlin.math.abs
import kotlin.math.roundToInt

class VPTClassCourseListProviderUseCaseImpl @Inject constructor(
  threadExecutorProvider: ThreadExecutorProvider,
  postExecutionThread: PostExecutionThread
) :
  BaseVocabUseCase(threadExecutorProvider, postExecutionThread), VPTClassCourseListProviderUseCase {

  /**
   * Field-injected; lateinit throws UninitializedPropertyAccessException if read before injection.
   */
  @Inject lateinit var vocabProgressTestRepository: VocabProgressTestRepository
  @Inject lateinit var dateTimeFormatterUseCase: DateTimeFormatterUseCase

  override fun getVPTClassCourseItems(cm: ClassModel): Observable<List<VPTClassCourseModel>> {
    // Assigned before the chain is built, because applyProgress and applyProgressFromCache read
    // accountId when they later run.
    accountId = getActiveAccountId()
    val classId = cm.id

    // The class tests are requested only after retrieveReference completes.
    return retrieveReference(classId)
      .andThen(
        vocabProgressTestRepository.getClassTests(classId, accountId)
          .flatMap {
            // getClassTests response can be a empty class exam, we should filter this out
            it.filter { classTest -> classTest.classExams.isNotEmpty() }
              .let { classTests ->
                applyExamMetadata(classId, classTests)
              }
          }
      )
  }

  /**
   * Runs the settings, report and cache steps in sequence. A test whose report cannot be found
   * emits no models, so it is missing from the result.
   */
  private fun applyExamMetadata(
    classId: Long,
    classTests: List<ClassTest>
  ): Observable<MutableList<VPTClassCourseModel>> {
    val examIds = getClassExamIds(classTests)
    return getClassExamSettings(classId, examIds)
      .map { createVPTCourseModel(it, classTests) }
      .flatMap {
        val observables: MutableList<Observable<VPTClassCourseModel>> = arrayListOf()
        for ((key, value) in it) {
          // Each test's report request is subscribed on the io scheduler, so the requests can run
          // at the same time.
          observables.add(applyProgress(classId, key, value).subscribeOn(threadExecutorProvider.ioScheduler()))
        }
        // Merged items arrive in completion order, not test order, which is why the list is sorted
        // again at the end.
        Observable.merge(observables)
      }
      .toList()
      .toObservable()
      .flatMap { applyProgressFromCache(it)}
      .map { arrangeVPTClassCourseModels(it) } // sort the list again after getting progress
  }

  /**
   * Puts ON_GOING items first and FUTURE items second, each ordered by earliest start. ENDED and
   * COMPLETED items come last, newest expiry first. Items with any other status are dropped.
   */
  private fun arrangeVPTClassCourseModels(it: List<VPTClassCourseModel>): MutableList<VPTClassCourseModel> {
    val finalList = arrayListOf<VPTClassCourseModel>()
    val striveList = arrayListOf<VPTClassCourseModel>() // status ONGOING
    val upcomingList = arrayListOf<VPTClassCourseModel>() // status FUTURE
    val endedList = arrayListOf<VPTClassCourseModel>() // status ENDED and COMPLETED
    it.forEach { vptClassCourseModel ->
      when (vptClassCourseModel.status) {
        VPTStatus.ON_GOING -> striveList.add(vptClassCourseModel)
        VPTStatus.FUTURE -> upcomingList.add(vptClassCourseModel)
        VPTStatus.ENDED -> endedList.add(vptClassCourseModel)
        VPTStatus.COMPLETED -> endedList.add(vptClassCourseModel)
        else -> {}
      }
    }
    finalList.addAll(sortUnfinishedVPTNearestToFarthest(striveList))
    finalList.addAll(sortUnfinishedVPTNearestToFarthest(upcomingList))
    finalList.addAll(sortFinishedVPTNearestToFarthest(endedList))

    return finalList
  }

  /**
   * Requests at most EXAM_SETTING_ID_LIMIT ids per call. For example, 250 ids become parts of 100,
   * 100 and 50, giving three requests whose lists are joined in completion order. The order does
   * not matter, because settings are later looked up by id.
   */
  private fun getClassExamSettings(classId: Long, examIds: List<Long>): Observable<List<ClassExamSetting>> {
    return if (examIds.size > EXAM_SETTING_ID_LIMIT) {
      val parts = Lists.partition(examIds, EXAM_SETTING_ID_LIMIT)
      val observables: MutableList<Observable<List<ClassExamSetting>>> = arrayListOf()
      parts.forEach {
        observables.add(vocabProgressTestRepository.getClassExamSettings(classId, it))
      }
      return Observable.merge(observables)
        .toList()
        .toObservable()
        .map {
          val classExamSettings = arrayListOf<ClassExamSetting>()
          it.forEach { list ->
            classExamSettings.addAll(list)
          }
          classExamSettings
        }
    } else
      vocabProgressTestRepository.getClassExamSettings(classId, examIds)
  }

  /**
   * The comparator unwraps examStart with !!, so a null start on the left-hand item throws.
   */
  private fun sortUnfinishedVPTNearestToFarthest(models: MutableList<VPTClassCourseModel>): MutableList<VPTClassCourseModel> {
    return Observable.fromIterable(models)
      .toSortedList { vpt1, vpt2 ->
        vpt1.examStart!!.compareTo(vpt2.examStart)
      }.blockingGet()
  }

  /**
   * Arguments are swapped so the latest expiry sorts first.
   */
  private fun sortFinishedVPTNearestToFarthest(models: MutableList<VPTClassCourseModel>): MutableList<VPTClassCourseModel> {
    return Observable.fromIterable(models)
      .toSortedList { vpt1, vpt2 ->
        vpt2.expiry!!.compareTo(vpt1.expiry)
      }.blockingGet()
  }

  /**
   * Flattens every exam id of every test in order; duplicates are kept.
   */
  private fun getClassExamIds(classTests: List<ClassTest>): List<Long> {
    val ids = ArrayList<Long>()
    classTests.forEach { classTest ->
      classTest.classExams.forEach { ids.add(it.classTestExamId) }
    }
    return ids
  }

  private fun createVPTCourseModel(
    settings: List<ClassExamSetting>,
    classTests: List<ClassTest>
  ): Map<Long, List<VPTClassCourseModel>> {
    // A linked map keeps the tests in their original order for the later per-test requests.
    val vptCourseModels = linkedMapOf<Long, List<VPTClassCourseModel>>()
    classTests.forEach { classTest ->
      val models = arrayListOf<VPTClassCourseModel>()
      classTest.classExams.forEach { classExam ->
        val setting = settings.first { it.id == classExam.classTestExamId}
        val model = createVPTModel(classTest, classExam)
        val wordClass = getWordListNameFromId(setting.wordListTypeId)
        // The rank span ends at range + rank - 1; for example, initialRank 1, range 50 and rank 1
        // give "1-50".
        var metadata: String = "$wordClass <font color='black'><b>" +
            "${setting.initialRank}-${setting.styleSetting.range + setting.styleSetting.rank - 1}</b></font>"
        // With several modes the item is marked mixed. With exactly one, its quiz name is
        // appended. With none, the metadata stays as the word class and range.
        if (setting.vocabBuilderModeIds.size > 1) {
          model.setIsMixed(true)
        } else if (setting.vocabBuilderModeIds.size == 1) {
          metadata = "$metadata, ${getQuizTypeNameFromId(setting.vocabBuilderModeIds.first()!!)}"
        }
        model.metadata = metadata
        model.vocabBuilderModeIds = setting.vocabBuilderModeIds
        models.add(model)
      }
      vptCourseModels[classTest.classTestId] = models
    }
    return vptCourseModels
  }

  private fun createVPTModel(classTest: ClassTest, classExam: ClassExam): VPTClassCourseModel {
    return VPTClassCourseItem(classTest.classId, classTest.classTestId, classExam.classTestExamId,
      classExam.examStart, classExam.expiry, classTest.classTestName)
  }

  private fun applyProgress(
    classId: Long,
    classTestId: Long,
    vptModel: List<VPTClassCourseModel>
  ): Observable<VPTClassCourseModel> {
    // A failed request becomes an empty entity. Its classId of 0 is filtered out, so on error the
    // result emits nothing.
    return vocabProgressTestRepository.getClassTestExamReport(classId, accountId, classTestId)
        .onErrorReturnItem(ClassTestExamReportEntity())
        .filter { it.classId != 0L }
        .flatMap { Observable.fromIterable(it.classExamStudentReports) }
        .filter { accountId == it.accountId }
        .firstElement() // select this student exam report
        .map { classExamStudentReport ->
          applyExamReport(classExamStudentReport.classExamReports, vptModel)
        }
        .flatMapObservable { Observable.fromIterable(it) }
  }

  /**
   * Models are visited in start order. Only the first ON_GOING or FUTURE model, the one with the
   * earliest start, is kept; later ones are dropped. Every ENDED and COMPLETED model is kept.
   */
  private fun applyExamReport(
    classExamReports: List<ClassExamReport>,
    vptModel: List<VPTClassCourseModel>
  ): MutableList<VPTClassCourseModel> {
    val models = arrayListOf<VPTClassCourseModel>()
    var activeTakenFound = false
    vptModel.sortedWith(compareBy { it.examStart }).forEach { model ->
      val currentTime = Date(System.currentTimeMillis())
      val adjExpiry = model.expiry.offsetTimezone()
      val adjStart = model.examStart.offsetTimezone()

      val isEndedVisible = currentTime.after(adjExpiry)
      val isFutureVisible = currentTime.before(adjStart)
      // Throws NoSuchElementException if the report has no entry for this exam.
      val examReport = classExamReports.first { it.classTestExamId == model.classTestExamId }
      // An exam counts as taken if it is marked completed or if current correct plus incorrect
      // answers equal the total.
      val taken = examReport.isCompleted ||
          (examReport.currentCorrect + examReport.currentIncorrect == examReport.currentTotal)
      // percentageCorrect is a fraction that is rounded; for example, 0.756 gives 76.
      val score = (examReport.percentageCorrect * 100).roundToInt()
      val timeRange = buildTimeRange(adjStart, adjExpiry)
      // Precedence matters: a taken exam is COMPLETED even if its window is in the future or has
      // ended.
      val status = when {
        taken -> VPTStatus.COMPLETED
        isFutureVisible -> {
          VPTStatus.FUTURE
        }
        isEndedVisible -> {
          VPTStatus.ENDED
        }
        else -> {
          VPTStatus.ON_GOING
        }
      }

      model.apply {
        this.dateInfo = timeRange
        this.status = status
        this.score = score
      }

      if (status == VPTStatus.ON_GOING || status == VPTStatus.FUTURE) {
        if (!activeTakenFound) {
          activeTakenFound = true
          models.add(model)
        }
      } else {
        models.add(model)
      }
    }
    return models
  }

  @SuppressLint("SimpleDateFormat")
  private fun buildTimeRange(start: Date?, endDate: Date?): String {
    val date = dateTimeFormatterUseCase.dateFormat.format(start)
    val startTime = dateTimeFormatterUseCase.timeFormat.format(start)
    val endTime = dateTimeFormatterUseCase.timeFormat.format(endDate)

    // The zone name comes from the default time zone. The leading 0 of the hour, zero minutes and
    // the colon are removed, as in the examples below.
    val currentTimeZone: String = SimpleDateFormat("z").format(start)
      .replace(Regex("([+-])0(\\d)"), "\$1\$2") // remove leading 0, e.g. GMT-05:30 becomes GMT-5:30
      .replace(Regex(":00$"), "") // remove zero minutes, e.g. GMT+10:00 becomes GMT+10
      .replace(":", "") // remove :

    // The zone text follows the replacements traced here: GMT+05:30 becomes GMT+5:30, then
    // GMT+530.
    return "$date ($startTime - $endTime $currentTimeZone)"
  }

  // shifts the date by the device's time zone offset
  private fun Date?.offsetTimezone(): Date? {
    // A null date is passed through unchanged.
    if (this == null) {
      return this
    }
    val calendar = Calendar.getInstance()
    calendar.time = this
    // The offset is taken at this instant, so daylight saving time is included.
    val offsetInMilli = TimeZone.getDefault().getOffset(this.time)
    // For an offset of -5:30, offsetInMilli is -19800000, giving hrs 5 and min 30. Both are
    // negated below, so the date moves back 5 hours 30 minutes.
    var hrs = abs(offsetInMilli / 3600000)
    var min = abs(offsetInMilli / 60000 % 60)
    if (offsetInMilli < 0) {
      hrs = -hrs
      min = -min
    }
    calendar.add(Calendar.HOUR, hrs)
    calendar.add(Calendar.MINUTE, min)
    Log.d("EndDate", "Hrs: $hrs min: $min offsetInMilli: $offsetInMilli")
    return calendar.time
  }

  /**
   * Mutates the given models in place. A failed cache read becomes an empty list, so the models
   * pass through with their status and score unchanged.
   */
  override fun applyProgressFromCache(models: List<VPTClassCourseModel>): Observable<List<VPTClassCourseModel>> {
    return vocabProgressTestRepository.getClassExamReportsFromCache(accountId, models.map { it.classTestExamId })
      .onErrorReturn {
        it.printStackTrace()
        arrayListOf()
      }
      .map { reportsFromCache ->
        val list = ArrayList<VPTClassCourseModel>()
        models.forEach {
          val firstOrNull = reportsFromCache.firstOrNull { cache -> cache.classTestExamId == it.classTestExamId }
          firstOrNull?.let { classTestExamReport ->
            if (classTestExamReport.isCompleted || it.status == VPTStatus.COMPLETED) {
              it.status = VPTStatus.COMPLETED
            }
            // toInt truncates, unlike the rounding in applyExamReport. For 0.756 the cache gives
            // 75, which does not replace a score of 76.
            val percentageCorrect = (classTestExamReport.percentageCorrect * 100).toInt()
            if (percentageCorrect >= it.score) {
              it.score = percentageCorrect
            }
          }
          list.add(it)
        }
        return@map list
      }
      .map { // sort the list again after getting progress
        // The list is regrouped because statuses may have changed to COMPLETED.
        return@map arrangeVPTClassCourseModels(it)
      }
  }

  companion object {
    /**
     * The maximum number of exam ids sent in one settings request.
     */
    const val EXAM_SETTING_ID_LIMIT = 100
  }
}
