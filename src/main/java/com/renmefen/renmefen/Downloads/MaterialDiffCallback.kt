/*
 * Tells a RecyclerView diff how two lists of downloaded materials differ, first by matching rows
 * by id, then by comparing their contents.
 */
package com.renmefen.renmefen.Downloads

import androidx.recyclerview.widget.DiffUtil

import com.renmefen.domain.model.donwload.DownloadedMaterial

internal class MaterialDiffCallback : DiffUtil.ItemCallback<DownloadedMaterial>() {
    override fun areItemsTheSame(
        oldItem: DownloadedMaterial,
        newItem: DownloadedMaterial
    ): Boolean {
        // The same id marks the same row, so a change in other fields updates the row instead of
        // removing and inserting it.
        return oldItem.materialId == newItem.materialId
    }

    override fun areContentsTheSame(
        oldItem: DownloadedMaterial,
        newItem: DownloadedMaterial
    ): Boolean {
        // Relies on DownloadedMaterial's equals; a false result makes that row rebind.
        return oldItem == newItem
    }
}
