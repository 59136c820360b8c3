package com.galteren.android.core.util;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text is marked with tags like [b]...[/b]. Tags are stripped for display, and spans are placed by
 * searching the stripped text.
 */
public class ECSpannableString extends SpannableString
{
    /**
     * Tag names may contain only lowercase letters.
     */
    private static final String START_TAG_SYMBOL = "\\[([a-z]*)\\]";
    private static final String END_TAG_SYMBOL = "\\[/([a-z]*)\\]";

    private String rawText;
    private String cleanText;

    public ECSpannableString(String text)
    {
        // The superclass holds the stripped text. cleanText keeps the same text for index lookups.
        super(removeTags(text));

        this.rawText = text;
        this.cleanText = removeTags(this.rawText);
    }

    /**
     * Make text clickable
     * 
     * @param defaultTag
     *            the tag surrounding the clickable text
     * @param clickableSpan
     *            the span to apply
     */
    public void setLink(String defaultTag, ClickableSpan clickableSpan)
    {
        // Only the first tagged section is made clickable.
        Matcher matcher = getMatcher(getLinkedPattern(defaultTag));
        if (matcher.find())
        {
            String linkStr = matcher.group(2);
            String subCleanStr = removeTags(this.rawText.substring(0, matcher.start(2)));
            this.setSpan(linkStr, clickableSpan, subCleanStr.length());
        }
    }

    public void setBold(String defaultTag)
    {
        Matcher matcher = getMatcher(getLinkedPattern(defaultTag));
        while (matcher.find())
        {
            String tagText = matcher.group(2);

            // The start in the clean text comes from stripping tags off the raw prefix. For
            // example, in "go [b]go[/b]" the prefix "go " gives offset 3, so the second "go" is
            // bolded.
            int tagIndex = matcher.start(2);
            String subRawStr = this.rawText.substring(0, tagIndex);
            String subCleanStr = ECSpannableString.this.removeTags(subRawStr);
            this.setSpan(tagText, new StyleSpan(Typeface.BOLD),
                    subCleanStr.length());
        }
    }

    /**
     * Set color for links
     * 
     * @param color
     */
    public void setLinkColors(int color)
    {
        // Without an offset the search starts at 0, so repeated link text always styles its first
        // occurrence.
        Matcher matcher = getMatcher();
        while (matcher.find())
        {
            String tagText = matcher.group(2);
            this.setSpan(tagText, new ForegroundColorSpan(color));
        }
    }

    /**
     * Set color for the concrete link
     * 
     * @param color
     */
    public void setColors(String defaultTag, int color)
    {
        Matcher matcher = getMatcher(getLinkedPattern(defaultTag));
        while (matcher.find())
        {
            String tagText = matcher.group(2);

            int tagIndex = matcher.start(2);
            String subRawStr = this.rawText.substring(0, tagIndex);
            String subCleanStr = ECSpannableString.this.removeTags(subRawStr);
            this.setSpan(tagText, new ForegroundColorSpan(color),
                    subCleanStr.length());
        }
    }

    /**
     * Remove tags from raw string
     * 
     * @param rawString
     *            a raw string contains tags
     * 
     * @return a raw string without tags
     */
    private static String removeTags(String rawString)
    {
        rawString = ECStringUtils.removeSymbol(START_TAG_SYMBOL, rawString);
        return ECStringUtils.removeSymbol(END_TAG_SYMBOL, rawString);
    }

    /**
     * Get regular expression matcher for default pattern
     */
    private Matcher getMatcher()
    {
        return getMatcher(getLinkedPattern("[a-z]*"));
    }

    /**
     * Get regular expression matcher with a concrete pattern
     * 
     * @param regularExpression
     */
    private Matcher getMatcher(String regularExpression)
    {
        Pattern p = Pattern.compile(regularExpression);
        return p.matcher(rawText);
    }

    /**
     * Get html like regular expression
     * 
     * @param tag
     */
    private String getLinkedPattern(String tag)
    {
        // \1 makes the closing tag match the opening one, and the lazy .*? stops at the first
        // close. For example, "[a]x[/a] [a]y[/a]" gives two matches. The tag is inserted as regex.
        return "\\[(" + tag + ")\\](.*?)\\[/\\1\\]";
    }

    /**
     * Set span
     * 
     * @param text
     * @param what
     */
    private void setSpan(String text, Object what)
    {
        setSpan(text, what, 0);
    }

    /**
     * Set span for a sub-string in text
     * 
     * @param text
     * @param what
     */
    private void setSpan(String text, Object what, int start)
    {
        text = removeTags(text);
        // The text must occur in cleanText at or after start. Otherwise indexOf returns -1 and the
        // span range is rejected.
        super.setSpan(what, cleanText.indexOf(text, start),
                cleanText.indexOf(text, start) + text.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
