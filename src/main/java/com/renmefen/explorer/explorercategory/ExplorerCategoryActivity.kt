/*
 * Shows one category's learning paths, courses and blogs, using the id, name, description and
 * accountless flag passed in the launching intent. It gives that data to the view model and asks
 * it to fetch each list; the view model's state LiveData then drives the loading indicators and
 * adapter contents, and its effect LiveData drives navigation to the full course and learning-path
 * screens. Adapter click lambdas either call back into the view model or start other screens
 * directly. A learning path opens through a result launcher, and an OK result assigns that path
 * via the view model.
 */
package com.renmefen.explorer.explorercategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.blog.Blog
import com.renmefen.domain.model.categories.Category
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.learningpaths.IntentLearningPath
import com.renmefen.domain.model.learningpaths.UserLearningPath
import com.renmefen.explorer.R
import com.renmefen.explorer.databinding.ActivityExplorerCategoryBinding
import com.renmefen.explorer.explorercourses.ExplorerCoursesActivity
import com.renmefen.explorer.explorerlearningpaths.ExplorerLearningPathsActivity
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.adapters.BlogsListAdapter
import com.renmefen.shared.adapters.CoursesListAdapter
import com.renmefen.shared.adapters.LearningPathsAdapter
import com.renmefen.shared.extensions.goToBlog as goToBlogIntent
import com.renmefen.shared.extensions.goToLearningPath as goToLearningPathIntent
import com.renmefen.shared.extensions.openExplorerBlog
import com.renmefen.shared.extensions.toggleVisibility
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

class ExplorerCategoryActivity : AppCompatActivity() {

    /**
     * Resolved lazily through Koin using the "ExplorerCategoryViewModel" qualifier, so the first
     * access in onCreate creates or reuses the instance.
     */
    private val explorerCategoryViewModel: ExplorerCategoryViewModel by viewModel(named("ExplorerCategoryViewModel"))

    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))

    /**
     * Set in onCreate and cleared in onDestroy; goToLearningPath calls launch through a safe call,
     * so a click while this is null starts nothing.
     */
    private var resultLearningPathActivity: ActivityResultLauncher<Intent>? = null

    /**
     * Every access goes through a safe call, so code that runs after onDestroy nulls this field
     * does not touch the views.
     */
    private var binding: ActivityExplorerCategoryBinding? = null

    /**
     * Property initializers run in declaration order, so each click lambda must stay above the
     * adapter field that receives it.
     */
    private val onClickAddToMyPaths: (learningPathId: Int) -> Unit = {
        explorerCategoryViewModel.assignLearningPath(it)
    }

    private val onClickLearningPath: (userLearningPath: UserLearningPath) -> Unit = {
        goToLearningPath(it)
    }

    /**
     * Only the constructor flags are set here; the accountless and info flags depend on the intent
     * and are applied in setUpRecyclers.
     */
    private val learningPathsAdapter: LearningPathsAdapter =
        LearningPathsAdapter(
            showActionsLearningPath = true,
            onClickAddToMyPaths = onClickAddToMyPaths,
            onClickLearningPath = onClickLearningPath
        )

    /**
     * The position argument is ignored; only the course id is passed on.
     */
    private val onClickCourse: (courseClicked: Course, position: Int) -> Unit = { courseClicked, _ ->
        startActivity(
            MaterialViewActivity.createIntent(
                courseId = courseClicked.id,
                context = applicationContext
            )
        )
    }

    private val coursesListAdapter: CoursesListAdapter =
        CoursesListAdapter(
            onClickCourse = onClickCourse
        )

    /**
     * The open event is tracked before navigating, so it is recorded even if the blog screen fails
     * to open.
     */
    private val onClickBlog: (blog: Blog) -> Unit = { blog ->
        explorerCategoryViewModel.trackOpenBlogEvent(idBlog = blog.id, titleBlog = blog.title)
        goToBlog(blog = blog)
    }

    private val blogsListAdapter: BlogsListAdapter =
        BlogsListAdapter(
            onClick = onClickBlog
        )

    companion object {
        // The extra keys written here must match the literal keys that this activity reads back
        // with getStringExtra, getIntExtra and getBooleanExtra.
        fun newInstance(
            context: Context,
            category: Category,
            userId: Int,
            isAccountless: Boolean
        ): Intent {
            val intent = Intent(context, ExplorerCategoryActivity::class.java)
            intent.apply {
                putExtra("categoryId", category.id)
                putExtra("categoryName", category.name)
                putExtra("categoryDescription", category.description)
                putExtra("userId", userId)
                putExtra("isAccountless", isAccountless)
            }
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before setContentView and before the setup calls below,
        // which all reach views through it.
        binding = ActivityExplorerCategoryBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        setUpToolbar()
        setUpRecyclers()
        // Adapters are attached in setUpRecyclers before setContentCategory starts the fetches, so
        // results always have an adapter to go into.
        setContentCategory()

        with(explorerCategoryViewModel) {
            // The observers are registered after the fetches have started; LiveData gives a new
            // observer only its latest value, so a state replaced before this point is never
            // handled.
            viewState.observe(
                this@ExplorerCategoryActivity,
                ::handleViewState
            )
            viewEffect.observe(
                this@ExplorerCategoryActivity,
                ::handleViewEffect
            )
        }
        handleClickListeners()
        // registerForActivityResult must run before the activity reaches STARTED, which is why it
        // is called from onCreate.
        onResultLearningPathActivity()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The toolbar up arrow behaves like back; returning true marks the up event as handled.
        onBackPressed()
        return true
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding?.toolbar)
        with(supportActionBar) {
            // The action bar's own title is hidden, and the toolbar title is then set directly
            // from the intent extra.
            this?.setDisplayShowTitleEnabled(false)
            this?.setDisplayHomeAsUpEnabled(true)
        }
        binding?.toolbar?.title = intent.getStringExtra("categoryName")
    }

    private fun handleClickListeners() {
        binding?.let {
            with(it) {
                // The learning-path and course buttons go through the view model, whose effect
                // carries the category id and accountless flag; the blogs button navigates
                // straight away.
                goToSchoolsAndPaths.setOnClickListener {
                    explorerCategoryViewModel.setNavigateToExplorerLearningPaths()
                }
                goToCourses.setOnClickListener {
                    explorerCategoryViewModel.setNavigateToExplorerCourses()
                }
                goToBlogs.setOnClickListener {
                    goToExplorerBlog()
                }
            }
        }
    }

    private fun setUpRecyclers() {
        binding?.let {
            with(it) {
                with(schools) {
                    layoutManager =
                        LinearLayoutManager(this@ExplorerCategoryActivity, LinearLayoutManager.HORIZONTAL, false)
                    adapter = learningPathsAdapter
                }
                with(learningPathsAdapter) {
                    // A missing extra defaults to false, which matches the default used in
                    // setContentCategory and goToLearningPath.
                    setAccountless(isAccountless = intent.getBooleanExtra("isAccountless", false))
                    setShowInfoLearningPath(showInfoLearningPath = false)
                }
                with(courses) {
                    layoutManager = LinearLayoutManager(this@ExplorerCategoryActivity)
                    adapter = coursesListAdapter
                }
                with(blogs) {
                    layoutManager = LinearLayoutManager(this@ExplorerCategoryActivity, RecyclerView.HORIZONTAL, false)
                    adapter = blogsListAdapter
                }
            }
        }
    }

    private fun setContentCategory() {
        binding?.description?.text = intent.getStringExtra("categoryDescription")
        with(explorerCategoryViewModel) {
            // A missing categoryId extra becomes 0 and is still passed to the view model.
            setCategoryId(categoryId = intent.getIntExtra("categoryId", 0))
            setUserIsAccountless(isAccountless = intent.getBooleanExtra("isAccountless", false))
            getLearningPathsByCategory()
            getCoursesByCategory()
            // Blogs are only loaded for region 1; otherwise the blogs section is hidden
            selectedRegion.observe(this@ExplorerCategoryActivity) { selectedRegion ->
                when (selectedRegion) {
                    // The observer runs again on every region change; region 1 fetches blogs, and
                    // any other value hides the blogs group, which nothing in this class shows
                    // again.
                    1 -> getBlogsByCategory()
                    else -> binding?.let {
                        with(it) {
                            groupViewBlogs?.toggleVisibility(show = false)
                        }
                    }
                }
            }
        }
    }

    private fun handleViewState(viewState: ExplorerCategoryUiState) {
        binding?.let {
            // Each Loading state shows only its own indicator; the matching List state hides it
            // again in the setData method for that list.
            when (viewState) {
                is ExplorerCategoryUiState.LoadingLearningPaths -> it.loadingSchools?.toggleVisibility(show = true)
                is ExplorerCategoryUiState.ListLearningPaths -> setDataLearningPathsList(viewState.data)
                is ExplorerCategoryUiState.LoadingCourses -> it.loadingCourses?.toggleVisibility(show = true)
                is ExplorerCategoryUiState.ListCourses -> setDataCoursesList(viewState.data)
                is ExplorerCategoryUiState.LoadingBlogs -> it.loadingBlogs?.toggleVisibility(show = true)
                is ExplorerCategoryUiState.ListBlogs -> setDataBlogsList(viewState.data)
                is ExplorerCategoryUiState.Error -> showFeedbackError()
            }
        }
    }

    private fun handleViewEffect(viewEffect: ExplorerCategoryViewEffect) {
        // The effect supplies the category id, so navigation uses the id held by the view model
        // rather than the one read from the intent.
        when (viewEffect) {
            is ExplorerCategoryViewEffect.NavigateToExplorerLearningPaths -> goToExplorerLearningPaths(
                viewEffect.categoryId,
                viewEffect.isAccountless
            )
            is ExplorerCategoryViewEffect.NavigateToExplorerCourses -> goToExplorerCourses(viewEffect.categoryId)
        }
    }

    private fun setDataLearningPathsList(learningPathsList: List<UserLearningPath>) {
        binding?.loadingSchools?.toggleVisibility(show = false)
        learningPathsAdapter.setLearningPathsList(learningPathsList)
    }

    private fun setDataCoursesList(coursesList: List<Course>) {
        binding?.loadingCourses?.toggleVisibility(show = false)
        coursesListAdapter.setCoursesList(coursesList = coursesList)
    }

    private fun setDataBlogsList(blogsList: List<Blog>) {
        binding?.loadingBlogs?.toggleVisibility(show = false)
        blogsListAdapter.setBlogsList(blogsList = blogsList)
    }

    private fun showFeedbackError() {
        // Only the learning-path indicator is hidden on error; the course and blog indicators keep
        // whatever visibility they had.
        binding?.loadingSchools?.toggleVisibility(show = false)
        Toast.makeText(
            this,
            R.string.generic_error_message,
            Toast.LENGTH_LONG
        ).show()
    }

    private fun goToExplorerLearningPaths(categoryId: Int, isAccountless: Boolean) {
        // baseContext is used to build the intent, while startActivity is still called on the
        // activity.
        startActivity(
            ExplorerLearningPathsActivity.newInstance(
                context = baseContext,
                categoryId = categoryId,
                isAccountless = isAccountless
            )
        )
    }

    private fun goToExplorerCourses(categoryId: Int) {
        startActivity(
            ExplorerCoursesActivity.newInstance(
                context = baseContext,
                categoryId = categoryId
            )
        )
    }

    private fun goToExplorerBlog() {
        startActivity(
            Intent().openExplorerBlog(
                activity = this
            )
        )
    }

    private fun goToBlog(blog: Blog) {
        startActivity(
            Intent().goToBlogIntent(
                activity = this,
                blogId = blog.id,
                authorJson = blog.authorJson
            )
        )
    }

    private fun goToLearningPath(userLearningPath: UserLearningPath) {
        // Schools use color and other paths use darkColor; isEnterpriseUser is always true, and
        // the accountless flag is read from the intent on each click.
        resultLearningPathActivity?.launch(
            Intent().goToLearningPathIntent(
                context = baseContext,
                intentLearningPath = IntentLearningPath(
                    learningPathId = userLearningPath.id,
                    iconUrl = userLearningPath.badge,
                    color = if(userLearningPath.isSchool) userLearningPath.color else userLearningPath.darkColor,
                    learningPathTitle = userLearningPath.schoolTitle,
                    isEnterpriseUser = true,
                    isAssignedLp = userLearningPath.isAssigned,
                    isAccountless = intent.getBooleanExtra("isAccountless", false)
                )
            )
        )
    }

    private fun onResultLearningPathActivity() {
        resultLearningPathActivity =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if(result.resultCode == Activity.RESULT_OK) {
                    // If the result has no data or no learningPathId extra, 0 is passed to
                    // assignLearningPath.
                    explorerCategoryViewModel.assignLearningPath(learningPathId = result.data?.getIntExtra("learningPathId", 0) ?: 0)
                }
            }
    }

    override fun onDestroy() {
        // Detaching the adapters lets each RecyclerView drop its adapter before the binding and
        // launcher references are cleared and super.onDestroy runs.
        binding?.let {
            with(it) {
                schools.adapter = null
                courses.adapter = null
                blogs.adapter = null
            }
        }
        binding = null
        resultLearningPathActivity = null
        super.onDestroy()
    }
}
