/*
 * Lets the user rename a custom learning path and reorder its courses by drag and drop, then save
 * both changes. The path id, name and course list come from companion fields that must be set
 * before the activity starts. onCreate fills the name field and the course list from those fields.
 * The save button is enabled only when the name passes its check and is not empty. Saving hides
 * the button, sends the name and ordered course ids to the view model and observes the result:
 * success notifies the detail and list fragments and finishes, while failure shows a toast and
 * restores the button.
 */
package com.renmefen.renmefen.learningpaths.ui.learningpathsdetail

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.Courses.Course
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.DragAndDropCallback
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.learningpaths.LearningPathsViewModel
import com.renmefen.renmefen.learningpaths.models.UserLearningPath
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathCreateModal
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsFragment
import com.renmefen.shared.utils.HandleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class LearningPathEditActivity : AppCompatActivity() {
    private val learningPathsViewModel by viewModel<LearningPathsViewModel>()
    internal val handleStateRequest by inject<HandleStateRequest>()
    private val learningPathDetailAdapter by inject<LearningPathDetailAdapter>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_learning_path_edit)
        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))

        setUpRecycler()
        findViewById<ImageView>(R.id.img_icon_close).setOnClickListener {
            finish()
        }
        findViewById<EditText>(R.id.edt_name_learning_path).setText(nameLearningPath)
        // The counter shows how many characters remain, so a 12-character name shows 28 of the 40
        // allowed.
        findViewById<TextView>(R.id.txv_number_characters_name).text =
            ((MAX_CHARACTERS_NAME - findViewById<EditText>(R.id.edt_name_learning_path).text.length).toString())

        // The watcher is attached after setText, so the initial fill does not run the name check;
        // the save button keeps its starting state until the user edits the name or drags a
        // course.
        handleListenEditText()
        findViewById<ImageView>(R.id.img_clear_name_learning_path).setOnClickListener {
            LearningPathCreateModal.clearSearch(
                findViewById<EditText>(R.id.edt_name_learning_path),
                findViewById(R.id.img_clear_name_learning_path)
            )
        }

        findViewById<MaterialButton>(R.id.btn_save_edit_custom_learning_path).setOnClickListener {
            updateCustomLearningPath()
        }
    }

    private fun observeLearningPathUpdated() {
        // Loading shows the progress bar, success casts the payload to UserLearningPath and passes
        // it on, and error shows the toast and brings the save button back.
        learningPathsViewModel.observeLearningPathUpdated().observe(this) { resource ->
            handleStateRequest.handleState(
                response = resource,
                loading = { this.toggleStateLoading(View.VISIBLE) },
                success = { updateCurrentLearningPath(it as UserLearningPath) },
                error = { showFeedbackError() }
            )
        }
    }

    private fun setUpRecycler() {
        with(findViewById<RecyclerView>(R.id.rv_edit_courses_learning_path)) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = learningPathDetailAdapter

            // With no courses the section label is hidden and the adapter's list is left as it
            // was.
            if (listCourses.isNullOrEmpty()) {
                this@LearningPathEditActivity.findViewById<TextView>(R.id.txv_label_edit_courses).visibility = View.GONE
            } else {
                listCourses?.let { courses ->
                    with(learningPathDetailAdapter) {
                        // Course taps are turned off while editing, and the adapter gets its own
                        // mutable copy, so reordering never changes listCourses itself.
                        canClickCourse = false
                        listCourseLearningPathDetail = courses.toMutableList()
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // This must run after the adapter's list is assigned, because the callback captures that
        // list when it is built; run earlier, it would reorder a stale list.
        setDragAndDrop()
    }

    private fun setDragAndDrop() {
        val onMoveItemCallback = DragAndDropCallback(
            listItems = learningPathDetailAdapter.listCourseLearningPathDetail
        ) {
            // Any move asks to enable save, but toggleButtonSave still keeps it off while the name
            // is empty.
            toggleButtonSave(true)
        }

        val itemTouchHelper = ItemTouchHelper(onMoveItemCallback)
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.rv_edit_courses_learning_path))
    }

    private fun handleListenEditText() {
        findViewById<EditText>(R.id.edt_name_learning_path).addTextChangedListener(
            HandleTextWatcher {
                // The clear icon is shown only while the field has text.
                if (findViewById<EditText>(R.id.edt_name_learning_path).text.isNotEmpty()) {
                    findViewById<ImageView>(R.id.img_clear_name_learning_path).visibility =
                        View.VISIBLE
                } else {
                    findViewById<ImageView>(R.id.img_clear_name_learning_path).visibility =
                        View.GONE
                }

                // The Boolean returned by the name check becomes the enable flag for the save
                // button.
                val errorInputListText = LearningPathCreateModal.handleShowErrorName(
                    editText = findViewById(R.id.edt_name_learning_path),
                    numberCharacters = findViewById(R.id.txv_number_characters_name),
                    txtError = findViewById(R.id.txv_error_name_learning_path),
                    default = resources.getDrawable(R.drawable.input_background),
                    error = resources.getDrawable(R.drawable.input_background_error)
                )
                toggleButtonSave(enable = errorInputListText)
            }
        )
    }

    private fun toggleButtonSave(enable: Boolean) {
        val haveTypeName =
            findViewById<EditText>(R.id.edt_name_learning_path).text.toString().isNotEmpty()

        // The text colour and isEnabled below both require a passing name check and a non-empty
        // name, so the colour and the enabled state always match.
        val enableButton = enable && haveTypeName
        val colorButton =
            if (enableButton) ContextCompat.getColor(this, R.color.sky_60) else ContextCompat.getColor(
                this,
                R.color.night_37
            )

        findViewById<MaterialButton>(R.id.btn_save_edit_custom_learning_path).apply {
            isEnabled = enableButton
        }

        findViewById<MaterialButton>(R.id.btn_save_edit_custom_learning_path).setTextColor(
            colorButton
        )
    }

    private fun updateCustomLearningPath() {
        // Hiding the button blocks a second submit while the request runs; showFeedbackError shows
        // it again, and on success the activity finishes instead.
        findViewById<MaterialButton>(R.id.btn_save_edit_custom_learning_path).visibility =
            View.GONE
        // The name is stored in the companion field so updateCurrentLearningPath can hand the same
        // value to the title callback.
        nameLearningPath = findViewById<EditText>(R.id.edt_name_learning_path).text.toString()

        learningPathsViewModel.updateCustomLearningPath(
            learningPathId,
            nameLearningPath,
            getCoursesIds()
        )
        // The observer is registered only after the update request has been sent, once per tap on
        // save.
        observeLearningPathUpdated()
    }

    private fun getCoursesIds(): List<Int> {
        val listCourses = learningPathDetailAdapter.listCourseLearningPathDetail
        // Only Course items give ids, in the adapter's current order, so a drag changes the order
        // that is sent; for example [Course 7, header, Course 3] becomes [7, 3].
        return listCourses.filterIsInstance<Course>().map { course -> course.id }
    }

    internal fun updateCurrentLearningPath(learningPathUpdated: UserLearningPath) {
        // Each callback is nullable and runs only if a fragment has set it; finish runs whether or
        // not any are set.
        LearningPathDetailFragment.onUpdateTitleLearningPath?.invoke(nameLearningPath)
        LearningPathDetailFragment.onUpdateDataLearningPath?.invoke(learningPathUpdated)
        LearningPathsFragment.onUpdateLearningPathEdited?.invoke(learningPathUpdated)
        finish()
    }

    /**
     * Set to VISIBLE while loading and to GONE on error; on success the activity closes instead.
     */
    fun toggleStateLoading(visibility: Int) {
        findViewById<ProgressBar>(R.id.pb_edit_custom_learning_path).visibility = visibility
    }

    internal fun showFeedbackError() {
        Toast.makeText(
            this,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
        toggleStateLoading(View.GONE)
        findViewById<MaterialButton>(R.id.btn_save_edit_custom_learning_path).visibility =
            View.VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared when this activity is destroyed for good (not for a configuration change) so the
        // next open does not inherit the previous path's id, name or course list; callers must set
        // these before each start, since onCreate reads them directly.
        if (!isChangingConfigurations) {
            learningPathId = null
            nameLearningPath = null
            listCourses = null
        }
    }

    companion object {
        /**
         * This is the limit the remaining-characters counter counts down from.
         */
        private const val MAX_CHARACTERS_NAME = 40

        /**
         * These fields are read directly in onCreate, so the caller sets them before each start,
         * and onDestroy clears them.
         */
        var learningPathId: Int? = null
        var nameLearningPath: String? = null
        var listCourses: List<Any>? = null
    }
}
