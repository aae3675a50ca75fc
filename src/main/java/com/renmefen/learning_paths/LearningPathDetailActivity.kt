/*
 * Shows one learning path: its header, its progress and its list of items, plus actions to delete,
 * abandon or add courses. newInstance packs the id, badge, dark color and title into the Intent.
 * onCreate paints the header from those extras right away and asks the view model for the full
 * detail by id. From then on the view model's viewState LiveData drives the screen through
 * handleViewState. Button and menu clicks only call view model setters, and the screen reacts when
 * the matching state comes back. The nullable binding lives from onCreate to onDestroy.
 */
package com.renmefen.learning_paths

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.LOLLIPOP
import android.os.Bundle
import android.widget.PopupMenu
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.domain.model.learningpaths.LearningPathItem
import com.renmefen.domain.model.learningpaths.LearningPathType
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.learning_paths.addcourses.LearningPathAddCoursesModal
import com.renmefen.learning_paths.databinding.ActivityLearningPathDetailBinding
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

internal class LearningPathDetailActivity : AppCompatActivity() {

    /**
     * Set in onCreate and cleared in onDestroy; every use goes through binding?.let, so calls made
     * after destroy do nothing to the views.
     */
    private var binding: ActivityLearningPathDetailBinding? = null
    private val learningPathDetailViewModel: LearningPathDetailViewModel by viewModel(named("LearningPathDetailViewModel"))
    /**
     * Callback handed to the add-courses modal. It reloads using the id of the detail the view
     * model currently holds, not the intent extra.
     */
    private val onGetLearningPathDetail: () -> Unit = {
        learningPathDetailViewModel.getLearningPathDetail(learningPathDetailViewModel.getCurrentLearningPathDetail().id)
    }

    /**
     * Created once per activity. openModalListCourses also reads it to learn which courses are
     * already in the path.
     */
    private val learningPathDetailAdapter = LearningPathDetailAdapter()

    companion object {

        // The color extra is darkColor, which setUpFirstContent passes to Color.parseColor, so it
        // has to be a color string that method accepts.
        fun newInstance(context: Context, userLearningPath: UserLearningPath): Intent {
            val intent = Intent(context, LearningPathDetailActivity::class.java)
            intent.putExtra(EXTRA_LEARNING_PATH_ID, userLearningPath.id)
            intent.putExtra(EXTRA_LEARNING_PATH_BADGE, userLearningPath.badge)
            intent.putExtra(EXTRA_LEARNING_PATH_COLOR, userLearningPath.darkColor)
            intent.putExtra(EXTRA_LEARNING_PATH_TITLE, userLearningPath.title)
            return intent
        }

        private const val EXTRA_LEARNING_PATH_ID = "learningPathId"
        private const val EXTRA_LEARNING_PATH_BADGE = "learningPathBadge"
        private const val EXTRA_LEARNING_PATH_COLOR = "learningPathColor"
        private const val EXTRA_LEARNING_PATH_TITLE = "learningPathTitle"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLearningPathDetailBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        // getIntExtra falls back to 0 when the extra is absent, so a missing id still triggers a
        // request, for id 0.
        val learningPathId = intent?.getIntExtra(EXTRA_LEARNING_PATH_ID, 0)
        if (learningPathId != null) {
            learningPathDetailViewModel.getLearningPathDetail(learningPathId)
        }
        // setUpFirstContent runs before observeViewState, so the header from the extras is visible
        // before any state arrives. Observing last means the adapter and listeners already exist
        // when the first state is handled.
        setUpToolbar()
        handleScrollAppbar()
        handleClickListener()
        setUpRecycler()
        setUpFirstContent()

        observeViewState()
    }

    /**
     * The toolbar's up arrow behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun handleScrollAppbar() {
        binding?.let { theBinding ->
            theBinding.appbar.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, _ ->
                    // Fades the badge and progress out as the app bar collapses
                    val currentOffset = 1 - appBarLayout.y / theBinding.appbar.totalScrollRange * -1
                    // appBarLayout.y runs from 0 when expanded to minus totalScrollRange when
                    // collapsed. With a range of 300 and y = -150, the result is 1 - 0.5 = 0.5; at
                    // y = -300 it is 0, so both views become fully transparent.
                    theBinding.badge.alpha = currentOffset
                    theBinding.percentageProgress.alpha = currentOffset
                }
            )
        }
    }

    private fun handleClickListener() {
        binding?.let { theBinding ->
            theBinding.iconRemove.setOnClickListener {
                // Neither this icon nor the popup menu deletes directly. The confirmation dialog
                // only opens once the view model emits DeleteLearningPath.
                learningPathDetailViewModel.setDeleteLearningPath()
            }
            theBinding.iconOpenMenu.setOnClickListener { showPopupMenuCustomLearningPath() }
            theBinding.addCourses.setOnClickListener {
                // The modal opens only when the view model answers with OpenModalListCourses
                // carrying the path.
                learningPathDetailViewModel.setOpenModalListCourses()
            }
        }
    }

    private fun setUpRecycler() {
        binding?.let { theBinding ->
            theBinding.listLearningPathDetail?.let { recycler ->
                recycler.layoutManager = LinearLayoutManager(this)
                recycler.adapter = learningPathDetailAdapter
            }
        }
    }

    private fun setUpFirstContent() {
        // Color.parseColor throws on a string it cannot parse, so a malformed color extra makes
        // onCreate fail here.
        binding?.let { theBinding ->
            val color = Color.parseColor(intent?.getStringExtra(EXTRA_LEARNING_PATH_COLOR))
            theBinding.collapsingToolbar.title = intent?.getStringExtra(EXTRA_LEARNING_PATH_TITLE)
            theBinding.container.setBackgroundColor(color)
            setStatusBarColor(this, color)
            theBinding.badge.load(intent?.getStringExtra(EXTRA_LEARNING_PATH_BADGE)) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
    }

    private fun setStatusBarColor(activity: Activity, color: Int) {
        // Window.statusBarColor exists only from API 21, hence the version check.
        if (SDK_INT >= LOLLIPOP) {
            activity.window?.statusBarColor = color
        }
    }

    private fun observeViewState() {
        learningPathDetailViewModel.viewState.observe(this) { state ->
            handleViewState(state)
        }
    }

    private fun handleViewState(viewState: LearningPathDetailUiState) {
        // Each state maps to exactly one UI action. LearningPathDeleted closes the screen instead
        // of updating it.
        when (viewState) {
            LearningPathDetailUiState.Loading -> showLoadingState()
            is LearningPathDetailUiState.LearningPathDetail -> setDataLearningPathDetail(viewState.data)
            LearningPathDetailUiState.Error -> showFeedbackError()
            is LearningPathDetailUiState.DeleteLearningPath -> showDialogConfirmation(viewState.data)
            LearningPathDetailUiState.LoadingDeleteLearningPath -> showLoadingDeletingLearningPath()
            LearningPathDetailUiState.LearningPathDeleted -> finish()
            is LearningPathDetailUiState.OpenModalListCourses -> openModalListCourses(viewState.data)
        }
    }

    private fun showLoadingState() {
        binding?.let { theBinding ->
            theBinding.loading.toggleVisibility(true)
            theBinding.listLearningPathDetail.toggleVisibility(false)
            theBinding.emptyState.toggleVisibility(false)
        }
    }

    /**
     * The remove icon appears only for RenmefenType paths; the menu and add-courses buttons appear
     * only for CustomType. The empty state is shown alongside the list when listDetail is empty.
     */
    private fun setDataLearningPathDetail(userLearningPath: UserLearningPath) {
        binding?.let { theBinding ->
            theBinding.loading.toggleVisibility(false)
            theBinding.iconRemove.toggleVisibility(userLearningPath.learningPathType is LearningPathType.RenmefenType)
            theBinding.iconOpenMenu.toggleVisibility(userLearningPath.learningPathType is LearningPathType.CustomType)
            theBinding.addCourses.toggleVisibility(userLearningPath.learningPathType is LearningPathType.CustomType)
            theBinding.emptyState.toggleVisibility(userLearningPath.listDetail.isEmpty())
            theBinding.listLearningPathDetail.toggleVisibility(true)
            setProgressLearningPath(userLearningPath)
        }
        learningPathDetailAdapter.setListLearningPathsItems(userLearningPath.listDetail)
        // The adapter gets a whole new list, so the entire RecyclerView is redrawn.
        learningPathDetailAdapter.notifyDataSetChanged()
    }

    /**
     * toInt truncates, so 42.9 shows as "42%", and anything below 1 hides the label. The expanded
     * title margin is changed only when progress is 0; a nonzero value leaves the margin the title
     * already has.
     */
    private fun setProgressLearningPath(userLearningPath: UserLearningPath) {
        binding?.let { theBinding ->
            theBinding.percentageProgress.toggleVisibility(userLearningPath.progressPercentage.toInt() > 0)
            theBinding.percentageProgress.text = resources.getString(
                R.string.label_course_progress,
                "${userLearningPath.progressPercentage.toInt()}%"
            )
            if (userLearningPath.progressPercentage.toInt() == 0) {
                theBinding.collapsingToolbar.expandedTitleMarginBottom = resources.getDimension(
                    R.dimen.margin_22
                ).toInt()
            }
        }
    }

    private fun showFeedbackError() {
        Toast.makeText(
            this,
            resources.getString(R.string.generic_error_message),
            Toast.LENGTH_LONG
        ).show()
    }

    private fun showDialogConfirmation(userLearningPath: UserLearningPath) {
        // Title, message and button text are picked from the path's type and isSchool flag. Only
        // the positive button calls deleteLearningPath, and a null listener on Cancel just
        // dismisses.
        val builder = MaterialAlertDialogBuilder(this, R.style.RenmefenTheme_AlertDialog)
        val title = resources.getString(getTitleAlertDialog(userLearningPath))
        val message = resources.getString(getMessageAlertDialog(userLearningPath))
        val positiveText = resources.getString(getTextButtonAlertDialog(userLearningPath))
        builder.setTitle(title)
        builder.setMessage(message)
        builder.setPositiveButton(positiveText) { _, _ ->
            learningPathDetailViewModel.deleteLearningPath()
        }
        builder.setNegativeButton(R.string.btn_cancel, null)
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * CustomType is checked before isSchool, so a custom path with isSchool true still gets the
     * custom title. A non-custom school path gets the school title, and anything else gets the
     * canonical one.
     */
    private fun getTitleAlertDialog(userLearningPath: UserLearningPath): Int =
        when {
            userLearningPath.learningPathType == LearningPathType.CustomType -> {
                R.string.title_dialog_delete_custom_learning_path
            }
            userLearningPath.isSchool -> R.string.title_dialog_delete_school
            else -> R.string.title_dialog_delete_canonical_learning_path
        }

    /**
     * Uses the same order of checks as getTitleAlertDialog, so the title and message always
     * describe the same case.
     */
    private fun getMessageAlertDialog(userLearningPath: UserLearningPath): Int =
        when {
            userLearningPath.learningPathType == LearningPathType.CustomType -> {
                R.string.description_dialog_delete_custom_learning_path
            }
            userLearningPath.isSchool -> R.string.description_dialog_delete_school
            else -> R.string.description_dialog_delete_canonical_learning_path
        }

    /**
     * Custom paths are deleted, while every other type is abandoned, and the button says so.
     */
    private fun getTextButtonAlertDialog(userLearningPath: UserLearningPath): Int =
        if (userLearningPath.learningPathType == LearningPathType.CustomType) {
            R.string.btn_delete
        } else {
            R.string.btn_abandon
        }

    private fun showPopupMenuCustomLearningPath() {
        // Anchored to the menu icon. Only the delete item is handled; returning false leaves any
        // other item unconsumed.
        val popupMenu = PopupMenu(this, binding?.iconOpenMenu)
        popupMenu.menuInflater.inflate(R.menu.menu_custom_learning_path, popupMenu.menu)
        popupMenu.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete_custom_learning -> {
                    learningPathDetailViewModel.setDeleteLearningPath()
                    true
                }
                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     * Uses the same visibility as the initial loading state, hiding the list while the deletion
     * runs.
     */
    private fun showLoadingDeletingLearningPath() {
        binding?.let { theBinding ->
            theBinding.loading.toggleVisibility(true)
            theBinding.listLearningPathDetail.toggleVisibility(false)
            theBinding.emptyState.toggleVisibility(false)
        }
    }

    private fun openModalListCourses(userLearningPath: UserLearningPath) {
        // The existing courses are read from the adapter's current items, not from the state. The
        // modal therefore sees whatever list was last shown; for an empty path it gets an empty
        // list.
        val listCourseItems =
            learningPathDetailAdapter.listLearningPathItems.filterIsInstance<LearningPathItem.Course>()
        val currentIdsCourses = listCourseItems.map { it.data }
        // The modal receives the path id, the existing course data and the reload callback, so it
        // can refresh this screen through the view model.
        val learningPathAddCoursesModal = LearningPathAddCoursesModal(
            onGetLearningPathDetail,
            userLearningPath.id,
            currentIdsCourses
        )
        learningPathAddCoursesModal.show(
            supportFragmentManager,
            learningPathAddCoursesModal.tag
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.let { theBinding ->
            theBinding.listLearningPathDetail?.adapter = null
        }
        binding = null
    }
}
