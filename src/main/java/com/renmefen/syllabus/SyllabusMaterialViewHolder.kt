/*
 * Binds one syllabus material row by casting the item to Syllabus.Material. Only when the cast
 * succeeds does it write the title, selection highlight, badge icon and seen tint, and wire the
 * row click to pass the material out. Each visual setter writes both the on and off case, so a
 * reused row keeps no look from its previous item.
 */
package com.renmefen.syllabus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.course.Material
import com.renmefen.domain.model.course.MaterialSeen
import com.renmefen.domain.model.course.MaterialType
import com.renmefen.domain.model.course.Syllabus
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.syllabus.databinding.SyllabusMaterialRowBinding

internal class SyllabusMaterialViewHolder(private val inflater: LayoutInflater,
                                          private val parent: ViewGroup,
                                          private val binding: SyllabusMaterialRowBinding = SyllabusMaterialRowBinding.inflate(inflater, parent, false)
) : RecyclerView.ViewHolder(
    binding.root
) {

    fun bind(syllabusItem: Syllabus, onItemClickMaterial: (Material) -> Unit) {
        (syllabusItem as? Syllabus.Material)?.let { requiredSyllabusItem ->
            binding.title.text = requiredSyllabusItem.data.name
            setStatusCurrentMaterialSelected(requiredSyllabusItem.isMaterialSelected)
            changeColorBadgeMaterialSeen(requiredSyllabusItem.data.materialSeen)
            selectIconMaterialType(requiredSyllabusItem.data.materialType)
            // The listener is replaced on every bind, so a recycled row reports only its current
            // material.
            binding.rowContainer.setOnClickListener {
                onItemClickMaterial(requiredSyllabusItem.data)
            }
        }
    }

    /**
     * A selected row shows the indicator over night_12, and an unselected row hides it over
     * night_15.
     */
    private fun setStatusCurrentMaterialSelected(isMaterialSelected: Boolean) {
        if (isMaterialSelected) {
            setBackgroundColorMaterial(true,R.color.night_12)
        } else {
            setBackgroundColorMaterial(false, R.color.night_15)
        }
    }

    private fun setBackgroundColorMaterial(isVisibleIndicator: Boolean, colorResource: Int){
        binding.indicator.toggleVisibility(isVisibleIndicator)
        binding.rowContainer.setBackgroundResource(colorResource)
    }

    private fun selectIconMaterialType(materialType: MaterialType) {
        binding.badgeMaterial.setImageResource(
            when (materialType) {
                MaterialType.Audio -> R.drawable.ic_badge_audio
                MaterialType.Lecture -> R.drawable.ic_badge_lecture
                else -> R.drawable.ic_badge_video
            }
        )
    }

    private fun changeColorBadgeMaterialSeen(materialSeen: MaterialSeen) {
        // The tint is applied when seen and cleared otherwise, so a recycled row does not keep a
        // tint from an earlier item.
        if(materialSeen is MaterialSeen.HasBeenSeen){
            // The tint colour is resolved from the row's own context at bind time.
            binding.badgeMaterial.setColorFilter(ContextCompat.getColor(binding.root.context, R.color.renmefen))
        } else {
            binding.badgeMaterial.clearColorFilter()
        }
    }
}
