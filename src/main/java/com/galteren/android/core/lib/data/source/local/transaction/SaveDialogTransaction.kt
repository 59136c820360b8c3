/*
 * Turns a remote dialog response into one composite entity and writes its parts through the DAOs
 * of a single database. The steps run in a fixed order: the dialog row, its activities linked to a
 * course unit or to the dialog, activity tests with questions, answers and chat instructions, then
 * lines with words, legacy words, pronunciations and phones, then characters, and last topics,
 * goals and assets. saveCompleteDialog is the only public entry point. Every private step reads
 * the same composite object, and the DAO fields are taken from the database once, at construction.
 */
package com.galteren.android.core.lib.data.source.local.transaction

import com.galteren.android.core.lib.data.source.local.GalteRenDatabase
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplActivityTestEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplDialogEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.collection.ComplTestQuestionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.ChatInstructionJunctionEntity
import com.galteren.android.core.lib.data.source.local.dao.dialog.junction.TestQuestionChatInstructionGroupEntity
import com.galteren.android.core.lib.data.source.remote.data.test.ContentDialogResponse
import com.galteren.android.core.lib.data.source.remote.data.test.toComplDialogEntity

import javax.inject.Inject

/**
 * Holds no state besides the DAO references taken from the injected database.
 */
class SaveDialogTransaction @Inject constructor(
    local: GalteRenDatabase
) {

    private val dialogDao = local.dialogDao

    private val wordDao = local.wordDao

    private val goalDao = local.goalDao

    private val topicDao = local.topicDao

    private val lineDao = local.lineDao

    private val lineWordDao = local.lineWordDao

    private val dialogGoalDao = local.dialogGoalDao

    private val activityDao = local.activityDao

    private val activityTestDao = local.activityTestDao

    /**
     * Holds the database's comprehensionQuestionDao; saveActivityTests writes test question
     * entities through it.
     */
    private val testQuestionDao = local.comprehensionQuestionDao

    private val answerDao = local.answerDao

    private val dialogActivityDao = local.dialogActivityDao

    private val courseUnitActivityDao = local.courseUnitActivityDao

    private val dialogAssetDao = local.dialogAssetDao

    private val characterDao = local.characterDao

    private val lineCharacterDao = local.lineCharacterDao

    private val legacyWordAdapterDao = local.legacyWordAdapterDao

    private val pronunciationDao = local.pronunciationDao

    private val phoneDao = local.phoneDao

    private val wordToLegacyWordDao = local.wordToLegacyWordDao

    private val chatInstructionGroupDao = local.chatInstructionGroupDao

    private val chatInstructionDao = local.chatInstructionDao

    private val testQuestionChatInstructionGroupDao = local.testQuestionChatInstructionGroupDao

    private val chatInstructionJunctionDao = local.chatInstructionJunctionDao

    fun saveCompleteDialog(
        dialogResponse: ContentDialogResponse,
        unitId: Long
    ) {
        // The response is converted once, and every later step reads this same composite object.
        val complDialogEntity = dialogResponse.toComplDialogEntity()

        // Runs first, and its non-null assertion on dialog throws before any row is written if the
        // response carried no dialog, so the later !! reads only see a present dialog.
        saveDialog(complDialogEntity)
        saveDialogActivities(complDialogEntity, unitId)
        saveActivityTests(complDialogEntity.activityTests)
        saveLineAndWords(complDialogEntity)
        saveCharacter(complDialogEntity)
        saveTopicGoalsAndAssets(complDialogEntity)
    }

    private fun saveCharacter(complDialogEntity: ComplDialogEntity) {
        val lines = complDialogEntity.lines

        // Lines without a character add no character row, but the full line list, including those
        // lines, still goes to the association call.
        characterDao.insertAll(lines.mapNotNull { it.character })
        lineCharacterDao.createLineCharacterAssoc(lines)
    }

    private fun saveDialog(complDialogEntity: ComplDialogEntity) {
        // Replaces any stored row that has the same key, so saving the same dialog again
        // overwrites it rather than failing.
        dialogDao.insertOrReplace(complDialogEntity.dialog!!)
    }

    private fun saveLineAndWords(complDialogEntity: ComplDialogEntity) {
        val lines = complDialogEntity.lines

        lineDao.createLines(lines)
        wordDao.createWordsFromLines(lines)
        legacyWordAdapterDao.createLegacyWordsFromLines(lines)
        wordToLegacyWordDao.createWordLegacyWordAssoc(lines)
        lineWordDao.createLineWordAssoc(lines)

        // Gathers pronunciations across every word of every line, skipping words that have none;
        // for example, two lines with three words each, one without a pronunciation, give five
        // entries.
        val complPronunciationEntities = lines.map { it.words.mapNotNull { it.pronunciationEntity } }.flatten()
        // Pronunciations whose phones list is null add nothing to the phone batch.
        val pronunciations = complPronunciationEntities.mapNotNull { it.phones }.flatten()
        pronunciationDao.createPronunciationEntities(complPronunciationEntities)
        phoneDao.insertAll(pronunciations)
    }

    private fun saveActivityTests(complActivityTests: List<ComplActivityTestEntity>) {
        // Tests whose activityTestEntity is null are left out here, but their questions are still
        // collected on the next line.
        val activityTests = complActivityTests.mapNotNull { it.activityTestEntity }
        val questions = complActivityTests.map { it.testQuestions }.flatten()
        val complTestQuestions = questions
        val testQuestions = questions.mapNotNull { it.testQuestion }
        // Answers come from the question entities, so a composite question whose testQuestion is
        // null adds no answers.
        val answers = testQuestions.map { it.answers }.flatten()

        // Instruction groups are read from every composite question, including those without a
        // question entity.
        val instructionGroups = complTestQuestions.map { it.chatInstructionGroups }.flatten()
        val instructionGroupEntities = instructionGroups.mapNotNull { it.chatInstructionGroupEntity }
        val instructions = instructionGroups.map { it.chatInstructions }.flatten()

        activityTestDao.insertAll(activityTests)
        testQuestionDao.insertAll(testQuestions)
        answerDao.insertAll(answers)
        chatInstructionGroupDao.insertAll(instructionGroupEntities)
        chatInstructionDao.insertAll(instructions)

        // Junction rows are written only after the groups and instructions they point to have been
        // inserted above.
        saveChatInstructions(complTestQuestions)
    }

    private fun saveChatInstructions(complTestQuestions: List<ComplTestQuestionEntity>) {
        val testQuestionInstructionGroups = arrayListOf<TestQuestionChatInstructionGroupEntity>()
        val instructionGroupJunctions = arrayListOf<ChatInstructionJunctionEntity>()

        complTestQuestions.forEach { complTestQuestion ->
            val testQuestionEntity = complTestQuestion.testQuestion
            // A composite question without an entity falls back to id 0 for its junction rows.
            val testQuestionId = testQuestionEntity?.activityDataQuestionId ?: 0L

            complTestQuestion.chatInstructionGroups.forEach { complInstructionGroup ->
                val instructionGroupEntity = complInstructionGroup.chatInstructionGroupEntity
                val instructionGroupId = instructionGroupEntity?.chatInstructionGroupId ?: 0L

                // The id is the two numbers written side by side as a string; question 12 with
                // group 3 gives "123".
                val testQuestionInstructionGroupId = "$testQuestionId$instructionGroupId"
                val testQuestionInstructionGroupEntity = TestQuestionChatInstructionGroupEntity(
                    id = testQuestionInstructionGroupId,
                    activityDataQuestionId = testQuestionId,
                    chatInstructionGroupId = instructionGroupId
                )
                testQuestionInstructionGroups.add(testQuestionInstructionGroupEntity)

                complInstructionGroup.chatInstructions.forEach { instructionEntity ->
                    val chatInstructionId = instructionEntity.chatInstructionId
                    // Built the same way; group 3 with instruction 45 gives "345".
                    val instructionJunctionId = "$instructionGroupId$chatInstructionId"

                    val instructionJunction = ChatInstructionJunctionEntity(
                        id = instructionJunctionId,
                        chatInstructionGroupId = instructionGroupId,
                        chatInstructionId = chatInstructionId
                    )
                    instructionGroupJunctions.add(instructionJunction)
                }
            }
        }

        // Both batches are inserted once after the loops, and they are empty lists when no
        // question has instruction groups.
        testQuestionChatInstructionGroupDao.insertAll(testQuestionInstructionGroups)
        chatInstructionJunctionDao.insertAll(instructionGroupJunctions)
    }

    private fun saveDialogActivities(complDialogEntity: ComplDialogEntity, unitId: Long) {
        val activities = complDialogEntity.activities
        val dialog = complDialogEntity.dialog!!
        val dialogId = dialog.dialogId

        // Activity rows are created before either association is made.
        activityDao.createActivities(activities)

        // A unit id of 0 means the dialog is not part of a course unit
        when (unitId) {
            0L -> {
                dialogActivityDao.createDialogActivityAssoc(dialogId, activities)
            }
            else -> {
                // Any unit id other than 0 links the activities to both the unit and the dialog
                // id.
                courseUnitActivityDao.createCourseUnitActivityAssoc(unitId, dialogId, activities)
            }
        }
    }

    private fun saveTopicGoalsAndAssets(complDialogEntity: ComplDialogEntity) {
        // saveDialog has already asserted that dialog is non-null, so this assertion is not the
        // first to hit a null.
        val dialog = complDialogEntity.dialog!!

        val topicEntities = complDialogEntity.topics
        val goalEntities = complDialogEntity.goals
        val dialogAssetEntities = complDialogEntity.assets

        topicDao.insertAll(topicEntities)
        goalDao.insertAll(goalEntities)
        // The goal links use the same goal list inserted on the line above, keyed by the dialog's
        // id.
        dialogGoalDao.createDialogGoalAssoc(dialog.dialogId, goalEntities)
        dialogAssetDao.insertAll(dialogAssetEntities)
    }
}
