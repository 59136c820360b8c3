/*
 * A compact audio widget made of a play/pause button, a spinner shown until audio is ready, a seek
 * bar and an elapsed/total label, driven by a SimpleAudioPlayer that each load call creates. load
 * registers the view with a lifecycle, drops any earlier player, and waits for the player's
 * prepare callback. That callback enables seeking, sizes the bar to the duration and subscribes to
 * time updates. play and pause keep the isPlaying flag and the button icon in step, and the button
 * switches between them. Destruction of the observed lifecycle, like an explicit destroy call,
 * stops and drops the player.
 */
package com.galteren.android.player.module.common.player.audio.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.core.lib.utils.time.TimeUtils
import com.galteren.android.player.module.R
import com.galteren.android.player.module.common.player.audio.SimpleAudioPlayer
import com.galteren.android.player.module.common.player.video.view.PlayerSeekBar

class TinyAudioPlayerView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayout(context, attrs, defStyleAttr),
    DefaultLifecycleObserver {

    private var btnPlay: AppCompatImageButton

    private var isPlaying: Boolean = false
    private var seekBarColor = Color.GREEN
    private var hasLoadedAudio = false

    private var audioPlayer: SimpleAudioPlayer? = null

    private var sbSeekbar: PlayerSeekBar
    private var tvElapsedTime: AppFontTextView
    private var pbPlay: ProgressBar

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
    }

    /**
     * These constructors pass null attributes and style 0, so the view can be built in code as
     * well as from XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * Updates the seek bar color
     * @param value The color of the seek bar
     */
    private fun setSeekBarColor(value: Int) {
        // During init this only stores the color, because the seek bar is not found yet; the seek
        // bar receives the stored value later in init.
        seekBarColor = value

        invalidate()
    }

    init {
        if (attrs != null) {
            val ta = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.TinyAudioPlayerView,
                0,
                0
            )

            setSeekBarColor(
                ta.getColor(
                    R.styleable.TinyAudioPlayerView_seekBarColor,
                    Color.GREEN
                )
            )
            // A TypedArray must be recycled once its values are read.
            ta.recycle()
        }

        inflate(context, R.layout.tiny_audio_player_view, this)

        btnPlay = findViewById(R.id.btn_tap_play)
        sbSeekbar = findViewById(R.id.sb_tap)
        tvElapsedTime = findViewById(R.id.tv_tap_elapsed_time)
        pbPlay = findViewById(R.id.pb_tap_play)

        // Seeking stays disabled with zero duration until the prepare callback in load enables it.
        sbSeekbar.isEnabled = false
        sbSeekbar.setBarColor(seekBarColor)
        sbSeekbar.maxDuration = 0
        sbSeekbar.setTime(0)

        btnPlay.setOnClickListener {
            if (isPlaying) {
                pause()
            } else {
                play()
            }
        }
    }

    /**
     * @param url The url of the audio
     * @param lifecycleOwner Owner whose lifecycle this view observes
     * @param onReadyListener Called once the audio is prepared
     */
    fun load(
        url: String,
        lifecycleOwner: LifecycleOwner,
        onReadyListener: (() -> Unit)? = null
    ) {
        // Removing before adding keeps a single registration when load is repeated with the same
        // owner.
        lifecycleOwner.lifecycle.removeObserver(this)
        lifecycleOwner.lifecycle.addObserver(this)

        // Releases any earlier player before a new SimpleAudioPlayer replaces it.
        destroy()

        audioPlayer = SimpleAudioPlayer()

        hasLoadedAudio = false
        applyPlayButtonVisibility()

        updateTimeText(0, 0)

        audioPlayer?.apply {
            stop()
            loadAudioUrl(url)

            // Everything in this block waits for the player's prepare callback; until it runs, the
            // spinner shows in place of the button.
            prepare {
                hasLoadedAudio = true
                applyPlayButtonVisibility()

                with(sbSeekbar) {
                    setTouchBarEnabled(true)
                    isEnabled = true

                    maxDuration = getDuration().toLong()

                    setTime(0)
                    // Touching the bar pauses the player and restarts playback from the touched
                    // time.
                    setOnTouchBar {
                        this@apply.pause()
                        this@TinyAudioPlayerView.play(it)
                    }
                }

                updateTimeText(0, sbSeekbar.maxDuration)

                // Time updates redraw the label and the bar against the duration read at prepare.
                onPlayerChangeTime = { time ->
                    updateTimeText(time, sbSeekbar.maxDuration)
                }

                onReadyListener?.invoke()
            }
        }
    }

    fun play(time: Long = -1, onFinish: (() -> Unit)? = null) {
        // Ignored until the prepare callback has set hasLoadedAudio.
        if (hasLoadedAudio) {
            audioPlayer?.let { player ->
                isPlaying = true

                val endTime: Long = player.getDuration().toLong()
                // After the audio has finished, playback restarts at 0. A button press passes -1
                // and resumes at getCurrentTime, and a seek to 12000 starts at 12000.
                val startTime: Long = when {
                    player.finishedPlaying -> 0
                    time == -1L -> player.getCurrentTime().toLong()
                    else -> time
                }

                btnPlay.setImageResource(R.drawable.ic_tiny_pause)

                // Plays to the full duration; on completion the view returns to the play icon
                // before the caller's onFinish runs.
                player.play(
                    startTime,
                    endTime
                ) {
                    pause()
                    onFinish?.invoke()
                }
            }
        }
    }

    fun pause() {
        // Exceptions from the player are printed, so the flag and icon are still reset.
        try {
            audioPlayer?.pause()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        isPlaying = false

        btnPlay.setImageResource(R.drawable.ic_tiny_play)
    }

    fun destroy() {
        isPlaying = false

        // Only IllegalStateException is caught here; destroy and clearing the reference follow
        // either way.
        try {
            audioPlayer?.stop()
        } catch (exception: IllegalStateException) {
            exception.printStackTrace()
        }

        audioPlayer?.destroy()
        audioPlayer = null
    }

    /**
     * Destruction of the observed lifecycle releases the player.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        destroy()

        super.onDestroy(owner)
    }

    /**
     * @param currentTime The current time
     * @param maxDuration The max duration
     */
    private fun updateTimeText(currentTime: Long, maxDuration: Long) {
        val currentTimeText: String = TimeUtils.getSecondsInString(currentTime)
        val maxTimeText: String = TimeUtils.getSecondsInString(maxDuration)

        // The label reads current / total, and the bar is moved to the same time.
        tvElapsedTime.text = "$currentTimeText / $maxTimeText"

        sbSeekbar.setTime(currentTime)
    }

    /**
     * Depending on the audio play status, apply the button visibility
     */
    private fun applyPlayButtonVisibility() {
        // The spinner shows while loading and the button once loaded, never both.
        pbPlay.visibility = if (hasLoadedAudio) GONE else VISIBLE

        btnPlay.visibility = if (hasLoadedAudio) VISIBLE else GONE
    }

    companion object {
        private const val TAG = "TinyAudioPlayerView"
    }
}
