/*
 * Turns a recognizer SpeakResult into a spoken line record, with its spoken words and phonemes,
 * and stores it through the progress manager and progress database. processXml makes and registers
 * a line when none is passed in, copies the line-level score, grade and audio fields, and then
 * walks the result words. Silence, junk and insertion entries are skipped, but they leave pause or
 * insertion flags on the next real word. setEcSpokenWordData finds an existing word by root id,
 * instance id and occurrence number, or creates and upserts one. It then does the same for that
 * word's phonemes by position, so running the method again on a line updates the same children
 * instead of adding duplicates.
 */
package com.galteren.android.core.data.processor;

import android.content.Context;

import com.galteren.android.core.data.EcBaseManager;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.EcProgressManager;
import com.galteren.android.core.data.db.content.EcDialog;
import com.galteren.android.core.data.db.progress.EcActivityProgress;
import com.galteren.android.core.data.db.progress.EcSpokenLine;
import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.newarchitecture.tools.CrashlyticsReporter;
import com.galteren.android.core.speakresult.SpeakResult;
import com.galteren.android.core.speakresult.SpeakResultAudio;
import com.galteren.android.core.speakresult.SpeakResultPhoneme;
import com.galteren.android.core.speakresult.SpeakResultRequest;
import com.galteren.android.core.speakresult.SpeakResultScore;
import com.galteren.android.core.speakresult.SpeakResultWord;
import com.galteren.android.core.util.Config;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.util.LetterGrade;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An EcXmlResultProcessor processes {@link SpeakResult} data into spoken line, word and phoneme records.
 */
public class EcXmlResultProcessor extends EcBaseProcessor {

    private LetterGrade letterGrade = new LetterGrade();


    /**
     * Constructs a processor.
     *
     * @param context        context of the caller
     * @param ecBaseManager interface to get manager content
     */
    public EcXmlResultProcessor(Context context, EcBaseManager ecBaseManager) {
        super(context, ecBaseManager);
        // The grader is initialised here with the context, before any processXml call reaches
        // getLetterGrade.
        letterGrade.init(context);
    }

    /**
     * Takes the Speak Result and processes it to Data objects for storage in the database.
     *
     * @param ecDialog          - The dialog that the utterance belongs to.
     * @param ecSpokenLine      - The utterance to add the results to.
     * @param speakResult       - The speak result to add to the utterance.
     * @return  ecSpokenLine updated
     */
    public EcSpokenLine processXml(EcDialog ecDialog, EcSpokenLine ecSpokenLine, SpeakResult speakResult) {
        // With no existing line, a new one is built from the request's dialog line id and
        // recognizer type. It is linked to the dialog's speak activity progress when one exists
        // and passed to updateSpokenLine with an empty word list. A failure there is only logged,
        // and processing continues with this line.
        if ((ecSpokenLine == null)) {
            ecSpokenLine = new EcSpokenLine();
            ecSpokenLine.setProgressStatus(EcConstants.ProgressStatus.NOT_STARTED.getValue());
            ecSpokenLine.setLineId(speakResult.getSpeakResultRequest().getDialogLineId().intValue());
            // Integer.parseInt throws NumberFormatException if the recognizer type is not a
            // decimal integer, and nothing in this method catches it.
            ecSpokenLine.setRecognizerType(Integer.parseInt(speakResult.getSpeakResultMeta().getRecognizerType()));


            try {
                EcActivityProgress ecActivityProgress = EcProgressManager.getInstance().getDialogSpeakActivityProgress(context, ecDialog);
                if (ecActivityProgress != null)
                    ecSpokenLine.setActivityProgressId(ecActivityProgress.getActivityProgressId());

                EcProgressManager.getInstance().updateSpokenLine(context, ecDialog, ecDialog.getSpeakActivity(), ecSpokenLine, new ArrayList<EcSpokenWord>());
            } catch (EcException e) {
                CrashlyticsReporter.logNonFatalException(e);
                e.printStackTrace();
            }

        }

        SpeakResultScore score = speakResult.getSpeakResultScore();
        SpeakResultRequest request = speakResult.getSpeakResultRequest();

        ecSpokenLine.setPoints(score.getLinePoints());
        ecSpokenLine.setSessionTimeKey(request.getSessionLineTimeKey());

        // The status becomes COMPLETED on every call, whatever status an existing line had before.
        ecSpokenLine.setProgressStatus(EcConstants.ProgressStatus.COMPLETED.getValue());
        ecSpokenLine.setScore(score.getLineScore());
        ecSpokenLine.setRecognizerType(Integer.parseInt(speakResult.getSpeakResultMeta().getRecognizerType()));
        ecSpokenLine.setStatus(score.getStatus().getValue());
        ecSpokenLine.setMaxPoints(score.getMaxPoints());

        // The grade is looked up from the line's own points score, read after the points and max
        // points setters above have run.
        ecSpokenLine.setGrade(letterGrade.getLetterGrade(ecSpokenLine.getPointsScore()));

        SpeakResultAudio audio = speakResult.getSpeakResultAudio();
        // Audio fields are set only when the result carries audio. The file name falls back to the
        // request's stream name when the audio has none. For example, a base URL ending in "rec"
        // and the name "abc" give ".../rec/abc.mp3".
        if(audio != null){
            String streamName = audio.getStreamName();
            if(streamName==null)
                streamName = speakResult.getSpeakResultRequest().getStreamName();

            String audioUrl = Config.getAudioRecordingUrl(context) + File.separator + streamName + ".mp3";

            ecSpokenLine.setStreamName(audio.getStreamName());
            ecSpokenLine.setAudioURL(audioUrl);
        }


        // Counts how often each root and instance key has appeared on this line. A word that
        // repeats gets occurrence 1, then 2, and so on, and setEcSpokenWordData matches on that
        // number.
        Map<String, Integer> occurrenceMap = new HashMap<String, Integer>();
        boolean pause = false;
        boolean insertion = false;
        List<SpeakResultWord> speakResultWordList = speakResult.getSpeakResultWords();
        for (int a = 0, wordCount=speakResultWordList.size(); a < wordCount; a++) {
            SpeakResultWord ecWord = speakResultWordList.get(a);

            //If silence or junk label, set aside the pause flag to put with the next word.
            if ((ecWord.getLabel().equalsIgnoreCase("#SIL#")) || (ecWord.getLabel().equalsIgnoreCase("#JUNK#"))) {
                // Only a PAUSE evaluation on a silence or junk label sets the flag. These entries
                // never become spoken words.
                if (ecWord.getEvaluation() == EcConstants.SpokenWordEvaluation.PAUSE)
                    pause = true;
                continue;
            }
            // Inserted words are not stored either. They only mark the next real word as following
            // an insertion.
            if (ecWord.getEvaluation() == EcConstants.SpokenWordEvaluation.INSERTION) {
                insertion = true;
                continue;
            }

            //Create a key and a new occurrence value.  Then update the map for the next possible occurrence.
            String key = "" + ecWord.getWordRootId() + ecWord.getWordInstanceId();
            // With the key seen once before, the map holds 1, so this word gets occurrence 2 and
            // the map is updated to 2.
            int occurrence = 1;
            if (occurrenceMap.containsKey(key))
                occurrence = occurrenceMap.get(key) + 1;
            occurrenceMap.put(key, occurrence);

            setEcSpokenWordData(ecSpokenLine, ecWord, occurrence, pause, insertion);
            // Both flags are cleared once passed on, so each applies to one following word only.
            // Flags still set after the last word are dropped.
            pause = false;
            insertion = false;
        }

        try {
            // Stores the line again, now with its word list. If this throws, the exception is only
            // printed and the line built in memory is returned unchanged.
            ecSpokenLine = EcProgressManager.getInstance().updateSpokenLine(context, ecDialog, ecDialog.getSpeakActivity(), ecSpokenLine, ecSpokenLine.getSpokenWords());
        } catch (EcException e) {
            e.printStackTrace();
        }

        return ecSpokenLine;
    }


    /**
     * Builds the {@link EcSpokenWord} models based on the {@link SpeakResultWord} models of the response, and persists them to the database.
     *
     * @param spokenLine  the line
     * @param speakResultWord the word
     */
    private void setEcSpokenWordData(EcSpokenLine spokenLine, SpeakResultWord speakResultWord, int sequence, boolean pause,  boolean insertion) {
        // Linear search for an existing word with the same root id, instance id and sequence. The
        // reset after each miss leaves ecSpokenWord null when nothing matches.
        List<EcSpokenWord> ecSpokenWords = spokenLine.getSpokenWords();
        int ecSpokenWordCount = ecSpokenWords.size();

        EcSpokenWord ecSpokenWord = null;
        for(int b=0; b<ecSpokenWordCount; b++) {
            ecSpokenWord = ecSpokenWords.get(b);
            if(ecSpokenWordMatch(ecSpokenWord, speakResultWord, sequence)) {
                break;
            }

            ecSpokenWord = null;
        }

        boolean addSpokenWord = false;
        // A new word gets the line's id and identity fields and is upserted before its result
        // fields are filled in. It joins the line's list only at the end of this method.
        if (ecSpokenWord == null) {
            ecSpokenWord = new EcSpokenWord();
            ecSpokenWord.setSpokenLineId(spokenLine.getSpokenLineId());
            ecSpokenWord.setSpeakResultWordId((long) speakResultWord.getWordId().intValue());
            ecSpokenWord.setWordRootId(speakResultWord.getWordRootId().intValue());
            ecSpokenWord.setWordInstanceId(speakResultWord.getWordInstanceId().intValue());
            ecSpokenWord.setSequence(sequence);

            ecProgressDb.upsertSpokenWord(ecSpokenWord);
            addSpokenWord = true;
        }

        // These fields are overwritten on every call, so a matched word takes the newest result's
        // values.
        ecSpokenWord.setPause(pause);
        ecSpokenWord.setInsertion(insertion);


        ecSpokenWord.setEvaluation(speakResultWord.getEvaluation().getValue());
        ecSpokenWord.setScore(speakResultWord.getScore());
        ecSpokenWord.setStatus(speakResultWord.getStatus().getValue());

        // Classifier status is copied only when the result has one. Otherwise a matched word keeps
        // its earlier value.
        if(speakResultWord.getClassifierstatus() != null)
            ecSpokenWord.setClassifierStatus(speakResultWord.getClassifierstatus().getValue());

        ecSpokenWord.setStartTime(speakResultWord.getStartTime());

        ecSpokenWord.setEndTime(speakResultWord.getEndTime());


        //Set the phoneme
        List<SpeakResultPhoneme> phonemeList = speakResultWord.getPhonemes();
        // Phonemes are matched by position. The result's first phoneme pairs with the stored
        // phoneme whose sequence is 0, the second with 1, and so on.
        int ecWordPhonemeCount = phonemeList.size();
        int sequenceCount = 0;
        for(int a=0; a < ecWordPhonemeCount; a++) {
            SpeakResultPhoneme result = phonemeList.get(a);

            EcSpokenPhoneme ecSpokenPhoneme = null;

            List<EcSpokenPhoneme> ecSpokenPhonemes = ecSpokenWord.getSpokenPhonemes();
            int ecSpokenPhonemeCount = ecSpokenPhonemes.size();
            for(int c=0; c < ecSpokenPhonemeCount; c++){
                ecSpokenPhoneme = ecSpokenPhonemes.get(c);

                if( ecSpokenPhoneme.getSequence()==sequenceCount)
                    break;

                ecSpokenPhoneme = null;

            }

            // A missing phoneme is created for this position, appended to the word and upserted.
            // Its status and evaluation are then set below, the same as for a matched phoneme.
            if(ecSpokenPhoneme == null){
                ecSpokenPhoneme = EcSpokenPhoneme.create(ecSpokenPhoneme, ecSpokenWord, result, sequenceCount);

                ecSpokenWord.getSpokenPhonemes().add(ecSpokenPhoneme);
                ecProgressDb.upsertSpokenPhoneme(ecSpokenPhoneme);
            }


            ecSpokenPhoneme.setStatus(result.getStatus().getValue());
            ecSpokenPhoneme.setEvaluation(result.getEvaluation().getValue());
            sequenceCount++;

        }


        // Appending new words here puts them into the list that processXml later passes to
        // updateSpokenLine.
        if(addSpokenWord)
            ecSpokenWords.add(ecSpokenWord);

    }


    /**
     * True only when root id, instance id and sequence all match. The non-short-circuit &
     * evaluates all three comparisons every time.
     */
    private boolean ecSpokenWordMatch(EcSpokenWord ecSpokenWord, SpeakResultWord speakResultWord, int sequence){
        boolean equal = true;

        boolean match = (ecSpokenWord.getWordRootId() == speakResultWord.getWordRootId().intValue());
        equal = equal & match;

        match = (ecSpokenWord.getWordInstanceId() == speakResultWord.getWordInstanceId().intValue());
        equal = equal & match;

        match = (ecSpokenWord.getSequence() == sequence);
        equal = equal & match;

        return equal;
    }
}
