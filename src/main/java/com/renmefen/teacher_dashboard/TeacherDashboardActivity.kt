/*
 * Hosts the teacher dashboard, swapping a courses list and a course's questions in one container
 * according to the shared view model's view state. onCreate binds the layout, sets the toolbar,
 * starts observing that state, passes the launch extras and the stored token to the view model,
 * and only then asks for the courses screen if no state existed yet. Each state change replaces
 * the fragment and the collapsing toolbar title, and back presses step the state backwards before
 * the activity itself is allowed to close.
 */
package com.renmefen.teacher_dashboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.renmefen.domain.model.course.Course
import com.renmefen.teacher_dashboard.courses.TeacherCoursesFragment
import com.renmefen.teacher_dashboard.databinding.TeacherDashboardActivityBinding
import com.renmefen.teacher_dashboard.questions.TeacherCourseQuestionsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class TeacherDashboardActivity : AppCompatActivity() {

    companion object {
        const val USERNAME = "usernameKey"
        const val USER_AVATAR = "avatarKey"
        const val USER_ID = "userIdKey"

        /**
         * Builds the launch intent; any of the three values may be null and is read back in
         * onCreate with getStringExtra.
         */
        fun newInstance(context: Context, username: String?, avatar: String?, userId: String?): Intent =
            Intent(context, TeacherDashboardActivity::class.java).apply {
                putExtra(USERNAME, username)
                putExtra(USER_AVATAR, avatar)
                putExtra(USER_ID, userId)
            }
    }

    private val sharedViewModel: TeacherDashboardSharedViewModel by viewModel(named(TEACHER_DASHBOARD_SHARED_VIEWMODEL))

    private var binding: TeacherDashboardActivityBinding? = null

    /**
     * Read again from private shared preferences on each access; an absent key gives the default
     * rather than null.
     */
    private val token: String?
        get() = getSharedPreferences(
            "com.renmefen.renmefen.PREFERENCES_APP",
            Context.MODE_PRIVATE
        ).getString("PrefTokenEvent", "")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TeacherDashboardActivityBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
        setUpToolbar()
        observeUiState()
        // Checked before setting user info so that a view model that already holds a state is not
        // sent back to courses.
        val hasNoViewState = sharedViewModel.viewState.value == null
        sharedViewModel.setCurrentUSerInfo(
            intent.getStringExtra(USER_AVATAR),
            intent.getStringExtra(USERNAME),
            token,
            intent.getStringExtra(USER_ID)
        )
        if (hasNoViewState) {
            sharedViewModel.goToCourses()
        }
    }

    /**
     * Sends the toolbar up arrow through the same state-aware back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun observeUiState() {
        // Only the courses and questions states swap the fragment; any other state, including
        // answers, leaves the container unchanged.
        sharedViewModel.viewState.observe(this, Observer { viewEffect ->
            when (viewEffect) {
                is TeacherDashboardViewEffect.NavigateToCourses -> showCoursesView()
                is TeacherDashboardViewEffect.NavigateToQuestions -> showQuestionsView(viewEffect.course)
                else -> Unit
            }
        })
    }

    private fun showCoursesView() {
        binding?.collapsingToolbar?.title = getString(R.string.my_courses)
        // commitNow replaces the fragment synchronously, so findFragmentById in onBackPressed sees
        // the new fragment right away.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                TeacherCoursesFragment()
            )
            .commitNow()
    }

    private fun showQuestionsView(course: Course) {
        binding?.collapsingToolbar?.title = course.title
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.container,
                TeacherCourseQuestionsFragment()
            )
            .commitNow()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbarTeacherActivity)
        // The title is hidden on the action bar because the collapsing toolbar shows it.
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onBackPressed() {
        // Questions goes back to courses and answers goes back to the same course's questions;
        // with any other state, the activity closes unless the questions fragment is still
        // showing.
        when (val value = sharedViewModel.viewState.value) {
            is TeacherDashboardViewEffect.NavigateToQuestions -> sharedViewModel.goToCourses()
            is TeacherDashboardViewEffect.NavigateToAnswers -> sharedViewModel.goToQuestions(value.course)
            else -> if (supportFragmentManager.findFragmentById(R.id.container) is TeacherCourseQuestionsFragment) {
                sharedViewModel.goToCourses()
            } else {
                super.onBackPressed()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropped so the destroyed view hierarchy is not kept alive through the binding.
        binding = null
    }

}
