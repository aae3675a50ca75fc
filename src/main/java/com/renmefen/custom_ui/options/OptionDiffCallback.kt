/*
 * Lets DiffUtil match options by id and rebind an option only when its data equality differs.
 */
package com.renmefen.custom_ui.options

import androidx.recyclerview.widget.DiffUtil

class OptionDiffCallback : DiffUtil.ItemCallback<Option>() {

    override fun areItemsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Option, newItem: Option): Boolean = oldItem == newItem
}
