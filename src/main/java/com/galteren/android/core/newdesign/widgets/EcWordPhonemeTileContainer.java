/*
 * Builds a row of phoneme tiles for one word and lets the user hear each sound by dragging a
 * finger across the row or tapping a tile. addPhonemes(Context, ...) stores the word, the spoken
 * result and the activity type, splits the pronunciation into tiles and ends the row with an empty
 * TextView; the touch and highlight code then walks the tiles using childCount. A drag plays the
 * sound of each newly entered tile after a short delay and animates that tile, and while the
 * animation runs, isHighlighting makes touches be ignored. Taps go to the listener given to
 * setOnWordPhoneClick, and each drag move sends an analytics event.
 */
package com.galteren.android.core.newdesign.widgets;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galteren.android.core.R;
import com.galteren.android.core.audio.player.SimpleMediaPlayer;
import com.galteren.android.core.data.EcException;
import com.galteren.android.core.data.db.content.EcWord;
import com.galteren.android.core.data.db.progress.EcSpokenPhoneme;
import com.galteren.android.core.data.db.progress.EcSpokenWord;
import com.galteren.android.core.ga.util.EcGaEventsUtil;
import com.galteren.android.core.ga.util.EcGaManager;
import com.galteren.android.core.newdesign.util.EcPhonemeSoundUtil;
import com.galteren.android.core.util.ECStringUtils;
import com.galteren.android.core.util.EcConstants;
import com.galteren.android.core.widget.FlowLayout;
import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ArgbEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.UiThread;

@EViewGroup
public class EcWordPhonemeTileContainer extends FlowLayout implements View.OnTouchListener {

	private EcConstants.ActivityType activityType;
	private Context context;
	private EcWord ecWord;
	private EcSpokenWord ecSpokenWord;
	private OnWordPhonemeClick wordPhonemeClickListener;
	/**
	 * Number of children including the trailing TextView; stays 0 until addPhonemes succeeds, so
	 * the tile loops do nothing before then.
	 */
	private int childCount = 0;
	private boolean isHighlighting;
	private Map<String, Integer> phonemeSequenceMap;
	/**
	 * Phoneme under the finger during the current drag; an up event sets it to null so the next
	 * drag plays its first tile again.
	 */
	private String currentPhonemeOnTouch = "";
	private long ecWordHeadId;

	/**
	 * Static, so every container shares whichever Handler the latest addPhonemes call created on
	 * its calling thread.
	 */
	private static Handler playPhonemeHandler;

	public EcWordPhonemeTileContainer(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Must run before any touch or highlight call, since those read context, activityType and
	 * childCount set here.
	 */
	public void addPhonemes(Context context, EcConstants.ActivityType activityType, EcWord ecWord, EcSpokenWord ecSpokenWord) {
		this.context = context;
		this.activityType = activityType;
		this.ecWord = ecWord;
		this.ecSpokenWord = ecSpokenWord;
		this.ecWordHeadId = ecWord.getWordHeadId();
		playPhonemeHandler = new Handler();
		try {
			addPhonemes();
            childCount = getChildCount();
            setOnTouchListener(this);
		} catch(EcException e) {
			e.printStackTrace();
			childCount = 0;
			setOnTouchListener(null);
			clearContainer();
		}
	}

    @UiThread
    public void clearContainer() {
		removeAllViews();
    }

    private void addPhonemes() throws EcException {

		// Rebuilding starts from an empty row, so calling addPhonemes again replaces the old tiles
		// instead of appending.
		removeAllViews();

		List<String> phonemesTxt = getPhonemes();
		// A word with no pronunciation gives an empty tile list, but the trailing TextView is
		// still added below.
		if(phonemesTxt == null) {
			phonemesTxt = new ArrayList<>();
		}

		List<EcSpokenPhoneme> spokenPhonemes = null;
		
		boolean isSpokenWord = false;
		
		if(activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
			isSpokenWord = ecSpokenWord == null? false : true;
			if(isSpokenWord) {
				spokenPhonemes = ecSpokenWord.getSpokenPhonemes();
				setUpEcPhonemesSequenceHashMap(spokenPhonemes);
			}
		}

		EcSpokenPhoneme ecSpokenPhoneme = null;

		int currentSpokenPhonemeIndex = 0;
		// Silence tiles keep the sound id of the preceding phoneme
		int phonemeSoundId = 0;
		for (int i = 0; i < phonemesTxt.size(); i++) {

			// Re-read on each pass because a silence tile overwrites size with the smaller space
			// dimension.
			int size = context.getResources().getDimensionPixelSize(R.dimen.ec_phoneme_button_size);

			String phoneme = phonemesTxt.get(i);

			// The size check keeps i within the spoken phonemes when the recognizer returned fewer
			// entries than the pronunciation has.
			if(activityType == EcConstants.ActivityType.DIALOG_SPEAK && isSpokenWord && spokenPhonemes.size() > i) {
				ecSpokenPhoneme = getEcSpokenPhoneme(spokenPhonemes.get(i), currentSpokenPhonemeIndex);
			}

			// Blank tokens count as silence; for example a pronunciation with leading whitespace
			// splits into an empty first token, which gets a space-sized tile.
			if (phoneme.equalsIgnoreCase("sil") || ECStringUtils.isBlank(phoneme)) {
				size = context.getResources().getDimensionPixelSize(R.dimen.ec_phoneme_space_size);
			} else {
				phonemeSoundId = EcPhonemeSoundUtil.getPhonemeSoundId(phoneme);
			}

			// Final copy for the lambda; the reported index counts silence tiles too, so it
			// matches the tile's position in the row.
			final int phonemeIndex = i;
			EcWordPhonemeTile ecWordPhonemeTile = new EcWordPhonemeTile(context,
					activityType, ecSpokenPhoneme,
                    phonemesTxt.get(i), phonemeSoundId, i
            );
			ecWordPhonemeTile.setOnClickListener(v -> {
				if(wordPhonemeClickListener != null) {
					wordPhonemeClickListener.onWordPhonemeClick(phonemeIndex);
				}
			});
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(size, size);
			layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
			addView(ecWordPhonemeTile, layoutParams);

			// Advances once per pass from 0, so it equals i when passed to getEcSpokenPhoneme.
			currentSpokenPhonemeIndex++;
		}
		
		// This last child is not a tile; both tile loops stop at childCount - 1 so they never cast
		// it.
		TextView tv = new TextView(context);
		addView(tv);
	}

	@UiThread
	protected void playTouchedPhoneme(float x, float y, int action) {

		EcWordPhonemeTile ecWordPhonemeTile;
		// Hit-tests the touch point against each tile's bounds in this container's coordinates.
		for (int i = 0; i < childCount - 1; i++) {
			ecWordPhonemeTile = (EcWordPhonemeTile) getChildAt(i);
			String phoneme = ecWordPhonemeTile.getPhoneme();
			if (x > ecWordPhonemeTile.getLeft() && x < ecWordPhonemeTile.getRight()
					&& y > ecWordPhonemeTile.getTop() && y < ecWordPhonemeTile.getBottom()) {

				// Plays only when entering a tile whose phoneme string is not the one last
				// recorded, so moving within one tile does not repeat it.
				if(phoneme != currentPhonemeOnTouch) {
					playEcPhonemeSoundThenHighLight(ecWordPhonemeTile, ecWordPhonemeTile.getPhonemeSoundId());
				}

				currentPhonemeOnTouch = phoneme;
			}
		}
	}

	@UiThread
	protected void playEcPhonemeSoundThenHighLight(final EcWordPhonemeTile ecWordPhonemeTile, final int phonemeSoundId) {
		// The sound starts 150 ms after the 250 ms highlight begins.
		playPhonemeHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				SimpleMediaPlayer.play(context, phonemeSoundId);
			}
		} ,150);
		animateHighlightedPhonemeTile(ecWordPhonemeTile, 250);
	}

	@UiThread
	protected void animateHighlightedPhonemeTile(final EcWordPhonemeTile ecWordPhonemeTile, long duration) {
		// Stops any scale animation still running on the tile before starting a new highlight.
		ecWordPhonemeTile.clearAnimation();
		ColorStateList colorStateList = ecWordPhonemeTile.getTextColors();
		int scoreColor = R.color.transcript_color_highlight;
		ValueAnimator colorAnim = ValueAnimator.ofObject(new ArgbEvaluator(), scoreColor, colorStateList.getDefaultColor());
		colorAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				ecWordPhonemeTile.setTextColor(context.getResources().getColor(R.color.white));

			}
		});
		colorAnim.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {
				// Blocks onTouch until the animation ends.
				isHighlighting = true;

				if(ecWordPhonemeTile.getPhoneme().equalsIgnoreCase("sil") || ECStringUtils.isBlank(ecWordPhonemeTile.getPhoneme())) {
					// Silence tiles get no background while highlighted, the others get the
					// highlight drawable.
					ecWordPhonemeTile.setBackgroundResource(0);
				}
				else{
					ecWordPhonemeTile.setBackgroundResource(R.drawable.ec_phoneme_tile_bg_highlight);
				}
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				isHighlighting = false;

				// Restores the tile's normal background, chosen by the tile from its spoken
				// phoneme and the activity type.
				ecWordPhonemeTile.setBackgroundResource(ecWordPhonemeTile.getPhonemeTileBackgound(ecWordPhonemeTile.getEcSpokenPhoneme(), activityType));
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
		colorAnim.setDuration(duration);
		colorAnim.start();
		// The scale runs alongside the color animation; with fill-after off the tile returns to
		// its normal size when it ends.
		scalePhonemeWhenHighlighted(ecWordPhonemeTile);
	}

	public void setOnWordPhoneClick(OnWordPhonemeClick onWordPhoneClick) {
		wordPhonemeClickListener = onWordPhoneClick;
	}

    /**
     * currentIndex counts only real phonemes, so each silence tile reached shifts the target one
     * position right. For "sil K AE T" with currentIndex 1: at i=0 the target becomes 2, and at
     * i=2 AE is highlighted.
     */
    public void highLightCurrentPhonemeTile(int currentIndex) {
        EcWordPhonemeTile ecWordPhonemeTile;
        int currentPhonemeIndex = currentIndex;
        for (int i = 0; i < childCount - 1; i++) {
            ecWordPhonemeTile = (EcWordPhonemeTile) getChildAt(i);
            String phoneme = ecWordPhonemeTile.getPhoneme();

            if (phoneme.equalsIgnoreCase("sil") || ECStringUtils.isBlank(phoneme)) {
                currentPhonemeIndex++;
            }

			if(currentPhonemeIndex == i && !(phoneme.equalsIgnoreCase("sil") || ECStringUtils.isBlank(phoneme))) {
				animateHighlightedPhonemeTile(ecWordPhonemeTile, 400);
			}
        }
    }

    private void scalePhonemeWhenHighlighted(View view) {
        Animation phonemeTileScaleAnim = AnimationUtils.loadAnimation(context, R.anim.ec_phonemetiles_scale);
        phonemeTileScaleAnim.setFillAfter(false);
        view.startAnimation(phonemeTileScaleAnim);
    }

    public List<String> getPhonemes() {
        if(ecWord.getPronunciation() != null) {
            // Splits on runs of whitespace; returns null, not an empty list, when the word has no
            // pronunciation.
            String [] phonemesTxt = ecWord.getPronunciation().split("\\s+");

            List<String> ecPhonemes = new ArrayList<>();

            for (String phoneme : phonemesTxt) {
                ecPhonemes.add(phoneme);
            }

            return ecPhonemes;
        }
        else {
            return null;
        }
    }

    /**
     * Any phoneme whose sound lookup throws is left out, so this list can be shorter than
     * getPhonemes and its indices can shift.
     */
    public List<Integer> getPhonemeSoundIds() {
        List<Integer> phonemesSoundId = new ArrayList<>();

        List<String> phonemesTxt = getPhonemes();

        if(phonemesTxt == null)
            return null;

        for(String phoneme : phonemesTxt) {
            try {
                phonemesSoundId.add(EcPhonemeSoundUtil.getPhonemeSoundId(phoneme));
            } catch (EcException e) {
                e.printStackTrace();
            }
        }

        return phonemesSoundId;
    }

	/**
	 * Returns the entry of ecSpokenWord with the same spoken-phoneme id, but only when the given
	 * phoneme's sequence equals currentIndex; for example sequence 2 with currentIndex 3 gives
	 * null.
	 */
	private EcSpokenPhoneme getEcSpokenPhoneme(EcSpokenPhoneme phoneme, int currentIndex) {

		if(ecSpokenWord != null) {
			for(EcSpokenPhoneme ecSpokenPhoneme : ecSpokenWord.getSpokenPhonemes()) {
				if(phoneme.getSpokenPhonemeId() == ecSpokenPhoneme.getSpokenPhonemeId()
						&& phoneme.getSequence() == currentIndex) {
					return ecSpokenPhoneme;
				}
			}
		}

		return null;
	}

	private void setUpEcPhonemesSequenceHashMap(List<EcSpokenPhoneme> spokenPhonemes) {
		String key;
		int value = 0;
		phonemeSequenceMap = new HashMap<>();
		for(EcSpokenPhoneme ecSpokenPhoneme : spokenPhonemes) {
			// Key is the decimal text of the spoken-phoneme id followed by that of the spoken-word
			// id.
			key = "" + ecSpokenPhoneme.getSpokenPhonemeId() + ecSpokenPhoneme.getSpokenWordId();
			if(phonemeSequenceMap.containsKey(key)) {
				value = phonemeSequenceMap.get(key) + 1;
			}
			phonemeSequenceMap.put(key, value);
		}
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning true consumes the event, so touches during a highlight are swallowed rather
		// than passed on.
		if(isHighlighting) {
			return true;
		}

		final int action = event.getActionMasked();
		switch(action) {
			case MotionEvent.ACTION_DOWN:
				break;
			case MotionEvent.ACTION_MOVE:
				float x = event.getX();
				float y = event.getY();
				playTouchedPhoneme(x, y, action);

				// Sent on every move event, whether or not the finger is over a tile.
				sendGaEventPhoneme(activityType);
				break;
			case MotionEvent.ACTION_UP:
				currentPhonemeOnTouch = null;
				break;
		}
		return true;
	}

	/**
	 * Only watch, learn and speak activities send an event; other types send nothing.
	 */
	private void sendGaEventPhoneme(EcConstants.ActivityType activityType) {

		if(activityType == EcConstants.ActivityType.DIALOG_WATCH) {
			EcGaManager.getInstance().sendGaEvent(
					"Player",
					"PhonemeTiles",
					EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Watch"),
					EcGaEventsUtil.getGaEventTimeStamp());
		}
		else if(activityType == EcConstants.ActivityType.DIALOG_LEARN) {
			EcGaManager.getInstance().sendGaEvent(
					"Player",
					"PhonemeTiles",
					EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Learn"),
					EcGaEventsUtil.getGaEventTimeStamp());
		}
		else if(activityType == EcConstants.ActivityType.DIALOG_SPEAK) {
			EcGaManager.getInstance().sendGaEvent(
					"Player",
					"PhonemeTiles",
					EcGaEventsUtil.getGaDictionaryPlayerEvent(ecWordHeadId, "Speak"),
					EcGaEventsUtil.getGaEventTimeStamp());
		}
	}

	public interface OnWordPhonemeClick {
		void onWordPhonemeClick(int phonemeIndex);
	}

}
