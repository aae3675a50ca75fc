/*
 * Shows the user's notes as a list. When the view is created it wires the listeners, fills in the
 * empty-state view and sets up the list. Then, if the app-wide online flag is set, it loads
 * categories first and only requests notes once the categories have reached the adapter. Both
 * loads pass through handleStateRequest, which turns Loading, Success and Error results into
 * changes to the progress bar, list and empty state. Creating or opening a note starts
 * NoteActivity for a result. The note it returns is applied to the injected adapter's own list,
 * which setListNotes then sorts and shows again.
 */
package com.renmefen.renmefen.notes.ui.notes

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.widget.EmptyListener
import com.renmefen.renmefen.Utils.widget.EmptyStateView
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.notes.Note
import com.renmefen.renmefen.notes.NotesViewModel
import com.renmefen.renmefen.notes.ui.note.NoteActivity

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NotesFragment : Fragment(R.layout.fragment_notes) {

    private val notesViewModel: NotesViewModel by viewModel()
    private val explorerViewModel: ExplorerViewModel by viewModel()
    /**
     * Provided by Koin rather than built here. The list, the item-click callback and the result
     * handlers all read or change this one adapter's listNotes.
     */
    private val notesItemsAdapter: NotesItemsAdapter by inject()

    /**
     * Listeners are attached before any data request starts, so the retry button and item clicks
     * are live by the time a result can arrive.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addListeners()
        setUpEmptyStateView()
        setUpRecyclerNotes()
        checkIfIsOnline()
        setUpToolbar()
    }

    private fun setUpToolbar() {
        (activity as AppCompatActivity).supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsing_toolbar_notes).title =
            resources.getString(R.string.my_notes)
        activity?.let {
            SetStatusBarColor.setStatusBarColor(
                it,
                resources.getColor(R.color.night_12)
            )
        }
    }

    private fun checkIfIsOnline() {
        // Reads a static flag on MainActivity instead of checking connectivity here. When it is
        // false, the spinner is hidden and the empty state with its retry button is shown in its
        // place.
        if (MainActivity.isOnline) {
            getCategories()
        } else {
            requireView().findViewById<ProgressBar>(R.id.progress_bar_notes).visibility =
                View.GONE
            requireView().findViewById<EmptyStateView>(R.id.empty_state_notes).visibility =
                View.VISIBLE
        }
    }

    private fun setUpRecyclerNotes() {
        requireView().findViewById<RecyclerView>(R.id.rv_notes_items).apply {
            this.layoutManager = LinearLayoutManager(
                this.context,
                LinearLayoutManager.VERTICAL,
                false
            )
            adapter = notesItemsAdapter
        }
    }

    private fun getCategories() {
        explorerViewModel.getCategories()
        // The observer is tied to viewLifecycleOwner, so its callbacks stop when the view is
        // destroyed, even though the view models outlive it.
        explorerViewModel.observeCategories().observe(viewLifecycleOwner) { response ->
            handleStateRequest(response) { list ->
                notesItemsAdapter.setCategories(list as List<Category>)
                // Notes are requested only after a successful categories result. A categories
                // error therefore means notes are never fetched.
                getNotes()
            }
        }
    }

    private fun getNotes() {
        notesViewModel.getNotes()
        notesViewModel.observeNotes().observe(viewLifecycleOwner) { response ->
            handleStateRequest(response) { list ->
                setListNotes(list as List<Note>)
            }
        }
    }

    /**
     * Loading shows the spinner. A Success with null data skips the callback, and nothing on that
     * path hides the spinner. Only a Success with data runs the callback, which receives the
     * payload untyped and casts it itself.
     */
    fun handleStateRequest(response: Result<Any?>, function: (Any) -> Unit) {
        when (response) {
            is Result.Loading -> {
                toggleStateLoading(View.VISIBLE)
            }
            is Result.Success -> {
                response.data?.let { function(it) }
            }
            is Result.Error -> {
                // An error shows a toast, hides the progress bar and shows the empty state.
                toggleStateLoading(View.GONE)
                requireView().findViewById<EmptyStateView>(R.id.empty_state_notes).visibility =
                    View.VISIBLE
                setUpScreenError()
            }
        }
    }

    private fun setListNotes(list: List<Note>) {
        if (list.isNotEmpty()) {
            toggleEmptyState(View.GONE)
            toggleRecycleView(View.VISIBLE)
            // Notes with the higher pinned value come first, for example true before false. The
            // sort is stable, so [A unpinned, B pinned, C unpinned] becomes [B, A, C].
            val tempList = list.sortedByDescending { it.pinned }.toMutableList()
            // The adapter receives a fresh sorted copy. Later insert, update and delete calls
            // change that copy and pass it back through here, so it is sorted again each time.
            notesItemsAdapter.setListNotes(tempList)
            notesItemsAdapter.notifyDataSetChanged()
        } else {
            toggleRecycleView(View.GONE)
            toggleEmptyState(View.VISIBLE)
        }
        // Runs on both the empty and non-empty branches, so any finished notes load hides the
        // spinner.
        toggleStateLoading(View.GONE)
    }

    /**
     * Both toggle helpers also set the add button, so the last call wins. In each branch of
     * setListNotes the last call passes VISIBLE, which leaves the button shown whether or not
     * there are notes.
     */
    private fun toggleRecycleView(isVisible: Int) {
        requireView().findViewById<RecyclerView>(R.id.rv_notes_items).visibility = isVisible
        requireView().findViewById<FloatingActionButton>(R.id.btn_add_note).visibility = isVisible
    }

    private fun toggleEmptyState(isVisible: Int) {
        requireView().findViewById<LinearLayout>(R.id.linear_layout_empty_state_notes).visibility =
            isVisible
        requireView().findViewById<FloatingActionButton>(R.id.btn_add_note).visibility = isVisible
    }

    private fun toggleStateLoading(isVisible: Int) {
        requireView().findViewById<ProgressBar>(R.id.progress_bar_notes).visibility = isVisible
    }

    private fun setUpScreenError() {
        Toast.makeText(context, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
    }

    companion object {
        /**
         * Action codes read from the "actionNote" extra. Any other value, including the default 0
         * when the extra is missing, is handled as a delete.
         */
        const val NOTE_CREATED = 1
        const val NOTE_UPDATED = 2
        const val NOTE_DELETED = 3

        /**
         * Returns the name of the first category whose id matches, or null when none does.
         */
        fun getNameCategory(categories: List<Category>, categoryId: Int): String? {
            return categories.find { it.id == categoryId }?.name
        }
    }

    private fun goToCreateNote() {
        val intent = Intent(activity as MainActivity, NoteActivity::class.java)
        // New notes always start with categoryId 5 and carry no noteId, while goToNote also sends
        // the note's id and fields.
        intent.putExtra("categoryId", 5)
        // Both launches use request code 0. onActivityResult tells the outcomes apart by the
        // returned action, not by the request code.
        startActivityForResult(intent, 0)
    }

    private fun goToNote(note: Note) {
        val intent = Intent(activity as MainActivity, NoteActivity::class.java)
        intent.putExtra("categoryId", note.category)
        intent.putExtra("noteId", note.id)
        intent.putExtra("titleNote", note.title)
        intent.putExtra("contentNote", note.content)
        intent.putExtra("pinnedNote", note.pinned)
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (resultCode == Activity.RESULT_OK && data != null) {
            val action = data.getIntExtra("actionNote", 0)
            // Once RESULT_OK comes with data, the "note" extra must be present, or the non-null
            // assertion throws.
            val note = data.getStringExtra("note")!!
            // The parsed note may be null, so each handler below takes a nullable Note.
            val noteObject = notesViewModel.transformJsonToNote(note)

            when (action) {
                NOTE_CREATED -> {
                    insertItemToListNotes(noteObject)
                }
                NOTE_UPDATED -> {
                    updateItemToListNotes(noteObject)
                }
                else -> {
                    deleteItemToListNotes(noteObject)
                }
            }
        }
    }

    private fun insertItemToListNotes(noteObject: Note?) {
        // A null note leaves the list unchanged, but the list is still re-rendered.
        noteObject?.let { notesItemsAdapter.listNotes.add(it) }
        setListNotes(notesItemsAdapter.listNotes)
    }

    private fun updateItemToListNotes(noteObject: Note?) {
        // The row is found by id in the adapter's current list, so its position does not depend on
        // the pinned ordering.
        val position = notesItemsAdapter.listNotes.indexOfFirst { it.id == noteObject?.id }
        noteObject?.let { notesItemsAdapter.listNotes.set(position, it) }
        setListNotes(notesItemsAdapter.listNotes)
    }

    private fun deleteItemToListNotes(noteObject: Note?) {
        val position = notesItemsAdapter.listNotes.indexOfFirst { it.id == noteObject?.id }
        // An id that is not in the list is ignored, since indexOfFirst returns -1 in that case.
        if (position >= 0) notesItemsAdapter.listNotes.removeAt(position)
        setListNotes(notesItemsAdapter.listNotes)
    }

    private val emptyListener: EmptyListener = object : EmptyListener {
        override fun onCheckAgainClicked() {
            // The retry only goes ahead when the context reports a connection. Otherwise the empty
            // state stays on screen and nothing is requested.
            if (context?.isOnline() == true) {
                requireView().findViewById<EmptyStateView>(R.id.empty_state_notes).visibility =
                    View.GONE
                getCategories()
            }
        }
    }

    private fun addListeners() {
        requireView().findViewById<EmptyStateView>(R.id.empty_state_notes)
            .emptyListener = emptyListener

        requireView().findViewById<FloatingActionButton>(R.id.btn_add_note).setOnClickListener {
            goToCreateNote()
        }

        notesItemsAdapter.setOnItemClickNote {
            goToNote(it)
        }
    }

    private fun setUpEmptyStateView() {
        // The same illustration and texts serve both the offline case and the Error result, since
        // both show this one empty-state view.
        requireView().findViewById<ImageView>(R.id.img_empty_state_component)
            .setBackgroundResource(R.drawable.illustration_offline_mode)
        requireView().findViewById<TextView>(R.id.txv_title_empty_state).text =
            resources.getString(R.string.error_general_title)
        requireView().findViewById<TextView>(R.id.txv_description_empty_state).text =
            resources.getString(R.string.error_description_title)
        requireView().findViewById<MaterialButton>(R.id.btn_action_empty_state).text =
            resources.getString(R.string.btn_error_general)
    }

    override fun onDestroyView() {
        // Detaches the injected adapter from the RecyclerView before the view is torn down, so the
        // adapter holds no link to the old view.
        requireView().findViewById<RecyclerView>(R.id.rv_notes_items).adapter = null
        super.onDestroyView()
    }
}
