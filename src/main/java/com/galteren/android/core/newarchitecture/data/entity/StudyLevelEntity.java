/*
 * Adapts a stored EcStudyLevel to StudyLevel. Level and description pass straight through.
 * Abilities and words are stored in the record as JSON array text and parsed into string lists on
 * every read. Score ranges are wrapped one by one in ScoreRangeEntity. The setters for abilities,
 * words and score ranges have empty bodies, so those values change only through the record.
 * Parsing goes through New Relic's JSONArrayInstrumentation, in line with the @Instrumented
 * annotation.
 */
package com.galteren.android.core.newarchitecture.data.entity;

import com.galteren.android.core.data.db.content.EcStudyLevel;
import com.galteren.android.core.data.db.content.EcStudyLevelScore;
import com.galteren.android.core.newarchitecture.data.entity.contracts.ScoreRange;
import com.galteren.android.core.newarchitecture.data.entity.contracts.StudyLevel;
import com.galteren.android.core.newarchitecture.data.entity.contracts.base.Model;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

@Instrumented
public class StudyLevelEntity extends Model implements StudyLevel {

    private EcStudyLevel ecStudyLevel;

    public StudyLevelEntity() {
        ecStudyLevel = new EcStudyLevel();
    }

    public StudyLevelEntity(EcStudyLevel studyLevel) {
        this.ecStudyLevel = studyLevel;
    }

    @Override
    public int getIntLevel() {
        // Narrows the record's Long with intValue. A value above Integer.MAX_VALUE wraps, for
        // example 2147483648 becomes -2147483648, and a null level throws NullPointerException.
        return ecStudyLevel.getLevel().intValue();
    }

    @Override
    public long getLevel() {
        return ecStudyLevel.getLevel();
    }

    @Override
    public void setLevel(long level) {
        ecStudyLevel.setLevel(level);
    }

    @Override
    public void setLevel(int level) {
        // Boxes the int into a Long, so setLevel(3) and setLevel(3L) store the same value.
        ecStudyLevel.setLevel(new Long(level));
    }

    @Override
    public String getDescription() {
        return ecStudyLevel.getDescription();
    }

    @Override
    public void setDescription(String description) {
        ecStudyLevel.setDescription(description);
    }

    /**
     * Empty body: the abilities passed in are discarded, and getAbilities keeps reading the
     * record's stored JSON.
     */
    @Override
    public void setAbilities(List<String> abilities) {}

    @Override
    public void setWords(List<String> words) {}

    @Override
    public List<String> getAbilities() {

        try {
            // Parses the stored text as a JSON array and turns each element into a string with
            // toString. For example, ["read",5] yields "read" and "5", and a nested array or
            // object becomes its JSON text.
            JSONArray json = JSONArrayInstrumentation.init(ecStudyLevel.getAbilities());
            List<String> abilities = new ArrayList<>();
            for (int i=0; i<json.length(); i++) {
                abilities.add(json.get(i).toString());
            }
            return abilities;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public List<String> getWords() {
        try {

            // Same parsing as getAbilities, applied to the record's words text, with the same null
            // return on malformed JSON.
            JSONArray json = JSONArrayInstrumentation.init(ecStudyLevel.getWords());
            List<String> words = new ArrayList<>();
            for (int i=0; i<json.length(); i++) {
                words.add(json.get(i).toString());
            }
            return words;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Empty body: the ranges are ignored, and getScoreRanges always reflects the record's own
     * score rows.
     */
    @Override
    public void setScoreRange(List<ScoreRange> scoreRange) {

    }

    @Override
    public List<ScoreRange> getScoreRanges() {
        // A fresh list on each call. Each EcStudyLevelScore is wrapped by reference, so setters on
        // a returned ScoreRangeEntity change that stored row.
        List<EcStudyLevelScore> studyLevelScores = ecStudyLevel.getStudyScoreLevels();
        List<ScoreRange> studyLevelStudyScoreLevels = new ArrayList<>();

        for (EcStudyLevelScore studyLevelScore : studyLevelScores) {
            studyLevelStudyScoreLevels.add(new ScoreRangeEntity(studyLevelScore));
        }

        return studyLevelStudyScoreLevels;
    }

}
