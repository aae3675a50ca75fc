/*
 * Shows a course's concepts and materials in a list and drives playback, lecture, quiz, exam and
 * offline-download actions from it. Course, course id, selected material and user type live in
 * companion fields that other screens read and write, and playback hands its inputs to
 * PlayerActivity through that class's static fields. Downloads go through RequestDownloadManager
 * and are recorded through DownloadsViewModel. They are tracked both by a DownloadTracker listener
 * (onDownloadChanged) and by a main-thread task that polls current downloads once a second. Row
 * views are reached through ItemDownloaded's maps, keyed by material or concept id, so icon
 * changes reach only rows registered there. The user type must arrive before the adapter is filled
 * and before plays or lectures open, since those paths run only inside userType?.let.
 */
package com.renmefen.renmefen.Courses

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.ProgressBar

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.util.Util
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.download.DownloadTracker
import com.renmefen.download.InstancesDownload
import com.renmefen.download.NotificationData
import com.renmefen.download.RequestDownloadManager
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.Downloads.DownloadsViewModel
import com.renmefen.renmefen.Downloads.ItemDownloaded
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.MainApplication
import com.renmefen.renmefen.Player.PlayerActivity
import com.renmefen.renmefen.Player.PlayerViewModel
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Reports.Report
import com.renmefen.renmefen.Reports.ReportsTypesConnectedFrom
import com.renmefen.renmefen.Reports.ReportsTypesError
import com.renmefen.renmefen.Reports.ReportsViewModel
import com.renmefen.renmefen.Utils.AppPreferences
import com.renmefen.renmefen.Utils.Connectivity
import com.renmefen.renmefen.Utils.HandleDeepLinking
import com.renmefen.renmefen.Utils.VideoService
import com.renmefen.renmefen.analytics.AnalyticsViewModel
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.auth.AuthViewModel
import com.renmefen.renmefen.exams.ExamActivity
import com.renmefen.renmefen.favorites.FavoriteToSave
import com.renmefen.renmefen.favorites.FavoritesViewModel
import com.renmefen.renmefen.materiallecture.ui.MaterialLectureActivity
import com.renmefen.renmefen.profile.ProfileViewModel
import com.renmefen.renmefen.quiz.QuizActivity
import com.renmefen.renmefen.settings.ConfigurationProfile
import com.renmefen.shared.utils.CustomSnackbar

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

import java.util.ArrayList
import java.util.Locale

/**
 * Receives material row clicks as MaterialCourseAdapter.ItemClickListener and download state
 * changes as DownloadTracker.ListenerDownload. It is added as a tracker listener in onStart, and
 * again in onResume while a download is flagged, and removed in onDestroyView.
 */
class MaterialFragment : Fragment(), MaterialCourseAdapter.ItemClickListener,
    DownloadTracker.ListenerDownload {

    /**
     * Scoped to the hosting activity; used only to post a cast-change signal when a material is
     * chosen while the in-list player is active.
     */
    private val playerViewModel: PlayerViewModel by activityViewModels()
    /**
     * materialPlaying is observed so the playing material is marked seen; getMaterialPlaying
     * receives the id of a material started in the in-list player.
     */
    private val courseViewModel: CourseViewModel by sharedViewModel()
    private val authViewModel: AuthViewModel by viewModel()
    private val downloadViewModel: DownloadsViewModel by inject()
    /**
     * Its click and swipe lambdas are assigned in onViewCreated, and its conceptList and
     * downloaded ids are refilled by getMaterialCourse.
     */
    private val conceptsCourseAdapter: ConceptsCourseAdapter by inject()
    private val requestDownloadManager: RequestDownloadManager by inject()
    private val favoritesViewModel: FavoritesViewModel by viewModel()
    private val profileViewModel: ProfileViewModel by viewModel()
    private val reportsViewModel: ReportsViewModel by viewModel()
    private val analyticsViewModel: AnalyticsViewModel by viewModel()
    private val appPreferences: AppPreferences by inject()
    private val connectivity: Connectivity by inject()
    /**
     * Copied from the companion course on each emission in getMaterialCourse;
     * buildModelToSaveDownload reads it, so that emission must have happened before any download
     * is buffered.
     */
    private lateinit var courseMaterial:Course
    /**
     * Holds the downloaded materials of one section, loaded by getAllDownloadedMaterialByCourse;
     * the delete helpers search it and remove entries by index.
     */
    private lateinit var downloadedMaterialList: MutableList<DownloadedMaterial>
    lateinit var popupMenu :PopupMenu
    /**
     * Result of the last lookup in downloadedMaterialList, with -1 meaning no match; the id and
     * section fields below are written alongside it.
     */
    private var indexMaterialToDelete = 0
    private var idMaterialToDelete = 0
    private var sectionMaterialToDelete = 0
    /**
     * Carries a download in STATE_DOWNLOADING from the polling step to the observer in
     * setProgressDownload, which paints that row's progress bar.
     */
    private val progressMutableLiveData = MutableLiveData<Download>()
    /**
     * Main-thread handler created in onViewCreated; every post of updateProgressDownloadTask goes
     * through it.
     */
    lateinit var mainHandlerProgress : Handler
    /**
     * Buffers for the next saveDownload call. A download click fills them through
     * buildModelToSaveDownload, saves them, then swaps in empty lists so the next click starts
     * fresh.
     */
    private var downloadedCourse: DownloadedCourse? = null
    private var downloadedSection: MutableList<DownloadedSection> = mutableListOf()
    private var downloadedMaterial: MutableList<DownloadedMaterial> = mutableListOf()
    /**
     * Mirrors the Wi-Fi-only download preference; set by the observer in
     * validatePreferencesDownload.
     */
    var preferenceDownloadIsWifi = false
    /**
     * While true, updateProgressDownloadTask reposts itself every second; the empty-list branch of
     * getProgressCurrentDownloads sets it false.
     */
    var stopTaskUpdateProgress = true
    /**
     * Lets one empty poll pass before cleanup. The first empty result only clears this flag; the
     * second does the reset and sets it back to true.
     */
    var firstRequest = true
    /**
     * Starts true; onActivityResult sets it false once ExamActivity reports examHasFinished, after
     * which goToExam passes false instead of course.canTakeExam.
     */
    var showTakeExam = true

    /**
     * Static state shared with other screens. It outlives any one fragment instance, so values
     * from an earlier course remain until overwritten.
     */
    companion object{
        const val CONCEPT_ID_KEY = "conceptId"
        /**
         * Course whose concepts fill the list; never assigned in this file. getMaterialCourse
         * leaves the adapter untouched while it is null.
         */
        var course :Course?= null
        /**
         * Id used for download queries, favorites, reports, the exam and the quiz.
         */
        var courseId = 0
        var oldItemViewSelected: View? = null
        /**
         * Id of the material selected or playing. When non-null, updateMaterialSeen marks it seen,
         * and getMaterialContinueWatching does not show the continue button.
         */
        var materialIsSelected: Int? = null
        /**
         * Written as a side effect of choosing a URI ("audio", "video", "video_vertical") or in
         * onItemClick ("video_youtube"), and sent with analytics events; paths that set nothing,
         * such as an offline video, keep the previous value.
         */
        var typeMaterialSelected = ""
        /**
         * Lower-cased user type from AuthViewModel; the play and lecture branches of onItemClick
         * do nothing while it is null.
         */
        var userType: String? = null
        var userCanDownload = false

        /**
         * Picks the URI to play or download and records its kind in typeMaterialSelected.
         * actionDownload 1 asks for a downloadable file and the default 0 for streaming. Offline,
         * a video always takes progressive_video, and a null material or any type other than video
         * or audio, such as lecture, yields "". Example: an online video whose vertical_videos has
         * a non-empty platzivod_video, requested with 1, returns vertical_videos.progressive_video
         * and sets video_vertical.
         */
        fun selectTypeUriMaterial(material: Material?, actionDownload: Int =0): String {
            var uriMaterial = ""
            if (material == null) return uriMaterial
            when (material.material_type) {
                "video" -> uriMaterial = if (!MainActivity.isOnline)
                    material.progressive_video
                else
                    isMaterialDownloading(material, actionDownload)
                "audio" -> {
                    typeMaterialSelected = "audio"
                    // With actionDownload 1 an audio prefers the mp3 file; otherwise audio_url,
                    // then progressive_video when that is empty. An mp3 field that is null or
                    // empty falls back the same way.
                    uriMaterial = if (actionDownload == 1
                        && !material.audio_mp3_url.isNullOrEmpty()){
                        material.audio_mp3_url ?: ""
                    } else {
                        if (material.audio_url != "")
                            material.audio_url
                        else
                            material.progressive_video
                    }
                }
            }
            return uriMaterial
        }

        /**
         * Online video choice: a usable vertical variant wins over the regular one. Within
         * whichever is chosen, a download request takes progressive_video and playback goes
         * through the fallback helpers below.
         */
        private fun isMaterialDownloading(material:Material, actionDownloading: Int):String{
            var uriVideo = ""
            if (validateExistsVerticalVideo(material)){
                typeMaterialSelected = "video_vertical"
                material.vertical_videos?.let {
                    uriVideo = (if (actionDownloading == 1)
                        it.progressive_video
                    else
                        validateNullVideosVerticalUrl(it)).toString()
                }
            }else{
                uriVideo = if (actionDownloading == 1)
                    material.progressive_video
                else
                    validateNullVideosUrl(material)
            }
            return uriVideo
        }

        /**
         * Streaming order: platzivod_video unless it is empty or the screen came from the download
         * sections, then mediastream_video unless empty, then progressive_video. Example: with
         * platzivod_video empty and mediastream_video set, mediastream_video is returned.
         */
        private fun validateNullVideosUrl(material: Material):String{
            typeMaterialSelected = "video"
            return if (material.platzivod_video != "" && !MainActivity.isFromDownloadSections)
                material.platzivod_video
            else
                if (material.mediastream_video != "") material.mediastream_video else material.progressive_video
        }

        /**
         * Same order as validateNullVideosUrl over the vertical fields, where the second choice is
         * named mediastream; the only caller passes a non-null value.
         */
        private fun validateNullVideosVerticalUrl(material: VerticalVideos?):String?{
            return if (material?.platzivod_video != "" && !MainActivity.isFromDownloadSections)
                material?.platzivod_video
            else
                if (material?.mediastream != "") material?.mediastream else material?.progressive_video
        }

        /**
         * True only when vertical_videos is present and its platzivod_video is non-empty.
         */
        fun validateExistsVerticalVideo(material: Material) =
           material.vertical_videos != null && material.vertical_videos!!.platzivod_video.isNotEmpty()


        /**
         * Player format code: 3 for audio, 2 for any other type including null. onItemClick uses 1
         * instead whenever the app is offline.
         */
        fun selectFormatMaterialPlayer(material_type: String?):Int{
            return if (material_type == "audio")
                3
            else
                2
        }

        /**
         * Stricter than validateExistsVerticalVideo: audio_mp3_url must also be null. A material
         * carrying an mp3 URL, even an empty one, is never treated as vertical.
         */
        fun verifyIfIsVerticalVideo(material: Material?): Boolean {
            if (material != null){
                if (material.audio_mp3_url == null &&
                    material.vertical_videos != null &&
                    material.vertical_videos!!.platzivod_video != null &&
                    material.vertical_videos!!.platzivod_video.isNotEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    /**
     * Only inflates the layout; wiring happens in onViewCreated, once the view exists for
     * requireView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_temary, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.typeDownload = 1
        setUpRecycler()
        // Must exist before the post below and before any click handler reaches downloadRequest or
        // resumeDownload, which post through it.
        mainHandlerProgress = Handler(Looper.getMainLooper())

        // Restarts polling when a download was already marked running as the view is rebuilt.
        if (ItemDownloaded.isDownloading)
            mainHandlerProgress.post(updateProgressDownloadTask)

        setProgressDownload()

        // Whole-concept download. It is blocked with a dialog when Wi-Fi-only is on and the device
        // is on mobile data. Otherwise the row swaps its download icon for a cancel icon, is
        // registered under the concept id, and every non-lecture material is queued before one
        // combined save.
        conceptsCourseAdapter.onItemClickDownloadConcept = { _, materialList, conceptMaterial, itemView ->
            if (preferenceDownloadIsWifi && connectivity.isConnectedMobile())
                showDialogPreferencesDownload()
            else {
                itemView.findViewById<ImageView>(R.id.img_download)
                    .visibility = View.GONE
                itemView.findViewById<ImageView>(R.id.img_cancel_downloads)
                    .visibility = View.VISIBLE
                ItemDownloaded.listConceptsDownloading[conceptMaterial.id] = itemView
                // Re-observes this course's downloaded ids so the adapter is refilled as downloads
                // are recorded.
                getMaterialCourse()
                for (material in materialList) {
                    // Lectures are skipped; selectTypeUriMaterial would give them an empty URI.
                    if (material.material_type != "lecture") {
                        downloadRequest(
                            material.id.toString(),
                            selectTypeUriMaterial(material, 1),
                            material.name,
                            course?.title,
                            conceptMaterial.id
                        )
                        buildModelToSaveDownload(conceptMaterial, material)
                    }
                }
                // One save covers every material buffered in the loop; the lists are then replaced
                // so a later download does not repeat these entries.
                downloadedCourse?.let { downloadViewModel.saveDownload(it, downloadedSection, downloadedMaterial) }
                downloadedSection = mutableListOf()
                downloadedMaterial = mutableListOf()
            }
        }

        // Opens the section download menu for the concept; the item handling in
        // showPopMenuDownload waits until the section's downloaded materials have loaded.
        conceptsCourseAdapter.onItemClickCancelDownloadConcept = { position, materialList, conceptMaterial, itemView ->
            popupMenu = requestDownloadManager.confPopMenuToDownload(
                R.id.pause_download,
                R.menu.pop_menu_section_download,
                itemView
            )
            showPopMenuDownload(materialList.toMutableList(), position, itemView, conceptMaterial, popupMenu)
        }

        // Swiping saves the material as a favorite; the success snackbar comes from
        // observeSaveFavorite.
        conceptsCourseAdapter.onItemSwipeToFavorite = { material -> saveMaterialToFavorite(material) }

        conceptsCourseAdapter.onItemClickQuiz = { concept -> validateGoToQuiz(concept) }
    }

    /**
     * Requests the user type first, because its success path calls getMaterialCourse, which fills
     * the adapter with that user type.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        getTypeOfUser()
        getDataProfile()

        // Every material reported as playing becomes the selected one and is marked seen in the
        // list.
        courseViewModel.materialPlaying.observe(viewLifecycleOwner,  { materialPlaying ->
            materialIsSelected = materialPlaying
            materialIsSelected?.let { updateMaterialSeen(it) }
        })
        observeSaveFavorite()
    }

    /**
     * Shows the exam entry only when the screen was not opened from the download sections; each
     * call replaces the previous click listener.
     */
    private fun showOptionTakeExam(){
        if (!MainActivity.isFromDownloadSections) {
            requireView().findViewById<View>(R.id.layout_exam_course).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.layout_exam_course).setOnClickListener {
                goToExam(courseId)
            }
        }
    }

    /**
     * Marks materials with this id seen in place and recomputes each concept's quizAvailable, true
     * only once all of its materials are seen. Example: a concept with three materials, two seen,
     * becomes quiz-available when the third id arrives. A concept with no materials also gets
     * true. The list is also written to CourseFragment.currentCourse so it shares the same seen
     * flags.
     */
    private fun updateMaterialSeen(matId:Int){
        val conceptList = conceptsCourseAdapter.conceptList

        // map is used only for its side effects; its result is discarded.
        conceptList.map { concept ->
            concept.materials.forEach {
                if (it.id == matId)
                    it.seen = true
            }
            concept.quizAvailable = concept.materials.all { it.seen }
        }
        conceptsCourseAdapter.conceptList = conceptList.toMutableList()
        CourseFragment.currentCourse?.concepts = conceptsCourseAdapter.conceptList
        conceptsCourseAdapter.notifyDataSetChanged()
    }

    private fun observeSaveFavorite(){
        // Only a success shows feedback; any other result is ignored silently.
        favoritesViewModel.observeSaveFavorite().observe(viewLifecycleOwner, {result ->
            if (result is Result.Success<*>) {
                CustomSnackbar.createSnackbar(
                    requireView().findViewById(R.id.coordinator_layout_container_materials),
                    resources.getString(R.string.label_added_to_favorites)
                ).show()
            }
        })
    }

    private fun getDataProfile(){
        profileViewModel.getDataProfile()
        // Starts the profile load; the observer does nothing with the result.
        profileViewModel.getUserDataProfile.observe(viewLifecycleOwner, { })
    }

    private fun getTypeOfUser(){
        authViewModel.getUserType()
        // On success it stores the user type and loads the course list. Any other result is
        // ignored, leaving userType as it was.
        authViewModel.observeAuthResponse()?.observe(viewLifecycleOwner, { result ->
            when (result) {
                is Result.Success<*> -> {
                    // Locale.ROOT keeps the lower-casing independent of the device language, such
                    // as Turkish casing of the letter I.
                    userType = result.data.toString().lowercase(Locale.ROOT)
                    getMaterialCourse()
                }
                else -> {}
            }
        })
    }

    /**
     * Observes the ids of this course's downloaded materials, filtered by the isExternal
     * preference with a default of 0. On every emission it rebuilds the adapter from the companion
     * course, shows the exam entry, and runs the continue-watching and deep-link checks.
     */
    private fun getMaterialCourse(){
        downloadViewModel.getDownloadedMaterialIdByCourse(
            courseId,
            MainApplication.prefs?.getInt("isExternal", 0)
        ).observe(viewLifecycleOwner, { it ->
            course?.let { course ->
                courseMaterial = course

                conceptsCourseAdapter.conceptList = course.concepts
                conceptsCourseAdapter.userType = userType.orEmpty()
                conceptsCourseAdapter.downloadedMaterialId = it
                conceptsCourseAdapter.notifyDataSetChanged()

                // Registers this fragment as the listener held by ItemDownloaded, so material rows
                // report clicks to onItemClick.
                ItemDownloaded.mItemClickListener = this
                showOptionTakeExam()
                getMaterialContinueWatching(course.concepts)
                searchMaterialToRedirect(course.concepts)

                // Re-applies the seen mark after the adapter receives the course's concept list.
                materialIsSelected?.let { updateMaterialSeen(it) }
            }
        })
    }

    /**
     * Writes percentDownloaded, truncated to Int, into the progress bar of the row whose key
     * equals the download's request id parsed as an Int.
     */
    private fun setProgressDownload(){
        progressMutableLiveData.observe(viewLifecycleOwner, { download ->
            ItemDownloaded.listUris.forEach {
                if (download.request.id.toInt() == it.key) {
                    it.value.findViewById<ProgressBar>(R.id.progress_download).progress =
                        download.percentDownloaded.toInt()
                }
            }
        })
    }

    /**
     * One polling step. It first clears every pending callback on the handler, so repeated posts
     * never stack; the task then reposts itself. With no current downloads, the first empty result
     * only flips firstRequest, and the second stops polling and resets the shared download state.
     * Otherwise it refreshes concept icons, sends downloading entries to progressMutableLiveData
     * and marks queued rows as waiting.
     */
    private fun getProgressCurrentDownloads(){
        removeTaskUpdateProgressDownload()
        // With no tracker, nothing happens for this step.
        InstancesDownload.downloadTracker?.currentDownloads()?.let { list ->
            when {
                list.isEmpty() && firstRequest -> {
                    firstRequest = false
                }
                list.isEmpty() && !firstRequest -> {
                    ItemDownloaded.listConcepts = hashMapOf()
                    ItemDownloaded.listConceptsDownloading = hashMapOf()
                    // The run that called this still reposts once; the following run sees false
                    // and stops.
                    stopTaskUpdateProgress = false
                    firstRequest = true
                    ItemDownloaded.isDownloading = false

                    ItemDownloaded.listConceptsDownloading.clear()
                    ItemDownloaded.listConcepts.forEach { concept ->
                        if (ItemDownloaded.listConceptsDownloading.isEmpty()) {
                            concept.value.findViewById<ImageView>(R.id.img_download).visibility =
                                View.VISIBLE
                            concept.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                View.GONE
                        } else {
                            ItemDownloaded.listConceptsDownloading.forEach {
                                if (it.key == concept.key) {
                                    concept.value.findViewById<ImageView>(R.id.img_download).visibility =
                                        View.GONE
                                    concept.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }
                }
                else -> {
                    // When listConceptsDownloading is empty, every registered concept row shows
                    // the download icon. Otherwise only concepts present in it switch to the
                    // cancel icon, and the others keep their current icons.
                    ItemDownloaded.listConcepts.forEach { concept ->
                        if (ItemDownloaded.listConceptsDownloading.isEmpty()) {
                            concept.value.findViewById<ImageView>(R.id.img_download).visibility =
                                View.VISIBLE
                            concept.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                View.GONE
                        } else {
                            ItemDownloaded.listConceptsDownloading.forEach {
                                if (it.key == concept.key) {
                                    concept.value.findViewById<ImageView>(R.id.img_download).visibility =
                                        View.GONE
                                    concept.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                        View.VISIBLE
                                }
                            }
                        }
                    }
                    // Only downloading and queued states are handled; a queued row shows the
                    // waiting icon unless its pause icon is already visible.
                    for (download in list) {
                        when (download.state) {
                            // setValue dispatches at once on the main thread, so each downloading
                            // entry updates its own row in turn.
                            Download.STATE_DOWNLOADING ->
                                progressMutableLiveData.value = download
                            Download.STATE_QUEUED -> {
                                ItemDownloaded.listUris.forEach {
                                    if (download.request.id.toInt() == it.key) {
                                        if (it.value.findViewById<ImageView>(R.id.img_pause_download_material).visibility != View.VISIBLE) {
                                            it.value.findViewById<ImageView>(R.id.img_waiting_material).visibility =
                                                View.VISIBLE
                                            it.value.findViewById<ImageView>(R.id.img_download_material).visibility =
                                                View.GONE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun setUpRecycler(){
        requireView().findViewById<RecyclerView>(R.id.recyclerView_concepts_course).apply {
            // Vertical list using the application context.
            layoutManager = LinearLayoutManager(this.context?.applicationContext, RecyclerView.VERTICAL, false)
            adapter = conceptsCourseAdapter
        }
    }

    /**
     * Handles material rows, the continue button and deep links. It records the selection and the
     * fields PlayerActivity reads, and builds the course playlist. It then branches on actionType:
     * three menu types open a popup for downloaded, queued or paused items; download starts a
     * download; lecture opens MaterialLectureActivity; any other value plays the material.
     */
    override fun onItemClick(actionType:Int, position: Int, materialList: MutableList<Material>, itemView: View, conceptMaterial: Concept?, positionSection: Int) {
        materialIsSelected = materialList[position].id
        PlayerActivity.courseIdActivity = course?.id ?: 0
        // Provisional value; the play branch replaces it with the URI from selectTypeUriMaterial.
        PlayerActivity.uriMaterial = materialList[position].platzivod_video
        PlayerActivity.materialTitle = materialList[position].name
        // Every material of the course in order, handed to PlayerActivity as its playlist by the
        // lecture and play branches.
        val materialListPlayList = setListMaterialToDownload()

        when (actionType) {
            // Already downloaded material
            MaterialCourseAdapter.SHOW_MENU_FILE_DOWNLOADED -> {
                // From the download sections no menu opens for a downloaded file.
                if (!MainActivity.isFromDownloadSections) {
                    popupMenu = requestDownloadManager.confPopMenuToDownload(
                        R.id.cancel_download_completed,
                        R.menu.pop_menu_downloaded_file,
                        itemView
                    )
                    showPopMenuDownload(materialList, position, itemView, conceptMaterial, popupMenu)
                }
            }
            // Download waiting in queue
            MaterialCourseAdapter.SHOW_MENU_OPTIONS_DOWNLOAD -> {
                popupMenu = requestDownloadManager.confPopMenuToDownload(
                    R.id.pause_download,
                    R.menu.pop_menu_waiting_donwload,
                    itemView
                )
                showPopMenuDownload(materialList, position, itemView, conceptMaterial, popupMenu)
            }
            // Paused download
            MaterialCourseAdapter.SHOW_MENU_OPTIONS_PAUSED -> {
                popupMenu = requestDownloadManager.confPopMenuToDownload(
                    R.id.cancel_download_paused,
                    R.menu.pop_menu_paused_download,
                    itemView
                )
                showPopMenuDownload(materialList, position, itemView, conceptMaterial, popupMenu)
            }

            // Start downloading the material
            MaterialCourseAdapter.ACTION_TYPE_DOWNLOAD_MATERIAL -> {
                if (preferenceDownloadIsWifi && connectivity.isConnectedMobile())
                    showDialogPreferencesDownload()
                else {
                    // The tracked value is read from preferences under the key held in userType;
                    // when prefs is null, no event is sent.
                    MainApplication.prefs?.getString(userType, "")?.let { userType ->
                        EventManager.trackEventDownloadStartMaterial(
                            PlayerActivity.materialId,
                            userType,
                            "courseList",
                            "material"
                        )
                    }
                    // A null concept leaves the concept map untouched, and the download is filed
                    // under section 0.
                    conceptMaterial?.id?.let {
                        ItemDownloaded.listConceptsDownloading[it] = itemView
                    }

                    downloadRequest(
                        materialList[position].id.toString(),
                        selectTypeUriMaterial(materialList[position], 1),
                        materialList[position].name,
                        course?.title,
                        conceptMaterial?.id ?: 0
                    )
                    // A single material is buffered and saved the same way as a whole-concept
                    // download, then the buffers are replaced with empty lists.
                    buildModelToSaveDownload(conceptMaterial, materialList[position])
                    downloadedCourse?.let { downloadViewModel.saveDownload(it, downloadedSection, downloadedMaterial) }
                    downloadedSection = mutableListOf()
                    downloadedMaterial = mutableListOf()
                    // Among registered concept rows, only this material's concept shows the cancel
                    // icon; all others go back to the download icon. A null concept changes none
                    // of them.
                    ItemDownloaded.listConcepts.forEach { concept ->
                        if (conceptMaterial != null) {
                            if (concept.key == conceptMaterial.id) {
                                concept.value.findViewById<ImageView>(R.id.img_download)
                                    .visibility = View.GONE
                                concept.value.findViewById<ImageView>(R.id.img_cancel_downloads)
                                    .visibility = View.VISIBLE
                            } else {
                                concept.value.findViewById<ImageView>(
                                    R.id.img_download
                                )
                                    .visibility = View.VISIBLE
                                concept.value.findViewById<ImageView>(R.id.img_cancel_downloads)
                                    .visibility = View.GONE
                            }
                        }
                    }
                }
            }

            // Lecture material
            MaterialCourseAdapter.ACTION_TYPE_GO_TO_MATERIAL_LECTURE -> {
                // Waits for a known userType. canAccessCourse false sends the user to payment;
                // true or null opens the lecture. The event is sent in either case.
                userType?.let { user ->
                    if (course?.canAccessCourse != false) {
                        PlayerActivity.materialListPlaylist = materialListPlayList
                        goToMaterialLecture(materialList[position].id, course?.id ?: 0)
                    } else
                        MainActivity.onClickGoToPayment?.invoke(courseId)
                    sendEventsGoMaterial(materialList[position], "lecture", user, "course_list")
                }
            }

            else -> {
                val material =  materialList[position]
                PlayerActivity.courseTitle = course?.title
                PlayerActivity.imageCourse = course?.badge
                PlayerActivity.uriMaterial = selectTypeUriMaterial(material)
                PlayerActivity.materialListPlaylist = materialListPlayList
                // Offline always uses format 1; online, audio gets 3 and other types 2.
                PlayerActivity.formatToPlayer = if (MainActivity.isOnline) selectFormatMaterialPlayer(material.material_type) else 1

                // A non-empty youtube_video overrides the kind chosen by selectTypeUriMaterial, so
                // events report video_youtube.
                if (material.youtube_video != "")
                    typeMaterialSelected = "video_youtube"

                PlayerActivity.materialType = material.material_type
                PlayerActivity.materialId = material.id
                PlayerActivity.courseIdActivity = course?.id ?: 0
                PlayerActivity.verticalVideo = verifyIfIsVerticalVideo(material)

                userType?.let { user ->
                    if (course?.canAccessCourse != false)
                        // playerView 1 opens the full PlayerActivity. Any other value reuses the
                        // running player: it signals a cast change, publishes the material id,
                        // restarts VideoService with the new material and logs the event as from
                        // the player. Exceptions on that path are only logged to Crashlytics.
                        if (PlayerActivity.playerView == 1) {
                            sendEventsGoMaterial(materialList[position], typeMaterialSelected, user, "course_list")
                            activity?.let { startActivity(Intent(it, PlayerActivity::class.java)) }
                        } else {
                            try {
                                PlayerActivity.fromListPlayer = true
                                playerViewModel._changeMaterialToCast.postValue(true)
                                courseViewModel.getMaterialPlaying.postValue(PlayerActivity.materialId)
                                initializeServiceVideo()
                                sendEventsGoMaterial(materialList[position], typeMaterialSelected, user, "player")
                            } catch (e: Exception) {
                                MainApplication.firebaseCrashlytics?.log(e.toString())
                            }
                        }
                    else
                        MainActivity.onClickGoToPayment?.invoke(courseId)
                }
            }
        }
    }

    /**
     * Replaces downloadedCourse with the current course and appends one section and one material
     * row, all from courseMaterial. A null concept is stored as section 0 with an empty title. The
     * URI comes from selectTypeUriMaterial with actionDownload 1, the same one given to
     * downloadRequest. The paused and queued flags are derived from downloadStatus. Sections are
     * appended once per material, so a concept with three files adds its section three times.
     */
    private fun buildModelToSaveDownload(conceptMaterial: Concept?, materials: Material){
        downloadedCourse = DownloadedCourse(
            courseMaterial.id,
            courseMaterial.title,
            courseMaterial.category_course,
            courseMaterial.badge
        )
        downloadedSection.add(
            DownloadedSection(
                conceptMaterial?.id ?: 0,
                courseMaterial.id,
                conceptMaterial?.title ?: ""
            )
        )

        downloadedMaterial.add(
            DownloadedMaterial(
                materials.id,
                materials.name,
                selectTypeUriMaterial(materials, 1),
                conceptMaterial?.id ?: 0,
                courseMaterial.id,
                materials.seen,
                materials.isDownloaded,
                materials.downloadStatus == MaterialDownloadStatus.Paused,
                materials.downloadStatus == MaterialDownloadStatus.Queue,
                materials.material_type,
                MainApplication.prefs?.getInt("isExternal", 0) ?: 0
        ))


    }

    /**
     * Sends the same selection to EventManager and to the analytics view model.
     */
    private fun sendEventsGoMaterial(material: Material, typeMaterial:String, userTye:String, section:String){
        EventManager.trackEventSelectedMaterial(
            material.id,
            material.name,
            typeMaterial,
            userTye,
            section
        )
        analyticsViewModel.saveEventGoToMaterialToSif(
            material,
            typeMaterial,
            userTye,
            section
        )
    }

    /**
     * The running video service is unbound, stopped and its notification cancelled before a new
     * one starts, so only one service plays at a time.
     */
    private fun initializeServiceVideo() {
        PlayerActivity.connectionService?.let { context?.unbindService(it) }
        context?.stopService(Intent(context, VideoService::class.java))
        VideoService.manager?.cancel(VideoService.NOTIFICAITON_ID)
        context?.let { ctx ->
            val intent = Intent(context, VideoService::class.java)
            // VideoFileID and uriMaterial carry the same value.
            intent.putExtra("VideoFileID", PlayerActivity.uriMaterial ?: "")
            intent.putExtra("titleCourse", PlayerActivity.courseTitle ?: "")
            intent.putExtra("titleMaterial", PlayerActivity.materialTitle ?: "")
            intent.putExtra("imageCourse", PlayerActivity.imageCourse ?: "")
            intent.putExtra("uriMaterial", PlayerActivity.uriMaterial ?: "")
            // Binding is skipped when PlayerActivity holds no connection; the service is still
            // started.
            PlayerActivity.connectionService?.let {
                ctx.bindService(intent,
                    it, Context.BIND_AUTO_CREATE
                )
            }
            ctx.startService(intent)
        }
        // The existing player instance starts playing again from position 0.
        PlayerActivity.instancePlayer?.playWhenReady = true
        PlayerActivity.instancePlayer?.seekTo(0)
    }

    /**
     * Flattens every concept's materials into one list in course order; a null course gives an
     * empty list. Also used to look up a material by download id.
     */
    private fun setListMaterialToDownload():ArrayList<Material>{
        val materialListPlaylist = arrayListOf<Material>()
        val materialToPlay: List<Concept> = if(course?.concepts != null) course!!.concepts else mutableListOf()
        for (concept in materialToPlay) {
            for (material in concept.materials) {
                materialListPlaylist.add(material)
            }
        }
        return materialListPlaylist
    }

    /**
     * Queues the file with the manager, turns polling on, posts the task and flags a running
     * download. Posting while a run is pending is harmless, since each run first clears pending
     * callbacks.
     */
    private fun downloadRequest(id: String, uriToDownload: String, title: String, courseTitle: String?, sectionId: Int){
        requestDownloadManager.downloadRequest(id, uriToDownload, title, courseTitle ?: "", courseId, sectionId)
        stopTaskUpdateProgress = true
        mainHandlerProgress.post(updateProgressDownloadTask)
        ItemDownloaded.isDownloading = true
    }

    /**
     * Shows the menu at once, but attaches its click listener only after the section's downloaded
     * materials load, because the delete paths search downloadedMaterialList. A null section loads
     * nothing, so its items do nothing. The listener is reattached on every emission, and every
     * item returns true to mark the click handled.
     */
    private fun showPopMenuDownload(materialList: MutableList<Material>,
                                    position: Int,
                                    itemView: View,
                                    section: Concept?,
                                    popupMenu: PopupMenu? ) {
        getAllDownloadedMaterialByCourse(section?.id){
            popupMenu?.setOnMenuItemClickListener {
                when (it.itemId) {
                    // Paused or completed file: the local record is removed, the manager cancels
                    // it and the row shows the download icon again.
                    R.id.cancel_download_paused, R.id.cancel_download_completed -> {
                        sendEventTrackCancelDownload(materialList[position].id, "downloaded")
                        removeDownloadedMaterial(materialList, position, false)
                        requestDownloadManager.cancelDownload(materialList[position].id.toString())
                        itemView.findViewById<ImageView>(R.id.img_download_material)
                            .visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.img_file_downloaded)
                            .visibility = View.GONE
                    }
                    R.id.cancel_waiting_download -> {
                        sendEventTrackCancelDownload(materialList[position].id, "process")
                        cancelMaterialDownloading(materialList, position, false)
                        changeDownloadStateIcon(itemView)
                    }
                    // The cancel call names only the selected material; then every concept and
                    // material row registered in ItemDownloaded is reset to its download icon.
                    R.id.cancel_all_downloads -> {
                        sendEventTrackCancelDownload(materialList[position].id, "process")
                        cancelMaterialDownloading(materialList, position, true)

                        ItemDownloaded.listConcepts.forEach { concept ->
                            concept.value.findViewById<ImageView>(R.id.img_download).visibility =
                                View.VISIBLE
                            concept.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                View.GONE
                        }
                        ItemDownloaded.listUris.forEach { material ->
                            changeDownloadStateIcon(material.value)
                        }
                    }
                    // Resets this concept's row icon, then removes and cancels each of its
                    // materials, resetting the icons of the row that opened the menu.
                    R.id.cancel_download_completed_section -> {
                        cancelMaterialDownloading(materialList, position, true)
                        section?.let { concept ->
                            ItemDownloaded.listConcepts.forEach {
                                if (it.key == concept.id) {
                                    it.value.findViewById<ImageView>(R.id.img_download).visibility =
                                        View.VISIBLE
                                    it.value.findViewById<ImageView>(R.id.img_cancel_downloads).visibility =
                                        View.GONE
                                }
                            }
                            // Each material in the concept is removed in turn by its own
                            // position.
                            concept.materials.forEachIndexed { index, _ ->
                                removeDownloadDB(concept.materials.toMutableList(), index, itemView)
                                changeDownloadStateIcon(itemView)
                            }
                        }
                    }
                    R.id.pause_download -> pauseDownload(materialList[position].id.toString())
                    R.id.resume_download -> resumeDownload(materialList[position].id.toString())
                }
                true
            }
        }
        popupMenu?.show()
    }

    /**
     * No event is sent while the user type is unknown.
     */
    private fun sendEventTrackCancelDownload(materialIdCancel: Int, fromAction: String) {
        userType?.let {
            EventManager.trackEventDownloadCancelMaterial(
                materialIdCancel,
                it,
                fromAction,
                "material"
            )
        }
    }

    /**
     * Stops the transfer and halts polling, since a stopped download needs no progress updates.
     */
    private fun pauseDownload(materialId: String){
        requestDownloadManager.stopDownload(materialId)
        removeTaskUpdateProgressDownload()
    }

    /**
     * Turns polling back on and flags a running download before passing the id to the manager's
     * stopClearDownload.
     */
    private fun resumeDownload(materialId: String){
        stopTaskUpdateProgress = true
        mainHandlerProgress.post(updateProgressDownloadTask)
        ItemDownloaded.isDownloading = true
        requestDownloadManager.stopClearDownload(materialId)
    }

    /**
     * The manager's resumeDownload is called first, then the local record is removed and the
     * download cancelled.
     */
    private fun cancelMaterialDownloading(materialList: MutableList<Material>, position: Int, isDownloadMultiple: Boolean){
        requestDownloadManager.resumeDownload()
        removeDownloadedMaterial(materialList, position, isDownloadMultiple)
        requestDownloadManager.cancelDownload(materialList[position].id.toString())
    }

    /**
     * Puts a material row back to the not-downloaded look: only the download icon visible.
     */
    private fun changeDownloadStateIcon(itemView: View){
        itemView.findViewById<ImageView>(R.id.img_download_material).visibility =
            View.VISIBLE
        itemView.findViewById<ImageView>(R.id.img_waiting_material).visibility =
            View.GONE
        itemView.findViewById<ImageView>(R.id.img_pause_download_material).visibility =
            View.GONE
        itemView.findViewById<ProgressBar>(R.id.progress_download).visibility =
            View.GONE
    }

    /**
     * Removes one material of a list, cancels it with the manager and shows the download icon on
     * the given row.
     */
    private fun removeDownloadDB(materialList: MutableList<Material>, position: Int, itemView: View){
        removeDownloadedMaterial(materialList, position, false)
        requestDownloadManager.cancelDownload(materialList[position].id.toString())
        itemView.findViewById<ImageView>(R.id.img_download_material).visibility = View.VISIBLE
        itemView.findViewById<ImageView>(R.id.img_file_downloaded).visibility =
            View.GONE
    }

    /**
     * Finds the material in downloadedMaterialList, removes it from that list unless
     * downloadMultiple is set, then checks whether the course still has downloads.
     */
    private fun removeDownloadedMaterial(materialList: MutableList<Material>, position: Int, downloadMultiple: Boolean) {
        validateDownloadedMaterialToDelete(materialList, position)
        removeDownloadMaterialFromDB(downloadMultiple)
        getMaterialDownloadedToDelete(courseId)
    }

    /**
     * Changes only the in-memory downloadedMaterialList; true does nothing.
     */
    private fun removeDownloadMaterialFromDB(downloadMultiple: Boolean){
        when (downloadMultiple) {
            false -> {
                // An index outside the list, as when the material was not found, is left
                // alone.
                if (indexMaterialToDelete in downloadedMaterialList.indices) {
                    downloadedMaterialList.removeAt(indexMaterialToDelete)
                }
            }
            true -> {}
        }
    }

    /**
     * Acts on the first emission only, guarded by checked, although the observer stays registered.
     * If that emission holds exactly one entry, the course record is deleted and the screen pops
     * back; any other size changes nothing.
     */
    private fun getMaterialDownloadedToDelete(idCourse: Int){
        var checked = false
        downloadViewModel.getMaterialDownloadedToDelete(idCourse, MainApplication.prefs?.getInt("isExternal", 0)).observe(viewLifecycleOwner, {
            if (!checked) {
                checked = true
                if (it.size == 1) {
                    downloadViewModel.deleteDownloadedCourse(idCourse)
                    findNavController().popBackStack()
                }
            }
        })
    }

    /**
     * If several rows share the material id the last match wins; no match sets the index to -1
     * and leaves the other two fields untouched.
     */
    private fun validateDownloadedMaterialToDelete(materialList: MutableList<Material>, position: Int){
        indexMaterialToDelete = -1
        var index = 0
        for (material in downloadedMaterialList) {
            if (material.materialId == materialList[position].id) {
                indexMaterialToDelete = index
                idMaterialToDelete = material.materialId
                sectionMaterialToDelete = material.sectionForeignKeyId
            }
            index++
        }
    }

    /**
     * Loads the downloaded materials of one section of this course and runs func after every
     * emission. A null section does nothing, so func never runs.
     */
    private fun getAllDownloadedMaterialByCourse(idSection: Int?, func:() ->Unit){
        idSection?.let {
            downloadViewModel.getAllDownloadedMaterialByCourse(courseId, it)
                .observe(viewLifecycleOwner, { material ->
                    downloadedMaterialList = material as MutableList<DownloadedMaterial>
                    func.invoke()
                })
        }
    }

    /**
     * Polling loop on the main thread: each run does one poll and reposts itself a second later
     * while stopTaskUpdateProgress is true. As an object rather than a lambda, this is the
     * Runnable itself, the same instance that is reposted and removed.
     */
    private val updateProgressDownloadTask: Runnable = object : Runnable {
        override fun run() {
            if (stopTaskUpdateProgress) {
                getProgressCurrentDownloads()
                mainHandlerProgress.postDelayed(this, 1000)
            }
        }
    }

    private fun removeTaskUpdateProgressDownload(){
        mainHandlerProgress.removeCallbacks(updateProgressDownloadTask)
        // The null token clears every pending callback and message on this handler, not just the
        // task.
        mainHandlerProgress.removeCallbacksAndMessages(null)
    }

    /**
     * Saves the material as a favorite of type material under this course id.
     */
    private fun saveMaterialToFavorite(material: Material) {
        val favoriteToSave =
            FavoriteToSave(
                material.id,
                material.name,
                courseId,
                null,
                material.material_type
            )
        favoritesViewModel.saveFavorite(favoriteToSave, "material")
    }

    private fun goToMaterialLecture(materialId: Int, courseId: Int) {
        val intent = Intent(activity, MaterialLectureActivity::class.java)
        intent.putExtra("materialId", materialId)
        intent.putExtra("courseId", courseId)
        startActivity(intent)
    }

    /**
     * Pauses the current video and opens the exam. canTakeExam is course.canTakeExam until an exam
     * returns examHasFinished, then false.
     */
    private fun goToExam(courseId: Int){
        val intent = Intent(activity, ExamActivity::class.java)
        intent.putExtra("courseId", courseId)
        intent.putExtra(
                "canTakeExam",
                if(showTakeExam) course?.canTakeExam else showTakeExam)
        PlayerActivity.onPauseVideo?.invoke()
        startActivityForResult(intent, 0)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK with data counts; a missing extra reads as false, which keeps
        // showTakeExam true.
        if(resultCode == Activity.RESULT_OK && data != null) {
            showTakeExam = !data.getBooleanExtra("examHasFinished", false)
        }
    }

    override fun onStart() {
        super.onStart()
        InstancesDownload.downloadTracker?.addListener(this)
    }

    /**
     * Maps tracker states to row icons. Completed shows the downloaded icon; stopped shows the
     * pause icon and halts polling; failed shows the report dialog. Downloading shows waiting and
     * progress and restarts polling; removing shows the download icon and drops the local record.
     * Looking up the row also halts polling whenever a row matches.
     */
    override fun onDownloadChanged(download: Download) {
        when (download.state) {
            Download.STATE_COMPLETED -> handleDownloadCompleted(download)

            Download.STATE_STOPPED -> {
                handleIconStateOfDownload(getCurrentItemDownloading(download),
                    View.GONE, View.GONE, View.VISIBLE, View.GONE)
                removeTaskUpdateProgressDownload()
            }
            Download.STATE_FAILED -> {
                    showDialogToSendReport(download)
            }

            Download.STATE_DOWNLOADING -> {
                handleIconStateOfDownload(getCurrentItemDownloading(download),
                    View.VISIBLE, View.VISIBLE, View.GONE, View.GONE)
                resumeDownload(download.request.id)
            }

            Download.STATE_REMOVING -> {
                handleIconStateOfDownload(getCurrentItemDownloading(download),
                    View.GONE, View.GONE, View.GONE, View.VISIBLE)
                // The request data is UTF-8 JSON decoded with Gson into NotificationData, whose
                // conceptId and courseId pick the section to reload and the course to check.
                val notificationData = Gson().fromJson(Util.fromUtf8Bytes(download.request.data), NotificationData::class.java)
                var removed = false
                getAllDownloadedMaterialByCourse(notificationData.conceptId){
                    if (!removed) {
                        removed = true
                        idMaterialToDelete = download.request.id.toInt()
                        sectionMaterialToDelete = notificationData.conceptId
                        // Removes the entry whose material id matches this download, found in
                        // the list just loaded; only the first emission is acted on.
                        indexMaterialToDelete = downloadedMaterialList.indexOfFirst { it.materialId == idMaterialToDelete }
                        removeDownloadMaterialFromDB(false)
                        getMaterialDownloadedToDelete(notificationData.courseId)
                    }
                }
            }
        }
    }

    /**
     * Sets, in order, the waiting, progress, pause and download icons of a material row; a null
     * row is ignored.
     */
    private fun handleIconStateOfDownload(
        itemView: View?,
        icWaitingDownload: Int,
        icProgressDownload: Int,
        icPauseDownload: Int,
        icCancelDownload: Int
    ) {
        itemView?.findViewById<ImageView>(R.id.img_waiting_material)?.visibility = icWaitingDownload
        itemView?.findViewById<ProgressBar>(R.id.progress_download)?.visibility = icProgressDownload
        itemView?.findViewById<ImageView>(R.id.img_pause_download_material)?.visibility =
            icPauseDownload
        itemView?.findViewById<ImageView>(R.id.img_download_material)?.visibility = icCancelDownload
    }

    /**
     * Returns the registered row whose key equals the download id, or null. As a side effect
     * polling stops whenever a row matches, even before the caller restarts it.
     */
    private fun getCurrentItemDownloading(download: Download):View? {
        var itemView: View? = null
        ItemDownloaded.listUris.forEach {
            if (download.request.id.toInt() == it.key) {
                itemView = it.value
                removeTaskUpdateProgressDownload()
            }
        }
        return itemView
    }

    /**
     * The matching row shows the downloaded icon, and materials with that id are flagged
     * isDownloaded in the adapter's data; no notify is sent.
     */
    private fun handleDownloadCompleted(download: Download){
        ItemDownloaded.listUris.forEach {
            if (download.request.id.toInt() == it.key) {
                it.value.findViewById<ProgressBar>(R.id.progress_download).visibility =
                    View.GONE
                it.value.findViewById<ImageView>(R.id.img_waiting_material).visibility =
                    View.GONE
                it.value.findViewById<ImageView>(R.id.img_file_downloaded).visibility =
                    View.VISIBLE
                conceptsCourseAdapter.conceptList
                conceptsCourseAdapter.conceptList.forEach { concept ->
                    concept.materials.forEach { material ->
                        if (material.id == download.request.id.toInt()) {
                            material.isDownloaded = true
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows the download icon on the failed row, then a non-cancelable dialog. A material with a
     * non-empty youtube_video gets an explanation and an accept button; otherwise the button sends
     * a report for that material.
     */
    private fun showDialogToSendReport(download:Download){
        handleIconStateOfDownload(
            getCurrentItemDownloading(download),
            View.GONE,
            View.GONE,
            View.GONE,
            View.VISIBLE
        )
        val material = setListMaterialToDownload().find { download.request.id.toInt() == it.id }
        context?.let {
            var message = ""
            val dialog = MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                .setTitle(resources.getString(R.string.bottom_nav_downloads))

            if (material?.youtube_video != ""){
                message = resources.getString(R.string.label_error_download_material, "${material?.name} ${resources.getString(R.string.label_error_download_youtube)}")
                dialog.setPositiveButton(resources.getString(R.string.btn_accept)
                ) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }
            }else{
                message = resources.getString(R.string.label_error_download_material, "${material?.name} ${resources.getString(R.string.label_error_material)}")
                dialog.setPositiveButton(resources.getString(R.string.btn_dialog_report)
                ) { _, _ ->
                    handleSendReport(material?.id)
                }
            }

            dialog
                .setMessage(message)
                .create()
                .apply {
                    // Tapping outside does not close the dialog; only its button does.
                    this.setCanceledOnTouchOutside(false)
                    this.show()
                }
        }

    }

    /**
     * Reports the material as not downloadable over Wi-Fi with this device's model; a null id is
     * sent as 0.
     */
    private fun handleSendReport(materialId: Int?){
        reportsViewModel.sendReport(
            Report(
                Build.MODEL,
                ReportsTypesConnectedFrom.WIFI.type,
                courseId,
                materialId ?: 0,
                ReportsTypesError.NON_DOWNLOADABLE.type,
                otherProblem = "",
                appVersion = "43.76.139"
            )
        )
    }

    /**
     * Refreshes the Wi-Fi preference and the list, and resumes the tracker listener and polling
     * when a download is flagged.
     */
    override fun onResume() {
        super.onResume()
        validatePreferencesDownload()
        getMaterialCourse()
        if(ItemDownloaded.isDownloading){
            InstancesDownload.downloadTracker?.addListener(this)
            mainHandlerProgress.post(updateProgressDownloadTask)
        }
    }

    /**
     * Only when nothing is selected: scans concepts in order for the first unseen material and
     * offers it. return leaves the whole function, so at most one material is used, and nothing is
     * shown when all are seen.
     */
    private fun getMaterialContinueWatching(concept: List<Concept>){
        if(materialIsSelected == null) {
            concept.forEach { section ->
                for (i in section.materials.indices) {
                    if (!section.materials[i].seen) {
                        setMaterialContinue(i, section.materials[i], section)
                        return
                    }
                }
            }
        }
    }

    /**
     * Shows the continue button with the material's name and badge, and on click replays it
     * through onItemClick using the action type from verifyTypeMaterial. Its concept's materials
     * and index are passed, with the continue layout as itemView.
     */
    private fun setMaterialContinue(index:Int, material: Material, section:Concept){
        requireView().findViewById<LinearLayout>(R.id.linear_layout_continue_material).visibility = View.VISIBLE
        val typeAction = MaterialCourseAdapter.verifyTypeMaterial(material)
        val drawableLeft = resources.getDrawable(MaterialCourseAdapter.setTypeBadgeMaterial(material.material_type))
        // setCompoundDrawables draws with the bounds already set, so without this the badge would
        // have no size and not appear.
        drawableLeft.setBounds(0, 0, 60, 60)
        requireView().findViewById<MaterialButton>(R.id.btn_continue_material).setCompoundDrawables(drawableLeft,
            null,
            null,
            null)
        requireView().findViewById<MaterialButton>(R.id.btn_continue_material).text = material.name
        requireView().findViewById<MaterialButton>(R.id.btn_continue_material).setOnClickListener  {
                val itemView = requireView().findViewById<LinearLayout>(R.id.linear_layout_continue_material)
                onItemClick(typeAction, index, section.materials.toMutableList(), itemView)
        }
    }

    /**
     * Runs only when HandleDeepLinking holds a pending URI; the helper calls back into onItemClick
     * for the material it finds.
     */
    private fun searchMaterialToRedirect(concepts: List<Concept>){
        if (HandleDeepLinking.uriMaterialLinking != null){
            context?.let {
                HandleDeepLinking.searchMaterialToRedirect(concepts, it) { typeAction, position, materialList, itemView ->
                    onItemClick(typeAction, position, materialList.toMutableList(), itemView)
                }
            }
        }
    }

    /**
     * Removes the tracker listener, detaches the adapter and stops polling so nothing keeps
     * updating this view after it is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        InstancesDownload.downloadTracker?.removeListener(this)
        requireView().findViewById<RecyclerView>(R.id.recyclerView_concepts_course).adapter = null
        // Row views in this map belong to the destroyed view, so the map is replaced.
        ItemDownloaded.listUris = hashMapOf()
        oldItemViewSelected = null
        removeTaskUpdateProgressDownload()
    }

    private fun validatePreferencesDownload(){
        // The Wi-Fi-only preference blocks downloads only while on mobile data, checked each time
        // a download starts.
        appPreferences.getPreferences(AppPreferences.DOWNLOAD_ONLY_WIFI).asLiveData().observe(viewLifecycleOwner, {
            if (it) {
                preferenceDownloadIsWifi = true
            } else
                preferenceDownloadIsWifi = false
        })
    }

    /**
     * Accept only closes the dialog; the settings button opens ConfigurationProfile and then
     * closes it.
     */
    private fun showDialogPreferencesDownload(){
            context?.let {
                MaterialAlertDialogBuilder(it, R.style.AlertDialogTheme)
                    .setTitle(resources.getString(R.string.title_error_network))
                    .setMessage(resources.getString(R.string.description_error_network_download))
                    .setNegativeButton(resources.getString(R.string.btn_accept)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .setPositiveButton(resources.getString(R.string.btn_go_to_settings)
                    ) { dialog, _ ->
                        activity?.let { activity ->
                            startActivity(Intent(activity, ConfigurationProfile::class.java))
                            dialog.dismiss()
                        }
                    }
                    .show()
            }
    }

    /**
     * Opens the quiz only when quizAvailable is true, pausing any playing video first; false or
     * null shows a blocked message instead.
     */
    private fun validateGoToQuiz(concept: Concept){
        if(concept.quizAvailable == true){
            PlayerActivity.onPauseVideo?.invoke()
            val intent = Intent(activity, QuizActivity::class.java)
            intent.putExtra(CONCEPT_ID_KEY, concept.id)
            intent.putExtra("courseId", courseId)
            startActivity(intent)
        }else
            CustomSnackbar.createSnackbar(
                requireView().findViewById(R.id.coordinator_layout_container_materials),
                resources.getString(R.string.message_quiz_blocked))
                .show()
    }
}
