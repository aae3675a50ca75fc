/*
 * Renders notes with a category label and colour looked up in the stored categories. setListNotes
 * and setCategories only store data, so the caller notifies the adapter afterwards. listNotes is
 * public and is read by position on each bind.
 */
package com.renmefen.renmefen.notes.ui.notes

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.databinding.ItemNoteBinding
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.notes.Note

/**
 * The notes list: each row shows the title, date, the category's name in its colour and a pin
 * when pinned; a tap reports the note.
 */
class NotesItemsAdapter : RecyclerView.Adapter<NotesItemsAdapter.ViewHolder>() {

    val listNotes: MutableList<Note> = mutableListOf()
    private var categories: List<Category> = listOf()
    private var onItemClickNote: ((Note) -> Unit)? = null

    fun setListNotes(notes: MutableList<Note>) {
        // Copying first keeps the call correct when the argument is listNotes itself, because
        // clearing would otherwise empty the source as well.
        val copy = notes.toList()
        listNotes.clear()
        listNotes.addAll(copy)
    }

    fun setCategories(categories: List<Category>) {
        this.categories = categories
    }

    fun setOnItemClickNote(onItemClick: (Note) -> Unit) {
        onItemClickNote = onItemClick
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemNoteBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = listNotes.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val note = listNotes[position]
        with(holder.binding) {
            // A null or blank title falls back to the content; for example, a title of only spaces
            // shows the note's content.
            txvTitleNote.text = note.title?.takeIf { it.isNotBlank() } ?: note.content
            // Keeps the first ten characters of updated_at, so "YYYY-MM-DDThh:mm" becomes
            // "YYYY-MM-DD".
            txvDateNote.text = note.updated_at.take(10)
            // When no name is found, the label is left empty.
            txvCategory.text = NotesFragment.getNameCategory(categories, note.category).orEmpty()
            val color = root.resources.getColor(ColorsCategories.setColor(note.category))
            txvCategory.setTextColor(color)
            viewCategory.setBackgroundColor(color)
            imgPinnedNote.visibility = if (note.pinned) View.VISIBLE else View.GONE
            root.setOnClickListener { onItemClickNote?.invoke(note) }
        }
    }

    class ViewHolder(val binding: ItemNoteBinding) : RecyclerView.ViewHolder(binding.root)
}
