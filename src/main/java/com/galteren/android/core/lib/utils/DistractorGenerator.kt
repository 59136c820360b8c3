/*
 * Picks distractor letters for a word: uppercase letters that the word does not contain.
 * Letter-pair rules go first, each offering the missing partner of a fixed pair when the word uses
 * only one letter of that pair. Random unused letters top up the result when the rules give fewer
 * than two. The result has at most three letters and varies between calls, since every draw uses a
 * new Random.
 */
package com.galteren.android.core.lib.utils

import java.util.Locale
import java.util.Random

object DistractorGenerator {
        /**
         * The six pairs share no letter, so rule outputs within one result never repeat.
         */
        private enum class Rule {
                CK_RULE, EA_RULE, ZS_RULE, YI_RULE, LR_RULE, BV_RULE
        }

        private const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
        private const val DISTRACTOR_MINIMUM = 2
        private const val DISTRACTOR_MAXIMUM = 3
        /**
         * Removes each letter of the upper-cased text from the alphabet; characters outside A-Z
         * are ignored, so "cat" leaves 23 letters.
         */
        private fun getDistractorCandidates(text: String, availableLetterSet: String): String {
                var availableLetterSet = availableLetterSet
                val original = text.uppercase(Locale.US).toCharArray()
                for (i in 0 until text.length) {
                        val letter = original[i].toString()
                        if (availableLetterSet.contains(letter)) {
                                availableLetterSet =
                                        availableLetterSet.replace(letter, "")
                        }
                }
                return availableLetterSet
        }

        /**
         * Each drawn letter leaves the set whether or not it was excluded, so letters never repeat
         * and the loop ends once the set is empty, possibly short of length.
         */
        private fun getRandomLetters(
                letterSet: String,
                excludedSet: String,
                length: Int
        ): String {
                val buffer = StringBuffer()
                var letterSet = letterSet
                while (buffer.length < length && letterSet.isNotEmpty()) {
                        val letter = letterSet[Random().nextInt(letterSet.length)].toString()
                        if (!excludedSet.contains(letter)) {
                                buffer.append(letter)
                        }
                        letterSet = letterSet.replace(letter, "")
                }
                return buffer.toString()
        }

        private fun applyRule(rule: Rule, text: String): String {
                var text = text
                text = text.uppercase(Locale.US)
                return when (rule) {
                        Rule.CK_RULE -> getUnavailableLetterCounterpart(text, "C", "K")
                        Rule.EA_RULE -> getUnavailableLetterCounterpart(text, "E", "A")
                        Rule.ZS_RULE -> getUnavailableLetterCounterpart(text, "Z", "S")
                        Rule.YI_RULE -> getUnavailableLetterCounterpart(text, "Y", "I")
                        Rule.LR_RULE -> getUnavailableLetterCounterpart(text, "L", "R")
                        Rule.BV_RULE -> getUnavailableLetterCounterpart(text, "B", "V")
                        else -> ""
                }
        }

        /**
         * Gives the absent partner only when exactly one letter of the pair occurs; both or
         * neither gives an empty string.
         */
        private fun getUnavailableLetterCounterpart(
                text: String,
                firstCounterpart: String,
                secondCounterpart: String
        ): String {
                return if (text.contains(firstCounterpart) && !text.contains(secondCounterpart)) {
                        secondCounterpart
                } else if (text.contains(secondCounterpart) && !text.contains(firstCounterpart)) {
                        firstCounterpart
                } else {
                        ""
                }
        }

        fun generateDistractors(text: String): String {
                val buffer = StringBuffer()
                val distractorCandidates =
                        getDistractorCandidates(text, LETTERS)
                // With fewer than three unused letters, these are returned as they are, possibly
                // empty, and no rules are applied.
                if (distractorCandidates.length < DISTRACTOR_MAXIMUM) {
                        return distractorCandidates
                }
                val rules: MutableList<Rule?> = ArrayList()
                for (rule in Rule.values()) {
                        rules.add(rule)
                }
                // Rules are tried in random order, each once; each adds zero or one letter, and
                // the loop stops at three.
                while (rules.isNotEmpty() && buffer.length < DISTRACTOR_MAXIMUM) {
                        val index = Random().nextInt(rules.size)
                        val rule = rules[index]
                        buffer.append(
                                applyRule(
                                        rule!!,
                                        text
                                )
                        )
                        rules.removeAt(index)
                }
                // For "cat" only K (from C) and E (from A) can come from rules, giving "KE" or
                // "EK" with no top-up; "dog" matches no rule, so two random unused letters are
                // drawn, excluding any already in the buffer.
                if (buffer.length < DISTRACTOR_MINIMUM) {
                        buffer.append(
                                getRandomLetters(
                                        distractorCandidates,
                                        buffer.toString(),
                                        DISTRACTOR_MINIMUM
                                )
                        )
                }
                return buffer.toString()
        }
}
