/*
 * Holds the state of a course syllabus screen, a mixed list of Concept, Material and Quiz items,
 * and merges each material's download state into it. Status methods change item objects in place
 * inside _listSyllabus, then publish the same list through _listSyllabusUpdated and the changed
 * index through _positionItemChanged so an adapter can redraw single rows. The list must first be
 * filled by getListSyllabus or getListSyllabusFromCourse; before that, every update finds nothing
 * to change. Course, section and material download records pile up in caches until saveDownload
 * hands them to the download use case, while other methods forward analytics, reports and profile
 * checks.
 */
package com.renmefen.renmefen.Courses

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.google.android.exoplayer2.offline.Download
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Reports.Report
import com.renmefen.renmefen.Reports.ReportsRepository
import com.renmefen.renmefen.Utils.extension.serializeListMaterialsCourse
import com.renmefen.renmefen.Utils.extension.setNextAndPrevMaterials
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.analytics.EventManagerSif
import com.renmefen.renmefen.profile.source.ProfileRepository
import com.renmefen.renmefen.quiz.models.Quiz

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * Pairs each private mutable holder with a public read-only view, and writes to the holders from
 * viewModelScope coroutines or from direct setters.
 */
class SyllabusViewModel(
    private val eventManagerSif: EventManagerSif,
    private val reportsRepository: ReportsRepository,
    private val profileRepository: ProfileRepository,
    private val coursesRepository: CoursesRepository,
    private val downloadUseCase: DownloadUseCase,
): ViewModel() {

    /**
     * Starts as an empty list, so observers get a non-null list before any course loads; its
     * elements are mutated in place by the update methods below.
     */
    private val _listSyllabus = MutableLiveData<List<Any>?>(emptyList())
    val getListSyllabus: LiveData<List<Any>?> = _listSyllabus

    private val _listMaterials = MutableLiveData<List<Material>?>()
    val getListMaterials: LiveData<List<Material>?> = _listMaterials

    /**
     * Receives the same element objects as _listSyllabus after a status change, so reading either
     * list shows the new flags.
     */
    private val _listSyllabusUpdated = MutableLiveData<List<Any>?>()
    val getListSyllabusUpdated: LiveData<List<Any>?> = _listSyllabusUpdated

    /**
     * Only the index of the row that changed; methods that touch several rows post one index after
     * another.
     */
    private val _positionItemChanged = MutableLiveData<Int>()
    val getPositionItemChanged: LiveData<Int> = _positionItemChanged

    private val _currentMaterialSelected = MutableLiveData<Int?>()
    val getCurrentMaterialSelected: LiveData<Int?> = _currentMaterialSelected

    private val _listMaterialsDownloaded = MutableLiveData<List<DownloadedIds>>()

    val getListMaterialsDownloadedCache: LiveData<List<DownloadedIds>> = _listMaterialsDownloaded

    private val _userCanDownload = MutableLiveData<Boolean>()
    val getUserCanDownload: LiveData<Boolean> = _userCanDownload

    private val _userCanTakeExam = MutableLiveData(true)
    val getUserCanTakeExam: LiveData<Boolean> = _userCanTakeExam

    private val _currentMaterialId = MutableLiveData<Int?>()
    val getCurrentMaterialId: LiveData<Int?> = _currentMaterialId

    private val _listUrisMaterials = MutableStateFlow(listOf<String>())
    val getListUrisMaterials: LiveData<List<String>> = _listUrisMaterials.asLiveData().distinctUntilChanged()

    private val _continueLearningMaterial = MutableLiveData<Material?>()
    val getContinueLearningMaterial: LiveData<Material?> = _continueLearningMaterial

    private val _continueLearningMaterialId = MutableLiveData<Int?>()
    val getContinueLearningMaterialId: LiveData<Int?> = _continueLearningMaterialId

    /**
     * Starts with an empty ArrayList because the add methods below append to the current value and
     * would do nothing on null.
     */
    private val _sectionsDownloaded = MutableLiveData<MutableList<DownloadedSection>?>(ArrayList())
    val getSectionsDownloaded: LiveData<MutableList<DownloadedSection>?> = _sectionsDownloaded

    private val _materialDownloadedCache = MutableLiveData<MutableList<DownloadedMaterial>?>(ArrayList())
    val getMaterialDownloadedCache: LiveData<MutableList<DownloadedMaterial>?> = _materialDownloadedCache

    private val _courseDownloaded = MutableLiveData<DownloadedCourse?>()
    val getCourseDownloaded: LiveData<DownloadedCourse?> = _courseDownloaded

    /**
     * Stays null until getCountClassesSeen_2 stores the repository result, success or not.
     */
    private val _countClassesSeen = MutableLiveData<RenmefenResult<CountClassesSeen>?>(null)
    val countClassesSeen: LiveData<RenmefenResult<CountClassesSeen>?> = _countClassesSeen

    private val _updateDownloadList = MutableLiveData(false)
    val updateDownloadList: LiveData<Boolean> = _updateDownloadList

    init {
        setUserCanTakeExam(true)
    }

    /**
     * Links each material to its neighbours, flattens the course into syllabus items, then applies
     * the download flags before publishing.
     */
    fun getListSyllabus(courseId: Int, materialsDownloaded: List<DownloadedIds>) {
        viewModelScope.launch {
            coursesRepository.getCourse(courseId).collect {
               // Order matters: next and previous links are set on the course before it is
               // flattened into the list.
               val listSyllabus = it.setNextAndPrevMaterials().serializeListMaterialsCourse()
               _listSyllabus.value = updateListMaterialsDownloaded(listSyllabus, materialsDownloaded)
               // Only the first emitted course is needed
               cancel()
            }
        }
    }

    /**
     * Applies download flags to a list the caller already has, skipping the repository; a null
     * list is published as null.
     */
    fun getListSyllabusFromCourse(listSyllabus: List<Any>?, materialsDownloaded: List<DownloadedIds>) {
        viewModelScope.launch {
            _listSyllabus.value = updateListMaterialsDownloaded(listSyllabus, materialsDownloaded)
        }
    }

    /**
     * Mutates each Material and returns the same elements, leaving other item types unchanged.
     * Example: an entry for material 7 with isDownloaded false and paused true gives isDownloaded
     * false and status Paused; an empty download list gives false and null for every material.
     */
    private fun updateListMaterialsDownloaded(listSyllabus: List<Any>?, materialsDownloaded: List<DownloadedIds>): List<Any>? {
        return listSyllabus?.map {
            if (it is Material) {
                it.isDownloaded = materialsDownloaded.isNotEmpty() && materialsDownloaded.any { material -> material.materialId == it.id && material.isDownloaded }
                it.downloadStatus = when {
                    it.isDownloaded -> MaterialDownloadStatus.Downloaded
                    materialsDownloaded.isNotEmpty() -> getMaterialStatus(materialsDownloaded, it.id)
                    else -> null
                }
            }
            it
        }
    }

    /**
     * Paused is checked before resumed, so an entry with both flags set reports Paused; an id with
     * neither gives null.
     */
    private fun getMaterialStatus(materialsDownloaded: List<DownloadedIds>, id: Int): MaterialDownloadStatus? {
        return when {
            materialsDownloaded.any { material -> material.materialId == id && material.paused } -> MaterialDownloadStatus.Paused
            materialsDownloaded.any { material -> material.materialId == id && material.resumed } -> MaterialDownloadStatus.Downloading
            else -> null
        }
    }


    /**
     * Keeps only materials, in syllabus order, for screens that move between materials.
     */
    fun getListMaterialsFromSyllabus(listSyllabus: List<Any>) {
        viewModelScope.launch {
            val listMaterials = listSyllabus.filterIsInstance<Material>()
            _listMaterials.value = listMaterials
        }
    }

    /**
     * A null conceptId marks no concept, but the list is still republished; with no match no
     * position is posted.
     */
    fun updateStatusActionConceptDownloading(conceptId: Int?) {
        viewModelScope.launch {
            var itemIndex: Int? = null
            val newList = _listSyllabus.value?.mapIndexed { index, item ->
                if (item is Concept && conceptId != null && item.id == conceptId) {
                    item.isDownloading = true
                    itemIndex = index
                }
                item
            }
            _listSyllabusUpdated.value = newList
            itemIndex?.let { _positionItemChanged.value = it }
        }
    }

    /**
     * Picks materials of the concept that are not lectures, have an empty youtube_video and are
     * not yet downloaded. For each it calls the download request, then the save callback, then
     * marks it Downloading; indexes are posted only after the whole list is republished.
     */
    fun updateStatusActionMaterialDownloadingByConcept(
        conceptId: Int?,
        functionDownloadRequest: (Material) -> Unit,
        functionSaveDownload: (Material) -> Unit
    ) {
        viewModelScope.launch {
            val itemsIndexes = mutableListOf<Int>()
            _listSyllabusUpdated.value =
                _listSyllabus
                    .value
                    ?.mapIndexed { index, item ->
                        if (item is Material &&
                            item.conceptId == conceptId &&
                            item.materialType != MaterialType.Lecture &&
                            item.youtube_video == "" &&
                            item.downloadStatus != MaterialDownloadStatus.Downloaded
                        ) {
                            functionDownloadRequest(item)
                            functionSaveDownload(item)
                            item.downloadStatus = MaterialDownloadStatus.Downloading
                            itemsIndexes.add(index)
                        }
                        item
                    }
            itemsIndexes.forEach { itemIndex ->
                _positionItemChanged.value = itemIndex
            }
        }
    }

    /**
     * Items already Paused are skipped, so a late progress event cannot override a pause. A failed
     * download triggers the report callback and clears the status to null; stopped, removing and
     * other states map to StatusUnknown.
     */
    fun getStatusMaterialDownload(materialId: Int, download: Download, functionSendReport: (() -> Unit)? = null) {
        viewModelScope.launch {
            _listSyllabus.value?.forEach { item ->
                if (item is Material && item.id == materialId && item.downloadStatus != MaterialDownloadStatus.Paused) {
                    val status = when (download.state) {
                        Download.STATE_QUEUED -> {
                            MaterialDownloadStatus.Queue
                        }
                        Download.STATE_DOWNLOADING  ->{
                            MaterialDownloadStatus.Downloading
                        }
                        Download.STATE_COMPLETED  -> {
                            MaterialDownloadStatus.Downloaded
                        }
                        Download.STATE_FAILED  -> {
                            functionSendReport?.invoke()
                            null
                        }
                        else -> MaterialDownloadStatus.StatusUnknown
                    }
                    // Starts a separate coroutine per match; a percentage such as 42.7 is stored
                    // as 42.
                    updateStatusActionMaterial(item.id, status, download.percentDownloaded)
                }
            }
        }
    }

    /**
     * A null percentDownload also clears the stored percentage, so status-only calls reset the
     * progress display.
     */
    fun updateStatusActionMaterial(
        materialId: Int,
        materialDownloadStatus: MaterialDownloadStatus?,
        percentDownload: Float? = null
    ) {
        viewModelScope.launch {
            var itemIndex: Int? = null
            _listSyllabusUpdated.value =
                _listSyllabus
                    .value
                    ?.mapIndexed { index, item ->
                        if (item is Material && item.id == materialId) {
                            item.downloadStatus = materialDownloadStatus
                            item.percentDownloaded = percentDownload?.toInt()
                            itemIndex = index
                        }
                        item
                    }
            itemIndex?.let { _positionItemChanged.value = it }
        }
    }

    /**
     * Republishes the list but posts no position, so observers must refresh from the list itself.
     */
    fun updateStatusActionMaterialsDownloading(materialDownloadedId: Int) {
        viewModelScope.launch {
            val newList = _listSyllabus.value?.map { item ->
                if (item is Material && item.id == materialDownloadedId) {
                    item.downloadStatus = MaterialDownloadStatus.Downloading
                }
                item
            }
            _listSyllabusUpdated.value = newList
        }
    }

    /**
     * Resets the concept's downloading flag and reports, as (materialId, conceptId), every
     * material of that concept not yet downloaded. Their own statuses are left as they are;
     * callers update them separately.
     */
    fun updateStatusActionConceptCanceled(conceptId: Int, functionDownloadCanceled: (Int, Int) -> Unit) {
        viewModelScope.launch {
            var itemIndex: Int? = null
            _listSyllabusUpdated.value =
                _listSyllabus
                    .value
                    ?.mapIndexed { index, item ->
                        if (item is Concept && item.id == conceptId) {
                            item.isDownloading = false
                            itemIndex = index
                        }
                        if (item is Material &&
                            item.conceptId != null &&
                            item.conceptId == conceptId &&
                            item.downloadStatus != MaterialDownloadStatus.Downloaded
                        ) {
                            functionDownloadCanceled(item.id, conceptId)
                        }
                        item
                    }
            itemIndex?.let { _positionItemChanged.value = it }
        }
    }

    fun setCurrentMaterialSelected(materialId: Int?) {
        _currentMaterialSelected.value = materialId
    }

    /**
     * Shared between the passes of checkQuizAvailable and kept between calls, so a Quiz reads what
     * the last checked Concept left.
     */
    private var conceptIdToQuiz: Int? = null
    private var isQuizAvailable: Boolean = false

    /**
     * The first pass marks exactly one material as current and flags it as seen; the second pass
     * works out quiz availability from those updated seen flags.
     */
    fun updateSyllabusCurrentMaterialSelected(materialId: Int) {
        _listSyllabus.value = _listSyllabus.value?.map {
            it.apply {
                if (this is Material) {
                    this.isCurrentMaterial = this.id == materialId
                    if (this.id == materialId) {
                        this.seen = true
                    }
                }
            }
        }?.map { it.checkQuizAvailable() }
    }

    /**
     * A Concept is available when none of its materials is unseen, which includes a concept with
     * no materials. Example: concept 3 with all materials seen sets conceptIdToQuiz to 3 and the
     * flag to true, and a later Quiz whose conceptId is 3 copies true. A concept checked in
     * between resets only the flag, so that quiz would copy its value instead.
     */
    private fun Any.checkQuizAvailable(): Any {
        if (this is Concept) {
            // Reads the syllabus before the new value is assigned, but the materials were already
            // mutated in place by the earlier pass, so their seen flags are current.
            _listSyllabus.value?.filter { it is Material && it.conceptId == this.id }?.let { materials ->
                isQuizAvailable = materials.none { it is Material && !it.seen }
                if (isQuizAvailable) {
                    conceptIdToQuiz = this.id
                }
            }
        }
        if (this is Quiz && this.conceptId == conceptIdToQuiz) {
            this.isQuizAvailable = isQuizAvailable
        }
        return this
    }

    /**
     * Sends the same five values to both trackers, in the same coroutine, SIF first.
     */
    fun saveEventGoToMaterialToSif(
        material: Material,
        validatedMaterialType: String,
        userType: String,
        section: String
    ) {
        viewModelScope.launch {
            eventManagerSif.trackEventGoToMaterial(
                material.id,
                material.name,
                validatedMaterialType,
                userType,
                section
            )

            EventManager.trackEventSelectedMaterial(
                material.id,
                material.name,
                validatedMaterialType,
                userType,
                section
            )
        }
    }

    /**
     * Each call returns a new LiveData; the flow is collected only while that LiveData has an
     * active observer.
     */
    fun getMaterialsDownloaded(courseId: Int, storageType: Int?): LiveData<List<DownloadedIds>> {
        return downloadUseCase.getFlowDownloadedMaterialCourse(courseId, storageType).asLiveData()
    }

    fun saveDownload(
        downloadedCourseCache: DownloadedCourse?,
        downloadedSectionCaches: MutableList<DownloadedSection>?,
        downloadedMaterialCache: MutableList<DownloadedMaterial>?
    ) {
        // If any of the three caches is null, nothing is saved and no coroutine starts.
        if (downloadedCourseCache == null || downloadedSectionCaches == null || downloadedMaterialCache == null) return
        viewModelScope.launch {
            downloadUseCase.saveDownloadedCourse(downloadedCourseCache, downloadedSectionCaches, downloadedMaterialCache)
        }
    }

    fun deleteMaterialDownloaded(materialDownloadedId: Int) {
        viewModelScope.launch {
            downloadUseCase.deleteDownloadedMaterial(materialDownloadedId, 0, 0)
        }
    }

    fun cancelDownloadedMaterial(materialDownloadedId: Int) {
        viewModelScope.launch {
            downloadUseCase.cancelDownloadedMaterial(materialDownloadedId, 0)
        }
    }

    fun pauseDownloadMaterial(materialDownloadedId: Int) {
        viewModelScope.launch {
            downloadUseCase.pauseDownloadMaterial(materialDownloadedId)
        }
    }

    fun resumeDownloadMaterial(materialDownloadedId: Int) {
        viewModelScope.launch {
            downloadUseCase.resumeDownloadMaterial(materialDownloadedId)
        }
    }

    fun sendReport(report: Report) {
        viewModelScope.launch {
            reportsRepository.sendReport(report)
        }
    }

    /**
     * Only a Success result updates the flag; any other result leaves the previous value, possibly
     * still unset.
     */
    fun getUserCanDownload() {
        viewModelScope.launch {
            when (val response = profileRepository.getUserCanDownload()) {
                is RenmefenResult.Success -> {
                    _userCanDownload.value = response.data
                }
                else -> {}
            }
        }
    }

    fun setUserCanTakeExam(canTakeExam: Boolean) {
        _userCanTakeExam.value = canTakeExam
    }

    fun setCurrentMaterialId(currentMaterialId: Int?) {
        _currentMaterialId.value = currentMaterialId
    }

    fun setContinueLearningMaterialId(materialId: Int?) {
        _continueLearningMaterialId.value = materialId
    }

    /**
     * Posts null when no material has that id.
     */
    fun getContinueLearningMaterial(materialId: Int) {
        viewModelScope.launch {
            _continueLearningMaterial.value = _listSyllabus.value?.find { it is Material && it.id == materialId } as? Material
        }
    }

    /**
     * Appends to the current list in place without setting a new value, so observers are not
     * notified; saveDownload later reads the list through the caller.
     */
    fun addSectionsToSectionsDownloaded(downloadedSection: DownloadedSection) {
        _sectionsDownloaded.value?.add(downloadedSection)
    }

    fun addMaterialToMaterialsDownloaded(downloadMaterial: DownloadedMaterial) {
        _materialDownloadedCache.value?.add(downloadMaterial)
    }

    fun setCourseDownloaded(courseDownloaded: DownloadedCourse) {
        _courseDownloaded.value = courseDownloaded
    }

    /**
     * Replaces the list with a new one instead of clearing it, so a list already handed to
     * saveDownload keeps its contents.
     */
    fun clearSectionsDownloaded() {
        _sectionsDownloaded.value = ArrayList()
    }

    fun clearMaterialsDownloaded() {
        _materialDownloadedCache.value = ArrayList()
    }

    fun getCountClassesSeen_2() {
        viewModelScope.launch {
            _countClassesSeen.value = coursesRepository.getCountClassesSeen()
        }
    }

    /**
     * Each call posts its value after its own 5000 ms wait, and earlier calls are not cancelled,
     * so overlapping calls post in the order their waits end.
     */
    fun updateDownloadList(updateList: Boolean) {
        viewModelScope.launch {
            delay(5000)
            _updateDownloadList.value = updateList
        }
    }
}
