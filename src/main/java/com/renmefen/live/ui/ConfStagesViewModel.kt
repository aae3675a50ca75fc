/*
 * Drives a live-conference screen. handleIntent maps each intent type to a use case, the router,
 * analytics or the system share sheet, and launches most of that work on viewModelScope. One
 * MutableStateFlow of ConfStagesState holds the screen, and this class changes it only through
 * copy. Selecting a stage looks for the talk on air among the stages already in state. If one is
 * found, the socket token is stored in DataStore before the socket, leave and live-load use cases
 * start, and the live is joined; otherwise the state switches to the bare stage.
 */
package com.renmefen.live.ui

import analytics.TrackActionUseCase
import analytics.TrackViewUseCase
import android.content.Intent
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import base.IdleState
import com.renmefen.domain.models.live.LiveConfOverviewLive
import com.renmefen.domain.models.live.LiveLast
import com.renmefen.domain.models.tracking.ActionEvent
import com.renmefen.domain.models.user.User
import dagger.hilt.android.lifecycle.HiltViewModel
import intents.ScreenIntent
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import java.time.ZonedDateTime
import liveusecase.LiveFlowUseCase
import liveusecase.LiveRouter
import liveusecase.LiveUseCase
import liveui.ConfStagesState
import liveui.LoadConference
import liveui.OtherAction
import liveui.RefreshOverview
import liveui.RefreshSocket
import liveui.SelectStage
import liveui.SendReaction
import liveui.ShareLive
import liveui.StageChanged
import liveui.TrackAction
import liveui.TrackCustomEvent
import liveui.TrackView
import themes.ReplaceArticleBookmarkBlock
import tracking.Tracker
import usecase.CurrentUserUseCase
import user.UserRepository

@HiltViewModel
class ConfStagesViewModel @Inject constructor(
    private val router: LiveRouter,
    private val getLiveUseCase: LiveUseCase,
    private val getStageUseCase: LiveUseCase,
    private val getTalkUseCase: LiveUseCase,
    private val getOverviewUseCase: LiveUseCase,
    private val getSocketUseCase: LiveUseCase,
    getThemeUseCase: ReplaceArticleBookmarkBlock,
    private val joinLiveUseCase: LiveUseCase,
    private val leaveLiveUseCase: LiveUseCase,
    private val sendReactionUseCase: LiveUseCase,
    private val trackUseCase: LiveUseCase,
    private val tracking: Tracker,
    private val userRepository: UserRepository,
    private val userUseCase: CurrentUserUseCase,
    private val shareUseCase: LiveFlowUseCase,
    private val slugUseCase: LiveFlowUseCase,
    private val stageUseCase: LiveUseCase,
    private val sessionStore: TrackActionUseCase,
    private val analytics: TrackViewUseCase
) : BaseViewModel(IdleState) {
    // Whole conference screen state.
    val state = MutableStateFlow(ConfStagesState())
    /**
     * Only LoadConference stores its job here. Each new load overwrites the reference, so
     * onCleared cancels only the latest one, while earlier jobs end with viewModelScope.
     */
    private var liveJob: Job? = null

    private val mutableEvents = MutableStateFlow<List<Any>>(emptyList())

    /**
     * asStateFlow wraps the list flow read-only, so collectors cannot emit into it.
     */
    val events: StateFlow<List<Any>> = mutableEvents.asStateFlow()

    val theme = getThemeUseCase.invoke()

    // Signed-in user, set once it has been loaded.
    private val currentUser = MutableStateFlow<User?>(null)

    /**
     * An intent of a type not listed falls through with no effect. Work stays on the caller's
     * thread until a branch launches a coroutine.
     */
    fun handleIntent(intent: ScreenIntent) {
        when (intent) {
            is TrackAction -> trackAction(intent.event)

            is LoadConference -> {
                // Set synchronously so the UI shows loading before either coroutine starts; this
                // branch never clears it.
                state.value = state.value.copy(loading = true)
                // Runs concurrently with the live load below and neither waits for the other, so
                // the live may arrive before the user is known.
                viewModelScope.launch {
                    loadCurrentUser()
                }
                liveJob = viewModelScope.launch { getLiveUseCase.invoke() }
            }

            // Joins the stage's current live talk, or shows the stage when none is on air.
            is SelectStage -> {
                val slug = intent.slug
                state.value = state.value.copy(loading = true)
                viewModelScope.launch {
                    loadCurrentUser()
                }
                // Uses only the stages already in state at this moment. If none are loaded yet,
                // the lookup returns null and the else branch runs.
                val mLive = findLiveByStageSlug(slug)
                if (mLive != null) {
                    // Connect and join are separate coroutines with no ordering between them, and
                    // loading stays true in this branch.
                    viewModelScope.launch { connect(mLive.socketUrl) }
                    viewModelScope.launch { joinLiveUseCase.invoke(mLive) }
                } else {
                    // currentStage becomes null when no stage has this slug; any previous live is
                    // cleared and loading ends.
                    state.value = state.value.copy(
                        currentSlug = slug,
                        currentStage = state.value.stages.find { it.slug == slug },
                        live = null,
                        loading = false,
                    )
                }
            }

            is StageChanged -> {
                val slug = intent.slug
                val time = intent.time
                viewModelScope.launch {
                    getStageUseCase.invoke(slug, time)
                }
            }

            // Opens the system share sheet with the live's link.
            is ShareLive -> {
                val sendIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_TEXT, "https://academy.example/live/${intent.slug}")
                    // NEW_TASK lets startActivity work from a non-Activity context. The chooser
                    // gets the flag too because it is the intent actually started.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                val shareIntent = Intent.createChooser(sendIntent, intent.title).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                // Starts the chooser only if some app handles plain-text ACTION_SEND; otherwise
                // the tap does nothing instead of throwing ActivityNotFoundException.
                if (sendIntent.resolveActivity(intent.context.packageManager) != null) {
                    intent.context.startActivity(shareIntent)
                }
            }

            is RefreshOverview -> viewModelScope.launch { getOverviewUseCase.invoke() }

            is RefreshSocket -> viewModelScope.launch { getSocketUseCase.invoke() }

            is TrackView -> viewModelScope.launch { analytics.invoke(intent.event) }

            is TrackCustomEvent -> viewModelScope.launch { trackUseCase.invoke(readValue(intent.name)) }

            is OtherAction -> viewModelScope.launch {
                router.invoke(intent)
            }

            is SendReaction -> {
                val emoji = intent.emoji
                val stage = intent.stage
                val clip = intent.clip
                viewModelScope.launch { sendReactionUseCase.invoke(emoji, stage, clip) }
            }
        }
    }

    // Returns the live of the VIP talk on air now on the given stage, titled after the talk.
    private fun findLiveByStageSlug(slug: String): LiveConfOverviewLive? {
        // First stage whose slug matches. If none matches it is null, which makes the talk lookup
        // null too.
        val mCurrentStage = state.value.stages.find { it.slug == slug }
        // isAfter and isBefore compare instants, so the default zone of now does not change the
        // result.
        val now = ZonedDateTime.now()
        // A talk qualifies only while now is strictly between its start and end, so a 10:00 to
        // 11:00 talk is not on air at exactly 10:00. The stage type must also be exactly VIP and
        // the talk must carry a live. parse throws DateTimeParseException on text that is not an
        // ISO-8601 zoned date-time.
        val mCurrentTalk = mCurrentStage?.talks?.find {
            val mStart = ZonedDateTime.parse(it.startDate)
            val mEnd = ZonedDateTime.parse(it.endDate)
            now.isAfter(mStart) &&
                    now.isBefore(mEnd) &&
                    mCurrentStage.stageType == "VIP" &&
                    it.live != null
        }
        // With no qualifying talk, the stage use case is launched, with a null stage when the slug
        // was unknown.
        if (mCurrentTalk == null) {
            viewModelScope.launch {
                stageUseCase.invoke(mCurrentStage)
            }
        }
        // The returned live is a copy whose title is the talk's title rather than the live's own.
        return mCurrentTalk?.live?.copy(title = mCurrentTalk.title)
    }

    // Stores the JWT of the given live socket as a bearer token and returns the current live.
    private suspend fun fetchLiveToken(socket: String): LiveLast? {
        // Read before the token write; connect ignores the returned value.
        val mLive = state.value.live
        // Takes the text between ?jwt= and the next &, so a socket ending in ?jwt=abc&x=1 gives
        // Bearer abc. Without ?jwt=, substringAfter returns the whole socket string; without a
        // later &, the whole remainder is kept.
        val mJwt = socket.substringAfter("?jwt=").substringBefore("&")
        val token = "Bearer $mJwt"

        // edit suspends until the preference is written, so the token is stored before connect
        // goes on.
        getTalkUseCase.repository.localStore.dataStore.edit {
            it[stringPreferencesKey("live_token")] = token
        }
        return mLive
    }

    // Saves the token, then opens the given live socket's host and path.
    private suspend fun connect(socket: String) {
        // Awaited, so the token is saved before any socket coroutine is launched.
        fetchLiveToken(socket)
        // path is everything after the domain literal, query string included, so it still carries
        // ?jwt=. If the literal is absent, the whole socket string is used.
        val path = socket.substringAfter("academy.example")
        val host = socket.replace("wss://", "").substringBefore("/")
        // These three launches run concurrently; leaving and reloading the live are not ordered
        // after the socket opens.
        viewModelScope.launch { getSocketUseCase.invoke(host, path) }
        viewModelScope.launch { leaveLiveUseCase.invoke() }
        viewModelScope.launch { getLiveUseCase.invoke() }
    }

    // First value of the flow for the given key, or an empty string.
    private suspend fun readValue(key: String): String =
        slugUseCase.invoke(key).firstOrNull() ?: ""

    private fun trackAction(event: ActionEvent) {
        // Launched so the caller returns without suspending.
        viewModelScope.launch {
            sessionStore.invoke(event)
        }
    }

    private suspend fun loadCurrentUser() {
        val user = userUseCase.invoke()
        // A null user leaves the earlier value in place, so currentUser is never reset here.
        if (user != null) {
            currentUser.value = user
        }
    }

    override fun onCleared() {
        super.onCleared()
        // The safe call skips cancelling when no load has been started.
        liveJob?.cancel()
    }
}
