/*
 * Drives a live-event screen. It loads listings, live info and first-load content from
 * LiveRepository into LiveData, then uses the live socket for chat, reactions and poll votes. The
 * socket calls read userJwt and socketUrl, which stay empty strings until setLiveInfo or a caller
 * assigns them. Incoming socket messages are parsed into LiveChat and posted to liveChat. Stage
 * selection runs through viewState, with currentStage and stagesList shared by setStagesList,
 * setShowModalStagesConf and getTalkInStreaming.
 */
package com.renmefen.live

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.renmefen.android_core.websocket.Websocket
import com.renmefen.domain.RenmefenResult
import com.renmefen.domain.model.conf.Stages
import com.renmefen.domain.model.live.Live
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.LiveChatMessages
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveGodMessage
import com.renmefen.domain.model.live.LiveInfo
import com.renmefen.domain.model.live.LiveMaterials
import com.renmefen.domain.model.live.LivePollsResult
import com.renmefen.domain.model.live.LiveResult
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.domain.model.user.BasicUserProfileData
import com.renmefen.domain.repository.datastore.UserPreferenceRepository
import com.renmefen.domain.repository.live.LiveRepository
import com.renmefen.live.model.ChatMessageDataRequest
import com.renmefen.live.model.ChatMessageRequest
import com.renmefen.live.model.LiveReactionRequest
import com.renmefen.live.model.LiveReactionRequestData
import com.renmefen.live.model.LiveVoteRequest
import com.renmefen.live.model.LiveVoteRequestData
import kotlinx.coroutines.launch

const val ACTION_TYPE_LIKE_PROPERTY = "like"

const val MESSAGE_PROPERTY = "message"

class LiveViewModel(
    private val liveRepository: LiveRepository,
    private val userPreferenceRepository: UserPreferenceRepository,
    private val socketObserver: Websocket
) : ViewModel() {

    /**
     * These are public and mutable and start empty, so connectToSocket and the request builders
     * use empty values until something assigns them.
     */
    var userJwt: String = ""
    var socketUrl: String = ""
    var liveSlug: String = ""
    var liveId: String = ""
    var liveUrl: String = ""
    /**
     * Null until the profile flow collected in getPrefBasicUserData first emits, and only that
     * collector assigns it.
     */
    var basicUserData: BasicUserProfileData? = null
        private set
    private val _lives = MutableLiveData<RenmefenResult<LiveResult>>()
    val lives: LiveData<RenmefenResult<LiveResult>>
        get() = _lives

    private val _currentLive = MutableLiveData<Live>()
    val currentLive: LiveData<Live>
        get() = _currentLive

    private val _rulesAccepted = MutableLiveData<Boolean>()
    val rulesAccepted: LiveData<Boolean>
        get() = _rulesAccepted

    private val _liveInfo = MutableLiveData<RenmefenResult<LiveInfo>>()
    val liveInfo: MutableLiveData<RenmefenResult<LiveInfo>>
        get() = _liveInfo

    private val _liveChat = MutableLiveData<LiveChat>()
    val liveChat: LiveData<LiveChat>
        get() = _liveChat

    private val _liveFirstLoad = MutableLiveData<RenmefenResult<LiveFirstLoad>>()
    val liveFirstLoad: LiveData<RenmefenResult<LiveFirstLoad>>
        get() = _liveFirstLoad

    /**
     * Public, and polls returns this same instance, so callers can post to either name.
     */
    val _firstLoadPolls = MutableLiveData<List<LivePollsResult>>()
    val polls: MutableLiveData<List<LivePollsResult>>
        get() = _firstLoadPolls

    /**
     * Public, and resources returns this same instance.
     */
    val _firstLoadMaterials = MutableLiveData<LiveMaterials>()
    val resources: MutableLiveData<LiveMaterials>
        get() = _firstLoadMaterials

    private val _firstLoadGodMessage = MutableLiveData<LiveGodMessage>()
    val firstLoadGodMessage: LiveData<LiveGodMessage>
        get() = _firstLoadGodMessage

    private val _firstLoadChat = MutableLiveData<LiveChatMessages>()
    val firstLoadChat: LiveData<LiveChatMessages>
        get() = _firstLoadChat

    private val _viewState = MutableLiveData<LiveUiState>()
    val viewState: LiveData<LiveUiState>
        get() = _viewState

    private val _isFullScreen = MutableLiveData<Boolean>()
    var isFullScreen: LiveData<Boolean> = _isFullScreen

    /**
     * Shared stage selection state: set by setStagesList, read by setShowModalStagesConf, and
     * replaced by getTalkInStreaming.
     */
    private var currentStage: Stages? = null
    private var stagesList: List<Stages> = listOf()

    init {
        getPrefBasicUserData()
    }

    private fun getPrefBasicUserData() {
        // The collect runs for the life of viewModelScope, so each later profile emission replaces
        // basicUserData.
        viewModelScope.launch {
            userPreferenceRepository.getBasicUserProfileData().collect {
                basicUserData = it
            }
        }
    }

    fun getLives() {
        viewModelScope.launch {
            // The full result, success or failure, goes to lives; on success the live that is on
            // air is also posted to currentLive.
            val result = liveRepository.getLiveRemote()
            if (result is RenmefenResult.Success) {
                postCurrentLive(result.data)
            }
            _lives.postValue(result)
        }
    }

    private fun postCurrentLive(liveResult: LiveResult?) {
        // Picks the first result whose live flag is true. A null result, a null list or no match
        // posts nothing, and currentLive keeps its earlier value.
        val data: Live? = liveResult?.results?.find { live ->
            live.live == true
        }
        if (data != null) {
            _currentLive.postValue(data!!)
        }
    }

    fun getChatRulesAccepted() {
        viewModelScope.launch {
            // Each value the flow emits is posted for as long as the scope lives.
            liveRepository.getRulesAccepted().collect {
                _rulesAccepted.postValue(it)
            }
        }
    }

    fun setChatRulesAccepted() {
        viewModelScope.launch {
            liveRepository.setRulesAccepted(true)
        }
    }

    fun getLiveInfo() {
        viewModelScope.launch {
            // Reads liveSlug at call time; it is empty unless a caller has set it.
            val result = liveRepository.getLiveInfo(liveSlug)
            _liveInfo.postValue(result)
        }
    }

    fun setLiveInfo(info: LiveInfo) {
        Log.e("LIVE", "JWT set: " + userJwt.isNotEmpty())
        // A null userJwt in info keeps the earlier token, but socketUrl is always replaced. The
        // logs record only whether a token is present, before and after.
        if (info.userJwt != null) userJwt = info.userJwt
        socketUrl = info.liveSocketUrl
        Log.e("LIVE", "JWT set: " + userJwt.isNotEmpty())
    }

    fun getFirstLoadToLive(jwt: String) {
        viewModelScope.launch {
            // On success the payload is split across four LiveData. The whole result goes to
            // liveFirstLoad in every case, after the split ones.
            val result = liveRepository.getFirstLoadToLive(jwt)
            if (result is RenmefenResult.Success) {
                _firstLoadPolls.postValue(result.data.pollResults.results)
                _firstLoadMaterials.postValue(result.data.materials)
                _firstLoadGodMessage.postValue(result.data.godMessage)
                _firstLoadChat.postValue(result.data.chatMessages)
            }
            _liveFirstLoad.postValue(result)
        }
    }

    fun connectToSocket() {
        Log.e("LIVE", "JWT set: " + userJwt.isNotEmpty())
        // The token goes in as a query parameter. With socketUrl S and token T the address is
        // S?jwt=T, and an empty token gives S?jwt= with nothing after it.
        val socketUrlConnect = "${socketUrl}?jwt=${userJwt}"
        socketObserver.connect(socketUrlConnect)
        getSocketMessages()
    }

    private fun getSocketMessages() {
        // Each incoming text is parsed by a new Gson instance into LiveChat and posted with
        // postValue, which works off the main thread.
        socketObserver.setOnMessage {
            try {
                val chat: LiveChat = Gson().fromJson(it, LiveChat::class.java)
                Log.e("LIVE", "chat viewmodel " + chat)
                _liveChat.postValue(chat)
            } catch (e: Exception) {
                // Messages that can't be read as a LiveChat are ignored
            }

        }
    }

    fun sendMessage(message: String) {
        Log.e("LIVE", "send message " + message + " " + socketObserver)
        // transformDataMessage returns Gson output here and never null, so every call sends an
        // event.
        transformDataMessage(message)?.let {
            socketObserver.sendEvent(it)
        }
    }

    fun sendReaction(message: LiveChat, type: String) {
        // Sends nothing while transformDataReaction returns null, which happens when no user id is
        // known.
        transformDataReaction(message, type)?.let {
            socketObserver.sendEvent(it)
        }
    }

    fun voteInAPoll(parentId: String, optionId: Int) {
        val liveVoteRequest = LiveVoteRequest(
            type = TypeMessageLive.POLL_VOTE.type,
            jwt = userJwt,
            data = LiveVoteRequestData(
                parentId = parentId,
                poll = optionId
            )
        )
        // The vote carries the POLL_VOTE type, the current token, the poll id and the chosen
        // option.
        val votePoll = Gson().toJson(liveVoteRequest)

        socketObserver.sendEvent(votePoll)
    }

    private fun transformDataMessage(message: String): String? {
        // The type is the literal string message, and the token is read from userJwt at call time.
        val liveChatMessageRequest = ChatMessageRequest(
            type = "message",
            jwt = userJwt,
            data = ChatMessageDataRequest(
                bodyWithoutMentions = message
            )
        )

        Log.e("LIVE", "trans message " + liveChatMessageRequest)

        return Gson().toJson(liveChatMessageRequest)
    }

    private fun transformDataReaction(message: LiveChat, type: String): String? {
        // userId is null when basicUserData or its id is null; then no request is built and null
        // is returned.
        val userId = basicUserData?.id?.toInt()
        if (userId != null) {
            val liveReactionRequest = LiveReactionRequest(
                type = type,
                jwt = userJwt,
                data = LiveReactionRequestData(
                    acc_id = userId,
                    entityType = "message",
                    renmefenVerse = "",
                    reaction = "like",
                    target = message.data.id
                )
            )

            return Gson().toJson(liveReactionRequest)
        }
        return null
    }

    fun setStagesList(stagesString: String?) {
        _viewState.apply {
            // Null or empty input hides the stage bar and leaves stagesList and currentStage as
            // they were. Otherwise Gson parses a JSON array of Stages into stagesList, and the
            // first stage flagged current becomes currentStage. If none is flagged, viewState is
            // set to null. Malformed JSON makes Gson throw out of this method.
            value = if (stagesString?.isNotEmpty() == true) {
                val stages = Gson().fromJson(stagesString, Array<Stages>::class.java)
                stagesList = stages.toList()
                currentStage = stagesList.firstOrNull { it.isCurrentStage }
                currentStage?.let { LiveUiState.ShowCurrentStageConf(it) }
            } else {
                LiveUiState.HideCurrentStageConf
            }
        }
    }

    fun setShowModalStagesConf() {
        _viewState.apply {
            // Opens the stage picker with the stored list and current stage; with no current
            // stage, viewState is set to null instead.
            value = currentStage?.let { currentStage ->
                LiveUiState.ShowModalStagesConf(
                    stagesList = stagesList,
                    currentStage = currentStage
                )
            }
        }
    }

    fun getTalkInStreaming(stage: Stages) {
        viewModelScope.launch {
            // Prefers the talk that is streaming and falls back to the first talk. A stage with an
            // empty talks list changes nothing.
            val talk = stage.talks.firstOrNull { it.isStreaming } ?: stage.talks.firstOrNull() ?: return@launch
            // Storing the chosen stage makes a later setShowModalStagesConf show it as current.
            currentStage = stage
            _viewState.apply {
                // A talk without live data yields empty id and slug strings.
                value = LiveUiState.ChangeStageTalkConf(
                    talk.live?.mediastreamId ?: "",
                    talk.live?.slug ?: "",
                    stage
                )
            }
        }
    }

    fun closeChat() {
        socketObserver.disconnect()
    }

    fun toggleFullScreen() {
        // Null or false becomes true and true becomes false, so the first toggle enters full
        // screen.
        _isFullScreen.value = !((isFullScreen.value != null) && isFullScreen.value == true)
    }

}
