/*
 * A SpannableString whose text is the raw string with lowercase bracket tags removed. Spans go
 * over the text those tags enclosed, found by matching the raw string and mapping positions into
 * the tag-free text.
 */
package com.galteren.android.core.lib.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import java.util.regex.Matcher
import java.util.regex.Pattern

// TODO: Need to figure out how to make this handle langauge \[?/?[a-z]+?-[a-z]+\] instead of \[?/?[a-z]*\]
// lt-lt would be the main example.
class ECSpannableString(private val rawString: String) : SpannableString(removeTags(rawString)) {

    private val cleanedString = removeTags(rawString)

    fun setLink(tag: String, span: Any) {
        val matcher = getMatcher(getLinkPattern(tag))
        if (matcher.find()) {
            // Stripping tags from the raw prefix gives the cleaned offset: in "Tap [a]here[/a]",
            // the prefix "Tap [a]" becomes "Tap ", so the span covers 4 to 8.
            val start = removeTags(rawString.substring(0, matcher.start(2))).length
            setSpan(matcher.group(2)!!, span, start)
        }
    }

    fun setLinkColors(@ColorInt colorResource: Int) {
        val matcher: Matcher = getMatcher()

        while (matcher.find()) {
            val string = matcher.group(2)!!
            // Each span is placed at the first occurrence of its content in the cleaned text,
            // searched from its start.
            setSpan(string, ForegroundColorSpan(colorResource))
        }
    }

    private fun getMatcher(pattern: String): Matcher = Pattern.compile(pattern).matcher(rawString)

    private fun getMatcher(): Matcher =
        Pattern.compile(getLinkPattern("[a-z]*")).matcher(rawString)

    private fun setSpan(returnString: String, what: Any) {
        setSpan(returnString, what, 0)
    }

    private fun setSpan(returnString: String, what: Any, adjustedIndex: Int) {
        val cleanedText = removeTags(returnString)
        super.setSpan(
            what,
            cleanedString.indexOf(cleanedText, adjustedIndex),
            cleanedString.indexOf(cleanedText, adjustedIndex) + cleanedText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * The \1 makes the closing tag repeat the opening one; the tag is inserted unescaped, so it
     * acts as a regex, as [a-z]* does.
     */
    private fun getLinkPattern(tag: String): String = """\[($tag)\](.*?)\[/\1\]"""

    companion object {
        fun removeTags(string: String): String = string.replace("""\[([a-z]*)\]""".toRegex(), "")
            .replace("""\[/([a-z]*)\]""".toRegex(), "")
    }
}
