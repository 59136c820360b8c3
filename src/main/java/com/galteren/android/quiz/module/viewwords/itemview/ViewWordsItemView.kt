/*
 * A word row that inflates its layout when constructed, finds its child views and exposes one
 * setter per shown field. The favorite and known buttons each keep a local flag. A click flips
 * that flag and redraws the button through the same setter the owner calls, then reports the new
 * value to the listener if one is set. The owner should set both flags when binding, or the first
 * click toggles from the default false.
 */
package com.galteren.android.quiz.module.viewwords.itemview

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.galteren.android.core.lib.presentation.view.level.LevelView
import com.galteren.android.core.lib.presentation.view.progress.CircularProgressView
import com.galteren.android.core.lib.presentation.view.text.AppFontTextView
import com.galteren.android.quiz.module.R

class ViewWordsItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet ?= null, defStyleAttr: Int = 0):ConstraintLayout(context, attrs, defStyleAttr){

    private lateinit var cbSelector: AppCompatCheckBox
    private lateinit var tvName: AppFontTextView
    private lateinit var ivListen: AppCompatImageView
    private lateinit var lvLevel: LevelView
    private lateinit var tvDescription: AppFontTextView
    private lateinit var cpProgress: CircularProgressView
    private lateinit var ibFavorited: AppCompatImageButton
    private lateinit var ibRemoveFromStudy: AppCompatImageButton

    /**
     * Null means clicks still toggle the button's look but nobody is told.
     */
    private var onFavoriteWord: ((Boolean) -> Unit)?=null
    private var onKnownWord: ((Boolean) -> Unit)?= null


    private var isFavorite = false
    private var isKnown = false

    init {
        setup()
    }

    private fun setup(){
        inflate(context, R.layout.view_words_item_view, this)
        cbSelector = findViewById(R.id.cb_view_words_selector)
        tvName = findViewById(R.id.tv_view_words_name)
        ivListen = findViewById(R.id.iv_view_words_listen)
        lvLevel = findViewById(R.id.lv_view_words_level)
        tvDescription = findViewById(R.id.tv_view_words_description)
        cpProgress = findViewById(R.id.cpv_view_words_progress)
        ibRemoveFromStudy = findViewById(R.id.ib_view_words_remove_from_study)
        ibFavorited = findViewById(R.id.ib_view_words_favorited)


        ibFavorited.setOnClickListener {
            // The local shadows the field with the flipped value, so false becomes true;
            // setIsFavorite then stores it, and the listener receives the state now drawn.
            val isFavorite = isFavorite.not()
            setIsFavorite(isFavorite)
            onFavoriteWord?.invoke(isFavorite)
        }

        ibRemoveFromStudy.setOnClickListener {
            // The known flag flips the same way, and the tint updates before the listener hears
            // the new value.
            val isKnown = isKnown.not()
            setIsKnownWord(isKnown)
            onKnownWord?.invoke(isKnown)
        }

    }

    fun setIsSelected(isSelected: Boolean){
        cbSelector.isChecked = isSelected
    }

    fun setName(name: CharSequence){
        tvName.text  = name
    }

    fun setLevel(level: Int){
        lvLevel.level = level
    }

    fun setDescription(description: CharSequence){
        tvDescription.text  = description
    }

    /**
     * Passed straight to the progress view; nothing here checks progress against maxProgress or
     * the order in which they are set.
     */
    fun setProgress(progress: Int){
        cpProgress.progress  = progress
    }

    fun setMaxProgress(maxProgress: Int){
        cpProgress.maxProgress  = maxProgress
    }

    fun setIsFavorite(isFavorite: Boolean){
        this.isFavorite = isFavorite
        ibFavorited.setImageResource(if(isFavorite) R.drawable.ic_like else R.drawable.ic_unlike)
    }

    fun setIsKnownWord(isKnownWord: Boolean){
        isKnown = isKnownWord
        // Known words tint the button yellow and others light gray; the color is resolved from
        // resources on every call.
        val color = ContextCompat.getColor(context, if(isKnownWord) R.color.progress_yellow else R.color.lt_gray)
        ibRemoveFromStudy.setColorFilter(color)
    }

    fun setOnFavoriteListener(listener: ((Boolean) -> Unit)?){
        onFavoriteWord = listener
    }

    fun setOnKnownListener(listener: ((Boolean) -> Unit)?){
        onKnownWord = listener
    }


    companion object{
        private val TAG = "ViewWordsItemView"
    }
}
