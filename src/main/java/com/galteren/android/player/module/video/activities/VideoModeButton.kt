/*
 * Custom RelativeLayout showing one video mode as a card with icon, label, XP, progress bar, lock
 * and loader, in either a full or a compact layout. The constructor inflates the views, then reads
 * the compact flag and the mode id from XML attributes. Each public setter first stores its value
 * in a field. Most setters then return early in compact mode, so only the field changes. XP
 * visibility depends on the state, the gained XP and allowShowingXP together, so each of their
 * setters re-runs setState.
 */
package com.galteren.android.player.module.video.activities

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.galteren.android.player.module.R
import com.galteren.android.player.module.databinding.VideoModeButtonBinding

class VideoModeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
    private var videoMode = VideoMode.WATCH
    private var videoModeState = VideoModeState.NOT_STARTED
    private var gainedXP = 0
    private var progress = 0.0
    private var isRecommended = false
    private var allowShowingXP = true
    /**
     * Captured lazily by setRecommended from the card; zero means "not captured yet", so it is
     * re-read on each call while it stays zero.
     */
    private var origCardElevation = 0f
    private var text: String = ""
    private var lockMode = false
    private var loading = false

    private var showBeta: Boolean = false

    private var compactMode: Boolean = false

    private lateinit var binding: VideoModeButtonBinding

    init {
        // Must run first, because binding is lateinit and both calls below touch it.
        setup()

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VideoModeButton)
        val videoModeInt = typedArray.getInt(R.styleable.VideoModeButton_mode, VideoMode.WATCH.id)
        // Compact mode has to be set before the mode: setUiByMode and the GO_LIVE branch read
        // compactMode to choose the views and the icon.
        setCompactMode(typedArray.getBoolean(R.styleable.VideoModeButton_compatMode, false))
        setVideoMode(VideoMode.getVideoMode(videoModeInt))
        typedArray.recycle()
    }

    private fun setVideoMode(value: VideoMode) {
        videoMode = value
        setMode()
    }

    fun getVideoModeState(): VideoModeState {
        return videoModeState
    }

    /**
     * Refreshes everything that depends on the state: the XP container, the bar colour, the
     * progress icon and the label margin.
     */
    fun setVideoModeState(value: VideoModeState) {
        videoModeState = value
        if (compactMode) return
        setState()
        setProgressbarColor()
        setProgressIcon()
        // This depends on measured heights, so before the first layout pass the sizes are zero and
        // it does nothing.
        applyTextResizeIfApplicable()
    }

    fun getGainedXP(): Int {
        return gainedXP
    }

    fun setGainedXP(value: Int) {
        gainedXP = value
        if (compactMode) return
        // The number is inserted into the localized label as text, for example 40 becomes "40".
        binding.tvXp.text = String.format(context.getString(R.string.mode_xp_label), value.toString())
        // Re-evaluated because the XP container is hidden while gainedXP is 0.
        setState()
    }

    fun getProgress(): Double {
        return progress
    }

    fun setProgress(value: Double) {
        progress = value
        if (compactMode) return
        binding.pbModeProgress.progress = value
        // Visibility follows the raw value, while the bar ignores values outside 0..maxProgress.
        // For example, 150 shows the bar but keeps its previous fill.
        binding.pbModeProgress.visibility = if (value > 0) View.VISIBLE else GONE
    }

    fun isRecommended(): Boolean {
        return isRecommended
    }

    fun setRecommended(value: Boolean) {
        isRecommended = value
        if (compactMode) return
        // The first call records the inflated elevation so that later calls can scale from it
        // rather than from an already halved value.
        if (origCardElevation == 0f) {
            origCardElevation = binding.cvVideoMode.cardElevation
        }
        // Recommended restores full elevation, a black multiply tint and full opacity on every
        // part, including the beta tag.
        if (value) {
            binding.cvVideoMode.cardElevation = origCardElevation
            binding.tvModeLabel.setTextColor(ContextCompat.getColor(context, R.color.advanced_black))
            binding.ivModeIcon.setColorFilter(ContextCompat.getColor(context, R.color.advanced_black), PorterDuff.Mode.MULTIPLY)
            binding.ivModeIcon.alpha = 1f
            binding.tvModeLabel.alpha = 1f
            binding.tvXp.alpha = 1f
            binding.ivProgressIcon.alpha = 1f
            binding.ivVideoModeLock.alpha = 1f
            binding.tvVideoModeLock.alpha = 1f
            binding.pbModeProgress.alpha = 1f
            binding.tvBeta.alpha = 1f
        } else {
            // Not recommended halves the elevation (8 becomes 4), greys the label, clears the icon
            // tint and dims every part to half opacity.
            binding.cvVideoMode.cardElevation = origCardElevation / 2
            binding.tvModeLabel.setTextColor(ContextCompat.getColor(context, R.color.battleship_gray))
            binding.ivModeIcon.colorFilter = null
            binding.ivModeIcon.alpha = 0.5f
            binding.tvModeLabel.alpha = 0.5f
            binding.tvXp.alpha = 0.5f
            binding.ivProgressIcon.alpha = 0.5f
            binding.ivVideoModeLock.alpha = 0.5f
            binding.tvVideoModeLock.alpha = 0.5f
            binding.pbModeProgress.alpha = 0.5f
            binding.tvBeta.alpha = 0.5f
        }
    }

    fun getAllowShowingXP(): Boolean {
        return allowShowingXP
    }

    fun setAllowShowingXP(value: Boolean) {
        allowShowingXP = value
        if (compactMode) return
        setState()
    }

    fun setText(value: String) {
        text = value
        // Only the full-layout label is written, even in compact mode. getText reads that label
        // back, so it also returns text that setMode put there.
        binding.tvModeLabel.text = value
    }

    fun getText(): String {
        return binding.tvModeLabel.text.toString()
    }

    fun getShowBeta(): Boolean {
        return showBeta
    }

    fun setShowBeta(showBeta: Boolean) {
        this.showBeta = showBeta
        // Applied even in compact mode, unlike most setters.
        binding.tvBeta.visibility = if (this.showBeta) View.VISIBLE else GONE
    }

    fun getLockMode(): Boolean {
        return lockMode
    }

    fun setLockMode(value: Boolean) {
        lockMode = value
        if (compactMode) return
        binding.llLockMode.visibility = if (lockMode) View.VISIBLE else GONE
    }

    fun getLoading(): Boolean {
        return loading
    }

    fun setLoading(value: Boolean) {
        loading = value
        if (compactMode) return
        binding.modeLoader.visibility = if (loading) View.VISIBLE else GONE
    }

    /**
     * Only switches compact on; passing false leaves the inflated full layout as it is. The full
     * holder is swapped for the compact row, and both the container and the card shrink to wrap
     * their content.
     */
    private fun setCompactMode(value: Boolean) {
        compactMode = value
        if (compactMode) {
            binding.cvVideoMode.cardElevation = 0f
            binding.llLockMode.visibility = GONE
            binding.pbModeProgress.visibility = GONE
            binding.llVideoModeHolder.visibility = View.GONE
            binding.llCompactMode.visibility = View.VISIBLE
            binding.rlVideoModeParentContainer.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.cvVideoMode.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }
    }

    private fun setup() {
        // Inflates the layout and attaches it directly to this view.
        binding = VideoModeButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val arrowLeft = ResourcesCompat.getDrawable(resources, R.drawable.ic_in_progress, null)
        if (arrowLeft != null) {
            // Auto-mirroring flips the arrow in right-to-left layouts.
            arrowLeft.isAutoMirrored = true
            binding.ivProgressIcon.setImageDrawable(arrowLeft)
            // At construction the state is still NOT_STARTED, so this hides the icon.
            setProgressIcon()
        }
    }

    /**
     * DISCUSS_MODE and OPEN_RESPONSE_MODE share an icon but use different labels. Only GO_LIVE has
     * a separate compact icon and a shorter label.
     */
    private fun setMode() {
        when (videoMode) {
            VideoMode.WATCH -> setUiByMode(R.drawable.ic_watch_mode, R.string.watch_mode_label)
            VideoMode.LEARN -> setUiByMode(R.drawable.ic_learn_mode, R.string.learn_mode_label)
            VideoMode.SPEAK -> setUiByMode(R.drawable.ic_speak_mode, R.string.speak_mode_label)
            VideoMode.DISCUSS_MODE -> setUiByMode(R.drawable.ic_chat_mode, R.string.chat_bot_mode_label)
            VideoMode.OPEN_RESPONSE_MODE -> setUiByMode(R.drawable.ic_chat_mode, R.string.discuss_mode_label)
            VideoMode.GO_LIVE -> {
                if (compactMode) {
                    setUiByMode(R.drawable.ic_golive_small, R.string.goLive)
                } else {
                    setUiByMode(R.drawable.ic_go_live_mode, R.string.label_go_live_lesson_with_tutor)
                }
            }
        }
    }

    /**
     * Writes into either the compact or the full views, never both, so switching compactMode later
     * does not update the other set.
     */
    private fun setUiByMode(iconId: Int, stringId: Int) {
        if (compactMode) {
            binding.ivModeIconCompact.setImageResource(iconId)
            binding.tvModeLabelCompact.text = context.getString(stringId)
        } else {
            binding.ivModeIcon.setImageResource(iconId)
            binding.tvModeLabel.text = context.getString(stringId)
        }
    }

    /**
     * The XP container shows only when the mode is IN_PROGRESS or COMPLETED, XP is allowed and
     * gainedXP is non-zero. For example, COMPLETED with 0 XP stays hidden.
     */
    private fun setState() {
        when (videoModeState) {
            VideoModeState.NOT_STARTED -> binding.llXpContainer.visibility = GONE
            VideoModeState.IN_PROGRESS,
            VideoModeState.COMPLETED -> binding.llXpContainer.visibility = if (allowShowingXP && gainedXP != 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * NOT_STARTED and IN_PROGRESS share one colour; only COMPLETED switches it.
     */
    private fun setProgressbarColor() {
        val color = when (videoModeState) {
            VideoModeState.NOT_STARTED, VideoModeState.IN_PROGRESS -> ContextCompat.getColor(context, R.color.mode_progress_in_progress)
            VideoModeState.COMPLETED -> ContextCompat.getColor(context, R.color.mode_progress_complete)
        }

        binding.pbModeProgress.barColor = color
    }

    /**
     * Replaces the auto-mirrored drawable set in setup with a plain resource whenever the state is
     * IN_PROGRESS or COMPLETED.
     */
    private fun setProgressIcon() {
        when (videoModeState) {
            VideoModeState.NOT_STARTED -> binding.ivProgressIcon.visibility = GONE
            VideoModeState.IN_PROGRESS -> {
                binding.ivProgressIcon.visibility = View.VISIBLE
                binding.ivProgressIcon.setImageResource(R.drawable.ic_in_progress)
            }
            VideoModeState.COMPLETED -> {
                binding.ivProgressIcon.visibility = View.VISIBLE
                binding.ivProgressIcon.setImageResource(R.drawable.ic_completed)
            }
        }
    }

    /**
     * Public way to change the mode after construction; it uses whatever compactMode was set from
     * XML.
     */
    fun updateVideoMode(updatedVideoMode: VideoMode) {
        setVideoMode(updatedVideoMode)
    }


    /**
     * Each ACTION_UP fires performClick and returns its result; every other action goes to the
     * default RelativeLayout handling.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null && event.action == MotionEvent.ACTION_UP) {
            return performClick()
        }

        return super.onTouchEvent(event)
    }

    /**
     * Restyles both the full and the compact views, but leaves the card elevation and the beta tag
     * untouched. This styling overwrites what setRecommended applied, so whichever of the two runs
     * last decides the look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Keeps clickability in step with enabled state.
        isClickable = enabled
        if (enabled) {
            binding.tvModeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.advanced_black))

            binding.ivModeIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.advanced_black), PorterDuff.Mode.MULTIPLY)
            binding.ivModeIcon.alpha = 1F
            binding.tvModeLabel.alpha = 1F
            binding.tvXp.alpha = 1F
            binding.ivProgressIcon.alpha = 1F
            binding.ivVideoModeLock.alpha = 1F
            binding.tvVideoModeLock.alpha = 1F
            binding.pbModeProgress.alpha = 1F

            //compact
            binding.tvModeLabelCompact.setTextColor(ContextCompat.getColor(getContext(), R.color.advanced_black))
            binding.tvModeLabelCompact.alpha = 1F
            binding.ivModeIconCompact.setColorFilter(ContextCompat.getColor(getContext(), R.color.advanced_black), PorterDuff.Mode.MULTIPLY)
            binding.ivModeIconCompact.alpha = 1F
        } else {
            binding.tvModeLabel.setTextColor(ContextCompat.getColor(getContext(), R.color.battleship_gray))

            binding.ivModeIcon.colorFilter = null
            binding.ivModeIcon.alpha = 0.5F
            binding.tvModeLabel.alpha = 0.5F
            binding.tvXp.alpha = 0.5F
            binding.ivProgressIcon.alpha = 0.5F
            binding.ivVideoModeLock.alpha = 0.5F
            binding.tvVideoModeLock.alpha = 0.5F
            binding.pbModeProgress.alpha = 0.5F
            //compact
            binding.tvModeLabelCompact.setTextColor(ContextCompat.getColor(getContext(), R.color.battleship_gray))
            binding.tvModeLabelCompact.alpha = 0.5F
            binding.ivModeIconCompact.colorFilter = null
            binding.ivModeIconCompact.alpha = 0.5F
        }
    }

    /**
     * Apply text margin if Text is two lines and not fitting in container.
     */
    private fun applyTextResizeIfApplicable() {
        val containerHeight = binding.rlVideoModeLabelContainer.height
        val labelHeight = binding.tvModeLabel.height
        val numberOfLines = binding.tvModeLabel.lineCount

        // Acts only once both views are measured, the label wraps to two or more lines and it
        // fills the container. In that case the top and bottom margins become the two-line
        // dimension.
        if (containerHeight > 0 && labelHeight > 0 && numberOfLines > 1 && labelHeight >= containerHeight) {
            val targetMargin = resources.getDimension(R.dimen.video_mode_two_lines_margin)
            // The safe cast means nothing changes if the container's parent is not a LinearLayout.
            val layoutParams = binding.rlVideoModeLabelContainer.layoutParams as? LinearLayout.LayoutParams
            if (layoutParams != null) {
                layoutParams.setMargins(layoutParams.leftMargin, targetMargin.toInt(), layoutParams.rightMargin, targetMargin.toInt())
                // Reassigning the params makes the margin change take effect through a new layout
                // pass.
                binding.rlVideoModeLabelContainer.layoutParams = layoutParams
            }
        }
    }
}
