/*
 * A white-text tile for one phoneme of a word, colored by how that phoneme was spoken. The
 * constructor stores its inputs and styles the tile once through setPhonemeTiles. The background
 * comes from getPhonemeTileBackgound, which, only in speaking dialogs, turns the spoken phoneme's
 * status and evaluation into a GOOD, OKAY or BAD state mapped to green, yellow or red.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.Gravity;

import com.galteren.android.core.R;
import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;

import org.androidannotations.annotations.EView;

@EView
public class EcWordPhonemeTile extends AppCompatTextView {

    private Context context;
    private EcConstants.ActivityType activityType;
    private String phoneme;
    private int phonemeSoundId;
    private int phonemeTileId;
    private EcSpokenPhoneme ecSpokenPhoneme;

    /**
     * phonemeTileId becomes the view id, but only for tiles that show a phoneme.
     */
    public EcWordPhonemeTile(Context context, EcConstants.ActivityType activityType, EcSpokenPhoneme ecSpokenPhoneme, String phoneme, int phonemeSoundId, int phonemeTileId) {
        super(context, null, R.layout.ec_phoneme_tiles);
        this.context = context;
        this.activityType = activityType;
        this.phoneme = phoneme;
        this.phonemeSoundId = phonemeSoundId;
        this.ecSpokenPhoneme = ecSpokenPhoneme;
        this.phonemeTileId = phonemeTileId;

        setPhonemeTiles();
    }

    public String getPhoneme() {
        return phoneme;
    }

    public int getPhonemeSoundId() {
        return phonemeSoundId;
    }

    public EcSpokenPhoneme getEcSpokenPhoneme() {
        return ecSpokenPhoneme;
    }

    private void setPhonemeTiles() {
        // A "sil" phoneme, in any letter case, or a blank one gets no text, no id and no
        // background.
        if (!phoneme.equalsIgnoreCase("sil") && !ECStringUtils.isBlank(phoneme)) {
            setText(ECStringUtils.getSinglePhoneme(context, phoneme));
            setId(phonemeTileId);
            setGravity(Gravity.CENTER);
            setTextColor(context.getResources().getColor(R.color.white));
            setBackgroundResource(getPhonemeTileBackgound(ecSpokenPhoneme, activityType));
        } else {
            setBackgroundResource(0);
        }
    }

    public int getPhonemeTileBackgound(EcSpokenPhoneme ecSpokenPhoneme, EcConstants.ActivityType activityType) {
        // Gray applies to every activity type except DIALOG_SPEAK with a non-null spoken phoneme.
        int background = R.drawable.ec_phoneme_tile_bg_gray;
        if (activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
            if (ecSpokenPhoneme != null) {
                background = getSpeakPhonemeBackground(ecSpokenPhoneme);
            }
        }
        return background;
    }

    private int getSpeakPhonemeBackground(EcSpokenPhoneme ecSpokenPhoneme) {
        String ecSpokenPhonemeState = getEcSpokenPhonemeState(ecSpokenPhoneme);
        // The argument must be non-null, as getPhonemeTileBackgound ensures, because the state is
        // null otherwise. Any state other than GOOD or OKAY, which here means BAD, gives red.
        if (ecSpokenPhonemeState.equalsIgnoreCase("GOOD")) {
            return R.drawable.ec_phoneme_tile_bg_green;
        } else if (ecSpokenPhonemeState.equalsIgnoreCase("OKAY")) {
            return R.drawable.ec_phoneme_tile_bg_yellow;
        } else {
            return R.drawable.ec_phoneme_tile_bg_red;
        }
    }

    private String getEcSpokenPhonemeState(EcSpokenPhoneme ecSpokenPhoneme) {
        String status = null;
        if (ecSpokenPhoneme != null) {
            // Any status other than the GOOD value counts as OKAY.
            status = ecSpokenPhoneme.getStatus().intValue() == EcConstants.SpokenWordStatus.GOOD.getValue() ? "GOOD" : "OKAY";
            // A deletion overrides the status: a phoneme with GOOD status but a DELETION
            // evaluation yields BAD and so a red tile.
            if (ecSpokenPhoneme.getEvaluation().intValue() == EcConstants.SpokenWordEvaluation.DELETION.getValue()) {
                status = "BAD";
            }
        }
        return status;
    }
}
