/*
 * Shows live polls in a list. An initial batch from the shared view model replaces the fragment's
 * list. After that, each socket message of poll or poll-result type is added to the front, and
 * setDataPolls hands the list to the adapter again. Option rows vote through the companion
 * callback, which sends the vote, drops the poll row, shows a snackbar and records an analytics
 * event. onDestroy clears two view-model values that the observers read.
 */
package com.renmefen.renmefen.live.ui.polls

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.live.LiveActivity
import com.renmefen.renmefen.live.LiveViewModel
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.renmefen.live.models.PollData
import com.renmefen.renmefen.live.models.PollOption
import com.renmefen.renmefen.live.models.PollsResult
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.shared.utils.CustomSnackbar
import kotlinx.android.synthetic.main.fragment_polls_live.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PollsLiveFragment : Fragment(R.layout.fragment_polls_live) {

    private val liveViewModel :LiveViewModel by sharedViewModel()

    private val pollsLiveAdapter: PollsLiveAdapter by inject ()

    /**
     * The fragment's working list. The first load replaces it entirely and socket messages prepend
     * to it. setDataPolls gives this same instance to the adapter.
     */
    private var pollsList : MutableList<PollsResult>? = mutableListOf()

    companion object{
        // Assigned in handleOnClickListeners. It lives in the companion, so it outlives the view
        // and keeps calling into the last fragment that assigned it.
        var onItemVotePoll: ((parentId: String, pollOption: PollOption) -> Unit)? = null
    }



    /**
     * The recycler is set up before the observers so that setDataPolls always finds the adapter
     * attached. Rows can only vote once the callback has been assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecycler()
        getFirstLoadPolls()
        getPollsFromSocket()
        handleOnClickListeners()
    }


    private fun getFirstLoadPolls(){
        // Each emission replaces the whole list, which discards any polls already added from the
        // socket.
        liveViewModel.observePolls().observe(viewLifecycleOwner, Observer { pollsResults ->
            pollsList = pollsResults.toMutableList()
            setDataPolls()
        })
    }

    private fun getPollsFromSocket() {
        liveViewModel.observerSocket().observe(viewLifecycleOwner, Observer { chatData ->
            chatData?.let { chat ->
                when(chat.type) {
                    // POLL messages become votable rows. POLL_RESULT messages become percentage
                    // rows because isToVote defaults to false. Every other type is ignored.
                    TypeMessageLive.POLL.type -> addPollToList(chat, true)
                    TypeMessageLive.POLL_RESULT.type -> addPollToList(chat)
                    else -> {}
                }
            }
        })
    }

    private fun setUpRecycler() {
        rv_polls.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = pollsLiveAdapter
            scheduleLayoutAnimation()
        }

    }

    private fun handleOnClickListeners() {
        val infoUser = LiveActivity.userData.data
        // The attendee type falls back to an empty string and is used only for the analytics
        // event.
        val attendeeType = infoUser?.type ?: ""

        // The poll row is removed locally as soon as the vote is sent, without waiting for any
        // response.
        onItemVotePoll = { parentId, pollOption ->
            liveViewModel.voteInAPoll(parentId, pollOption.optionId)
            removePollFromList(parentId)
            showSnackbarConfirmation()
            EventManager.trackEventResponsePollLive(attendeeType)
        }
    }


    private fun setDataPolls() {
        // A null or empty list only shows the empty state; the adapter is left as it was.
        if (pollsList.isNullOrEmpty()) {
            toggleEmptyState(View.VISIBLE)
        } else {
            pollsList?.let {
                // The adapter shares this list instance, so removals made in removePollFromList
                // also shrink pollsList.
                pollsLiveAdapter.listPolls = it
                pollsLiveAdapter.notifyDataSetChanged()
            }
            toggleEmptyState(View.GONE)
        }
    }

    private fun toggleEmptyState(visibility: Int) {
        linear_layout_empty_state_polls.visibility = visibility
    }

    /**
     * When the message has no options, pollData is null and nothing is added, but setDataPolls
     * still runs.
     */
    private fun addPollToList(dataSocket: LiveChat, isToVote: Boolean = false) {
        var pollsResult: PollsResult?
        dataSocket.data.let { data ->
            val pollData = data.options?.let { optionsPoll ->
                PollData(data.id, data.nonce, options = optionsPoll, data.title)
            }

            pollsResult = pollData?.let { PollsResult(pollData, isToVote = isToVote) }

            // New polls go to index 0, so the newest appears on top. Nothing checks for an
            // existing id, so the same poll arriving twice gives two rows.
            pollsResult?.let { poll ->
                pollsList?.add(0, poll)
            }
        }
        setDataPolls()
    }

    private fun removePollFromList(parentId: String) {
        val currentList = pollsLiveAdapter.listPolls

        // indexOfFirst returns -1 when no row matches, which equals RecyclerView.NO_POSITION, so
        // unknown ids are skipped.
        val indexPollToRemove = currentList.indexOfFirst { it.data.id == parentId }
        if (indexPollToRemove != RecyclerView.NO_POSITION) {
            currentList.removeAt(indexPollToRemove)
            pollsLiveAdapter.notifyItemRemoved(indexPollToRemove)
        }

        // This step only shows the empty state when the list becomes empty; it never hides it.
        if (currentList.isEmpty()) {
            toggleEmptyState(View.VISIBLE)
        }
    }

    private fun showSnackbarConfirmation() {
        val message = resources.getString(R.string.live_polls_thanks_text)
        val buttonText = R.string.btn_accept
        CustomSnackbar.createSnackbar(
            relative_layout_container_polls,
            message = message,
            buttonText
        ) {
            //DO NOTHING
        }.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both values are reset when the fragment is destroyed.
        liveViewModel.firstLoadPolls.value = null
        liveViewModel.getSocketLive.value = null
    }

}
