/*
 * Speed picker that combines a seek bar with five tappable labels, each index mapping to one
 * MimiAudioPlaybackSpeed value. Drags and label taps both go through selectSpeed, which updates
 * currentSpeed and notifies onSpeedChangeListener. setSpeed and direct assignments to currentSpeed
 * only move the bar and do not notify. speedValues and textViews share indices, so they must keep
 * the same order and length.
 */
package com.galteren.android.player.module.common.chat

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import com.galteren.android.player.module.databinding.ChatPlaybackSpeedSliderBinding
import com.galteren.android.player.module.domain.chatbot.MimiAudioPlaybackSpeed

class PlaybackSpeedSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = ChatPlaybackSpeedSliderBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    // Speed values available for selection
    private val speedValues = listOf(
        MimiAudioPlaybackSpeed.VerySlow.speedInFloat,
        MimiAudioPlaybackSpeed.Slow.speedInFloat,
        MimiAudioPlaybackSpeed.Normal.speedInFloat,
        MimiAudioPlaybackSpeed.Fast.speedInFloat,
        MimiAudioPlaybackSpeed.VeryFast.speedInFloat
    )

    // TextView references for easy access
    private val textViews: Array<TextView> = arrayOf(
        binding.tvSpeed05,      // Index 0
        binding.tvSpeed075,     // Index 1
        binding.tvSpeedNormal,  // Index 2 (Normal - default)
        binding.tvSpeed125,     // Index 3
        binding.tvSpeed15       // Index 4
    )

    // Callback for speed changes
    var onSpeedChangeListener: ((Float) -> Unit)? = null

    // Current playback speed; setting it moves the seek bar to the matching position
    var currentSpeed: Float = 1.0f
        set(value) {
            field = value
            // indexOf compares floats exactly. A speed that is not in the list, such as 0.9f, is
            // still stored, but the seek bar stays where it was.
            val index = speedValues.indexOf(value)
            if (index != -1) {
                binding.playbackSeekbar.progress = index
            }
        }

    init {
        setupSeekBar()
        setupTapToSelect()
    }

    private fun setupSeekBar() {
        binding.playbackSeekbar.apply {
            // With five speeds the bar runs from 0 to 4, so progress doubles as an index into
            // speedValues and textViews.
            max = speedValues.size - 1
            progress = 2 // Center position (Normal)

            setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(
                    seekBar: SeekBar?,
                    progress: Int,
                    fromUser: Boolean
                ) {
                    // Progress changes made in code, such as by currentSpeed's setter, arrive with
                    // fromUser false. Skipping them avoids a second listener call.
                    if (fromUser) {
                        selectSpeed(progress)
                    }
                }

                override fun onStartTrackingTouch(seekBar: SeekBar?) {}

                override fun onStopTrackingTouch(seekBar: SeekBar?) {}
            })
        }
    }

    private fun setupTapToSelect() {
        textViews.forEachIndexed { index, textView ->
            textView.setOnClickListener {
                selectSpeed(index)
                // This programmatic change reports fromUser false, so onSpeedChangeListener fires
                // only once per tap.
                binding.playbackSeekbar.progress = index
            }
        }
    }

    private fun selectSpeed(progress: Int) {
        // progress must be between 0 and 4. The bar's max and the label indices keep it within
        // that range.
        val newSpeed = speedValues[progress]
        // Assigning through the setter also moves the seek bar to this index.
        currentSpeed = newSpeed
        onSpeedChangeListener?.invoke(newSpeed)
    }

    // Sets the playback speed without notifying the listener
    fun setSpeed(speed: Float) {
        // Goes through currentSpeed's setter, so a speed found in the list also moves the seek
        // bar.
        currentSpeed = speed
    }

    // Method to get current speed
    fun getSpeed(): Float {
        return currentSpeed
    }
}
