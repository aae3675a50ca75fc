/*
 * Shows the live polls screen: the list is seeded from the shared LiveViewModel's polls LiveData
 * and grows as poll messages arrive on its liveChat stream, with new ones inserted at the top.
 * Voting runs through the companion callback onItemVotePoll, which asks the view model to record
 * the vote, removes the poll and shows a confirmation snackbar. Once setDataPolls has run with a
 * non-empty list, pollsList and the adapter's listPolls are the same object, so changes made
 * through either are seen by both.
 */
package com.renmefen.live.ui.polls

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.LivePollData
import com.renmefen.domain.model.live.LivePollOption
import com.renmefen.domain.model.live.LivePollsResult
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.live.LiveViewModel
import com.renmefen.live.R
import com.renmefen.shared.utils.CustomSnackbar
import kotlinx.android.synthetic.main.fragment_polls_live.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PollsLiveFragment : Fragment(R.layout.fragment_polls_live) {

    private val liveViewModel: LiveViewModel by sharedViewModel()
    private val pollsLiveAdapter: PollsLiveAdapter by inject()
    private var pollsList: MutableList<LivePollsResult> = mutableListOf()

    companion object {
        // Held in the companion, so it is shared by every instance; the last fragment to run
        // handleOnClickListeners decides what a vote does.
        var onItemVotePoll: ((parentId: String, dataOption: LivePollOption) -> Unit)? = null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setUpRecycler runs first so rv_polls already has the adapter before setDataPolls pushes
        // lists into it.
        setUpRecycler()
        getFirstLoadPolls()
        getPollsFromSocket()
        handleOnClickListeners()
    }

    private fun getFirstLoadPolls() {
        liveViewModel.polls.observe(viewLifecycleOwner) {
            // Each emission replaces the list wholesale, dropping polls added from the socket
            // since the previous emission.
            pollsList = it.toMutableList()
            setDataPolls()
        }
    }

    private fun getPollsFromSocket() {
        liveViewModel.liveChat.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.type) {
                    // POLL messages arrive open for voting (isToVote true), POLL_RESULT messages
                    // with isToVote false, and every other type is ignored.
                    TypeMessageLive.POLL.type -> {
                        addPollToList(it, true)
                    }
                    TypeMessageLive.POLL_RESULT.type -> {
                        addPollToList(it)
                    }
                    else -> {}
                }
            }
        }
    }

    private fun setUpRecycler() {
        rv_polls.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = pollsLiveAdapter
            scheduleLayoutAnimation()
        }
    }

    private fun handleOnClickListeners() {
        onItemVotePoll = { parentId: String, dataOption: LivePollOption ->
            liveViewModel.voteInAPoll(parentId, dataOption.optionId)

            removePollFromList(parentId)
            showSnackbarConfirmation()
        }
    }

    private fun setDataPolls() {
        // An empty list leaves the adapter's previous list in place and only shows the empty
        // state.
        if (pollsList != null && pollsList!!.isNotEmpty()) {
            pollsList?.let {
                pollsLiveAdapter.listPolls = it
                // A full refresh, since the list may have been replaced or prepended to.
                pollsLiveAdapter.notifyDataSetChanged()
            }
            toggleEmptyState(View.GONE)
        } else {
            toggleEmptyState(View.VISIBLE)
        }
    }

    private fun toggleEmptyState(visibility: Int) {
        linear_layout_empty_state_polls.visibility = visibility
    }

    private fun addPollToList(dataSocket: LiveChat, isToVote: Boolean = false) {
        var poll: LivePollsResult? = null
        val pollObject = dataSocket.data
        var pollData: LivePollData? = null

        val options = pollObject.options
        // A message without options yields no poll, but setDataPolls still runs and refreshes the
        // empty state.
        if (options != null) {
            pollData =
                LivePollData(pollObject.id, pollObject.nonce, options, pollObject.title)
        }

        if (pollData != null) {
            poll =
                LivePollsResult(pollData, isToVote = isToVote)
        }

        // Prepends, so [A, B] plus a new poll C gives [C, A, B].
        if (poll != null) pollsList?.add(0, poll)
        setDataPolls()
    }

    private fun removePollFromList(parentId: String) {
        var positionPoll: Int? = null
        // filterIndexed is used only to scan: it returns false for every item, its result is
        // dropped, and positionPoll records the first matching index, e.g. ids [p1, p2, p2] with
        // parentId p2 give 1.
        pollsLiveAdapter.listPolls.filterIndexed { index, pollsResult ->
            if (positionPoll == null && pollsResult.data.id == parentId) {
                positionPoll = index
            }

            false
        }

        if (positionPoll != null) {
            pollsLiveAdapter.listPolls.removeAt(positionPoll!!)
            pollsLiveAdapter.notifyItemRemoved(positionPoll!!)
        }

        // The empty state appears once the last poll is voted away.
        if (pollsLiveAdapter.listPolls.isEmpty()) {
            toggleEmptyState(View.VISIBLE)
        }
    }

    private fun showSnackbarConfirmation() {
        val snackbar = CustomSnackbar.createSnackbar(
            view = relative_layout_container_polls,
            message = resources.getString(R.string.live_poll_user_vote),
            label = R.string.btn_accept
        ) {

        }
        snackbar.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.e("LIVE", "PollsLiveFragment destroy")
    }
}
