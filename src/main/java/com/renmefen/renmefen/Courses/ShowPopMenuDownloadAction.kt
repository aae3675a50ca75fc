/*
 * A function object that, when invoked, installs a menu click listener on the given popup menu; a
 * null menu makes the call do nothing. The listener reads the fragment, material list, position,
 * row view and section captured at construction and turns each menu id into a call on the
 * fragment: remove, cancel, pause or resume for the material at position. Cancelling a whole
 * section also updates the shared ItemDownloaded maps and row views directly.
 */
package com.renmefen.renmefen.Courses

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.ProgressBar
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.R

/**
 * Represents a function to show the menu item (cancel download | remove)
 * when an item [Material] is being downloaded and when download is finished.
 */
internal class ShowPopMenuDownloadAction(
    private val fragment: MaterialFragment,
    private val popupMenu: PopupMenu?,
    private val materialList: List<Material>,
    private val position: Int,
    private val itemView: View,
    private val section: Concept?
) : () -> Unit {
    override fun invoke() {
        attachMenuItemClickListener()
    }

    private fun attachMenuItemClickListener() {
        // The nested listener keeps a reference to this action so it can read its private fields
        // when a menu item is clicked.
        popupMenu?.setOnMenuItemClickListener(PopMenuItemClickListener(this))
    }

    /**
     * When user select an option on the menu defined, this event is triggered.
     */
    private class PopMenuItemClickListener(
        private val action: ShowPopMenuDownloadAction
    ) : PopupMenu.OnMenuItemClickListener {
        /**
         * Handled ids return true to consume the click; any other id returns false.
         */
        override fun onMenuItemClick(item: MenuItem): Boolean {
            when(item.itemId) {
                R.id.action_remove_download -> {
                    action.fragment.removeDownloadDB(action.materialList, action.position, action.itemView)
                    return true
                }
                R.id.action_cancel_download -> {
                    // position must be a valid index into materialList, or this lookup throws; the
                    // string marks the state the cancel came from.
                    action.fragment.sendEventTrackCancelDownload(action.materialList[action.position].id, "downloading")
                    action.fragment.requestDownloadManager.cancelDownload(action.materialList[action.position].id.toString())
                    return true
                }
                R.id.action_cancel_download_paused -> {
                    action.fragment.sendEventTrackCancelDownload(action.materialList[action.position].id, "pause")
                    action.fragment.changeDownloadStateIcon(action.itemView)
                    // Paused cancels pass false here, while section cancels pass true.
                    action.fragment.cancelMaterialDownloading(action.materialList, action.position, false)
                    return true
                }
                //Cancel download to the current section
                R.id.action_cancel_download_section -> {
                    //Remove section from downloading list
                    (ItemDownloaded.listConceptsDownloading as MutableMap<Int, View>).remove(action.section?.id)

                    //Show download icon and hide cancel icon
                    val imgDownload = action.itemView.findViewById<ImageView>(R.id.img_download)
                    // img_download and img_cancel_downloads are looked up in the section row view
                    // that this action holds.
                    imgDownload.visibility = View.VISIBLE
                    val imgCancel = action.itemView.findViewById<ImageView>(R.id.img_cancel_downloads)
                    imgCancel.visibility = View.GONE

                    //Cancel all downloads
                    for ((index, material) in action.materialList.withIndex()) {
                        // Each material is checked against every stored URI entry, matching on the
                        // entry key equal to the material id, so the cost grows with the number of
                        // materials times the number of entries.
                        for (item in ItemDownloaded.listUris) {
                            // Downloaded materials and lectures, compared by their raw type
                            // string, are skipped.
                            if (item.key == material.id && !material.isDownloaded && material.material_type != MaterialType.MATERIAL_TYPE_LECTURE) {
                                action.fragment.cancelMaterialDownloading(action.materialList, index, true)
                                //Hide loading imgs to the current material
                                val imgWaiting = item.value.findViewById<ImageView>(R.id.img_waiting_material)
                                // The waiting icon and progress bar are hidden on the material's
                                // own row view stored in listUris, not on the section view.
                                imgWaiting.visibility = View.GONE
                                val progressDownload = item.value.findViewById<ProgressBar>(R.id.progress_download)
                                progressDownload.visibility = View.GONE

                                //Show download icon
                                val imgDownloadMaterial = item.value.findViewById<ImageView>(R.id.img_download_material)
                                imgDownloadMaterial.visibility = View.VISIBLE
                            }
                        }
                    }
                    return true
                }
                R.id.action_pause_download -> {
                    // Pause and resume pass the material id as a String to the fragment.
                    action.fragment.pauseDownload(action.materialList[action.position].id.toString())
                    return true
                }
                R.id.action_continue_download -> {
                    action.fragment.resumeDownload(action.materialList[action.position].id.toString())
                    return true
                }
                else -> return false
            }
        }
    }
}
