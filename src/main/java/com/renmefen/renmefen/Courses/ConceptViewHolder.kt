/*
 * Binds one concept row from an ItemConceptBinding: sets the title, then picks which of the
 * download and cancel-download icons shows. The rules in bindViewHolder run in order and each
 * later toggle overrides the earlier ones: download state first, then hiding both icons in the
 * download section, then hiding them again when access or download is refused.
 */
package com.renmefen.renmefen.Courses

import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.ItemConceptBinding

class ConceptViewHolder (
    val binding: ItemConceptBinding,
    private val isFromDownloadSection:Boolean
): RecyclerView.ViewHolder(binding.root) {

    fun bindViewHolder(concept: Concept?, userCanAccess:Boolean?, userCanDownload:Boolean?){
        binding.txvTitleConceptCourse.text = concept?.title
        setIconAction(concept?.isDownloading)
        if(isFromDownloadSection) toggleIconAction(downloadVisible = false, cancelDownloadVisible = false)
        // Only an explicit false hides the icons; a null flag leaves them as set above.
        if (userCanDownload == false || userCanAccess == false) {
            toggleIconAction(cancelDownloadVisible = false)
        }
    }

    private fun setIconAction(isDownloading:Boolean?){
        if(isDownloading==true) toggleIconAction(cancelDownloadVisible = true)
        else toggleIconAction(downloadVisible = true)
    }

    /**
     * Every call sets both icons, and an omitted flag defaults to false, so
     * toggleIconAction(cancelDownloadVisible = false) hides both icons.
     */
    private fun toggleIconAction(downloadVisible: Boolean = false, cancelDownloadVisible: Boolean = false){
        binding.imgDownloadConcept.toggleVisibility(downloadVisible)
        binding.imgCancelDownloadsConcept.toggleVisibility(cancelDownloadVisible)
    }
}
