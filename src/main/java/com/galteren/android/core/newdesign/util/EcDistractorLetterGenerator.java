/*
 * Picks a few capital letters that do not occur in a word, for use as distractors.
 * generateDistractorLetters first removes the word's letters from the alphabet. It then applies
 * letter-pair rules in random order, each yielding the missing partner of a pair such as C/K when
 * the word has only one of them. When fewer than two letters came out, it tops up from the
 * remaining alphabet.
 */
package com.galteren.android.core.newdesign.util;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class EcDistractorLetterGenerator {

    private static final String LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final int DISTRACTOR_MINIMUM = 2;
    private static final int DISTRACTOR_MAXIMUM = 3;
    private enum Rule {CK_RULE, EA_RULE, ZS_RULE, YI_RULE, LR_RULE, BV_RULE}

    /**
     * Example "cat": candidates are the 23 letters other than C, A and T; the CK rule gives "K",
     * EA gives "E", the other four give nothing, so the result is "KE" or "EK" and no top-up is
     * needed.
     */
    public String generateDistractorLetters(String word) {

        StringBuffer distractorLetters = new StringBuffer();

        String distractorCandidates = getDistractorCandidates(word, LETTERS);

        // Could not generate enough number of distractor letters - not likely to occur but just in case
        if (distractorCandidates.length() < DISTRACTOR_MAXIMUM) {
            return distractorCandidates;
        }

        List<Rule> rules = new ArrayList<Rule>();
        for(Rule rule : Rule.values()) {
            rules.add(rule);
        }

        Random ruleRand = null;

        // Each rule adds at most one letter and is removed once tried, so the loop ends after at
        // most six rounds or as soon as three letters are held.
        while(rules.size() > 0 && distractorLetters.length() < DISTRACTOR_MAXIMUM) {
            ruleRand = new Random();
            int ruleIdx = ruleRand.nextInt(rules.size());

            Rule rule = rules.get(ruleIdx);
            distractorLetters.append(applyRule(rule, word));

            rules.remove(ruleIdx);
        }

        // getRandomLetters is asked for two more, not just the shortfall, so one rule letter plus
        // the top-up gives three.
        if (distractorLetters.length() < DISTRACTOR_MINIMUM) {
            distractorLetters.append(getRandomLetters(distractorCandidates, distractorLetters.toString(), DISTRACTOR_MINIMUM));
        }

        return distractorLetters.toString();
    }

    private String getDistractorCandidates(String word, String letters) {
        char[] wordChars = word.toUpperCase(Locale.US).toCharArray();

        // Remove the letters consisting of the word string
        for(int i = 0; i < word.length(); i++) {
            String letter = String.valueOf(wordChars[i]);
            if(letters.contains(letter)) {
                letters = letters.replace(letter, "");
            }
        }

        return letters;
    }

    /**
     * Each pick removes that letter from str whether it is kept or not, so the loop always ends
     * and never repeats a letter.
     */
    private String getRandomLetters(String str, String exceptLetters, int count) {
        StringBuffer letters = new StringBuffer();

        Random rand = null;
        String letter = null;

        // Choose alphabet letters randomly less the word letters
        while (letters.length() < count && str.length() > 0) {
            rand = new Random();
            letter = String.valueOf(str.charAt(rand.nextInt(str.length())));

            if (!exceptLetters.contains(letter)) {
                letters.append(letter);
            }

            str = str.replace(letter, "");
        }

        return letters.toString();
    }

    private String applyRule(Rule rule, String word) {
        String tmpWord = word.toUpperCase(Locale.US);

        switch(rule) {
            case CK_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "C", "K");
            case EA_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "E", "A");
            case ZS_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "Z", "S");
            case YI_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "Y", "I");
            case LR_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "L", "R");
            case BV_RULE:
                return getUnavailableLetterCounterpart(tmpWord, "B", "V");
            default:
                return "";
        }
    }

    // Checks the word string whether the word has one and does not have the other letter and returns the missing letter
    private String getUnavailableLetterCounterpart(String word, String letter1, String letter2) {
        if(word.contains(letter1) && !word.contains(letter2)) {
            return letter2;
        }
        else if(word.contains(letter2) && !word.contains(letter1)) {
            return letter1;
        }
        return "";
    }
}
