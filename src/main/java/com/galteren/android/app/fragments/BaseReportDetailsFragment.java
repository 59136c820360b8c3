/*
 * Ties report sections' event-bus membership to the resumed state, and provides a helper that
 * colours the answer marks in report text.
 */
package com.galteren.android.app.fragments;

import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import com.galteren.android.app.R;

import de.greenrobot.event.EventBus;

/**
 * Base of the report detail sections (level test, golive): while shown, they listen on the event
 * bus for the report to display.
 */
public class BaseReportDetailsFragment extends BaseFragment {

    private static final String WRONG_MARK = "(X)";
    private static final String RIGHT_MARK = "(O)";

    @Override
    public void onResume() {
        super.onResume();
        // Registered while resumed only, paired with the unregister in onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The text with its marks coloured: each "(X)" (a wrong sentence) in red, each "(O)" (the
     * right one) in green.
     */
    protected CharSequence getColoredText(String text) {
        SpannableString coloredText = new SpannableString(text);
        // Needs an attached activity for the colour lookups. The two passes run independently, so
        // text holding both marks gets both colours.
        colorMarks(coloredText, text, WRONG_MARK, ContextCompat.getColor(getActivity(), R.color.ec_red_500));
        colorMarks(coloredText, text, RIGHT_MARK, ContextCompat.getColor(getActivity(), R.color.green));
        return coloredText;
    }

    private static void colorMarks(SpannableString coloredText, String text, String mark, int color) {
        // Each search restarts just past the previous mark, so marks never overlap: in "(X) a (X)"
        // the spans cover 0–3 and 6–9.
        int start = text.indexOf(mark);
        while (start >= 0) {
            coloredText.setSpan(new ForegroundColorSpan(color), start, start + mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(mark, start + mark.length());
        }
    }
}
