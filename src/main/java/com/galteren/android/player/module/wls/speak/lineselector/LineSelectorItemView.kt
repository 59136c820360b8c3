/*
 * A selectable row for one spoken line, used as an Epoxy model view: Epoxy applies the ModelProp
 * setters and the callback. A tap on the row or on any transcript word asks for the selection to
 * be toggled. The view never flips its own checkbox; it reports the wanted new state to the
 * listener, and the checkbox changes only when setAsSelected is called again. A locked row ignores
 * taps and shows a lock icon in place of the checkbox.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.galteren.android.core.lib.presentation.data.LineData
import com.galteren.android.core.lib.presentation.data.WordData
import com.galteren.android.player.module.common.player.text.SpokenLineTextView
import com.galteren.android.player.module.databinding.LineSelectorItemBinding

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class LineSelectorItemView @JvmOverloads constructor(context: Context, attrs : AttributeSet? = null, defStyleAttr : Int = 0) : RelativeLayout(context, attrs, defStyleAttr),
    SpokenLineTextView.WordListener{
    private lateinit var binding : LineSelectorItemBinding
    private var isLocked = false
    private var listener: ((Boolean) -> Unit)? = null
    init {
        setup()
    }

    private fun setup() {
        binding = LineSelectorItemBinding.inflate(LayoutInflater.from(context), this, true)
        // The checkbox itself takes no clicks, so every toggle goes through the row click or a
        // word click.
        binding.cbLsSelected.isClickable = false
        binding.sltvTranscript.setListener(this)
        setOnClickListener { toggle() }
    }

    override fun onWordClick(wordData: WordData) {
        toggle()
    }

    /**
     * Sends the opposite of the current checkbox state, so an unchecked row reports true. Nothing
     * is sent when the row is locked or has no listener.
     */
    private fun toggle(){
        if(isLocked) return
        listener?.invoke(!binding.cbLsSelected.isChecked)
    }

    @CallbackProp
    fun setListener(listener : ((Boolean) -> Unit)?){
        this.listener = listener
    }

    @ModelProp
    fun setSpokenLine(lineData: LineData){
        binding.sltvTranscript.setLine(lineData)
    }

    @ModelProp
    fun setUnderlineFeaturedWords(underline : Boolean){
        binding.sltvTranscript.underLineFeatureWords = underline
    }

    @ModelProp()
    fun setScore(score : Int){
        binding.cgvScore.setScore(score)
    }

    @ModelProp
    fun setAsSelected(selected : Boolean){
        binding.cbLsSelected.isChecked = selected
    }

    /**
     * When unlocked, the lock icon is INVISIBLE rather than GONE, so it still takes its space in
     * the layout.
     */
    @ModelProp
    fun setIsLock(isLocked : Boolean){
        this.isLocked = isLocked
        binding.cbLsSelected.visibility = if (isLocked) View.GONE else View.VISIBLE
        binding.ibLock.visibility = if (isLocked) View.VISIBLE else View.INVISIBLE
    }

    @ModelProp()
    fun showGrade(show : Boolean){
        binding.cgvScore.visibility = if(show) View.VISIBLE else View.GONE
    }
}
