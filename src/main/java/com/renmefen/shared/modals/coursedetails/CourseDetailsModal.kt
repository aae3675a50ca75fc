/*
 * Shows one course in a bottom sheet: title, badge, teacher, description, optional project text, a
 * four-row facts list and a horizontal project list. When a courseId is given, it asks
 * CourseDetailsViewModel for the course and renders it on Success. It also renders at once
 * whatever sharedViewModel.courseInfo already holds. Network state from
 * NetworkConnectionManagerImpl turns the share and add-to-path buttons on or off; listening starts
 * in onViewCreated and onResume and stops in onPause and onDetach. The sheet pauses the shared
 * player while open and resumes it when its view is destroyed, unless it closed to open the
 * learning-path modal.
 */
package com.renmefen.shared.modals.coursedetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.CircleCropTransformation
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renmefen.domain.model.course.Course
import com.renmefen.domain.model.course.CourseDetail
import com.renmefen.network.NetworkConnectionManagerImpl
import com.renmefen.shared.R
import com.renmefen.shared.databinding.CourseDetailsModalFragmentBinding
import com.renmefen.shared.extensions.clickWithDebounce
import com.renmefen.shared.extensions.goToMaterialView
import com.renmefen.shared.extensions.isOnline
import com.renmefen.shared.extensions.setFullHeight
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.modals.learningpathsavailable.LearningPathsAvailableModal
import com.renmefen.shared.utils.CustomSnackbar
import com.renmefen.shared.utils.TypeCourseLevels
import com.renmefen.shared.utils.getTimeStamp
import com.renmefen.shared.viewmodels.materialview.ProjectDetailState
import com.renmefen.shared.viewmodels.materialview.SharedMaterialViewViewModel
import com.renmefen.study.adapters.ProjectsAdapter
import com.renmefen.tracking_events.trackingevents.dispatcher.NewRecommendedCoursesDispatcher
import com.renmefen.tracking_events.trackingevents.models.NewRecommendedCoursesEvent
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.qualifier.named
import timber.log.Timber

const val COURSE_DETAILS_BOTTOM_SHEET_TAG = "courseDetailsBottomSheet"
private const val SCREEN_COURSE_DESCRIPTION_INFO = "courseDescriptionInfo"

/**
 * showCourseAdded is passed unchanged to LearningPathsAvailableModal. When showsPlayIcon is true,
 * the loaded background image acts as a play button. A null referer, userId or userType becomes an
 * empty string in the tracking event.
 */
class CourseDetailsModal(
    private val showCourseAdded: ((position:Int, pathName:String) -> Unit) = { _, _ -> },
    private val courseId: Int? = null,
    private val showsPlayIcon: Boolean? = false,
    private val referer:String? = "",
    private val userId:String? = "",
    private val userType:String? = "",
    private val newRecommendedCoursesDispatcher: NewRecommendedCoursesDispatcher? = null,
) : BottomSheetDialogFragment() {

    companion object {
        /**
         * Alpha of the background image while the play icon sits over it.
         */
        private const val ALPHA = 0.5F
        /**
         * Page name sent in the recommended-course tracking event.
         */
        private const val PAGE = "Course_detail"
    }

    // Null before onCreateView and after onDestroy, so every view access in this class goes
    // through a null-safe call.
    private var binding: CourseDetailsModalFragmentBinding? = null

    // Set just before dismissing for the learning-path modal, so that onDestroyView leaves the
    // player paused.
    private var addCourseToLearningPathIsOpened: Boolean = false

    private lateinit var networkConnectionManagerImpl: NetworkConnectionManagerImpl
    private var isOnline: Boolean = false
    // Latest value received from isNetworkConnectedFlow; it is read only inside that collector to
    // enable or disable the buttons.
    private var isNetworkAvailable: Boolean = true

    // Koin resolves both view models by qualifier name. The shared one supplies courseInfo,
    // courseId, the project list and the player toggle.
    private val sharedViewModel by viewModel<SharedMaterialViewViewModel>(named("materialViewSharedViewModel"))
    private val courseDetailsViewModel by viewModel<CourseDetailsViewModel>(named("CourseDetailsViewModel"))

    private val courseDetailsAdapter: CourseDetailsAdapter = CourseDetailsAdapter()

    private val projectsAdapter: ProjectsAdapter = ProjectsAdapter(
        onProjectSelected = { project ->
            val seekUrl = project.url
            if (seekUrl != null) {
                try {
                    val absoluteUrl = if (
                        seekUrl.startsWith("http://") ||
                        seekUrl.startsWith("https://")
                    ) {
                        seekUrl
                    } else {
                        "http://$seekUrl"
                    }
                    // ACTION_VIEW with the parsed Uri lets the system choose the app that opens
                    // the link.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(absoluteUrl)))
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace().also { Timber.i(Unit.toString()) }
                }
            }
        }
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet resizes with the soft keyboard instead of being covered by it.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = CourseDetailsModalFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before initConnectivity, which reads this lateinit field.
        networkConnectionManagerImpl = NetworkConnectionManagerImpl
        // Runs after onCreateView has set the binding, so the listeners attach to real views.
        addListeners()
        setUpRecycler()
        initConnectivity()

        // The spinner and the fetch run only when a courseId is given. Without one, the sheet
        // shows only the cached courseInfo below.
        courseId?.let { courseId ->
            binding?.progressBarCourseDetail?.toggleVisibility(true)
            courseDetailsViewModel.getCourse(courseId = courseId)
            observeCourseDetailInfo()
        }

        // Renders the cached course at once; a later Success from the fetch overwrites the same
        // views.
        sharedViewModel.courseInfo?.let { course ->
            setInfoCourse(course)
        }

        // Pauses the shared player while the sheet is open; onDestroyView may resume it.
        sharedViewModel.setTogglePlayPausePlayer(false)

        // Projects are requested only if the device is online when the sheet opens; otherwise a
        // connection snackbar appears instead.
        if (context?.isOnline() == true) {
            sharedViewModel.getProjectsByCourseId()
        } else {
            noInternetMessageError()
        }

        observeMaterialState()
    }

    // Runs on view creation and again on every resume. Each call sets the manager's
    // ConnectivityManager, starts listening and launches a collector bound to the view lifecycle.
    private fun initConnectivity(){
        networkConnectionManagerImpl.setConnectivityManager(
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        )

        networkConnectionManagerImpl.startListenNetworkState()

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED){
                networkConnectionManagerImpl.isNetworkConnectedFlow.collect {
                    isNetworkAvailable = it
                    binding?.run {
                        // Both buttons follow the network state, so offline users can neither
                        // share nor add the course to a path.
                        if (isNetworkAvailable){
                            shareCourse.isEnabled = true
                            addToLearningPath.isEnabled = true
                        } else {
                            shareCourse.isEnabled = false
                            addToLearningPath.isEnabled = false
                        }
                    }
                }
            }
        }
    }

    override fun onDetach() {
        // Listening stops both here and in onPause; onResume starts it again.
        networkConnectionManagerImpl.stopListenNetworkState()
        super.onDetach()
    }

    override fun onPause() {
        networkConnectionManagerImpl.stopListenNetworkState()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        initConnectivity()
    }

    private fun observeCourseDetailInfo() {
        // launchWhenStarted suspends collection while the view is below STARTED. The flow starts
        // at Loading, so the first emission shows the spinner.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            courseDetailsViewModel.courseDetailsUiState.collect { uiState ->
                when (uiState) {
                    CourseDetailsUiState.Loading -> {
                        binding?.progressBarCourseDetail?.toggleVisibility(true)
                    }
                    is CourseDetailsUiState.Success -> {
                        // Stores the fetched course in the shared view model before the views are
                        // filled from it.
                        sharedViewModel.course = uiState.data
                        setInfoCourse(uiState.data)
                        binding?.progressBarCourseDetail?.toggleVisibility(false)
                        // Only when showsPlayIcon is true does the background dim to 0.5 alpha and
                        // become tappable. A tap first sends the tracking event, then opens the
                        // material view.
                        if (showsPlayIcon == true){
                            binding?.imageCourseBgPlay?.toggleVisibility(true)
                            binding?.imageCourseBg?.alpha = ALPHA
                            binding?.imageCourseBg?.clickWithDebounce {
                                sendEventNewRecommendedCourses()
                                goToMaterialView()
                            }
                        }
                    }
                    is CourseDetailsUiState.Error -> {
                        // Every Error, whatever its cause, hides the spinner and shows the
                        // connection snackbar.
                        binding?.progressBarCourseDetail?.toggleVisibility(false)
                        noInternetMessageError()
                    }
                }
            }
        }
    }

    private fun sendEventNewRecommendedCourses(){
        // Reached only from a Success, which follows a fetch with a non-null courseId, so courseId
        // turns into its digits, e.g. 42 becomes "42". The timestamp is sent as a string.
        val newRecommendedCoursesEvent = NewRecommendedCoursesEvent(
            userId ?: "", PAGE,
            getTimeStamp().toString(), userType ?: "",
            courseId = courseId.toString()
        )
        // When no dispatcher was passed in, no event is sent.
        newRecommendedCoursesDispatcher?.trackEventGoToStartCourse(referer?:"", newRecommendedCoursesEvent)
    }

    private fun goToMaterialView(){
        // When courseId is null, nothing is started.
        courseId?.let { courseId ->
            Intent().run {
                startActivity(goToMaterialView(requireContext(), courseId))
            }
        }
    }

    private fun noInternetMessageError() {
        // The snackbar is shown only while the view exists.
        binding?.root?.let {
            CustomSnackbar.createSnackbar(
                it,
                resources.getString(R.string.description_message_error_connection),
                R.color.white,
                R.color.black
            ).show()
        }
    }

    private fun setUpRecycler() {
        binding?.courseDetails?.apply {
            // A vertical list holding the four fact rows built in setDataCourseDetails.
            layoutManager = LinearLayoutManager(
                requireContext()
            )
            adapter = courseDetailsAdapter
        }
    }

    // Called for both the cached courseInfo and the fetched course. The teacher photo and
    // background fall back to img_error_fetch when loading fails; the badge has no fallback image.
    private fun setInfoCourse(courseData: Course) {
        binding?.run {
            this.courseNameDetail.text = courseData.title
            this.badgeCourseDetail.load(courseData.badge) {
                crossfade(true)
            }
            teacherNameDetail.text =  resources.getString(
                R.string.label_teacher_name,
                courseData.teacher?.name
            )
            teacherPhoto.load(courseData.teacher?.image) {
                error(R.drawable.img_error_fetch)
                crossfade(true)
                transformations(CircleCropTransformation())
            }
            imageCourseBg.load(courseData.socialImageUrl) {
                error(R.drawable.img_error_fetch)
                crossfade(true)
            }

            teacherNameSection.text = courseData.teacher?.name
            teacherPosition.text = courseData.teacher?.position
            courseDescriptionDetail.text = courseData.description
            // The project title and text stay as the layout sets them unless the course has
            // non-empty project text.
            if (courseData.projectCourse.isNotEmpty()){
                titleProjectCourse.toggleVisibility(true)
                courseProjectDetail.toggleVisibility(true)
                courseProjectDetail.text = courseData.projectCourse
            }
            setDataCourseDetails(courseData)
        }
    }

    private fun setDataCourseDetails(course: Course) {
        // Always four rows, in fixed order: level, ranking, content hours, practice hours.
        val courseDetailsData = listOf(
            CourseDetail(
               icon =  getIconLevelCourse(course.level),
               title =  getTextLevelCourse(course.level),
                description = resources.getString(R.string.label_level)
            ), CourseDetail(
                icon = R.drawable.ic_star,
                title = "${course.ranking.toFloat().toInt()}/5",
                description = resources.getString(R.string.label_ranking)
            ),
            CourseDetail(
                icon = R.drawable.ic_timer,
                title = resources.getString(R.string.label_number_hours,
                    course.contentDuration
                ),
                description = resources.getString(R.string.label_content_hour)
            ),
            CourseDetail(
                icon = R.drawable.ic_laptop,
                title = resources.getString(R.string.label_number_hours,
                    course.practiceDuration
                ) ,
                description = resources.getString(R.string.label_practice_hour)
            ),
        )
        courseDetailsAdapter.setCourseDetailsList(courseDetailsList = courseDetailsData)
    }

    // Any level that matches neither Advanced nor Intermediate, including an empty string, is
    // shown as basic.
    private fun getTextLevelCourse(level: String):String {
        return when (level) {
            TypeCourseLevels.Advanced.level -> {
                resources.getString(R.string.label_advanced)
            }
            TypeCourseLevels.Intermediate.level -> {
                resources.getString(R.string.label_intermediate)
            }
            else -> {
                resources.getString(R.string.label_basic)
            }
        }
    }

    // Uses the same fallback as getTextLevelCourse, so the icon and the label always name the same
    // level.
    private fun getIconLevelCourse(level: String):Int {
        return when (level) {
            TypeCourseLevels.Advanced.level -> {
                R.drawable.advanced
            }
            TypeCourseLevels.Intermediate.level -> {
                R.drawable.intermediate
            }
            else -> {
                R.drawable.basic
            }
        }
    }

    private fun addListeners() {
        binding?.let {
            it.closeIcon.setOnClickListener {
                dialog?.dismiss()
            }

            // This button and shareCourse are disabled while offline by the collector in
            // initConnectivity.
            it.addToLearningPath.setOnClickListener {
                openModalAddCourseToMyPaths()
            }

            it.shareCourse.setOnClickListener {
                shareCourse()
            }
        }
    }

    private fun openModalAddCourseToMyPaths() {
        // The flag must be set before dismiss(), because dismissing triggers onDestroyView, which
        // checks it.
        addCourseToLearningPathIsOpened = true
        dismiss()

        // Shown on the parent's fragment manager, since this sheet is already being dismissed. It
        // receives the shared courseId and the caller's showCourseAdded callback.
        LearningPathsAvailableModal(sharedViewModel.courseId, showCourseAdded).let {
            it.show(parentFragmentManager, it.tag)
        }
    }

    private fun shareCourse() {
        // Reads only courseInfo. If it is null, tapping share does nothing, even after a course
        // was fetched into sharedViewModel.course.
        sharedViewModel.courseInfo?.let {
            val sendIntent: Intent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TITLE, it.title)
                putExtra(Intent.EXTRA_TEXT, it.courseUrl)
                type = "text/plain"
            }
            val shareIntent = Intent.createChooser(sendIntent, "")
            startActivity(shareIntent)
        }
    }

    private fun observeMaterialState(){
        // Observed with the view lifecycle. Only a SuccessProjectInfo with a non-empty list
        // reveals the project section; every other state leaves it untouched.
        sharedViewModel.viewProjectState.observe(viewLifecycleOwner){
            when(it){
                is ProjectDetailState.SuccessProjectInfo -> {
                    if (it.projectList.isNotEmpty()) {
                        binding?.run {
                            tvLabelProjects.toggleVisibility(true)
                            tvTitleProjects.toggleVisibility(true)
                            rvProjectsList.toggleVisibility(true)

                            // A new horizontal layout manager and the adapter are set again on
                            // each non-empty result before the list is handed over.
                            rvProjectsList.layoutManager = LinearLayoutManager(
                                rvProjectsList.context,
                                LinearLayoutManager.HORIZONTAL,
                                false
                            )
                            rvProjectsList.adapter = projectsAdapter
                            projectsAdapter.setProjectsList(it.projectList)
                        }
                    }
                }
                else -> {}
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Expands the sheet to full height, then scrolls to the top once the layout has run.
        dialog?.setFullHeight()
        binding?.let { binding ->
            binding.nestedScrollView2.post {
                // fling(0) halts any ongoing fling so the smooth scroll to the top is not
                // overridden.
                binding.nestedScrollView2.fling(0)
                binding.nestedScrollView2.smoothScrollTo(0, 0)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resumes the player unless the sheet closed to open the learning-path modal.
        if (!addCourseToLearningPathIsOpened) {
            sharedViewModel.setTogglePlayPausePlayer(true)
        }
    }

    override fun onDestroy() {
        // The binding is released here rather than in onDestroyView; the null-safe accesses above
        // cover the time between the two.
        binding = null
        super.onDestroy()
    }
}
