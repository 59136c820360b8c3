/*
 * Turns a list of SpeakLineData and an optional footer message into Epoxy models: one
 * LineSelectorItemView row per line, then a footer row if a message is given. Row selections and
 * footer clicks are reported through the SelectorListener set with setSelectorListener, keyed by
 * line id. underlineFeaturedWords is read while models are built, so a change to it shows only on
 * the next build.
 */
package com.galteren.android.player.module.wls.speak.lineselector

import android.text.Spanned
import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.presentation.data.SpeakLineData
import com.galteren.android.player.module.common.SelectorFooterItemViewModel_

class LineSelectorListController : Typed2EpoxyController<List<SpeakLineData>, Spanned>(){
    var underlineFeaturedWords : Boolean = false
    private var selectorListener : SelectorListener? = null
    override fun buildModels(speakLines: List<SpeakLineData>?, footerMsg: Spanned?) {
        speakLines?.forEach { speakLine ->
            val id = speakLine.lineData.lineId
            val selected = speakLine.isSelected
            LineSelectorItemViewModel_()
                .id(id)
                .asSelected(selected)
                .underlineFeaturedWords(underlineFeaturedWords)
                .spokenLine(speakLine.lineData)
                .score(speakLine.spokenLineData?.percentage ?: -1)
                .apply {
                    // Locked rows get no listener, so their selection cannot change from the row.
                    if (speakLine.isLocked){
                        isLock(true)
                    } else {
                        listener { select ->
                            this@LineSelectorListController.selectorListener?.onSelectLine(id, select)
                        }
                    }
                    // A grade shows only on an unselected line with a percentage of 0 or more. For
                    // example, an unselected line at 80 shows it, while a selected line or one
                    // with no spoken data (-1) hides it.
                    showGrade(!selected && (speakLine.spokenLineData?.percentage ?: -1) > -1)
                }
                .addTo(this)

        }
        // The footer is added only when footerMsg is non-null, and it always uses the same model
        // id.
        footerMsg?.also {
            SelectorFooterItemViewModel_()
                .id("selector_footer")
                .message(footerMsg)
                .listener { selectorListener?.onFooterClicked() }
                .addTo(this)
        }
    }

    fun setSelectorListener(listener: SelectorListener){
        this.selectorListener = listener
    }

    interface SelectorListener {
        fun onSelectLine(lineId : Long, isChecked: Boolean)
        fun onFooterClicked()
    }
}
