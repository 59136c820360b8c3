/*
 * Renders one dialog line as a row of word views plus an optional grade badge. setLine walks the
 * line's words in order, cutting each word's text from a running copy of the transcript held in
 * remainingTranscript. It styles each word by its speak status and its selected or featured flags,
 * then adds it to the flexbox. When the line has a spoken score, it is rounded to two decimals and
 * mapped to a failed, incomplete or done icon with a whole-number percent beside it.
 * setIsLineFeedbackEnabled should be called before setLine, because the yellow threshold is read
 * while the icon is chosen.
 */
package com.galteren.android.core.newarchitecture.presentation.widget;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.newarchitecture.presentation.contract.LineModel;
import com.galteren.android.core.newarchitecture.presentation.contract.WordModel;
import com.galteren.android.core.util.ECStringUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.galteren.android.core.widget.FlowLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class DialogLineView extends FlowLayout {

    private static final String TAG = DialogLineView.class.getSimpleName();
    /**
     * Rounded scores at or below this get the failed icon.
     */
    private static final double RED_THRESHOLD = 0.3;
    /**
     * Exclusive upper bound of the incomplete band when line feedback is off; a rounded score at
     * or above it gets the done icon.
     */
    private static final double YELLOW_THRESHOLD = 0.9;
    private static final double YELLOW_THRESHOLD_FEEDBACK_ENABLED = 0.80;

    private boolean lineFeedbackEnabled;
    private FlexboxLayout flexboxLayout;
    private TextView tvGrade;
    private ImageView ivGrade;
    private Context context;
    private String remainingTranscript;
    private FrameLayout flGradeContainer;

    private Long courseId;

    public DialogLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        View view = inflate(getContext(), R.layout.dialog_line_view, this);
        flGradeContainer = view.findViewById(R.id.frameLayout);
        ivGrade = view.findViewById(R.id.iv_grade);
        tvGrade = view.findViewById(R.id.tv_grade);
        flexboxLayout = view.findViewById(R.id.flex_layout);
        context = getContext();
    }

    public void setIsLineFeedbackEnabled(boolean isLineFeedbackEnabled) {
        this.lineFeedbackEnabled = isLineFeedbackEnabled;
    }

    /**
     * With feedback enabled the done band widens: a rounded score of 0.85 shows done, but with
     * feedback off it shows incomplete.
     */
    private Double getYellowThreshold() {
        if (lineFeedbackEnabled) {
            return YELLOW_THRESHOLD_FEEDBACK_ENABLED;
        }
        return YELLOW_THRESHOLD;
    }

    /**
     * Set line to DialogLineView
     *
     * @param courseId null or -1 disables featured word highlighting
     * @param showIdleGrade shows an outlined grade icon when the line has not been spoken
     */
    public void setLine(LineModel lineModel, Long courseId, boolean showIdleGrade) {
        this.courseId = courseId;
        // Removes the words of any earlier line, so the same view can be filled again for another
        // line.
        flexboxLayout.removeAllViews();

        // Each createTextView call consumes the front of this copy, so the words must arrive in
        // transcript order.
        remainingTranscript = lineModel.getTranscript();

        for (WordModel wordModel : lineModel.getWords()) {
            TextView dialogWord = createTextView(wordModel);
            setTextColor(dialogWord, wordModel.getWordSpeakStatus());
            flexboxLayout.addView(dialogWord);
        }

        if (lineModel.getSpokenLine() != null) {
            // Removes the gray tint that the idle branch may have left on the same ImageView.
            ivGrade.clearColorFilter();
            // Example: a score of 0.875 rounds HALF_UP to 0.88. With feedback off, 0.88 < 0.9
            // gives incomplete; with it on, 0.88 ≥ 0.80 gives done. Either way the label reads 88.
            BigDecimal gradePercent = new BigDecimal(lineModel.getSpokenLine().getLineScore())
                .setScale(2, RoundingMode.HALF_UP);

            double subscoreAsPercentage = gradePercent.doubleValue();
            if (subscoreAsPercentage <= RED_THRESHOLD) {
                ivGrade.setImageResource(R.drawable.ec_icon_speak_failed_raw);
            } else if (subscoreAsPercentage < getYellowThreshold()) {
                ivGrade.setImageResource(R.drawable.ec_icon_speak_incomplete_raw);
            } else {
                ivGrade.setImageResource(R.drawable.ec_icon_speak_done_raw);
            }
            tvGrade.setText(Integer.toString((int) Math.round(subscoreAsPercentage * 100)));
            flGradeContainer.setVisibility(VISIBLE);
        } else if (showIdleGrade) {
            ivGrade.setImageResource(R.drawable.ic_circle_outline);
            ivGrade.setColorFilter(ContextCompat.getColor(context, R.color.light_gray),
                PorterDuff.Mode.MULTIPLY);
        } else {
            flGradeContainer.setVisibility(GONE);
        }
    }

    private TextView createTextView(WordModel wordModel) {
        // Inflated with no parent, so the layout root's layout_ attributes are not applied;
        // addView then gives the view the flexbox's default params.
        TextView dialogWord =
            (TextView) LayoutInflater.from(context).inflate(R.layout.line_text, null);

        // Whatever chunk comes back, its length is cut from the front of remainingTranscript, so
        // the next word is searched only in the text after this one. A chunk longer than the
        // remainder throws StringIndexOutOfBoundsException.
        String currentChunk =
            ECStringUtils.findStringBefore(wordModel.getOrthography(), remainingTranscript);
        remainingTranscript = remainingTranscript.substring((currentChunk).length());

        // Trimmed only for display; the untrimmed length was already used for the cut.
        dialogWord.setText(currentChunk.trim());

        // Session-selected words are always emphasized. Featured words are emphasized only with a
        // real course id; the Long is unboxed and compared numerically with -1.
        if (wordModel.isSessionSelected() || (courseId != null && courseId != -1
            && wordModel.isFeaturedWord())) {
            dialogWord.setPaintFlags(dialogWord.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            dialogWord.setTypeface(Typeface.DEFAULT_BOLD);
        }

        return dialogWord;
    }

    /**
     * Any non-empty status other than the three named ones falls to yellow, and null or empty
     * gives black. The comparison is case-sensitive, so "good" shows yellow.
     */
    private void setTextColor(TextView tv, String wordStatus) {

        Context context = getContext();

        if ("GOOD".equals(wordStatus)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.green));
        } else if ("BAD".equals(wordStatus)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.ec_transcript_red));
        } else if ("IGNORED".equals(wordStatus)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.battleship_gray));
        } else if ((wordStatus != null) && (wordStatus.length() > 0)) {
            tv.setTextColor(ContextCompat.getColor(context, R.color.ec_transcript_yellow));
        } else {
            tv.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
    }

}
