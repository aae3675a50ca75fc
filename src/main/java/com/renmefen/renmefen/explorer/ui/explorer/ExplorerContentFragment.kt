/*
 * Builds the per-category section of the explore screen: a featured-course banner, featured and
 * new course lists, carousels for learning paths, blog posts and podcasts, plus live and stats
 * banners, and it routes taps to the matching destinations. onViewCreated first attaches the
 * injected adapters to their RecyclerViews, then starts each fetch and observes its LiveData on
 * viewLifecycleOwner, so results that arrive after the view is gone are dropped. Each result goes
 * through handleStateRequest and into a setData method. That method trims the list, hands it to an
 * adapter, and shows or hides the section's container. Blog posts and podcasts are cached in
 * companion fields shared by every instance, so later instances skip the network fetch. Clicks
 * also hand data to other screens through static fields on ExplorerListFragment and
 * PodcastListFragment.
 */
package com.renmefen.renmefen.explorer.ui.explorer

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainActivityViewModel
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.HandleStateRequest
import com.renmefen.renmefen.Utils.Navigation
import com.renmefen.renmefen.Utils.TransformDataToJson
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.UserTypes
import com.renmefen.renmefen.Utils.viewBinding
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.blog.BlogViewModel
import com.renmefen.renmefen.blog.models.AuthorPost
import com.renmefen.renmefen.blog.models.BlogPostItem
import com.renmefen.renmefen.blog.ui.blog.BlogFeatureItemsAdapter
import com.renmefen.renmefen.blog.ui.blogpost.BlogPostActivity
import com.renmefen.renmefen.databinding.FragmentExplorerContentBinding
import com.renmefen.renmefen.explorer.ExplorerViewModel
import com.renmefen.renmefen.explorer.models.Course
import com.renmefen.renmefen.explorer.models.LearningPath
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListFragment
import com.renmefen.renmefen.explorer.ui.explorerlist.ExplorerListItemsAdapter
import com.renmefen.renmefen.learningpaths.ui.learningpaths.LearningPathsAdapter
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.platzistats.ui.RenmefenStatsModalFragment
import com.renmefen.renmefen.podcast.PodcastViewModel
import com.renmefen.renmefen.podcast.models.ItemPodcast
import com.renmefen.renmefen.podcast.ui.podcastexplorer.PodcastExplorerAdapter
import com.renmefen.renmefen.podcast.ui.podcastlist.PodcastListFragment
import com.renmefen.remote_config.RemoteConfig

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named

/**
 * Inflates fragment_explorer_content through the Fragment layout constructor, so there is no
 * onCreateView override. Views are reached both through the binding and through findViewById on
 * requireView().
 */
class ExplorerContentFragment :
    Fragment(R.layout.fragment_explorer_content) {

    /**
     * Created with Koin's viewModel delegate, these four are scoped to this fragment, so each
     * category page gets its own instances and its own LiveData.
     */
    private val explorerViewModel: ExplorerViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    private val blogViewModel: BlogViewModel by viewModel()
    private val podcastViewModel: PodcastViewModel by viewModel()
    /**
     * Obtained from the activity's ViewModelStore, so it is the same instance the hosting activity
     * and sibling fragments use; only its user type LiveData is read here.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    /**
     * Each adapter is resolved lazily from Koin on first access, which happens in setUpRecyclers;
     * handleClickListeners later sets their click callbacks.
     */
    private val explorerListNewCourses: ExplorerListItemsAdapter by inject()
    private val explorerListFeatureCourses: ExplorerListItemsAdapter by inject()
    private val learningPathsAdapter: LearningPathsAdapter by inject()
    private val blogFeatureItemsAdapter: BlogFeatureItemsAdapter by inject()
    private val podcastExplorerAdapter: PodcastExplorerAdapter by inject()
    /**
     * Every fetch below passes its LiveData value through handleState together with a success
     * lambda that receives the loaded data.
     */
    val handleStateRequest: HandleStateRequest by inject()

    /**
     * Resolved with the named qualifier remoteConfig. Its flags gate the stats banner and the
     * Renmefen Day counter and are read each time the view is created.
     */
    private val remoteConfig: RemoteConfig by inject(named("remoteConfig"))

    private val userData = UserData.getInstance()

    /**
     * Id of the category selected in this fragment.
     */
    private var categoryId: Int? = null

    companion object {
        const val CATEGORY_ID_KEY = "categoryId"

        /**
         * This cache lives in the companion, so it outlives this instance and is shared by every
         * category page. getBlogPosts fetches only while it is null or empty, and then fills it.
         */
        var blogPosts: List<BlogPostItem>? = listOf()
        /**
         * A podcast cache with the same lifetime. getPodcasts reuses it whenever it is non-empty,
         * and it is never filtered by category.
         */
        var podcastList: List<ItemPodcast> = listOf()

        /**
         * A null categoryId leaves CATEGORY_ID_KEY out of the bundle, but the arguments bundle
         * itself is always set.
         */
        fun newInstance(categoryId: Int?) =
            ExplorerContentFragment().apply {
                arguments = Bundle().apply {
                    categoryId?.let { putInt(CATEGORY_ID_KEY, it) }
                }
            }
    }

    /**
     * A nullable binding: reads through ?. do nothing when it is null, whereas the findViewById
     * calls on requireView() throw when there is no view.
     */
    private val binding: FragmentExplorerContentBinding? by viewBinding(FragmentExplorerContentBinding::bind)

    /**
     * Order matters here. Recyclers must have their adapters before any fetch result calls
     * notifyDataSetChanged, and categoryId must be read from the arguments before the four fetches
     * and before goToCourse uses it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setBannerRenmefenStats()
        setUpLive()
        // Setup recyclerview
        setUpRecyclers()
        // Get current category id from argument
        categoryId = this.arguments?.getInt(CATEGORY_ID_KEY) ?: 1
        // Fetch data
        getCoursesByCategory(categoryId)
        getLearningPathsByCategory(categoryId)
        getBlogPosts(categoryId)
        getPodcasts()
        // handle click listener
        handleClickListeners()
        // Validate if is renmefen day
        validateIfIsRenmefenDay()
    }

    private fun validateIfIsRenmefenDay() {
        // The counter is shown only for free users while the Renmefen Day remote-config flag is on;
        // a null user type does nothing.
        mainActivityViewModel.getUserType.observe(viewLifecycleOwner) { userTypeApp ->
            if (userTypeApp != null) {
                // Renmefen Day is active in remote config
                if (remoteConfig.isRenmefenDayAndroidValue) {
                    // User is free
                    if (userTypeApp == UserTypes.FREE.type) {
                        validateShowCountClassesSeenRenmefenDay()
                    }
                }
            }
        }
    }

    /**
     * Function to verify if the user has classes viewed
     * to be able to paint the button "Unlock Renmefen day."
     */
    private fun validateShowCountClassesSeenRenmefenDay() {
        // The request starts before the observer is attached. The result goes to an observer
        // object built with this fragment, and observation stops with the view lifecycle.
        explorerViewModel.getCountClassesSeen()
        explorerViewModel.countClassesSeen.observe(viewLifecycleOwner, ValidateShowCountClassesSeenObserver(this))
    }

    /**
     * Public; within this fragment it is not called directly, and a null binding makes it do
     * nothing.
     */
    fun showCountClassesSeenRenmefenDay(countClassesSeen: CountClassesSeen) {
        binding?.apply {
            countClassesRenmefenView.visibility = View.VISIBLE
            // The view styles itself from the seen count and the limit flag. The trailing lambda
            // is a callback the view can invoke, and it sets the counter back to GONE.
            countClassesRenmefenView.setStyleDependingClassesSeen(
                countClassesSeen.materialsSeen,
                countClassesSeen.limitReached
            ) {
                countClassesRenmefenView.visibility = View.GONE
            }
        }
    }

    /**
     * The see-all images are looked up on the root view, so this must run after the view exists,
     * as onViewCreated ensures.
     */
    private fun handleClickListeners() {
        requireView().apply {
            findViewById<ImageView>(R.id.img_btn_see_all_feature_courses).setOnClickListener {
                // Both course buttons open the same Courses list. This static flag, set before
                // navigating, is the only thing that differs between the two taps.
                ExplorerListFragment.showFeatureCourses = true
                goToExplorerList("Courses")
            }
            findViewById<ImageView>(R.id.img_btn_see_all_courses).setOnClickListener {
                ExplorerListFragment.showFeatureCourses = false
                goToExplorerList("Courses")
            }
            findViewById<ImageView>(R.id.img_btn_see_all_learning_paths).setOnClickListener {
                goToExplorerList("LearningPaths")
            }
            findViewById<ImageView>(R.id.img_btn_see_all_blog_posts).setOnClickListener {
                goToBlog()
            }
            findViewById<ImageView>(R.id.img_btn_see_all_podcasts).setOnClickListener {
                goToPodcast()
            }
        }
        // Navigate to Course Detail Activity
        explorerListNewCourses.onItemClickCourse = { course, _ ->
            goToCourse(course, "courses_list")
        }
        // The second argument of goToCourse only labels the analytics event, so taps on the two
        // course lists differ solely in that label.
        explorerListFeatureCourses.onItemClickCourse = { course, _ ->
            goToCourse(course, "exclusive_list")
        }
        // Navigate to Learning Path Detail Fragment
        learningPathsAdapter.setOnItemClickLearningPathExplorer { learningPathId ->
            goToLearningPath(learningPathId)
        }
        // Navigate to blog post
        blogFeatureItemsAdapter.setOnItemClickFeatureBlogPost { blogId, authorPost ->
            goToBlogPost(blogId, authorPost)
        }
        // Navigate to active podcast
        podcastExplorerAdapter.onItemClickStartPodcast = { podcastItem ->
            PodcastListFragment.podcastSelectedFromExplorer = podcastItem
            goToPodcast()
        }
    }

    /**
     * Wires the stats banner only when the remote flag is on. Otherwise the banner keeps whatever
     * visibility the layout gives it and gets no click listener.
     */
    private fun setBannerRenmefenStats() {
        // If Stats is Active
        if (remoteConfig.statsValue) {
            binding?.itemBannerRenmefenStats?.root?.isVisible = true // Make visible
            binding?.itemBannerRenmefenStats?.root?.setOnClickListener {
                val renmefenStatsModalFragment = RenmefenStatsModalFragment()
                // A new modal is built for each tap. Its tag is read before show, when a fragment
                // not yet added has no tag, so it is shown with a null tag.
                renmefenStatsModalFragment.show(parentFragmentManager, renmefenStatsModalFragment.tag)
            }
        }
    }

    /**
     * The banner is made visible only while MainActivity.liveData reports isLive, but its click
     * listener is set in every case. The live data is read at tap time, not at setup.
     */
    private fun setUpLive() {
        // If live is enabled
        if (MainActivity.liveData != null && MainActivity.liveData?.isLive == true) {
            // Show banner
            requireView().findViewById<View>(R.id.item_banner_live).visibility = View.VISIBLE
            // Set title
            requireView().findViewById<TextView>(R.id.txv_title_live).text =
                MainActivity.liveData?.name ?: resources.getString(R.string.label_default_live)
        }
        // Handle the onClickListener
        requireView().findViewById<View>(R.id.item_banner_live).setOnClickListener {
            // Taps do nothing while MainActivity flags a Chromecast connection. Otherwise
            // LiveActivity receives the slug and mdsId, each of which is null when liveData is
            // null.
            if (!MainActivity.isChromecastConnected) {
                val liveIntent = Intent(context, LiveActivity::class.java)
                liveIntent.putExtra("liveSlug", MainActivity.liveData?.slug)
                liveIntent.putExtra("liveId", MainActivity.liveData?.mdsId)
                startActivity(liveIntent)
            }
        }
    }

    /**
     * Course lists stack vertically inside the scrolling page, while learning paths, blog posts
     * and podcasts scroll horizontally as carousels.
     */
    private fun setUpRecyclers() {
        // Setting layout manager
        requireView().findViewById<RecyclerView>(R.id.rv_feature_courses).apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = explorerListFeatureCourses
            explorerListFeatureCourses.fromExplorer = true
        }
        requireView().findViewById<RecyclerView>(R.id.rv_courses).apply {
            layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.VERTICAL, false)
            adapter = explorerListNewCourses
            explorerListNewCourses.fromExplorer = true
            // The new-courses list hides its new tag, while the feature list keeps the adapter's
            // default.
            explorerListNewCourses.showTagNew = false
        }
        requireView().findViewById<RecyclerView>(R.id.rv_recommended_learning_paths).apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = learningPathsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_last_blog_post).apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = blogFeatureItemsAdapter
        }
        requireView().findViewById<RecyclerView>(R.id.rv_last_podcasts).apply {
            layoutManager =
                LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = podcastExplorerAdapter
        }
    }

    //region <-- Fetch data -->
    private fun getCoursesByCategory(categoryId: Int?) {
        // The view model receives the category id together with the whole ExplorerFragment.courses
        // list. The success lambda casts the loaded value unchecked to List<Course>.
        explorerViewModel.getCoursesByCategory(categoryId, ExplorerFragment.courses)
        explorerViewModel.observeCoursesByCategory()
            .observe(viewLifecycleOwner) { courses ->
                handleStateRequest.handleState(courses, success = { setDataCourses(it as List<Course>) })
            }
    }

    private fun getLearningPathsByCategory(categoryId: Int?) {
        // Follows the same pattern as courses, using ExplorerFragment.learningPaths as the source
        // list.
        explorerViewModel.getLearningPathsByCategory(categoryId, ExplorerFragment.learningPaths)
        explorerViewModel.observeLearningPathsByCategory()
            .observe(viewLifecycleOwner) { learningPaths ->
                handleStateRequest.handleState(learningPaths, success = { setDataLearningPaths(it as List<LearningPath>) })
            }
    }

    /**
     * Filters the cached blogPosts by category in the view model. getBlogPosts reaches it either
     * directly or after the first fetch completes.
     */
    fun getBlogPostsByCategory(categoryId: Int?) {
        blogViewModel.getBlogPostsByCategory(categoryId, blogPosts)
        blogViewModel.observeBlogPostsByCategory()
            .observe(viewLifecycleOwner) { posts ->
                handleStateRequest.handleState(posts, success = { setDataBlogPosts(it) })
            }
    }

    private fun getBlogPosts(categoryId: Int?) {
        // Example: the first category page finds blogPosts empty, loads page 1, stores it in the
        // companion, then filters. Every later page, even for another category, skips straight to
        // filtering that same first page.
        if (!blogPosts.isNullOrEmpty()) {
            // If blogPosts isn't empty get blogPosts by category from observer
            getBlogPostsByCategory(categoryId)
        } else {
            // If blogPosts is empty get blog posts
            blogViewModel.getBlogPosts(page = 1)
            // The result is stored before filtering so that getBlogPostsByCategory passes the
            // filled cache to the view model.
            blogViewModel.observeBlogPosts()
                .observe(viewLifecycleOwner) { posts ->
                    handleStateRequest.handleState(posts, success = {
                        blogPosts = it
                        getBlogPostsByCategory(categoryId)
                    })
                }
        }
    }

    private fun getPodcasts() {
        // A cached list is shown at once, without touching the view model.
        if (podcastList.isNotEmpty()) {
            setDataPodcasts(podcastList)
        } else {
            // If there aren't Podcasts get them
            podcastViewModel.fetchPodcast()
            // The fetched list is cached first, so later instances take the branch above.
            podcastViewModel.podcast.observe(viewLifecycleOwner) { podcasts ->
                handleStateRequest.handleState(podcasts, success = {
                    podcastList = it as List<ItemPodcast>
                    setDataPodcasts(podcastList)
                })
            }
        }
    }
    //endregion

    //region <-- set data of the UI components -->
    fun setDataCourses(listNewCourses: List<Course>) {
        // Example: ten courses where getListFeatureCourses returns three of them. The banner gets
        // getFeatureCourse's pick and the three go to the feature list. The remaining seven are
        // filtered down, and only the first four fill the new-courses list.
        if (listNewCourses.isNotEmpty()) {
            // Show rl_courses
            requireView().findViewById<RelativeLayout>(R.id.rl_courses).visibility = View.VISIBLE
            // Create a list of courses exclude featureCourse item
            val listFeatureCourses = explorerViewModel.getListFeatureCourses(listNewCourses)
            // The banner is filled before the feature list, and setDataFeatureCourses then adjusts
            // the banner's top margin when the feature list is hidden.
            setFeatureCourse(explorerViewModel.getFeatureCourse(listNewCourses))
            setDataFeatureCourses(listFeatureCourses)
            val filterCourses = removeCoursesAppearInFeatureCourses(listFeatureCourses, listNewCourses)
            // index in 0..3 keeps at most the first four courses; a shorter list is kept whole.
            val listNewCoursesExcludeFeatureCourse = filterCourses.filterIndexed { index, _ ->
                index in 0..3
            }.toMutableList()
            explorerListNewCourses.itemsList = listNewCoursesExcludeFeatureCourse
            // notifyDataSetChanged redraws every row, since the adapter is given a whole new list
            // rather than item-level changes.
            explorerListNewCourses.notifyDataSetChanged()
        } else {
            // An empty result hides the whole courses block and leaves the banner and feature list
            // as they were before.
            requireView().findViewById<RelativeLayout>(R.id.rl_courses).visibility = View.GONE
        }
    }

    /**
     *  This function filter the course that appear in feature course.
     */
    private fun removeCoursesAppearInFeatureCourses(
        listFeatureCourses: List<Course>,
        listNewCourses: List<Course>
    ): List<Course> {
        // Matches by id rather than by equality, so a course is dropped even if its feature copy
        // differs in other fields. Example: feature ids {2,5} and new ids {1,2,3,5} leave {1,3}.
        // Each course scans the whole feature list.
        return listNewCourses.filter { course -> // keep courses not in feature courses
            listFeatureCourses.none {
                it.id == course.id
            }
        }
    }

    /**
     * Example: one feature course hides the section. Four show all four without see-all. Seven
     * show the first four and reveal the see-all button.
     */
    private fun setDataFeatureCourses(listFeatureCourses: List<Course>) {
        // If there are at least two feature courses except featureCourse
        if (listFeatureCourses.size > 1) {
            // Show rl_feature_courses
            requireView().findViewById<RelativeLayout>(R.id.rl_feature_courses).visibility =
                View.VISIBLE
            val listFeatureCoursesExcludeFeatureCourse = listFeatureCourses.filterIndexed { index, _ ->
                index in 0..3
            }.toMutableList()
            explorerListFeatureCourses.itemsList = listFeatureCoursesExcludeFeatureCourse
            explorerListFeatureCourses.notifyDataSetChanged()
            // More than 4 items show see all courses
            if (listFeatureCourses.size > 4) {
                requireView().findViewById<ImageView>(R.id.img_btn_see_all_feature_courses)
                    .visibility = View.VISIBLE
            }
        } else {
            // With the feature list gone, the banner gets an 8dp top margin. The cast requires
            // item_feature_course to sit directly in a RelativeLayout, and reassigning the params
            // makes the view lay out again with them.
            requireView().findViewById<RelativeLayout>(R.id.rl_feature_courses).visibility =
                View.GONE
            // item_feature_course adjust margin
            // We obtain the view layout params
            val paramsFeatureCourse =
                requireView().findViewById<View>(R.id.item_feature_course).layoutParams as RelativeLayout.LayoutParams
            // Set the top margin to 8 dp
            paramsFeatureCourse.topMargin =
                resources.getDimension(R.dimen.layout_marginTop_8dp).toInt()
            requireView().findViewById<View>(R.id.item_feature_course).layoutParams =
                paramsFeatureCourse
        }
    }

    fun setDataLearningPaths(listLearningPaths: List<LearningPath>) {
        if (listLearningPaths.isNotEmpty()) {
            // Show rl_learning_paths
            requireView().findViewById<RelativeLayout>(R.id.rl_learning_paths).visibility =
                View.VISIBLE
            // Keeps at most five learning paths, indexes 0 to 4.
            learningPathsAdapter.learningPaths =
                listLearningPaths.filterIndexed { index, _ -> index in 0..4 }.toMutableList()
            learningPathsAdapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_learning_paths).visibility =
                View.GONE
        }
    }

    fun setDataBlogPosts(listBlogPosts: List<BlogPostItem>?) {
        // A null list and an empty list are treated the same and both hide the block.
        if (listBlogPosts != null && listBlogPosts.isNotEmpty()) {
            // Show rl_last_blog_posts
            requireView().findViewById<RelativeLayout>(R.id.rl_last_blog_posts).visibility =
                View.VISIBLE
            // Keeps at most six posts, indexes 0 to 5.
            blogFeatureItemsAdapter.listFeatureBlogPosts =
                listBlogPosts.filterIndexed { index, _ -> index in 0..5 }.toMutableList()
            blogFeatureItemsAdapter.notifyDataSetChanged()
        } else {
            requireView().findViewById<RelativeLayout>(R.id.rl_last_blog_posts).visibility =
                View.GONE
        }
    }

    /**
     * The parameter shadows the companion podcastList, so this method reads only what the caller
     * passes in.
     */
    fun setDataPodcasts(podcastList: List<ItemPodcast>) {
        if (podcastList.isNotEmpty()) {
            // Show rl_last_podcasts
            requireView().findViewById<RelativeLayout>(R.id.rl_last_podcasts).visibility =
                View.VISIBLE
            // Keeps up to ten podcasts, indexes 0 to 9.
            podcastExplorerAdapter.podcastList =
                podcastList.filterIndexed { index, _ -> index in 0..9 }.toMutableList()
            podcastExplorerAdapter.notifyDataSetChanged()
        } else {
            // Hide rl_last_podcasts
            requireView().findViewById<RelativeLayout>(R.id.rl_last_podcasts).visibility = View.GONE
        }
    }

    /**
     * This runs even for a null course. In that case the banner is shown with the default tag, the
     * placeholder image, no title, and a click that does nothing.
     */
    private fun setFeatureCourse(course: Course?) {
        // Make item_feature_course visible
        requireView().findViewById<View>(R.id.item_feature_course).visibility = View.VISIBLE
        // Setup color to tag
        val categoryColor =
            ExplorerFragment.currentCategory?.color ?: resources.getString(R.color.renmefen)
        // parseColor throws IllegalArgumentException for a string that is not a valid color, so
        // both the category color and the fallback resource must be in a form like #RRGGBB.
        val color = Color.parseColor(categoryColor)
        // PorterDuff SRC replaces the background's pixels with the color, which tints the whole
        // tag shape with the category color.
        requireView().findViewById<LinearLayout>(R.id.ly_tag_feature_course).background.setColorFilter(
            color,
            PorterDuff.Mode.SRC
        )
        // handle text of tag
        requireView().findViewById<TextView>(R.id.txv_tag_course).text =
            resources.getString(verifyTextOfTag(course))
        // Setup course
        val featureCouresImageUrl = course?.thumbnail
        // If course isn't null and the course has thumbnail img
        if (course != null && !featureCouresImageUrl.isNullOrEmpty()) {
            // Coil loads the thumbnail asynchronously, showing the placeholder until the image
            // arrives and then crossfading to it.
            requireView().findViewById<ImageView>(R.id.img_feature_course).apply {
                val urlImage = course.thumbnail
                this.load(urlImage) {
                    crossfade(true)
                    placeholder(R.drawable.load_image_thumbnail)
                }
            }
        } else {
            // Without a thumbnail the placeholder is set directly, so an image from an earlier
            // call is not left on screen.
            requireView().findViewById<ImageView>(R.id.img_feature_course)
                .setImageResource(R.drawable.load_image_thumbnail)
        }
        requireView().findViewById<TextView>(R.id.txv_title_feature_course).text = course?.title
        // The listener captures this call's course, and a null course makes the tap do nothing.
        requireView().findViewById<View>(R.id.item_feature_course).setOnClickListener {
            course?.let { goToCourse(it, "banner") }
        }
    }

    @StringRes
    private fun verifyTextOfTag(course: Course?): Int {
        // Branches are checked in order and the first match wins. Example: a new audio course
        // without vertical classes gets the audio tag, not the new one. A null course falls
        // through to the feature label.
        return when {
            // Is vertical
            course != null && course.has_vertical_classes -> {
                R.string.label_tag_vertical
            }
            // is audio
            course?.content_type == "audio" -> {
                R.string.label_tag_audio
            }

            // is new
            course != null && course.is_new -> {
                R.string.label_new_course
            }
            // default course
            else -> {
                R.string.label_feature_course
            }
        }
    }
    //endregion

    //region <-- Go to actions -->
    private fun goToCourse(course: Course, subSection: String) {
        // Event Go to course
        EventManager.trackEventGoToCourse(course, "explore", subSection)
        // The go-to-course event is reported twice, once through EventManager and once through the
        // analytics view model. Both use the source explore and the caller's subsection, and both
        // run before navigation starts.
        analyticsViewModel.saveEventGoToCourseToSif(
            course,
            "explore",
            subSection
        )
        // -----------------
        // Navigate to course
        val action = bundleOf(
            "courseId" to course.id,
            "courseTitle" to course.title,
            "courseCategoryId" to categoryId,
            "courseBadge" to course.badge
        )
        // courseCategoryId comes from this page's categoryId, not from a field of the course.
        // safeNavigate receives the explorer destination id along with the action id.
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_course,
            action
        )
    }

    /**
     * typeList is either Courses or LearningPaths in this fragment. For courses,
     * ExplorerListFragment.showFeatureCourses must be set before calling.
     */
    private fun goToExplorerList(typeList: String) {
        val action = bundleOf("typeList" to typeList)
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_explorer_list,
            action
        )
    }

    private fun goToLearningPath(learningPathId: Int) {
        val action = bundleOf("learningPathId" to learningPathId)
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_learning_path,
            action
        )
    }

    /**
     * The blog and podcast destinations take no arguments; a podcast chosen in the carousel
     * travels through PodcastListFragment.podcastSelectedFromExplorer instead.
     */
    private fun goToBlog() {
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_blog,
            null
        )
    }

    private fun goToPodcast() {
        Navigation.safeNavigate(
            this,
            R.id.navigation_explorer,
            R.id.action_navigation_explorer_to_navigation_podcasts,
            null
        )
    }

    /**
     * Unlike the other go-to methods, this starts an activity instead of navigating. The cast
     * requires the fragment to be attached to MainActivity and throws otherwise.
     */
    private fun goToBlogPost(blogId: Int, authorPost: AuthorPost? = null) {
        val activity = activity as MainActivity
        val blogPostIntent = Intent(activity, BlogPostActivity::class.java)
        blogPostIntent.putExtra("blogId", blogId)
        authorPost?.let {
            // When an author is given, it is passed as the string TransformDataToJson produces;
            // without one, only blogId is sent.
            blogPostIntent.putExtra("author", TransformDataToJson.transform(it))
        }
        startActivity(blogPostIntent)
    }
    //endregion

    override fun onDestroyView() {
        // Release the adapters of the recyclers
        requireView().findViewById<RecyclerView>(R.id.rv_courses).adapter = null
        requireView().findViewById<RecyclerView>(R.id.rv_recommended_learning_paths).adapter = null

        // super comes last because the requireView() calls above need the view to still be
        // attached to the fragment.
        super.onDestroyView()
    }
}
