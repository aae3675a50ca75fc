/*
 * Screen where the user writes a new contribution or question about a course material and returns
 * the saved result to the screen that opened it. onCreate reads the section number and the course
 * from the launching intent, then sets the title, the hint and the course badge. It wires the text
 * watcher that enables or disables saving, and starts observing the save request. Tapping save
 * sends the text to CommentsViewModel and hides the button. The observer passes each state to
 * HandleStateRequest: on loading it shows the progress bar, on error it shows a toast and restores
 * the button, and on success it returns the serialized comment with RESULT_OK.
 */
package com.renmefen.renmefen.comments.ui

import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.observe
import com.google.android.material.button.MaterialButton
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.Player.Contribution
import com.renmefen.renmefen.Utils.ColorsCategories
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.SetStatusBarColor
import com.renmefen.renmefen.Utils.TransformDataToJson
import com.renmefen.renmefen.comments.CommentsViewModel
import com.renmefen.shared.utils.HandleTextWatcher
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CommentsActivity : AppCompatActivity() {

    private var currentSection: Int? = null
    private var course: CourseSyllabus? = null
    private val commentsViewModel: CommentsViewModel by viewModel()
    private val handleStateRequest: HandleStateRequest by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_comments)

        SetStatusBarColor.setStatusBarColor(this, resources.getColor(R.color.night_12))

        // A missing extra falls back to 0, so the screen then acts as a new contribution.
        currentSection = intent.getIntExtra(CURRENT_SECTION_KEY, 0)
        course = intent.getParcelableExtra("courseSyllabus")
        setTitleComment(currentSection)
        setHintEditText(currentSection)
        setCategoryCourse()

        // Runs once before any typing so the button starts disabled while the field is empty.
        toggleButtonSave()

        findViewById<EditText>(R.id.edt_create_comment).addTextChangedListener(HandleTextWatcher {
            toggleButtonSave()
        })

        findViewById<MaterialButton>(R.id.btn_save_comment).setOnClickListener {
            saveComment(currentSection)
        }

        findViewById<ImageView>(R.id.img_icon_close).setOnClickListener {
            finish()
        }

        observeSaveContribution()
    }

    private fun observeSaveContribution() {
        // The observer is tied to this activity's lifecycle, so states are only delivered while
        // the activity is active.
        commentsViewModel.observeSaveComment().observe(this) {
            handleStateRequest.handleState(
                response = it,
                loading = { toggleStateLoading(View.VISIBLE) },
                success = { goBack(it as? Contribution) },
                error = { showFeedbackError() }
            )
        }
    }

    // Section 0 is a contribution, section 1 is a question
    private fun setTitleComment(typeComment: Int?) {
        var titleView: Int? = null
        when (typeComment) {
            0 -> {
                titleView = R.string.label_new_contribution
            }
            1 -> {
                titleView = R.string.label_new_question
            }
        }

        // Any section other than 0 or 1 leaves titleView null, so the title from the layout stays
        // as it is.
        titleView?.let {
            findViewById<TextView>(R.id.txv_title_comment).text = resources.getString(it)
        }
    }

    private fun setHintEditText(typeComment: Int?) {
        var hintResource: Int? = null
        when (typeComment) {
            0 -> {
                hintResource = R.string.hint_edt_new_contribution
            }
            1 -> {
                hintResource = R.string.hint_edt_new_question
            }
        }
        hintResource?.let {
            findViewById<EditText>(R.id.edt_create_comment).hint = resources.getString(it)
        }
    }

    private fun setCategoryCourse() {
        // When course is null, a null category is passed to ColorsCategories, and whatever color
        // id it returns is used for both the dot and the course name.
        val idColor = ColorsCategories.setColor(course?.category)
        val color = resources.getColor(idColor)
        val drawable = resources.getDrawable(R.drawable.shape_circle)
        // The tint is only applied on Lollipop and later; older devices show the shape's own
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            drawable.setTint(color)
        }
        findViewById<View>(R.id.view_category_course).background = drawable

        findViewById<TextView>(R.id.txv_name_course).text = course?.title
        findViewById<TextView>(R.id.txv_name_course).setTextColor(color)
    }

    private fun toggleButtonSave() {
        // Despite its name, this is true when the field holds text, and that value enables the
        // button and picks the sky_60 color.
        val isEmptyText = findViewById<EditText>(R.id.edt_create_comment).text.toString().isNotEmpty()
        val color = if (isEmptyText) R.color.sky_60 else R.color.night_37
        findViewById<MaterialButton>(R.id.btn_save_comment).apply {
            isEnabled = isEmptyText
        }
        findViewById<MaterialButton>(R.id.btn_save_comment).setTextColor(resources.getColor(color))
    }

    private fun saveComment(typeComment: Int?) {
        // A missing material id falls back to 0 and is sent as is.
        val materialId = intent.getIntExtra("materialIdKey", 0)
        val textComment = findViewById<EditText>(R.id.edt_create_comment).text.toString()

        when(typeComment) {
            0 -> commentsViewModel.saveContribution(textComment, materialId)
            // A question needs a non-null course id; if it is null, no request is made.
            1 -> course?.id?.let {
                commentsViewModel.saveQuestion(
                    content = textComment,
                    materialId = materialId,
                    courseId = it
                )
            }
        }

        // Hiding the button stops repeated taps while the request runs; only the error or success
        // path shows it again.
        toggleShowSaveBtn(View.GONE)
    }

    private fun toggleStateLoading(visibility: Int) {
        findViewById<ProgressBar>(R.id.progress_bar_save_comment).visibility = visibility
    }

    private fun toggleShowSaveBtn(visibility: Int) {
        findViewById<MaterialButton>(R.id.btn_save_comment).visibility = visibility
    }

    /**
     * Sets the progress bar to gone and shows the button again so the user can retry with the same
     * text.
     */
    private fun showFeedbackError() {
        Toast.makeText(
            this,
            resources.getString(R.string.text_error),
            Toast.LENGTH_LONG
        ).show()
        toggleStateLoading(View.GONE)
        toggleShowSaveBtn(View.VISIBLE)
    }

    private fun goBack(comment: Contribution?) {
        toggleStateLoading(View.GONE)
        toggleShowSaveBtn(View.VISIBLE)
        // Reuses the launching intent as result data, so its original extras go back together with
        // the comment JSON.
        intent.apply {
            // The comment is null when the success payload is not a Contribution, and that null is
            // passed to TransformDataToJson.
            putExtra(COMMENT_KEY, TransformDataToJson.transform(comment))
            setResult(Activity.RESULT_OK, this)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        currentSection = null
    }

    companion object {
        /**
         * COMMENT_KEY names the result extra; CURRENT_SECTION_KEY names the extra the caller sets
         * to choose between contribution (0) and question (1).
         */
        const val COMMENT_KEY = "comment"
        const val CURRENT_SECTION_KEY = "currentSection"
    }
}
