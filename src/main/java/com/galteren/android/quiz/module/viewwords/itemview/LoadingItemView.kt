/*
 * A list row that shows a progress bar while loading and removes it otherwise; the bar is found
 * once at construction, so setIsLoading works any time afterwards.
 */
package com.galteren.android.quiz.module.viewwords.itemview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout

import com.galteren.android.quiz.module.R

class LoadingItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet?=null, defStyleAttr: Int=0):ConstraintLayout(context, attrs, defStyleAttr){

    private var pbLoadingItem: ProgressBar

    private var isLoading = false

    init {
        inflate(context, R.layout.loading_item_view, this)
        pbLoadingItem = findViewById(R.id.pb_loading_item)
    }


    fun setIsLoading(isLoading: Boolean){
        this.isLoading = isLoading
        // GONE rather than INVISIBLE, so the row keeps no empty space when not loading.
        pbLoadingItem.visibility = if(isLoading) View.VISIBLE else View.GONE
    }

}
