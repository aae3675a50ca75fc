/*
 * Holds the player screen's state and forwards user actions to PlayerRepository, CoursesRepository
 * and AuthRepository, publishing results through LiveData and one StateFlow. Fetch methods first
 * post Result.Loading, then launch in viewModelScope and post the repository's Result. Like
 * toggles update the passed object locally while the request runs in the background. Progress is
 * stored from a Flow collected for as long as the ViewModel lives, and is read back after a short
 * delay.
 */
package com.renmefen.renmefen.Player

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.exoplayer2.Player
import com.google.gson.Gson
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.Courses.CoursesRepository
import com.renmefen.renmefen.Courses.models.CountClassesSeen
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.auth.source.AuthRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

private const val DELAY_IN_SECONDS = 2000L


class PlayerViewModel(
    private val playerRepository: PlayerRepository,
    private val socketLiveObserver: GestureListenerObserver,
    private val authRepository: AuthRepository,
    private val coursesRepository: CoursesRepository,
      ) : ViewModel() {
    private val _player = MutableLiveData<Player>()
    val player: LiveData<Player> = _player
    
    private var _getComments = MutableLiveData<Result<List<Contribution>>>()
    
    private var _getQuestions = MutableLiveData<Result<List<Contribution>>>()
    
    private var _getAnswersComment = MutableLiveData<Result<List<Contribution>>>()
    
    private var _getAnswersQuestion = MutableLiveData<Result<List<Contribution>>>()
    
    /**
     * Holds (materialId, courseId) in that order; setCurrentMaterial is its only writer here.
     */
    private val _currentMaterialId = MutableLiveData<Pair<Int, Int>>()
    var currentMaterialId: LiveData<Pair<Int, Int>> = _currentMaterialId
    
    var getCommentSaved = MutableLiveData<Result<Contribution>>()
    
    private var _getMaterialResources = MutableLiveData<Result<Any>>()
    
    var _changeMaterialToCast = MutableLiveData<Boolean>()
    
    private val _countClassesSeen: MutableLiveData<RenmefenResult<CountClassesSeen>> =
        MutableLiveData()
    val countClassesSeen: LiveData<RenmefenResult<CountClassesSeen>> = _countClassesSeen
    
    val instanceGestureScreen: GestureListenerObserver get() = socketLiveObserver
    var isFullScreen = MutableLiveData<Boolean>()
    
    fun toggleFullScreen() {
        // A null value counts as false, so the first call turns full screen on.
        isFullScreen.value = !(isFullScreen.value ?: false)
    }
    
    fun setCurrentMaterial(materialId: Int, courseId: Int) {
        _currentMaterialId.value = Pair(materialId, courseId)
    }
    
    fun transformDataContribution(contribution: String): Contribution =
        Gson().fromJson(contribution, Contribution::class.java)
    
    fun observeComments(): LiveData<Result<List<Contribution>>> {
        return _getComments
    }
    
    fun observeAnswersComment(): LiveData<Result<List<Contribution>>> {
        return _getAnswersComment
    }
    
    fun observeQuestions(): LiveData<Result<List<Contribution>>> {
        return _getQuestions
    }
    
    fun observeAnswersQuestion(): LiveData<Result<List<Contribution>>> {
        return _getAnswersQuestion
    }
    
    fun observeCommentSaved(): LiveData<Result<Contribution>> {
        return getCommentSaved
    }
    
    /**
     * Milliseconds waited before comment and question fetches, so the Loading state lasts at least
     * one second.
     */
    private val timeDelay = 1000L
    
    /**
     * postValue lets this run from any thread. Observers see Loading first, then, after the delay
     * and the request, the Success or Error.
     */
    fun getComments(materialId: Int) {
        _getComments.postValue(Result.Loading)
        viewModelScope.launch {
            delay(timeDelay)
            val result = playerRepository.getComments(materialId)
            _getComments.postValue(result)
        }
    }
    
    fun getQuestions(materialId: Int, courseId: Int) {
        _getQuestions.postValue(Result.Loading)
        viewModelScope.launch {
            delay(timeDelay)
            // The repository takes courseId first, so the arguments are swapped relative to this
            // method's parameters.
            val result = playerRepository.getQuestions(courseId, materialId)
            _getQuestions.postValue(result)
        }
    }
    
    fun getAnswersQuestion(questionId: Int? = null) {
        _getAnswersQuestion.postValue(Result.Loading)
        viewModelScope.launch {
            val result = playerRepository.getAnswersQuestion(questionId)
            _getAnswersQuestion.postValue(result)
        }
    }
    
    fun getAnswersComment(materialId: Int?, commentId: Int?) {
        _getAnswersComment.postValue(Result.Loading)
        viewModelScope.launch {
            val result = playerRepository.getAnswersComment(materialId, commentId)
            _getAnswersComment.postValue(result)
        }
    }
    
    /**
     * The remote toggle is launched without being awaited, and the returned Contribution is
     * already flipped before the server answers.
     */
    fun toggleLikeComment(contribution: Contribution?): Contribution? {
        viewModelScope.launch { playerRepository.toggleLikeComment(contribution?.id) }
        return toggleLike(contribution)
    }
    
    fun toggleLikeQuestion(contribution: Contribution?): Contribution? {
        viewModelScope.launch { playerRepository.toggleLikeQuestion(contribution?.id) }
        return toggleLike(contribution)
    }
    
    fun saveComment(comment: String, materialId: Int, contribution: Contribution) {
        viewModelScope.launch {
            val result = playerRepository.saveComment(comment, materialId, contribution)
            getCommentSaved.postValue(result)
        }
    }
    
    /**
     * liked becomes true only when it was false; true or null both become false. For example,
     * liked = false with n_stars = 3 gives liked = true with n_stars = 4, and a null n_stars stays
     * null.
     */
    private fun toggleLike(contribution: Contribution?): Contribution? {
        contribution?.apply {
            liked = liked == false
            n_stars = if (liked == true) {
                n_stars?.plus(1)
            } else {
                n_stars?.minus(1)
            }
        }
        return contribution
    }
    
    fun changeMaterialToCast(): MutableLiveData<Boolean> {
        return _changeMaterialToCast
    }
    
    fun setMaterialSeen(materialId: Int, courseId: Int) {
        viewModelScope.launch {
            playerRepository.setMaterialSeen(materialId, courseId)
        }
    }
    
    /**
     * Returns the same LiveData on every call. Loading is set with value, so this must be called
     * on the main thread. The launched result is also assigned on the main thread, because
     * viewModelScope uses the main dispatcher.
     */
    fun getMaterialResources(idMaterial: Int): MutableLiveData<Result<Any>> {
        _getMaterialResources.value = Result.Loading
        viewModelScope.launch {
            _getMaterialResources.value = playerRepository.getMaterialResources(idMaterial)
        }
        return _getMaterialResources
    }
    
    /**
     * Each call starts another collector that runs until the flow completes or the ViewModel is
     * cleared.
     */
    fun storeMaterialLastProgress(materialId: Int, progressInSeconds: Flow<Int>) {
        viewModelScope.launch {
            playerRepository.saveMaterialProgress(materialId, progressInSeconds)
        }
    }
    
    private val _materialProgressLiveData = MutableLiveData<MaterialProgress>()
    
    /**
     * Waits 2 seconds before asking the repository, then rebuilds the result as the
     * MaterialProgress held by materialProgressLiveData; any non-success result would publish 0
     * seconds for the material.
     */
    fun getProgressMaterial(materialId: Int) {
        viewModelScope.launch {
            delay(2_000L)
            _materialProgressLiveData.value =
                when (val result = playerRepository.retrieveMaterialProgressById(
                    materialId,
                    getToken()
                )) {
                    is RenmefenResult.Success -> {
                        with(result.data) {
                            MaterialProgress(
                                this.materialId,
                                seconds
                            )
                        }
                    }
                    else -> MaterialProgress(id = materialId, progressInSeconds = 0)
                }
        }
        
    }
    
    /**
     * Produces the string "token " followed by the user token from AuthRepository.
     */
    private suspend fun getToken(): String {
        return StringBuilder().run {
            append("token")
            append(" ")
            append(authRepository.getTokenUser())
            toString()
        }
    }
    
    val materialProgressLiveData: LiveData<MaterialProgress> = _materialProgressLiveData
    
    fun getCountClassesSeen_2() {
        viewModelScope.launch {
            _countClassesSeen.value = coursesRepository.getCountClassesSeen()
        }
    }
    
    private val _youtubeIdVideo = MutableStateFlow("")
    
    /**
     * Read-only view of the current video id; setYoutubeIdVideo replaces it, and StateFlow skips
     * equal values.
     */
    val youtubeIdVideo = _youtubeIdVideo as StateFlow<String>
    
    fun setYoutubeIdVideo(youtubeIdVideo: String) {
        _youtubeIdVideo.value = youtubeIdVideo
    }
}
