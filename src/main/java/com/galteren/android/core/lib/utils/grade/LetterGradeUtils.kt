/*
 * Loads letter-grade thresholds from the grades.json asset into shared state and maps a score to
 * the letter with the highest threshold it reaches. init must run first, and getLetterGrade throws
 * while the map is empty, as it stays when the asset or its JSON fails on the first run.
 */
package com.galteren.android.core.lib.utils.grade

import android.content.Context
import org.json.JSONException
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream

object LetterGradeUtils{

    /**
     * Letter to minimum score, replaced by each init that reaches the row object.
     */
    private var grades: MutableMap<String, Double> = mutableMapOf()

    fun init(context: Context) {
        var inputStream: InputStream? = null
        try {
            inputStream = context.assets.open("grades.json")
            val size = 1024
            val buffer = ByteArray(size)
            val out = ByteArrayOutputStream(size)
            // Bytes are gathered in full before decoding, so a UTF-8 character split across two
            // 1024-byte reads stays intact.
            var read = inputStream.read(buffer)
            while (read != -1) {
                out.write(buffer, 0, read)
                read = inputStream.read(buffer)
            }

            val gradesJson = JSONObject(out.toString("UTF-8"))
            val gradesValue = gradesJson.getJSONObject("row")

            val gradeKeys = gradesValue.keys()

            // If getDouble fails on a later key, this new map keeps only the entries read before
            // it.
            grades = HashMap()

            while (gradeKeys.hasNext()) {
                val k = gradeKeys.next()
                val v = gradesValue.getDouble(k)
                grades[k] = v
            }
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }

    fun getLetterGrade(score: Double): String {
        if (grades.isEmpty()) {
            throw RuntimeException("Initialize LetterGradeUtils() first before using it.")
        } else {
            var letterGrade = DEFAULT_LETTER_GRADE
            var minValueCompare = 0.0
            // Keeps the grade with the highest threshold that the score still reaches
            for (letter in grades.keys) {
                val value = grades.getValue(letter)
                // With A=90 and B=80, a score of 85 rejects A and keeps B in either key order; a
                // score of 0 or below never passes and returns the default.
                val condition = score > minValueCompare && value >= minValueCompare && value.compareTo(score) <= 0
                if (condition) {
                    minValueCompare = grades.getValue(letter)
                    letterGrade = letter
                }
            }
            return letterGrade
        }
    }

    private const val DEFAULT_LETTER_GRADE = ""
}
