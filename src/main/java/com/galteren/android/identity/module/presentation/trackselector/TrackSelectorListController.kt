/*
 * Turns a mixed list of items into one row model per item. A single track becomes a plain selector
 * row. A test-prep group becomes one grouped row that holds its child tracks. Taps from either
 * kind of row are passed to EventListener.onSelectTrack with the chosen TrackData. Set listId and
 * context before calling setData, because both are read while models are built.
 */
package com.galteren.android.identity.module.presentation.trackselector

import android.content.Context
import com.airbnb.epoxy.Typed2EpoxyController
import com.galteren.android.core.lib.R
import com.galteren.android.identity.module.data.TestPrep
import com.galteren.android.identity.module.data.TrackData
import com.galteren.android.identity.module.data.TrackListItemData

class TrackSelectorListController : Typed2EpoxyController<List<TrackListItemData>, Boolean>() {

  companion object {
    private const val TAG = "TrackSelectorListController"
  }

  interface EventListener {
    fun onSelectTrack(track: TrackData)
  }

  var listener: EventListener? = null
  /**
   * Base offset for Android view ids. For example, listId 1000 and track id 5 give view id 1005.
   */
  var listId: Int = -1
  /**
   * Used only for the test-prep label. If it is null, that row gets an empty name.
   */
  var context: Context? = null

  override fun buildModels(tracks: List<TrackListItemData>, load: Boolean?) {
    for ((index, track) in tracks.withIndex()) {
      when (track) {
        is TrackData -> {
          val highlight = track.selected
          // The Long sum is narrowed to Int. A sum above the Int range wraps around instead of
          // failing.
          val viewId = (listId + track.id).toInt()
          val name = track.name
          val description = track.description

          // An empty string is treated the same as null, so the description line is hidden for
          // both.
          val showDescription = description != null && description.isNotEmpty()

          val model = TrackSelectorItemViewModel_()
          // The model id is the position in the list, so a track that moves to another position
          // gets a different model id.
          model.id(index)
          model.viewId(viewId)
          model.name(name)
          model.description(description)
          model.showDescription(showDescription)
          model.highlight(highlight)
          model.listener {
            listener?.onSelectTrack(track)
          }
          add(model)
        }

        is TestPrep -> {
          val showGroup = track.selected
          val item = track.tracks.firstOrNull()
          // The group takes its view id from its first child. An empty group falls back to listId
          // + 0.
          val viewId = (listId + (item?.id ?: 0L)).toInt()
          // The description also comes from the first child. With no child or a null description,
          // it becomes "" and stays hidden.
          val description = track.tracks.firstOrNull()?.description ?: ""
          val name = context?.getString(R.string.label_test_prep) ?: ""
          val showDescription = description.isNotEmpty()

          val model = TestPrepTrackSelectorItemViewModel_()
          model.id(index)
          model.viewId(viewId)
          model.name(name)
          model.description(description)
          model.showDescription(showDescription)
          model.highlight(showGroup)
          model.listener {
            listener?.onSelectTrack(it!!)
          }
          // The child tracks are handed to the grouped row, so it can offer a choice among them.
          model.setupRadioGroup(track.tracks)
          add(model)
        }
      }
    }
  }
}
