/*
 * Binds one Material row of a course list, recomputing the title, the download-state icons, the
 * type or lock icon and its tint, the current-material background and the click callback on each
 * bind. bindViewHolder runs these steps in a fixed order, and later steps overwrite what earlier
 * ones set on the same views, so the order decides what the row finally shows. Because the holder
 * is recycled, each bind first resets the title color and the color filters that a previous bind
 * may have changed. In the download section a row gets the click callback only once its material
 * is downloaded.
 */
package com.renmefen.renmefen.Courses

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.databinding.ItemMaterialBinding

/**
 * Represents a [Material]
 */
class MaterialViewHolder(
        val binding: ItemMaterialBinding,
        private val isFromDownloadSection: Boolean,
        private val onItemClickMaterial: (Material) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read once at construction, before any bind changes the title color, so every bind can
     * restore it.
     */
    private val defaultTitleTextColors = binding.txvTitleMaterialCourse.textColors

    fun bindViewHolder(
            material: Material?,
            userCanAccess: Boolean?,
            userCanDownload: Boolean?,
            listSyllabusFromCourse: Boolean
    ) {
        //Title
        binding.txvTitleMaterialCourse.text = material?.name
        // Undoes the title color and icon tint that changeBackgroundColorIfIsDownloaded may have
        // set on this recycled row.
        binding.txvTitleMaterialCourse.setTextColor(defaultTitleTextColors)
        binding.imgDownloadMaterial.clearColorFilter()

        //Icons download and Change icon download depending if it is classroom, downloaded or downloading
        changeStatusActionMaterial(material, userCanDownload)

        //Icons type material
        setIconMaterialType(material?.materialType,userCanAccess, material?.isPublicMaterial ?: false)

        //Icons when is disable and when was seen
        binding.imgMaterialType.clearColorFilter()
        // The offline tint goes on first and the seen tint second, so an accessible, seen material
        // shows lightOliveGreen even when offline.
        changeColorIconMaterialDisable(binding.root.context.isOnline())
        changeColorIconMaterialSeen(material?.seen, userCanAccess)

        //Identifies the current section where user is playing video
        material?.let { setStatusCurrentMaterialSelected(it.isCurrentMaterial, listSyllabusFromCourse) }

        //Backgrounds
        if (!binding.root.context.isOnline() || isFromDownloadSection) {
            // Runs after setStatusCurrentMaterialSelected, so a material that is not downloaded
            // loses the current-material dot and background set just above.
            changeBackgroundColorIfIsDownloaded(material?.isDownloaded)
        }

        material?.let { setClickListener(it) }
    }

    private fun setClickListener(material: Material) {
        // Rows in the download section stay unclickable until downloaded; any listener from a
        // previous bind is cleared.
        if (isFromDownloadSection && !material.isDownloaded) {
            // Clears any listener left from an earlier bind of this recycled holder.
            binding.constraintLayoutItemMaterialCourseInfo.setOnClickListener(null)
            return
        }
        binding.constraintLayoutItemMaterialCourseInfo.setOnClickListener {
            onItemClickMaterial(material)
        }
    }

    private fun changeBackgroundColorIfIsDownloaded(isMaterialDownloaded: Boolean?) {
        // Only an explicit false applies the styling; a null downloaded flag leaves the row
        // unchanged.
        if (isMaterialDownloaded == false) {
            binding.constraintLayoutItemMaterialCourse.setBackgroundResource(R.color.night_6)
            binding.viewDotIndicatorCurrentMaterial.toggleVisibility(false)
            binding.imgDownloadMaterial.setColorFilter(
                    ContextCompat.getColor(
                            binding.root.context, R.color.night_25
                    )
            )
            binding.txvTitleMaterialCourse.setTextColor(
                    ContextCompat.getColor(binding.root.context, R.color.athens_gray)
            )
        }
    }

    private fun setStatusCurrentMaterialSelected(currentMaterial: Boolean, listSyllabusFromCourse: Boolean) {
        // The dot and night_12 background appear only for the current material outside the course
        // syllabus list; for example, the current material with listSyllabusFromCourse true still
        // gets night_15 and no dot.
        if (!currentMaterial || listSyllabusFromCourse) setBackgroundColorMaterial(false, R.color.night_15)
        else setBackgroundColorMaterial(true, R.color.night_12)
    }

    private fun setBackgroundColorMaterial(showIconDot: Boolean, backgroundColor: Int) {
        binding.viewDotIndicatorCurrentMaterial.toggleVisibility(showIconDot)
        binding.constraintLayoutItemMaterialCourse.setBackgroundResource(backgroundColor)
    }

    private fun setIconMaterialType(materialType: MaterialType?, canAccessCourse: Boolean?, isPublicMaterial: Boolean) {
        val iconType = when {
            // A null or false access flag counts as no access, so a non-public material shows the
            // lock and toggleIconAction() with no arguments hides all four download icons.
            canAccessCourse != true && !isPublicMaterial -> {
                toggleIconAction()
                R.drawable.ic_lock
            }
            else -> materialType?.let { selectIconMaterialType(it) }
        }

        // With access but a null type, no resource is chosen and the image from the previous bind
        // stays.
        iconType?.let { binding.imgMaterialType.setImageResource(it) }
    }

    private fun selectIconMaterialType(materialType: MaterialType): Int {
        // Exhaustive over the three MaterialType objects, so no else branch is needed.
        return when (materialType) {
            MaterialType.Video -> R.drawable.ic_badge_video_blue
            MaterialType.Audio -> R.drawable.ic_badge_audio_blue
            MaterialType.Lecture -> R.drawable.ic_badge_lecture_blue
        }
    }

    private fun changeColorIconMaterialSeen(materialSeen: Boolean?, canAccessCourse: Boolean?) {
        if (materialSeen == true && canAccessCourse == true) {
            binding.imgMaterialType.setColorFilter(
                    ContextCompat.getColor(
                            binding.root.context, R.color.lightOliveGreen
                    )
            )
        }
    }

    private fun changeColorIconMaterialDisable(networkIsAvailable: Boolean) {
        if (!networkIsAvailable) {
            binding.imgMaterialType.setColorFilter(
                    ContextCompat.getColor(
                            binding.root.context, R.color.night_25
                    )
            )
        }
    }

    private fun changeStatusActionMaterial(
            material: Material?,
            userCanDownload: Boolean?
    ) {
        // Branches are checked in order, so Lectures and materials with a non-empty youtube_video
        // get no download icons even when the user can download.
        when {
            //Lectures and YouTube materials show no download icons
            material?.materialType == MaterialType.Lecture ||
                    (material != null
                            && material.youtube_video != null
                            && material.youtube_video?.isNotEmpty() == true) -> {
                toggleIconAction()
                binding.progressDownload.toggleVisibility(false)
            }
            userCanDownload == true -> {
                //download
                when (material?.downloadStatus) {
                    // Downloading and Queue both show the waiting icon; only Downloading also
                    // shows the progress bar.
                    MaterialDownloadStatus.Downloading -> setStatusDownloading(material)
                    MaterialDownloadStatus.Queue -> setStatusQueue()
                    MaterialDownloadStatus.Paused -> setStatusPaused()
                    MaterialDownloadStatus.Downloaded -> setStatusDownloaded()
                    else -> setStatusDownload()
                }
            }
            else -> {
            }
        }
    }

    private fun setStatusDownload() {
        toggleIconAction(showDownload = true)
        binding.progressDownload.toggleVisibility(false)
    }

    private fun setStatusQueue() {
        toggleIconAction(showDownloading = true)
        binding.progressDownload.toggleVisibility(false)
    }

    private fun setStatusPaused() {
        toggleIconAction(showPaused = true)
        binding.progressDownload.toggleVisibility(false)
    }

    private fun setStatusDownloading(material: Material?) {
            toggleIconAction(showDownloading = true)
            binding.progressDownload.toggleVisibility(true)
            // A null percentage leaves the bar at whatever progress it already had.
            material?.percentDownloaded?.let {
                binding.progressDownload.progress = it
            }
    }

    private fun setStatusDownloaded() {
        toggleIconAction(showDownloaded = true)
        binding.progressDownload.toggleVisibility(false)
    }

    /**
     * Every flag defaults to false, so passing one named flag shows only that icon and hides the
     * other three, and passing none hides all four.
     */
    private fun toggleIconAction(
            showDownloading: Boolean = false,
            showDownload: Boolean = false,
            showDownloaded: Boolean = false,
            showPaused: Boolean = false
    ) {
        binding.apply {
            imgWaitingDownloadMaterial.toggleVisibility(showDownloading)
            imgDownloadMaterial.toggleVisibility(showDownload)
            imgMaterialDownloaded.toggleVisibility(showDownloaded)
            imgPauseDownloadMaterial.toggleVisibility(showPaused)
        }
    }
}
