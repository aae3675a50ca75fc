/*
 * Edits a single note. It reads the note's id, title, content, category and pinned flag from the
 * launching intent, where an id of 0 means a new note, and fills the editor with them. Categories
 * are fetched through ExplorerViewModel and listed in a bottom sheet, whose adapter reports the
 * chosen category back to setInfoTag. Save, update and delete go through NotesViewModel, and their
 * LiveData results pass through handleStateRequest, which shows loading, shows an error or runs a
 * success callback. On success the note goes back as JSON with an action code in the activity
 * result, and the screen closes.
 */
package com.renmefen.renmefen.notes.ui.note

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.TransformDataToJson
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Category
import com.renmefen.renmefen.notes.Note
import com.renmefen.renmefen.notes.NotesViewModel
import com.renmefen.renmefen.notes.ui.notes.NotesFragment
import com.renmefen.shared.utils.HandleTextWatcher
import java.io.Serializable
import kotlinx.android.synthetic.main.activity_note.*
import kotlinx.android.synthetic.main.fragment_modal_note_categories.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class NoteActivity : AppCompatActivity() {

    /**
     * Intent extra keys. NOTE_KEY and ACTION_NOTE_KEY are written into the result, while the
     * others are read in onCreate; the category id uses a literal key instead.
     */
    companion object {
        const val NOTE_KEY = "note"
        const val NOTE_ID_KEY = "noteId"
        const val TITLE_NOTE_KEY = "titleNote"
        const val CONTENT_NOTE_KEY = "contentNote"
        const val ACTION_NOTE_KEY = "actionNote"
        const val PINNED_NOTE_KEY = "pinnedNote"
    }

    /**
     * Holds 0, the extra's default, for a new note; any other value is the id used for update and
     * delete.
     */
    private var noteId: Int? = null
    /**
     * Starts from the intent and is replaced by setInfoTag when a category is picked; saveNote and
     * updateNote send its current value.
     */
    var categoryId: Int = 0
    /**
     * Set by saveNote or updateNote so the save observer can report whether the note was created
     * or updated.
     */
    private var actionNote: Int? = null
    /**
     * Flipped locally by the pin button and only persisted when the note is saved.
     */
    private var pinned = false
    private val notesViewModel: NotesViewModel by viewModel()
    private val explorerViewModel: ExplorerViewModel by viewModel()
    private val notesCategoriesAdapter: NotesCategoriesAdapter by inject()
    /**
     * Empty until the categories request succeeds, so opening the sheet before that shows an empty
     * list.
     */
    private var categories = listOf<Category>()

    /**
     * Created anew on each openModalCategories call; the adapter's click listener dismisses the
     * latest one, which exists because clicks come only from inside it.
     */
    private lateinit var dialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_note)
        SetStatusBarColor.setStatusBarColor(this, this.resources.getColor(R.color.night_12))
        setUpToolbar()
        // Starts the categories request; its success handler looks up the name for categoryId,
        // which is read from the intent just below.
        getCategories()
        noteId = intent.getIntExtra(NOTE_ID_KEY, 0)
        categoryId = intent.getIntExtra("categoryId", 0)
        val title = intent.getStringExtra(TITLE_NOTE_KEY) ?: ""
        val content = intent.getStringExtra(CONTENT_NOTE_KEY) ?: ""
        pinned = intent.getBooleanExtra(PINNED_NOTE_KEY, false)
        // Fills the fields before the text watcher is attached, so toggleButtonSave is called by
        // hand next to set the button from the loaded content.
        setContentNote(noteId, title, content)
        toggleButtonSave()
        toggleOptionsNote()
        toggleNotePinned(pinned)

        //Handle listeners
        edt_content_note.addTextChangedListener(HandleTextWatcher {
            toggleButtonSave()
        })

        btn_save_note.setOnClickListener {
            // An id of 0 creates a note; any other id updates it.
            noteId?.let {
                when (it) {
                    0 -> saveNote()
                    else -> updateNote(it)
                }
            }
        }

        img_btn_share_note.setOnClickListener {
            shareNote()
        }

        img_btn_pin_note.setOnClickListener {
            pinned = !pinned
            toggleNotePinned(pinned)
        }

        img_btn_delete_note.setOnClickListener {
            showDialogConfirmDelete()
        }

        // Shared by create and update; actionNote tells the caller which of the two happened.
        notesViewModel.observeSaveNote().observe(this, Observer {
            handleStateRequest(it) { response ->
                val message = resources.getString(R.string.message_success_save_note)
                showStateSuccess(message, response as Note, actionNote)
            }
        })

        notesViewModel.observeDeleteNote().observe(this, Observer {
            handleStateRequest(it) { response ->
                val message = resources.getString(R.string.message_success_delete_note)
                showStateSuccess(message, response as Note, NotesFragment.NOTE_DELETED)
            }
        })

        linearLayout_Category.setOnClickListener {
            openModalCategories()
        }

        // Picking a row updates the tag and categoryId, then closes the sheet.
        notesCategoriesAdapter.setOnItemClickCategory { newCategoryId, nameCategory ->
            setInfoTag(newCategoryId, nameCategory)
            dialog.dismiss()
        }
    }

    //Toolbar navigation
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    // Set up toolbar
    private fun setUpToolbar() {
        setSupportActionBar(toolbar_note)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun openModalCategories() {
        val view = layoutInflater.inflate(R.layout.fragment_modal_note_categories, null)
        val recyclerViewCategories = view.recycler_view_categories
        recyclerViewCategories.layoutManager = LinearLayoutManager(
            recyclerViewCategories.context, RecyclerView.VERTICAL, false
        )
        recyclerViewCategories.adapter = notesCategoriesAdapter
        // The list is handed to the adapter on every opening, so the sheet shows the categories
        // loaded most recently.
        notesCategoriesAdapter.setListCategories(categories)
        notesCategoriesAdapter.notifyDataSetChanged()
        dialog = BottomSheetDialog(this)
        dialog.setContentView(view)
        dialog.show()
    }

    private fun getCategories() {
        explorerViewModel.getCategories()
        explorerViewModel.observeCategories().observe(this, Observer {
            handleStateRequest(it) { resultCategories ->
                setInfoCategory(resultCategories as List<Category>)
            }
        })
    }

    /**
     * Example: with categoryId 3 and a category of id 3 named Work in data, the tag shows Work;
     * with no match the lookup returns null and the tag is left as it is. Either way the progress
     * bar is hidden and the save button shown.
     */
    fun setInfoCategory(data: List<Category>) {
        categories = data
        val nameCategory = NotesFragment.getNameCategory(categories, categoryId)
        nameCategory?.let {
            setInfoTag(categoryId, it)
        }
        progress_bar_note.visibility = View.GONE
        btn_save_note.visibility = View.VISIBLE
    }

    // Toggle the state of the options
    private fun toggleOptionsNote() {
        // Options act only on a stored note, so they are enabled for any id but 0. The tint is
        // applied only when enabling; otherwise the layout's look stays.
        val enabled = (noteId == null || noteId != 0)
        img_btn_share_note.isEnabled = enabled
        img_btn_delete_note.isEnabled = enabled
        img_btn_pin_note.isEnabled = enabled

        if (enabled) {
            img_btn_share_note.setColorFilter(resources.getColor(R.color.sky_60))
            img_btn_delete_note.setColorFilter(resources.getColor(R.color.sky_60))
            img_btn_pin_note.setColorFilter(resources.getColor(R.color.sky_60))
        }
    }

    // Toggle state save button
    private fun toggleButtonSave() {
        // Only the content decides, so an empty title still allows saving.
        val enabled = edt_content_note.text.toString().isNotEmpty()
        val color = if (enabled) resources.getColor(R.color.sky_60)
        else resources.getColor(R.color.night_37)
        btn_save_note.isEnabled = enabled
        btn_save_note.setTextColor(color)
    }

    // Toggle the icon of pinned note
    private fun toggleNotePinned(pinned: Boolean) {
        if (pinned) {
            img_btn_pin_note.setImageResource(R.drawable.ic_thumbtack_solid)
        } else {
            img_btn_pin_note.setImageResource(R.drawable.ic_thumbtack)
        }
    }

    private fun setInfoTag(newCategoryId: Int, categoryName: String) {
        txv_category_tag.text = categoryName
        // ColorsCategories.setColor maps the category id to a colour resource used for both the
        // dot and the text.
        val colorCategory = resources.getColor(ColorsCategories.setColor(newCategoryId))
        val circle: Drawable = resources.getDrawable(R.drawable.shape_circle)
        // setTint needs API 21; below that the circle keeps its own colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            circle.setTint(colorCategory)
        }
        view_category_tag.background = circle
        txv_category_tag.text = categoryName
        txv_category_tag.setTextColor(colorCategory)
        // Stored last so later saves send the chosen category.
        categoryId = newCategoryId
    }

    private fun setContentNote(noteId: Int?, title: String, content: String) {
        // Same test as toggleOptionsNote: a new note keeps the layout's default toolbar title and
        // empty fields.
        if (noteId == null || noteId != 0) {
            txv_title_toolbar.text = resources.getString(R.string.my_notes)
            edt_title_note.setText(title)
            edt_content_note.setText(content)
        }
    }

    // Save note
    private fun saveNote() {
        val title = edt_title_note.text.toString()
        val content = edt_content_note.text.toString()
        notesViewModel.saveNote(title, content, categoryId, pinned)
        actionNote = NotesFragment.NOTE_CREATED
    }

    // Update note
    private fun updateNote(noteId: Int) {
        val title = edt_title_note.text.toString()
        val content = edt_content_note.text.toString()
        notesViewModel.updateNote(noteId, title, content, categoryId, pinned)
        actionNote = NotesFragment.NOTE_UPDATED
    }


    // Hande state request
    fun handleStateRequest(response: Result<Any?>, function: (response: Any) -> Unit) {
        // Loading hides save behind the progress bar, and Error restores it with a toast; Success
        // with null data skips the callback and changes nothing on screen.
        when (response) {
            is Result.Loading -> {
                handleStateLoading()
            }
            is Result.Success ->
                response.data?.let {
                    function(it)
                }
            is Result.Error -> {
                showStateError()
            }
        }
    }

    private fun handleStateLoading() {
        progress_bar_note.visibility = View.VISIBLE
        btn_save_note.visibility = View.GONE
    }

    // Show state success
    fun showStateSuccess(message: String, note: Note, action: Int?) {
        progress_bar_note.visibility = View.GONE
        btn_save_note.visibility = View.VISIBLE
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        // The launching intent is reused as the result, carrying the note serialized to JSON and
        // the action code.
        intent.putExtra(NoteActivity.NOTE_KEY, TransformDataToJson.transform(note))
        // The Int action is boxed to Serializable to pick that putExtra overload; a null action is
        // stored as null.
        intent.putExtra(NoteActivity.ACTION_NOTE_KEY, action as Serializable?)
        // The result must be set before finish so the caller receives it.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    // Show state error
    private fun showStateError() {
        Toast.makeText(this, resources.getString(R.string.text_error), Toast.LENGTH_LONG).show()
        progress_bar_note.visibility = View.GONE
        btn_save_note.visibility = View.VISIBLE
    }

    // Note sharing
    private fun shareNote() {
        val title = edt_title_note.text.toString()
        val content = edt_content_note.text.toString()

        val sharingIntent = Intent()
        sharingIntent.apply {
            action = Intent.ACTION_SEND
            // trimIndent drops a blank first or last line, so an empty title or empty content
            // leaves no leading or trailing empty line. Example: title Shop and content milk give
            // Shop, a whitespace-only line, then milk.
            putExtra(
                Intent.EXTRA_TEXT,
                "$title\n                    \n$content".trimIndent()
            )
            type = "text/plain"
        }
        // A null chooser title leaves the system's default heading.
        startActivity(Intent.createChooser(sharingIntent, null))
    }

    // Show dialog
    private fun showDialogConfirmDelete() {
        val builder = MaterialAlertDialogBuilder(this, R.style.AlertDialogTheme)
        builder.setMessage(resources.getString(R.string.message_delete_note))
        // Only the accept button deletes; cancel just dismisses the dialog.
        builder.setPositiveButton(R.string.btn_accept) { _, _ ->
            deleteNote()
        }
        builder.setNegativeButton(R.string.btn_dialog_cancel, null)
        val dialog = builder.create()
        dialog.show()
    }

    private fun deleteNote() {
        // The result arrives through the delete observer, which returns NOTE_DELETED to the
        // caller.
        noteId?.let { notesViewModel.deleteNote(it) }
    }

}
