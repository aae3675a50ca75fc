/*
 * Connects the download screens to DownloadUseCase for course videos and to PodcastRepository for
 * podcasts. Nearly every method launches a coroutine in viewModelScope, which is cancelled when
 * the ViewModel is cleared. Each such method either just fires a call or puts its result into a
 * MutableLiveData that the UI observes. Most getter-style methods return the same field instance
 * on every call, so a later call overwrites the value that all earlier observers see. Stored
 * DownloadedMaterial rows become player Material items through setListMaterialToDownload and then
 * createPlaylistDownloadedForPlayer.
 */
package com.renmefen.renmefen.Downloads

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.offline.Download
import com.google.android.exoplayer2.util.Util
import com.google.gson.Gson
import com.renmefen.data.local.entities.podcast.DownloadPodcastCache
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.donwload.JoinDataDownloadedCourse
import com.renmefen.domain.model.donwload.CourseWithSectionsDownloaded
import com.renmefen.domain.model.donwload.DownloadInServer
import com.renmefen.domain.model.donwload.DownloadedCourse
import com.renmefen.domain.model.donwload.DownloadedIds
import com.renmefen.domain.model.donwload.DownloadedMaterial
import com.renmefen.domain.model.donwload.DownloadedSection
import com.renmefen.domain.usecases.donwload.DownloadUseCase
import com.renmefen.download.NotificationData
import com.renmefen.renmefen.Courses.Material
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.downloads.DownloadState
import com.renmefen.renmefen.podcast.models.ItemPodcast
import kotlinx.coroutines.launch

class DownloadsViewModel(
    private val podcastRepository: PodcastRepository,
    private val downloadUseCase: DownloadUseCase
) : ViewModel() {

    // Download Video
    private var listDownloadedCourses = MutableLiveData<Result<List<JoinDataDownloadedCourse>>>()
    private var dataDownloadedCourse = MutableLiveData<DownloadedCourse>()
    /**
     * Declared as var because getMaterialDownloadedToDelete swaps in a new instance, while
     * getDownloadedMaterialIdByCourse posts into whichever instance the field holds at the time.
     */
    private var listIdMaterialDownloaded = MutableLiveData<List<DownloadedIds>>()
    /**
     * Filled only by getAllDownloadedMaterialByCourse; each call replaces the previous list for
     * every observer.
     */
    private var listAllMaterialDownloaded = MutableLiveData<List<DownloadedMaterial>>()
    /**
     * Shared by every deleteAllDownloads call; each call posts the newest result into this single
     * instance.
     */
    private var deleteAllDownloadsObserver = MutableLiveData<RenmefenResult<Any>>()

    // Download Podcast
    private var _getDownloadedPodcastCache = MutableLiveData<List<DownloadPodcastCache>>()

    // list of downloaded material for play
    private val _getPlayList = MutableLiveData<List<DownloadedMaterial>>(listOf())
    /**
     * Starts as an empty list, so an observer gets an emission before
     * getDownloadedPlaylist(courseId) has loaded anything.
     */
    val getPlayList: LiveData<List<DownloadedMaterial>>
        get() = _getPlayList

    /**
     * Holds the player playlist and starts as an empty ArrayList; only
     * createPlaylistDownloadedForPlayer writes it.
     */
    private val _getDownloadedPlaylist = MutableLiveData(ArrayList<Material>())
    val getDownloadedPlaylist: LiveData<ArrayList<Material>>
    get() = _getDownloadedPlaylist

    private val _courseId = MutableLiveData<Int>()
    /**
     * Has no initial value, so observers receive nothing until setCourseId runs.
     */
    val courseId: LiveData<Int> = _courseId

    private val _viewState = MutableLiveData<DownloadState>()
    /**
     * Only deleteDownloadedInfoByCourseId writes this state.
     */
    val viewState: LiveData<DownloadState> = _viewState


    // Download Video

    fun saveDownload(downloadedCourse: DownloadedCourse, downloadedSection: List<DownloadedSection>, downloadedMaterial: List<DownloadedMaterial>) {
        // Fire-and-forget: the save result is not exposed, and the save is cancelled if the
        // ViewModel is cleared first.
        viewModelScope.launch {
            downloadUseCase.saveDownloadedCourse(downloadedCourse, downloadedSection, downloadedMaterial)
        }
    }

    fun setCourseId(courseId: Int) {
        // The value setter must run on the main thread, unlike the postValue calls used elsewhere.
        _courseId.value = courseId
    }

    fun getDownloads(storageType: Int?) {
        viewModelScope.launch {
            // The use-case list is always wrapped in Result.Success, so this path never emits any
            // other Result state.
            listDownloadedCourses.value = Result.Success(
                downloadUseCase.getDownloadedCourses(
                    storageType
                )
            )
        }
    }

    fun observerDownloads(): LiveData<Result<List<JoinDataDownloadedCourse>>> = listDownloadedCourses


    fun observerDownloadedPodcast(): LiveData<List<DownloadPodcastCache>> = _getDownloadedPodcastCache

    fun getMaterialDownloadedCourse(courseId: Int): LiveData<List<CourseWithSectionsDownloaded>> {
        // Each call turns the use-case Flow into a new LiveData, and that Flow is collected only
        // while the LiveData has active observers.
        return downloadUseCase.getCourseDownloadedWithMaterial(courseId).asLiveData()
    }

    fun createPlaylistDownloadedForPlayer(listMaterial: ArrayList<Material>) {
        // Stores the list reference it is given, without copying it.
        _getDownloadedPlaylist.value = listMaterial
    }

    fun getDownloadedPlaylist(courseId: Int) {
        viewModelScope.launch {
            // Set with value rather than postValue; this is valid because viewModelScope
            // dispatches on the main thread.
            _getPlayList.value = downloadUseCase.getPlaylist(courseId)
        }
    }

    /**
     * Maps every stored material, in order, into a Material for the player. For example, two rows
     * give a two-item playlist. The fourth constructor argument is always 0.
     */
    fun setListMaterialToDownload(materialDownloaded: List<DownloadedMaterial>) {
        viewModelScope.launch {
            val playlist = arrayListOf<Material>()
            materialDownloaded.onEach {
                playlist.add(
                    Material(
                        it.materialId,
                        it.name,
                        it.materialType,
                        0,
                        progressive_video = it.progressiveVideo,
                        isDownloaded = it.isDownloaded
                    )
                )
            }
            createPlaylistDownloadedForPlayer(playlist)
        }
    }

    /**
     * Creates a new LiveData on each call, so each caller observes only its own request's result.
     * Observers still holding an older instance stop getting updates from
     * getDownloadedMaterialIdByCourse.
     */
    fun getMaterialDownloadedToDelete(idCourse: Int, storageType: Int?): MutableLiveData<List<DownloadedIds>> {
        listIdMaterialDownloaded = MutableLiveData()
        viewModelScope.launch {
            listIdMaterialDownloaded.postValue(downloadUseCase.getDownloadedMaterialCourse(idCourse, storageType).toMutableList())
        }
        return listIdMaterialDownloaded
    }

    /**
     * Posts into the current shared field and returns it, so callers of this method and of
     * getMaterialDownloadedToDelete may observe the same instance.
     */
    fun getDownloadedMaterialIdByCourse(courseId: Int, storageType: Int?): MutableLiveData<List<DownloadedIds>> {
        viewModelScope.launch {
            listIdMaterialDownloaded.postValue(downloadUseCase.getDownloadedMaterialCourse(courseId, storageType).toMutableList())
        }
        return listIdMaterialDownloaded
    }

    /**
     * Returns the shared LiveData right away; the course arrives later through postValue.
     */
    fun getDataDownloadedCourse(courseId: Int): MutableLiveData<DownloadedCourse> {
        viewModelScope.launch {
            dataDownloadedCourse.postValue(downloadUseCase.getDownloadedCourse(courseId))
        }
        return dataDownloadedCourse
    }

    /**
     * When downloadMultiple is true the coroutine does nothing, and no material is deleted through
     * this method.
     */
    fun deleteDownloadedMaterial(idDownloadedMaterial: Int, courseForeignKeyId: Int, downloadIdFromServer: Int, downloadMultiple: Boolean) {
        viewModelScope.launch {
            if (!downloadMultiple) {
                downloadUseCase.deleteDownloadedMaterial(
                    idDownloadedMaterial,
                    courseForeignKeyId,
                    downloadIdFromServer
                )
            }
        }
    }

    fun cancelDownloadedMaterial(materialDownloadedId: Int, courseForeignKeyId: Int) {
        viewModelScope.launch {
            downloadUseCase.cancelDownloadedMaterial(materialDownloadedId, courseForeignKeyId)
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

    /**
     * Runs the same use-case call as deleteDownloadedInfoByCourseId but discards its
     * RenmefenResult.
     */
    fun deleteDownloadedCourse(idDownloadedCourse: Int) {
        viewModelScope.launch {
            downloadUseCase.deleteDownloadedCourse(idDownloadedCourse)
        }
    }

    /**
     * Reports the outcome of the course deletion through viewState. Success carries its data into
     * DownloadState.Completed, and both error variants become DownloadState.Error.
     */
    fun deleteDownloadedInfoByCourseId(idDownloadedCourse: Int) {
        viewModelScope.launch {
            // Loading is mapped too, so the when stays exhaustive over RenmefenResult and can be
            // used as an expression.
            _viewState.value = when(val result = downloadUseCase.deleteDownloadedCourse(idDownloadedCourse)) {
                is RenmefenResult.Success -> { DownloadState.Completed(result.data) }
                is RenmefenResult.Error, RenmefenResult.InternetConnectionError -> DownloadState.Error
                is RenmefenResult.Loading -> DownloadState.Loading
            }
        }
    }

    /**
     * Filters by both course and section, and reuses the single listAllMaterialDownloaded
     * instance.
     */
    fun getAllDownloadedMaterialByCourse(idCourse: Int, idSection: Int): MutableLiveData<List<DownloadedMaterial>> {

        viewModelScope.launch {
            listAllMaterialDownloaded.postValue(
                downloadUseCase.getAllDownloadedMaterialCourse(
                    idCourse,
                    idSection
                ).toMutableList()
            )
        }
        return listAllMaterialDownloaded
    }

    /**
     * The request data bytes are read as UTF-8 JSON and parsed into NotificationData. Both
     * request.id and extras.downloadId must be decimal integer strings, or Integer.parseInt throws
     * NumberFormatException inside the coroutine. For example, a request id of "42" gives
     * downloadId 42.
     */
    fun updateDownloadMaterialState(isDownloaded: Boolean, downloadData: Download, storageType: Int?) {
        viewModelScope.launch {
            val extras = Gson().fromJson(
                Util.fromUtf8Bytes(downloadData.request.data),
                NotificationData::class.java
            )

            // Two ids are passed: downloadId comes from the download request itself, and
            // materialId comes from the JSON extras stored in that request.
            downloadUseCase.updateDownloadMaterialState(
                isDownloaded = isDownloaded,
                downloadId = Integer.parseInt(downloadData.request.id),
                storageType = storageType,
                downloadInServer = DownloadInServer(
                    courseId = extras.courseId,
                    conceptId = extras.conceptId,
                    materialId = Integer.parseInt(extras.downloadId)
                )
            )
        }
    }

    /**
     * Returns the shared observer right away; the deletion result replaces any earlier one once it
     * is posted.
     */
    fun deleteAllDownloads(): MutableLiveData<RenmefenResult<Any>> {
        viewModelScope.launch {
            deleteAllDownloadsObserver.postValue(downloadUseCase.deleteAllDownloadedCourse())
        }

        return deleteAllDownloadsObserver
    }

    // Download Podcast
    fun saveDownloadPodcast(idPodcast: Int, itemPodcast: ItemPodcast) {
        // The cache row is built on the calling thread before launching, so itemPodcast is read at
        // call time; the final constructor flag is always false here.
        val podcast = DownloadPodcastCache(
            idPodcast,
            itemPodcast.title,
            itemPodcast.duration,
            itemPodcast.enclosure.url,
            itemPodcast.imagePodcast.image,
            false
        )

        viewModelScope.launch {
            podcastRepository.saveDownloadPodcast(itemPodcastCache = podcast)
        }
    }

    /**
     * Passes its arguments unchanged to the repository; no result is exposed.
     */
    fun updateDownloadPodcastSate(downloadedIdPodcast: Int, isDownloaded: Boolean, storageType: Int?) {
        viewModelScope.launch {
            podcastRepository.updateDownloadMaterialPodcastState(
                downloadedIdPodcast,
                isDownloaded,
                storageType
            )
        }
    }

    fun getDownloadedPodcast() {
        viewModelScope.launch {
            // postValue delivers the list on the main thread; repeated calls overwrite the earlier
            // list for observers.
            _getDownloadedPodcastCache.postValue(podcastRepository.getDownloadPodcast())
        }
    }

    /**
     * The position argument is passed to the repository as given, with no range check here.
     */
    fun removeDownloadedPodcast(position: Int) {
        viewModelScope.launch {
            podcastRepository.removeDownloadedPodcast(position)
        }
    }
}
