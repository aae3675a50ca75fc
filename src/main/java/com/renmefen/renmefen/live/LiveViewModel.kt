/*
 * Backs the live-event screen. Repository calls for lives, live info and first-load data run in
 * viewModelScope, and each Result is posted to its own LiveData. Chat messages, reactions and poll
 * votes are built in the shared data and body maps, serialized with Gson, and sent through the
 * socket observer with the JWT read from LiveActivity.liveInfo when each one is sent. Stage state
 * is kept in stagesList and currentStage and published through viewState. One of the two stage
 * setters must run before setShowModalStagesConf can show anything.
 */
package com.renmefen.renmefen.live

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.renmefen.domain.model.conf.Stages
import com.renmefen.renmefen.Data.Result
import com.renmefen.renmefen.live.models.ChatMessages
import com.renmefen.renmefen.live.models.GodMessage
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.renmefen.live.models.LiveFistLoad
import com.renmefen.renmefen.live.models.LiveInfo
import com.renmefen.renmefen.live.models.LiveMaterials
import com.renmefen.renmefen.live.models.PollsResult
import com.renmefen.renmefen.live.source.LiveRepository
import com.renmefen.renmefen.live.utils.SocketLiveObserver
import com.renmefen.domain.model.live.TypeMessageLive
import java.sql.Timestamp
import kotlinx.coroutines.launch

class LiveViewModel(
    private val liveRepository: LiveRepository,
    private val socketLiveObserver: SocketLiveObserver
) : ViewModel() {

    /**
     * Set by both stage setters and by getTalkInStreaming. setShowModalStagesConf needs it to be
     * non-null.
     */
    private var currentStage: Stages? = null

    // Observers
    private val _getLives = MutableLiveData<Result<Any?>>()
    private val _getLiveInfo = MutableLiveData<Result<LiveInfo>>()
    private val _getLiveFirstLoad = MutableLiveData<Result<LiveFistLoad>>()
    val firstLoadPolls = MutableLiveData<List<PollsResult>>()
    val firstLoadMaterials = MutableLiveData<LiveMaterials>()
    val firstLoadGodMessage = MutableLiveData<GodMessage>()
    var getSocketLive = MutableLiveData<LiveChat>()
    val firstLoadChat = MutableLiveData<ChatMessages>()
    private val timestamp: String = Timestamp(System.currentTimeMillis()).toString()
    /**
     * The data and body maps are shared by every sender below. The chat message sender clears data
     * first; the others overwrite only the keys they set, so earlier keys can stay in their payloads.
     */
    var data: HashMap<String, Any> = hashMapOf()
    var body: HashMap<String, Any?> = hashMapOf()

    private val _viewState = MutableLiveData<LiveUiState>()
    val viewState: LiveData<LiveUiState> = _viewState

    private var stagesList: List<Stages> = emptyList()

    /**
     * These getters return the MutableLiveData itself, so a caller can also write to it, not only
     * observe it.
     */
    fun observerSocket(): MutableLiveData<LiveChat> {
        return getSocketLive
    }

    fun observeResources(): MutableLiveData<LiveMaterials> {
        return firstLoadMaterials
    }

    fun observerChat(): MutableLiveData<ChatMessages> {
        return firstLoadChat
    }

    fun observerGetLives(): MutableLiveData<Result<Any?>> {
        return _getLives
    }

    fun observerLiveInfo(): MutableLiveData<Result<LiveInfo>> {
        return _getLiveInfo
    }

    fun observerLiveFirstLoad(): MutableLiveData<Result<LiveFistLoad>> {
        return _getLiveFirstLoad
    }

    fun observePolls(): MutableLiveData<List<PollsResult>> {
        return firstLoadPolls
    }

    /**
     * Runs in viewModelScope, so the call is cancelled when the view model is cleared. postValue
     * hands the result to observers on the main thread.
     */
    fun getLives() {
        viewModelScope.launch {
            _getLives.postValue(liveRepository.getLiveRemote())
        }
    }

    fun getLiveInfo(courseSlug: String) {
        viewModelScope.launch {
            val data = liveRepository.getLiveInfo(courseSlug, "local")
            _getLiveInfo.postValue(data)
        }
    }

    fun getFirstLoadToLive(jwt: String) {
        viewModelScope.launch {
            val data = liveRepository.getFirstLoadToLive(jwt)
            _getLiveFirstLoad.postValue(data)
        }
    }

    fun getSocketLiveDataInstance(): SocketLiveObserver? {
        return socketLiveObserver
    }

    /**
     * Sends only when the payload is non-null and the socket observer is present.
     */
    fun sendMessage(message: String) {
        val data = transformDataMessage(message)
        if (data != null) {
            getSocketLiveDataInstance()?.sendEvent(data)
        }
    }

    fun sendReaction(message: LiveChat, type: String, userIdProfile: Int) {
        val data = transformDataReaction(message, type, userIdProfile)
        if (data != null) {
            getSocketLiveDataInstance()?.sendEvent(data)
        }
    }

    fun voteInAPoll(parentId: String, optionId: Int) {

        // The nonce is the current time in milliseconds as a string, for example 1234567890123
        // becomes "1234567890123".
        data[NONCE_PROPERTY] = System.currentTimeMillis().toString()
        data[OPTION_ID_PROPERTY] = optionId
        data[PARENT_ID_PROPERTY] = parentId
        body[TYPE_PROPERTY] = TypeMessageLive.POLL_VOTE.type
        // The JWT is read at send time, so if LiveActivity.liveInfo is null the jwt entry is null.
        body[JWT_PROPERTY] = LiveActivity.liveInfo?.userJwt
        body[DATA_PROPERTY] = data
        // Produces JSON with type, jwt and data at the top level, with data holding nonce,
        // optionId and parentId.
        val dataWS = Gson().toJson(body)

        getSocketLiveDataInstance()?.sendEvent(dataWS)
    }

    private fun transformDataMessage(message: String): String? {

        data.clear()
        data[NONCE_PROPERTY] = System.currentTimeMillis().toString()
        data[LIKED_PROPERTY] = false
        data[LIKES_AMOUNT_PROPERTY] = 0
        data[MESSAGE_PROPERTY] = message
        data[CREATED_AT_PROPERTY] = timestamp
        body[TYPE_PROPERTY] = "message"
        body[DATA_PROPERTY] = data
        body[JWT_PROPERTY] = LiveActivity.liveInfo?.userJwt
        return Gson().toJson(body)
    }

    /**
     * The caller's type becomes the top-level type. Inside data, type is always "like" and
     * messageType is always "message".
     */
    private fun transformDataReaction(message: LiveChat, type: String, userId: Int): String? {
        data[NONCE_PROPERTY] = System.currentTimeMillis().toString()
        // The reaction points to the target chat message through that message's data.id.
        data[PARENT_ID_PROPERTY] = message.data.id
        data[USER_ID_PROPERTY] = userId
        data[MESSAGE_TYPE_PROPERTY] = "message"
        data[TYPE_PROPERTY] = ACTION_TYPE_LIKE_PROPERTY
        body[TYPE_PROPERTY] = type
        body[DATA_PROPERTY] = data
        body[JWT_PROPERTY] = LiveActivity.liveInfo?.userJwt
        return Gson().toJson(body)
    }

    /**
     * Parses a JSON array of stages and picks the first one flagged as current. A null or empty
     * string emits HideCurrentStageConf. Parsed stages with none current set currentStage and
     * viewState to null. Malformed JSON makes Gson throw.
     */
    fun setStagesList(stagesString: String?) {
        _viewState.value =
            if (stagesString != null && stagesString.isNotEmpty()) {
                val stagesArray = Gson().fromJson(stagesString, Array<Stages>::class.java)
                stagesList = stagesArray.toList()
                val stage = stagesList.find { it.isCurrentStage }
                currentStage = stage
                stage?.let {
                    LiveUiState.ShowCurrentStageConf(it)
                }
            } else {
                LiveUiState.HideCurrentStageConf
            }
    }

    /**
     * Same result as setStagesList but takes a list that is already parsed. An empty list emits
     * HideCurrentStageConf and leaves stagesList and currentStage as they were.
     */
    fun setStageListPlanBConf(toString: List<Stages>) {
        _viewState.value =
            if (toString.isNotEmpty()) {
                this.stagesList = toString
                val stage = stagesList.find { it.isCurrentStage }
                currentStage = stage
                stage?.let {
                    LiveUiState.ShowCurrentStageConf(it)
                }
            } else {
                LiveUiState.HideCurrentStageConf
            }
    }

    /**
     * Uses setValue, so it must be called on the main thread. It sets viewState to null while no
     * current stage is known.
     */
    fun setShowModalStagesConf() {
        _viewState.value = currentStage?.let {
            LiveUiState.ShowModalStagesConf(stagesList, it)
        }
    }

    /**
     * A streaming talk is preferred; otherwise the first talk is used. Nothing changes if
     * stage.talks is empty.
     */
    fun getTalkInStreaming(stage: Stages) {
        // viewModelScope runs on the main dispatcher, which is why _viewState.value can be
        // assigned directly inside this coroutine.
        viewModelScope.launch {
            // For talks [A not streaming, B streaming] this picks B. For [A, C] with neither
            // streaming it picks A.
            val talkInStreaming = stage.talks.find { it.isStreaming } ?: stage.talks.firstOrNull() ?: return@launch
            currentStage = stage
            // A talk with no live object yields empty liveId and liveSlug instead of null.
            _viewState.value =
                LiveUiState.ChangeStageTalkConf(
                    liveId = talkInStreaming.live?.mediastreamId ?: "",
                    liveSlug = talkInStreaming.live?.slug ?: "",
                    stage
                )
        }
    }
}
