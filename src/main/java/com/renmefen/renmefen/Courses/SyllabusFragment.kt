/*
 * Shows one course's syllabus in a RecyclerView and sends each tap to a player, lecture screen,
 * quiz, exam or billing screen, or into the offline download flow. Data starts from the fragment
 * arguments (course, flags, optional material ids). getMaterialsDownloaded then asks the shared
 * SyllabusViewModel for downloaded ids, getListSyllabus builds the list, and LiveData observers
 * push each result into SyllabusAdapter. Download taps stage course, section and material records
 * in view-model caches, and saveDownload then persists them together while RequestDownloadManager
 * queues the actual transfers. Progress comes from a one-second polling loop on a main-thread
 * Handler plus DownloadTracker listener events. mainHandlerProgress must be created in
 * onViewCreated before any download, pause or resume handler posts to it.
 */
package com.renmefen.renmefen.Courses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.asLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.offline.Download
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.renmefen.android_core.PlayerService
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.download.DownloadTracker
import com.renmefen.download.InstancesDownload
import com.renmefen.download.RequestDownloadManager
import com.renmefen.materialview.MaterialViewActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Courses.models.CourseSyllabus
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.Reports.Report
import com.renmefen.renmefen.Reports.ReportsTypesConnectedFrom
import com.renmefen.renmefen.Reports.ReportsTypesError
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.Connectivity
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.Utils.VideoService
import com.renmefen.renmefen.Utils.extension.handleState
import com.renmefen.renmefen.Utils.extension.isOnline
import com.renmefen.renmefen.Utils.extension.toggleVisibility
import com.renmefen.renmefen.billing.BillingActivity
import com.renmefen.renmefen.databinding.FragmentSyllabusBinding
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.materiallecture.ui.MaterialLectureActivity
import com.renmefen.renmefen.quiz.QuizActivity
import com.renmefen.renmefen.quiz.models.Quiz
import com.renmefen.renmefen.settings.ConfigurationProfile
import com.renmefen.remote_config.RemoteConfig
import com.renmefen.shared.utils.CustomSnackbar
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.qualifier.named

/**
 * Implementing DownloadTracker.ListenerDownload routes tracker events to onDownloadChanged; the
 * listener is added in onStart and removed in onDestroyView.
 */
class SyllabusFragment : Fragment(R.layout.fragment_syllabus), DownloadTracker.ListenerDownload {

    /**
     * Set in onCreateView and nulled in onDestroyView, so every view access goes through safe
     * calls and does nothing once the view is gone.
     */
    private var binding: FragmentSyllabusBinding? = null

    /**
     * sharedViewModel scopes the view model to the host activity, so the current-material id,
     * continue-learning id and download caches are shared with other fragments of that activity.
     */
    private val syllabusViewModel: SyllabusViewModel by sharedViewModel()
    private val connectivity: Connectivity by inject()
    private val appPreferences: AppPreferences by inject()
    private val requestDownloadManager: RequestDownloadManager by inject()
    /**
     * The remote flags read below choose between the new material view and the old player, and
     * decide whether the per-day class count check runs.
     */
    private val remoteConfig: RemoteConfig by inject<RemoteConfig>(qualifier = named("remoteConfig"))

    /**
     * These lambdas are handed to the adapter when it is built; the popup-menu ones differ only in
     * the anchor view id and menu resource they pass to openMenuOptions.
     */
    private val onItemClickMaterial: (Material?) -> Unit = { material -> material?.let { goToMaterial(it) } }

    private val onItemClickDownloadMaterial: (Material?, position: Int) -> Unit = { material, position ->
        startDownloadMaterial(material, position)
    }

    private val onItemClickDownloadConcept: (Concept?) -> Unit = { concept -> startDownloadConcept(concept) }

    private val onItemClickPauseOrCancelDownload: (view: View, materialDownloadedId: Int?, materialDownloadedConceptId: Int?) -> Unit =
        { view, materialId, conceptId ->
            openMenuOptions(materialId, conceptId, view, R.id.img_waiting_download_material, R.menu.pop_menu_waiting_donwload)
        }

    private val onItemClickResumeDownload: (view: View, materialDownloadedId: Int?, materialDownloadedConceptId: Int?) -> Unit =
        { view, materialId, conceptId ->
            openMenuOptions(materialId, conceptId, view, R.id.img_pause_download_material, R.menu.pop_menu_paused_download)
        }

    private val onItemClickCancelConceptDownloaded: (view: View, conceptId: Int?) -> Unit =
        { view, conceptId ->
            openMenuOptions(conceptId = conceptId, view = view, anchorMenu = R.id.img_cancel_downloads_concept, popMenu = R.menu.pop_menu_section_download)
        }

    private val onItemClickDeleteMaterialDownloaded: (view: View, materialDownloadedId: Int?, materialDownloadedConceptId: Int?) -> Unit =
        { view, materialId, conceptId ->
            openMenuOptions(materialId, conceptId, view, R.id.img_material_downloaded, R.menu.pop_menu_downloaded_file)
        }

    private val onItemClickQuiz: (Quiz?) -> Unit = { quiz ->
        quiz?.let { validateGoToQuiz(it) }
    }

    /**
     * Built during property initialization, before any view exists. Kotlin runs initializers in
     * declaration order, so the callback fields above must stay declared before this line or the
     * adapter would receive nulls.
     */
    private val syllabusAdapter: SyllabusAdapter = SyllabusAdapter(
        onItemClickMaterial, onItemClickDownloadMaterial,
        onItemClickDownloadConcept, onItemClickPauseOrCancelDownload, onItemClickResumeDownload, onItemClickCancelConceptDownloaded,
        onItemClickDeleteMaterialDownloaded, onItemClickQuiz
    )

    private var course: CourseSyllabus? = null
    private val userData = UserData.getInstance()
    /**
     * Mirrors the download-only-on-Wi-Fi preference; it stays false until the preference flow
     * first emits.
     */
    private var preferenceDownloadIsWifi: Boolean = false
    /**
     * Assigned in handleThreadDownloadProgress; handleDownloadRequest, handleResumeDownloadInPause
     * and removeTaskUpdateProgressDownload all touch it, so none may run before onViewCreated.
     */
    private lateinit var mainHandlerProgress: Handler
    /**
     * True means keep polling. It is set true whenever a download starts or resumes, and set false
     * by getProgressCurrentDownloads once the tracker reports no downloads.
     */
    private var stopTaskUpdateProgress = true
    /**
     * Makes polling survive one empty result. Empty leaves it false and keeps polling; the next
     * empty result stops the loop and resets it to true. Non-empty results in between do not reset
     * it.
     */
    private var firstRequest = true
    /**
     * When false, opening a lecture also finishes the host activity.
     */
    private var viewFromCourse = true
    private var isFromDownloadSection = false

    /**
     * Polls the progress of the current downloads every second
     * while stopTaskUpdateProgress is true.
     */
    private val updateProgressDownloadTask = object : Runnable {
        override fun run() {
            // Checked on every tick, so setting the flag false ends the loop after the current run
            // without removing callbacks.
            if (stopTaskUpdateProgress) {
                getProgressCurrentDownloads()
                // Re-posts itself one second later. getProgressCurrentDownloads first clears every
                // pending callback on the handler, so repeated posts from several download
                // handlers collapse into a single loop.
                mainHandlerProgress.postDelayed(this, 1000)
            }
        }
    }

    companion object {
        private const val VIEW_FROM_COURSE_KEY = "viewFromCourse"
        const val MATERIAL_ID_KEY = "materialIdKey"
        const val CONTINUE_LEARNING_MATERIAL_ID_KEY = "continueLearningMaterialId"
        const val COURSE_SYLLABUS_KEY = "courseSyllabus"
        const val CONCEPT_ID_KEY = "conceptId"
        const val IS_FROM_DOWNLOAD_SECTION_KEY = "isFromDownloadSection"

        /**
         * The optional ids are only put in the bundle when they are non-null. A missing key later
         * reads back as 0 through Bundle.getInt, not as null.
         */
        fun newInstance(
            courseSyllabus: CourseSyllabus, viewFromCourse: Boolean, isFromDownloadSection: Boolean, currentMaterialId: Int? = null,
            continueLearningMaterialId: Int? = null
        ): SyllabusFragment {
            val fragment = SyllabusFragment()
            val bundle = Bundle()
            bundle.putParcelable(COURSE_SYLLABUS_KEY, courseSyllabus)
            bundle.putBoolean(VIEW_FROM_COURSE_KEY, viewFromCourse)
            bundle.putBoolean(IS_FROM_DOWNLOAD_SECTION_KEY, isFromDownloadSection)

            currentMaterialId?.let {
                bundle.putInt(MATERIAL_ID_KEY, it)
            }

            continueLearningMaterialId?.let {
                bundle.putInt(CONTINUE_LEARNING_MATERIAL_ID_KEY, it)
            }

            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onDestroyView rather than onStop, so tracker events keep
        // arriving while the fragment is stopped but still has a view.
        InstancesDownload.downloadTracker?.addListener(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSyllabusBinding.inflate(inflater, container, false)
        return binding?.root
    }

    /**
     * Order matters here. The adapter is attached before data arrives, and arguments are read
     * before getMaterialsDownloaded needs the course id. The progress handler exists before any
     * tap can start a download. The one-shot material ids stored last are consumed in
     * setDataListSyllabus when the list emits.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        getSyllabusArguments()
        getUserCanDownload()
        getMaterialsDownloaded()
        getPreferencesDownload()
        observeListSyllabusUpdate()
        observePositionItemChanged()
        observeCurrentMaterialSelected()
        handleThreadDownloadProgress()
        setCurrentMaterial()
        setContinueLearningMaterial()
        getCountClassesRenmefenDay()
        updateDownloadList()
        handleSwipeRefreshItems()
        // Re-enables the exam each time the view is created; onActivityResult can switch it off
        // after a finished exam.
        syllabusViewModel.setUserCanTakeExam(true)
    }

    /**
     * Get the information of the selected course,
     * to extract the courseId that determines which
     * are the materials that belong to the arriving course
     */
    private fun getSyllabusArguments() {
        val course = arguments?.getParcelable<CourseSyllabus>(COURSE_SYLLABUS_KEY)
        this.course = course
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // arguments is null.
        this.viewFromCourse = arguments?.getBoolean(VIEW_FROM_COURSE_KEY) ?: true
        isFromDownloadSection = arguments?.getBoolean(IS_FROM_DOWNLOAD_SECTION_KEY) ?: false
    }

    private fun setCurrentMaterial() {
        // When MATERIAL_ID_KEY was not put, getInt yields 0, so the view model receives 0 rather
        // than null unless arguments itself is null.
        syllabusViewModel.setCurrentMaterialId(arguments?.getInt(MATERIAL_ID_KEY))
    }

    private fun setContinueLearningMaterial() {
        syllabusViewModel.setContinueLearningMaterialId(arguments?.getInt(CONTINUE_LEARNING_MATERIAL_ID_KEY))
    }

    private fun handleSwipeRefreshItems() {
        // Pull-to-refresh reruns the full downloaded-ids query; setDataListSyllabus clears the
        // refreshing indicator when the list arrives.
        binding?.swiperefreshItems?.setOnRefreshListener {
            getMaterialsDownloaded()
        }
    }

    private fun handleThreadDownloadProgress() {
        mainHandlerProgress = Handler(Looper.getMainLooper())
        // ItemDownloaded.isDownloading is a static flag, so a recreated view restarts polling for
        // downloads queued by an earlier view.
        if (ItemDownloaded.isDownloading) {
            mainHandlerProgress.post(updateProgressDownloadTask)
        }
    }

    private fun updateDownloadList() {
        // Each emission of updateDownloadList reloads through the same path as swipe-to-refresh.
        syllabusViewModel.updateDownloadList.observe(viewLifecycleOwner, {
            getMaterialsDownloaded()
        })
    }

    private fun getCountClassesRenmefenDay() {
        // The request runs only when the remote flag is on; its result lands in countClassesSeen,
        // which verifyCountClassesRenmefenDay reads.
        if (remoteConfig.isRenmefenDayAndroidValue) {
            syllabusViewModel.getCountClassesSeen_2()
        }
    }

    /**
     *
     * Select Current Material using its id to highlight the object in the recyclerView
     *
     */
    private fun selectCurrentMaterial() {
        // Consumes the one-shot id: the material is highlighted once, then the id is cleared to
        // null so later list emissions do not select it again.
        syllabusViewModel.getCurrentMaterialId.value?.let {
            syllabusViewModel.setCurrentMaterialSelected(it)
        }
        syllabusViewModel.setCurrentMaterialId(null)
    }

    private fun getMaterialsDownloaded() {
        // Storage type comes from the shared preference "isExternal" with default 0; it is null
        // only when MainApplication.prefs is null.
        val storageType: Int? = MainApplication.prefs?.getInt("isExternal", 0)
        // Without a course id nothing loads, and the progress bar stays visible because only
        // setDataListSyllabus hides it.
        course?.id?.let { courseId ->
            syllabusViewModel.getMaterialsDownloaded(courseId, storageType).observe(viewLifecycleOwner, { materialsDownloaded ->
                getListSyllabus(materialsDownloaded, courseId)
            })
        }
    }

    /**
     *
     * Get List Syllabus with all materials
     *
     * @param materialsDownloaded is a list of downloaded materials used to
     *                            set the download status of each material.
     *
     */
    private fun getListSyllabus(materialsDownloaded: List<DownloadedIds>, courseId: Int) {
        // The view model builds the list from the course id first. A material list on
        // CourseFragment.currentCourse then takes precedence over the view model's current value,
        // and a non-empty source is merged with the downloaded ids.
        syllabusViewModel.getListSyllabus(courseId, materialsDownloaded)

        val listMaterials = if (CourseFragment.currentCourse != null) {
            CourseFragment.currentCourse?.listMaterials
        } else {
            syllabusViewModel.getListSyllabus.value
        }

        if (!listMaterials.isNullOrEmpty()) {
            syllabusViewModel.getListSyllabusFromCourse(listMaterials, materialsDownloaded)
        }

        // Each call adds another observer; every emission rebinds the adapter and re-evaluates the
        // exam button.
        syllabusViewModel.getListSyllabus.observe(viewLifecycleOwner, {
            setDataListSyllabus(it)
            showButtonTakeExam()
        })
    }

    /**
     *
     * @param listSyllabus get items of type material
     */
    private fun getListMaterials(listSyllabus: List<Any>?) {
        // Filters the syllabus down to its materials; the observer hands that list to
        // PlayerActivity as its playlist.
        listSyllabus?.let { syllabusViewModel.getListMaterialsFromSyllabus(it) }
        syllabusViewModel.getListMaterials.observe(viewLifecycleOwner, {
            PlayerActivity.setMaterialListPlaylist(it)
        })
    }

    private fun observeListSyllabusUpdate() {
        syllabusViewModel.getListSyllabusUpdated.observe(viewLifecycleOwner, {
            // Replaces the adapter data without notifying; observePositionItemChanged triggers the
            // redraw.
            syllabusAdapter.listSyllabus = it
        })
    }

    private fun observePositionItemChanged() {
        syllabusViewModel.getPositionItemChanged.observe(viewLifecycleOwner, {
            // Any reported position change redraws the whole list, not just that row.
            syllabusAdapter.notifyDataSetChanged()
        })
    }

    private fun observeCurrentMaterialSelected() {
        syllabusViewModel.getCurrentMaterialSelected.observe(viewLifecycleOwner, {
            // A selection is written back into the syllabus list so the selected row is drawn
            // highlighted.
            it?.let { syllabusViewModel.updateSyllabusCurrentMaterialSelected(it) }
        })
    }

    private fun setUpRecycler() {
        binding?.rvListMaterials?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            adapter = syllabusAdapter
            // Disables change animations, so the frequent progress refreshes redraw rows in place.
            itemAnimator = null
        }
    }

    /**
     *
     *  Enable the download function using this field in true,
     *  when false does not upload any type of content.
     *
     */
    private fun getUserCanDownload() {
        syllabusViewModel.getUserCanDownload()
        syllabusViewModel.getUserCanDownload.observe(viewLifecycleOwner, {
            // The flag is copied onto the adapter and every row is redrawn to show or hide
            // download controls.
            syllabusAdapter.userCanDownload = it
            syllabusAdapter.notifyDataSetChanged()
        })
    }

    /**
     * Besides binding data, this consumes the pending current-material and continue-learning ids,
     * so those one-shot actions run only after a list exists.
     */
    private fun setDataListSyllabus(listSyllabus: List<Any>?) {
        syllabusAdapter.listSyllabus = listSyllabus
        syllabusAdapter.userCanAccess = course?.userCanAccess
        syllabusAdapter.listSyllabusFromCourse = viewFromCourse
        syllabusAdapter.isFromDownloadSection = isFromDownloadSection
        syllabusAdapter.notifyDataSetChanged()
        binding?.progressBarSyllabus?.toggleVisibility(false)
        binding?.swiperefreshItems?.isRefreshing = false
        selectCurrentMaterial()
        getMaterialContinueLearning()
    }

    private fun goToMaterial(material: Material) {
        // Video and audio open the material view or the old player depending on a remote flag, and
        // lectures open the lecture screen. Every branch passes through validateAccess first, and
        // a null type does nothing.
        when (material.materialType) {
            MaterialType.Video, MaterialType.Audio -> {
                validateAccess(materialId = material.id, isPublicMaterial = material.isPublicMaterial) {
                    if (remoteConfig.showNewMaterialViewValue) goToMaterialView(material) else goToMaterialPlayer(material)
                }
            }
            MaterialType.Lecture -> {
                validateAccess(materialId = material.id, isPublicMaterial = material.isPublicMaterial) {
                    goToMaterialLecture(material)
                }
            }
            null -> {}
        }
    }

    /**
     * Billing wins when userCanAccess is not exactly true (null included) and the material is not
     * public. For example, userCanAccess null with isPublicMaterial false goes to billing; the
     * same material marked public proceeds to the day check.
     */
    private fun validateAccess(materialId: Int, isPublicMaterial: Boolean, functionCanAccess: () -> Unit) {
        if (course?.userCanAccess != true && !isPublicMaterial) {
            course?.id?. let { goToBilling(it) }
        } else {
            checkRenmefenDay(materialId, functionCanAccess)
        }
    }

    private fun checkRenmefenDay(materialId: Int, functionCanAccess: () -> Unit) {
        if (remoteConfig.isRenmefenDayAndroidValue) {
            verifyCountClassesRenmefenDay(materialId, functionCanAccess)
        } else {
            goToMaterialSelected(materialId, functionCanAccess)
        }
    }

    /**
     * Acts on the countClassesSeen value already held right after asking for a refresh; when that
     * value is null no navigation happens.
     */
    private fun verifyCountClassesRenmefenDay(materialId: Int, functionCanAccess: () -> Unit) {
        getCountClassesRenmefenDay()
        // The limit only matters for users flagged userRenmefenDay. Reaching it sends them to
        // billing, and everyone else opens the material.
        syllabusViewModel.countClassesSeen.value?.handleState({ res ->
            if (res.userRenmefenDay) {
                if (res.limitReached) {
                    course?.id?.let { goToBilling(it) }
                } else {
                    goToMaterialSelected(materialId, functionCanAccess)
                }
            } else {
                goToMaterialSelected(materialId, functionCanAccess)
            }
        })
    }

    /**
     * Update the id of the selected material to add a different color
     * @param materialId The id of the selected item
     * @param functionCanAccess (Lambda) Go to the selected item
     */
    private fun goToMaterialSelected(materialId: Int, functionCanAccess: () -> Unit) {
        // Highlights the row before navigating, so the list shows the selection on return.
        syllabusViewModel.updateSyllabusCurrentMaterialSelected(materialId)
        functionCanAccess()
    }

    private fun goToMaterialLecture(material: Material) {
        // The section slug "course_list" tags the analytics event with where the tap came from.
        sendEventsGoMaterial(
            material, "lecture", userData.data?.type ?: "", "course_list"
        )

        // Refreshes PlayerActivity's playlist before leaving the list.
        getListMaterials(syllabusAdapter.listSyllabus)

        startActivity(
            Intent(
                activity,
                MaterialLectureActivity::class.java
            ).apply {
                putExtra(MATERIAL_ID_KEY, material.id)
                putExtra("courseIdKey", course?.id)
                putExtra(IS_FROM_DOWNLOAD_SECTION_KEY, isFromDownloadSection)
            }
        )

        // When the syllabus is not shown from the course view, the host activity is closed after
        // the lecture starts.
        if (!viewFromCourse) {
            activity?.finish()
        }
    }

    private fun goToMaterialView(material: Material) {
        // The URL depends on connectivity and the download-section flag; course title and badge
        // travel through static fields on PlayerService rather than the intent.
        val url = material.selectTypeUriMaterial(context?.isOnline(), isFromDownloadSection)
        PlayerService.courseTitle = course?.title
        PlayerService.courseBadge = course?.badge

        startActivity(
            Intent(
                activity,
                MaterialViewActivity::class.java
            ).apply {
                putExtra("isVerticalVideoKey", material.verifyIfIsVerticalVideo())
                putExtra(MATERIAL_ID_KEY, material.id)
                putExtra("courseIdKey", course?.id)
                putExtra("urlMaterialKey", url)
                putExtra("materialTypeKey", material.material_type)
                putExtra(IS_FROM_DOWNLOAD_SECTION_KEY, isFromDownloadSection)
            }
        )
    }

    private fun goToMaterialPlayer(material: Material) {
        // PlayerActivity is configured through static setters before it is launched or before the
        // running video service is driven. slugSection records which of the two paths ran.
        val materialType = material.getStringMaterialType()
        val materialUri = material.selectTypeUriMaterial(context?.isOnline(), isFromDownloadSection)
        var slugSection = "course_list"

        getListMaterials(syllabusAdapter.listSyllabus)

        PlayerActivity.setCourseTitle(course?.title)
        PlayerActivity.setImageCourse(course?.badge)
        PlayerActivity.setUriMaterial(materialUri)
        PlayerActivity.setFormatToPlayer(material.materialType.selectFormatPlayer(context?.isOnline()))
        PlayerActivity.setMaterialType(material.material_type)
        PlayerActivity.setMaterialId(material.id)
        PlayerActivity.setCourseIdActivity(course?.id ?: 0)
        PlayerActivity.setVerticalVideo(material.verifyIfIsVerticalVideo())

        // When getPlayerView returns 1, a new PlayerActivity is started. Any other value reuses
        // the existing player through VideoService and marks the material as selected.
        if (PlayerActivity.getPlayerView() == 1) {
            startActivity(Intent(activity, PlayerActivity::class.java).apply {
                putExtra(MATERIAL_ID_KEY, material.id)
                putExtra(IS_FROM_DOWNLOAD_SECTION_KEY, isFromDownloadSection)
            })
        } else {
            try {
                slugSection = "player"
                PlayerActivity.setFromListPlayer(true)
                syllabusViewModel.setCurrentMaterialSelected(material.id)
                initializeServiceVideo(materialUri, material)
            } catch (e: Exception) {
                // Failures are only logged to Crashlytics; the analytics event below is still
                // sent.
                MainApplication.firebaseCrashlytics?.log(e.toString())
            }
        }

        // Sent after navigation, with slug "player" when the service path ran and "course_list"
        // otherwise.
        sendEventsGoMaterial(
            material, materialType, userData.data?.type ?: "", slugSection
        )
    }

    /**
     * Any previous binding and service are torn down, and the service notification is cancelled.
     * Only then is the new service bound and started.
     */
    private fun initializeServiceVideo(materialUri: String?, material: Material) {
        PlayerActivity.getConnectionService()?.let {
            context?.unbindService(it)
        }

        // Stopping the service and cancelling its notification by NOTIFICAITON_ID happen before
        // the new intent is built, so the new start does not overlap the old playback.
        context?.stopService(Intent(context, VideoService::class.java))
        VideoService.manager?.cancel(VideoService.NOTIFICAITON_ID)

        context?.let {
            val intentReceiver = Intent(context, VideoService::class.java)
            intentReceiver.putExtra("VideoFileID", materialUri)
            intentReceiver.putExtra("titleCourse", course?.title)
            intentReceiver.putExtra("titleMaterial", material.name)
            intentReceiver.putExtra("imageCourse", course?.badge)
            intentReceiver.putExtra("uriMaterial", materialUri)
            intentReceiver.putExtra(MATERIAL_ID_KEY, material.id)

            // Binding reuses the ServiceConnection held by PlayerActivity; without one, the
            // service is only started, not bound.
            PlayerActivity.getConnectionService()?.let { connectionService ->
                context?.bindService(intentReceiver, connectionService, Context.BIND_AUTO_CREATE)
            }
            it.startService(intentReceiver)
        }

        // The shared player instance is told to play from position 0, regardless of any earlier
        // position.
        PlayerActivity.getInstancePlayer()?.playWhenReady = true
        PlayerActivity.getInstancePlayer()?.seekTo(0)
    }

    private fun sendEventsGoMaterial(material: Material, materialType: String, userTye: String, section: String) {
        syllabusViewModel.saveEventGoToMaterialToSif(material, materialType, userTye, section)
    }

    private fun validateGoToQuiz(quiz: Quiz) {
        // isQuizAvailable is nullable, and null counts as blocked: the user only sees a snackbar.
        // An available quiz first pauses any playing video through the stored callback.
        if (quiz.isQuizAvailable == true) {
            PlayerActivity.getOnPauseVideo()?.let { it() }
            startActivity(
                Intent(activity, QuizActivity::class.java).apply {
                    putExtra(CONCEPT_ID_KEY, quiz.conceptId)
                    putExtra("courseId", course?.id)
                }
            )
        } else {
            binding?.coordinatorLayoutContainerSyllabus?.let {
                CustomSnackbar.createSnackbar(it, resources.getString(R.string.message_quiz_blocked)).show()
            }
        }
    }

    /**
     * Get material Concept to start Download
     * @param concept Section object
     */
    private fun startDownloadConcept(concept: Concept?) {
        // With the Wi-Fi-only preference on and the device on mobile data, a dialog is shown and
        // nothing is queued.
        if (preferenceDownloadIsWifi && connectivity.isConnectedMobile()) {
            showDialogPreferencesDownload()
        } else {
            // The concept is marked downloading first. The view model then walks its materials,
            // calling handleDownloadRequest and buildSaveDownload for each, and saveDownload
            // persists the accumulated records in one call.
            concept?.let { syllabusViewModel.updateStatusActionConceptDownloading(it.id) }

            syllabusViewModel.updateStatusActionMaterialDownloadingByConcept(concept?.id,
                { handleDownloadRequest(it) }, { buildSaveDownload(it) })
            saveDownload()
        }
    }

    /**
     * Starts the download of a single material and saves it to local storage.
     *
     * @param material Materials that belong to a Concept
     */
    private fun startDownloadMaterial(material: Material?, position: Int) {
        // Same Wi-Fi-only guard as for whole concepts.
        if (preferenceDownloadIsWifi && connectivity.isConnectedMobile()) {
            showDialogPreferencesDownload()
        } else {
            material?.let {
                handleDownloadRequest(it)
                buildSaveDownload(it)
                saveDownload()
            }
            // position is the adapter index of the tapped row; the row shows Downloading at once,
            // before any tracker event arrives.
            setCurrentStatusActionMaterial(position)
        }
    }

    private fun setCurrentStatusActionMaterial(position: Int) {
        syllabusAdapter.listSyllabus?.get(position)?.let { element ->
            if (element is Material) {
                element.downloadStatus = MaterialDownloadStatus.Downloading
            }
        }

        // A non-null payload lets the adapter do a partial bind of the row instead of a full
        // rebind.
        syllabusAdapter.notifyItemChanged(position, Unit)
    }

    /**
     * Only stages records in the view model caches; nothing is persisted until saveDownload.
     * Missing concept or course ids become 0, a missing category becomes 1 and missing titles
     * become empty strings. Duration is always 0 here. The URI uses the same third argument, true,
     * as handleDownloadRequest, so the stored URI matches the requested one.
     */
    private fun buildSaveDownload(material: Material) {
        val storageType: Int? = MainApplication.prefs?.getInt("isExternal", 0)
        val conceptId = material.conceptId ?: 0
        val courseId = course?.id ?: 0
        val courseTitle = course?.title ?: ""
        val courseCategory = course?.category ?: 1
        val courseBadge = course?.badge ?: ""
        val durationMaterial = 0
        val materialId = material.id
        val materialName = material.name
        val materialUri: String? = material.selectTypeUriMaterial(context?.isOnline(), isFromDownloadSection, true)
        val seen = material.seen
        val materialType = material.material_type
        syllabusViewModel.setCourseDownloaded(DownloadedCourse(courseId, courseTitle, courseCategory, courseBadge))
        syllabusViewModel.addSectionsToSectionsDownloaded(
            DownloadedSection(
                conceptId, course?.id ?: 0,
                material.conceptTitle ?: ""
            )
        )
        syllabusViewModel.addMaterialToMaterialsDownloaded(
            DownloadedMaterial(
                materialId, materialName, materialUri ?: "", conceptId,
                courseId, seen, false, false, false, materialType, storageType ?: 0, durationMaterial
            )
        )
    }

    /**
     * Sends the current cache values, then clears sections and materials. The course record is not
     * cleared and stays until the next setCourseDownloaded replaces it.
     */
    private fun saveDownload() {
        syllabusViewModel.saveDownload(
            syllabusViewModel.getCourseDownloaded.value, syllabusViewModel.getSectionsDownloaded.value,
            syllabusViewModel.getMaterialDownloadedCache.value
        )
        syllabusViewModel.clearSectionsDownloaded()
        syllabusViewModel.clearMaterialsDownloaded()
    }

    /**
     * The request id is the material id as a string; getProgressCurrentDownloads and
     * onDownloadChanged parse it back with toInt, so the two must stay numeric and in sync.
     */
    private fun handleDownloadRequest(material: Material) {
        val materialUri: String? = material.selectTypeUriMaterial(context?.isOnline(), isFromDownloadSection, true)

        materialUri?.let {
            val materialId = material.id.toString()
            val materialName = material.name
            val courseTitle = course?.title ?: ""
            val courseId = course?.id ?: 0
            val conceptId = material.conceptId ?: 0
            requestDownloadManager.downloadRequest(materialId, materialUri, materialName, courseTitle, courseId, conceptId)
        }

        // Polling and isDownloading are switched on even when no URI was found and nothing was
        // requested.
        stopTaskUpdateProgress = true
        mainHandlerProgress.post(updateProgressDownloadTask)
        ItemDownloaded.isDownloading = true
    }

    /**
     * Tick trace: empty list with firstRequest true sets it false and polling continues. The next
     * empty list sets stopTaskUpdateProgress false, so run stops re-posting, and isDownloading
     * becomes false. A non-empty list updates each material's status instead.
     */
    private fun getProgressCurrentDownloads() {
        removeTaskUpdateProgressDownload()

        InstancesDownload.downloadTracker?.currentDownloads()?.let { downloads ->
            if (downloads.isEmpty()) {
                if (firstRequest) {
                    firstRequest = false
                } else {
                    stopTaskUpdateProgress = false
                    firstRequest = true
                    ItemDownloaded.isDownloading = false
                }
            } else {
                downloads.forEach { download ->
                    val materialId = download.request.id.toInt()
                    syllabusViewModel.getStatusMaterialDownload(materialId, download)
                }
            }
        }
    }

    /**
     * removeCallbacksAndMessages(null) clears every pending message on this handler, which already
     * covers the specific removeCallbacks before it.
     */
    private fun removeTaskUpdateProgressDownload() {
        mainHandlerProgress.run {
            removeCallbacks(updateProgressDownloadTask)
            removeCallbacksAndMessages(null)
        }
    }

    /**
     *
     *  Updates the download status of the material; the callback
     * offers to send a report about a failed download.
     *
     */
    override fun onDownloadChanged(download: Download) {
        // The lambda is the failure callback; the view model decides when to invoke it and so when
        // the report dialog appears.
        val materialId = download.request.id.toInt()
        syllabusViewModel.getStatusMaterialDownload(materialId, download) {
            showDialogToSendReport(materialId)
        }
    }

    /**
     *
     *  Requests a popMenu with several download options
     *
     * @param anchorMenu is the view that serves as the anchor
     * @param popMenu is the menu that is shown with the options
     *
     */
    private fun openMenuOptions(materialId: Int? = null, conceptId: Int? = null, view: View, anchorMenu: Int, popMenu: Int) {
        // RequestDownloadManager builds the PopupMenu anchored at the anchorMenu view inside view;
        // this method only wires the actions and shows it.
        showPopMenuOptionsOfDownload(
            requestDownloadManager.confPopMenuToDownload(anchorMenu, popMenu, view), materialId, conceptId
        )
    }

    private fun showPopMenuOptionsOfDownload(popupMenu: PopupMenu, materialId: Int?, conceptId: Int?) {
        popupMenu.setOnMenuItemClickListener { menuItem ->

            when (menuItem.itemId) {
                // The tracker-side cancel needs both ids. The view-model update only needs
                // materialId, so it can run even when the tracker-side cancel is skipped.
                R.id.action_cancel_download, R.id.action_cancel_download_paused -> {
                    // in case the user wants to cancel a material that has not started its download yet.
                    handleCancelDownload(materialId, conceptId)
                    materialId?.let { syllabusViewModel.cancelDownloadedMaterial(it) }
                    true
                }

                // Restarts polling and resumes the manager before the view model records the
                // resumed state.
                R.id.action_continue_download -> {
                    materialId?.let {
                        handleResumeDownloadInPause(it)
                        syllabusViewModel.resumeDownloadMaterial(it)
                    }
                    true
                }

                // pauseDownload takes no material id. The polling loop is removed, but
                // stopTaskUpdateProgress stays true, so any later post restarts it.
                R.id.action_pause_download -> {
                    materialId?.let { handlePauseDownloadInProgress(it) }
                    removeTaskUpdateProgressDownload()
                    true
                }

                // Cancels any request for the material first, then deletes its offline entry.
                R.id.action_remove_download -> {
                    handleCancelDownload(materialId, conceptId)
                    // in case the user requires to remove a material from its offline content.
                    materialId?.let { syllabusViewModel.deleteMaterialDownloaded(it) }
                    true
                }

                // The view model walks the concept's materials and calls back into
                // handleCancelDownload once per material.
                R.id.action_cancel_download_section -> {
                    conceptId?.let { handleCancelConceptDownloaded(it) }
                    true
                }

                else -> false
            }
        }
        popupMenu.show()
    }

    /**
     *
     *  Pauses the download in progress of the material
     *
     */
    private fun handlePauseDownloadInProgress(materialId: Int) {
        requestDownloadManager.pauseDownload()
        syllabusViewModel.updateStatusActionMaterial(materialId, MaterialDownloadStatus.Paused)
        syllabusViewModel.pauseDownloadMaterial(materialId)
    }

    private fun handleResumeDownloadInPause(materialDownloadedId: Int) {
        stopTaskUpdateProgress = true
        mainHandlerProgress.post(updateProgressDownloadTask)
        requestDownloadManager.resumeDownload()
        syllabusViewModel.updateStatusActionMaterialsDownloading(materialDownloadedId)
    }

    private fun handleCancelConceptDownloaded(conceptToCancelId: Int) {
        syllabusViewModel.updateStatusActionConceptCanceled(conceptToCancelId, { materialId, conceptId ->
            handleCancelDownload(materialId, conceptId)
        })
    }

    /**
     * Method in charge of all the processes associated with the
     * cancellation of the download, both waiting and in progress.
     *
     * @param materialId Id of the material in question to cancel its download
     * @param conceptId  ConceptId that contains the material in question
     */
    private fun handleCancelDownload(materialId: Int?, conceptId: Int?) {
        // With either id null, nothing is cancelled and no status changes.
        if (materialId != null && conceptId != null) {
            // The status is reset to null, meaning no download state, before the manager is told
            // to cancel.
            syllabusViewModel.updateStatusActionMaterial(materialId, null)

            requestDownloadManager.resumeDownload()
            requestDownloadManager.cancelDownload(materialId.toString())
        }
    }

    /**
     * Observe the download-only-over-Wi-Fi preference
     */
    private fun getPreferencesDownload() {
        // The observer is bound to the view lifecycle, so the flag stops tracking the preference
        // after the view is destroyed.
        appPreferences.getPreferences(AppPreferences.DOWNLOAD_ONLY_WIFI).asLiveData().observe(viewLifecycleOwner, { preference ->
            if (preference) {
                // Downloads are blocked while the device is on mobile data, checked each time a
                // download starts.
                preferenceDownloadIsWifi = true
            } else {
                preferenceDownloadIsWifi = false
            }
        })
    }

    /**
     * Neither button queues the download. The positive one opens ConfigurationProfile, and the
     * user must tap download again afterwards.
     */
    private fun showDialogPreferencesDownload() {
        context?.let {
            MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                .setTitle(resources.getString(R.string.title_error_network))
                .setMessage(resources.getString(R.string.description_error_network_download))
                .setNegativeButton(resources.getString(R.string.btn_accept)) { dialog, _ -> dialog.cancel() }
                .setPositiveButton(resources.getString(R.string.btn_go_to_settings)) { dialog, _ ->
                    startActivity(
                        Intent(
                            activity,
                            ConfigurationProfile::class.java
                        )
                    )
                    dialog.dismiss()
                }.show()
        }
    }

    private fun showDialogToSendReport(materialId: Int) {
        // Non-material entries such as sections and quizzes are skipped when searching by id.
        val material = syllabusAdapter.listSyllabus?.firstOrNull { it is Material && it.id == materialId } as? Material
        val dialogMessage: String
        val builder = context?.let { MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme) }
        val dialogTitle = resources.getString(R.string.bottom_nav_downloads)

        // A material whose youtube_video is not the empty string only gets an informational
        // dialog; other materials get a button that sends a report.
        if (material?.youtube_video != "") {
            builder?.setPositiveButton(resources.getString(R.string.btn_accept)) { _, _ ->
                builder.setCancelable(true)
            }
            dialogMessage = "${material?.name} ${resources.getString(R.string.label_error_download_youtube)}"
        } else {
            builder?.setPositiveButton(resources.getString(R.string.btn_dialog_report)) { _, _ ->
                sendReportDownloadMaterial(material!!.id)
            }
            dialogMessage = material!!.name + " " + resources.getString(R.string.label_error_material)
        }

        builder?.setTitle(dialogTitle)
        // The composed material message is inserted into a formatted string resource.
        builder?.setMessage(resources.getString(R.string.label_error_download_material, dialogMessage))
        val dialog = builder?.create()
        // Touching outside does not close the dialog, so the user must answer the button.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.show()
    }

    private fun sendReportDownloadMaterial(materialId: Int) {
        // A report is only built and sent when the course id is known; the device model comes from
        // Build.MODEL.
        val report = course?.id?.let {
            Report(
                phone = Build.MODEL,
                connectedFrom = ReportsTypesConnectedFrom.WIFI.type,
                courseId = it,
                materialId = materialId,
                error = ReportsTypesError.NON_DOWNLOADABLE.type,
                appVersion = "43.76.139"
            )
        }
        report?.let { syllabusViewModel.sendReport(it) }
    }

    private fun showButtonTakeExam() {
        // Shown only outside the download section, for users with access, when the course allows
        // an exam. Nothing in this class hides it again once shown.
        if (!isFromDownloadSection && syllabusAdapter.userCanAccess == true) {
            if (course?.userCanTakeExam == true) {
                binding?.let {
                    it.layoutExamCourse.constraintLayoutExamCourse.toggleVisibility(true)
                    it.layoutExamCourse.constraintLayoutExamCourse.setOnClickListener {
                        goToExam()
                    }
                }
            }
        }
    }

    private fun goToExam() {
        // For example, with the course allowing the exam but the view model false after a finished
        // exam, the flags differ and false is sent. When both are true, true is sent.
        val canTakeExam = if (syllabusViewModel.getUserCanTakeExam.value == course?.userCanTakeExam) {
            course?.userCanTakeExam
        } else {
            syllabusViewModel.getUserCanTakeExam.value
        }

        // Request code 0; onActivityResult ignores the code and checks only for RESULT_OK with
        // data.
        startActivityForResult(Intent(activity, ExamActivity::class.java).apply {
            putExtra(COURSE_SYLLABUS_KEY, course as Parcelable?)
            putExtra("canTakeExam", canTakeExam)
        }, 0)

        PlayerActivity.getOnPauseVideo()?.let { it() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            val examHasFinished = data.getBooleanExtra("examHasFinished", false)
            // A finished exam turns the flag off, so the next goToExam passes false.
            syllabusViewModel.setUserCanTakeExam(!examHasFinished)
        }
    }

    /**
     *
     * Opens the material selected to continue learning, if there is one
     */
    private fun getMaterialContinueLearning() {
        // The one-shot continue-learning id is consumed here: the material is fetched, opened once
        // it arrives through the observer, and the id is cleared so later list emissions do not
        // reopen it.
        syllabusViewModel.getContinueLearningMaterialId.value?.let {
            syllabusViewModel.getContinueLearningMaterial(it)
            syllabusViewModel.getContinueLearningMaterial.observe(viewLifecycleOwner, { material ->
                material?.let { goToMaterial(it) }
            })
        }
        syllabusViewModel.setContinueLearningMaterialId(null)
    }

    private fun goToBilling(courseId: Int) {
        startActivity(
            Intent(activity, BillingActivity::class.java).apply {
                putExtra("courseId", courseId)
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Redraws every row each time the fragment resumes.
        syllabusAdapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a field that outlives the view; detaching it keeps it from holding onto
        // the old RecyclerView.
        binding?.rvListMaterials?.adapter = null
        binding = null
        InstancesDownload.downloadTracker?.removeListener(this)
        // Stops the polling loop so it does not run against a destroyed view. isDownloading is
        // left as it is, so the next view restarts polling if downloads are still marked active.
        removeTaskUpdateProgressDownload()
    }
}
