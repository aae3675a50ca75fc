/*
 * Runs the chat panel of a live session. Messages come from two LiveData sources in the shared
 * LiveViewModel: an initial load and a socket stream. They are kept in the injected adapter's
 * listMessages, which this fragment edits in place and then notifies. Incoming events are routed
 * by type to add, delete or reaction handlers, while taps from the adapter callback and the send
 * button go out through LiveViewModel. The profile id fetched at startup decides whether a
 * reaction event came from this user, and the last scroll delta decides between autoscrolling and
 * showing a jump-to-latest banner.
 */
package com.renmefen.renmefen.live.ui.chat

import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.RenmefenResult
import com.renmefen.renmefen.MainActivity
import com.renmefen.renmefen.R
import com.renmefen.renmefen.Utils.UserData
import com.renmefen.renmefen.analytics.EventManager
import com.renmefen.renmefen.live.LiveViewModel
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.renmefen.profile.ProfileViewModel
import kotlinx.android.synthetic.main.fragment_chat_live.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChatLiveFragment : Fragment(R.layout.fragment_chat_live) {

    companion object {
        @JvmStatic
        fun newInstance(): ChatLiveFragment {
            return ChatLiveFragment()
        }

        /**
         * Lives in the companion, so it is shared by every instance and keeps its value across
         * view recreation; it stays 0 until the profile request succeeds.
         */
        var userIdProfile = 0
        var userData: UserData = UserData.getInstance()
    }

    private val liveChatAdapter: LiveChatAdapter by inject()
    private val liveViewModel: LiveViewModel by sharedViewModel()
    private val profileViewModel: ProfileViewModel by viewModel()

    private var isReplayAMessage = false
    private var scrollPosition: Int = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // init runs first so the recycler has its adapter and the click callbacks exist before
        // either observer can deliver data.
        init()
        observerChat()
        observerFistLoadChat()
    }

    private fun observerChat() {
        // Each socket event is handled by its type; types not listed here are ignored.
        liveViewModel.observerSocket().observe(viewLifecycleOwner) {
            it?.let { chat ->
                when (chat.type) {
                    TypeMessageLive.REACTION.type, TypeMessageLive.REACTION_DELETE.type -> {
                        setReaction(chat)
                    }
                    TypeMessageLive.MESSAGE_CHAT.type -> addMessageToList(chat)
                    TypeMessageLive.QUESTION.type -> addMessageToList(chat)
                    TypeMessageLive.MESSAGE_CHAT_DELETE.type -> removeMessage(chat)
                }
            }

        }
    }

    private fun observerFistLoadChat() {
        liveViewModel.observerChat().observe(viewLifecycleOwner) { chatMessages ->
            chatMessages?.let {
                val list = arrayListOf<LiveChat>()
                // Only MESSAGE_CHAT entries are kept, so questions or reactions in the initial
                // payload are dropped.
                chatMessages.results.map {
                    if (it.type == TypeMessageLive.MESSAGE_CHAT.type) list.add(
                        LiveChat(
                            it.type,
                                it.data,
                                it.userId.toString()
                        )
                    )
                }
              // The filtered list is reversed, so a result set [c, b, a] is shown as [a, b, c],
              // with the first result at the bottom where the view is scrolled.
              liveChatAdapter.listMessages = list.asReversed()
              liveChatAdapter.notifyDataSetChanged()
              requireView().recycler_live_chat.scrollToPosition(liveChatAdapter.itemCount-1)

            }
            // The spinner is hidden even when the payload is null, so a failed first load does not
            // leave it spinning.
            requireView().progressbarLiveChat.visibility = View.GONE
        }
    }

    private fun init() {
        setUpRecycler()
        handleOnClickListeners()
        getIdProfile()
    }

    private fun getIdProfile() {
        // The request is started before observing; the observer then copies the id into the shared
        // userIdProfile.
        profileViewModel.getDataProfile()
        profileViewModel.getUserDataProfile.observe(viewLifecycleOwner) {
              if (it is RenmefenResult.Success) {
              userIdProfile = it.data.id
            }
        }
    }

    private fun handleOnClickListeners() {
        liveChatAdapter.onItemChatAction = { type, message, position ->
            when (type) {
                TypeMessageLive.REACTION.type -> sendReaction(message, TypeMessageLive.REACTION.type, position)

                TypeMessageLive.REACTION_DELETE.type -> sendReaction(
                        message,
                        TypeMessageLive.REACTION_DELETE.type,
                        position)

                // The adapter's MESSAGE_CHAT action sends whatever is currently typed in the input
                // field, the same as the send button.
                TypeMessageLive.MESSAGE_CHAT.type -> sendMessage(requireView().edt_chat_message.text.toString())
                TypeMessageLive.MESSAGE_REPLY.type -> replyMessage(message)

            }
        }

        requireView().img_send_chat_message.setOnClickListener {
            sendMessage(requireView().edt_chat_message.text.toString())
        }

        requireView().constraintLayout_chat_last_message.setOnClickListener {
            requireView().recycler_live_chat.scrollToPosition(liveChatAdapter.itemCount-1)
            requireView().constraintLayout_chat_last_message.visibility = View.GONE
        }
    }

    private fun setUpRecycler() {
        requireView().recycler_live_chat.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            scrollToPosition(liveChatAdapter.itemCount-1)
            adapter = liveChatAdapter
        }

    }

    private fun sendReaction(message: LiveChat, type: String, position: Int?) {
        // A null position means nothing happens: no tracking event, no local update and no network
        // call.
        position?.let {
            EventManager.trackEventLikeMessage((userData.data?.type ?: ""))
            val isLiked = type == TypeMessageLive.REACTION.type
            // The liked flag is set locally before the request, so the heart changes at once
            // rather than after a round trip.
            liveChatAdapter.listMessages[it].data.liked = isLiked
            liveChatAdapter.notifyDataSetChanged()
            liveViewModel.sendReaction(message, type, userIdProfile)
        }
    }

    private fun setReaction(messageChat: LiveChat) {
        var chatToUpdate: LiveChat?

        val position = liveChatAdapter.listMessages.indexOfFirst { it.data.id == messageChat.data.parentId }

        if (position != -1)
            chatToUpdate = liveChatAdapter.listMessages.get(position).copy()
        else
            chatToUpdate = null

        // The liked flag is changed only when the reaction came from this profile, while every
        // user's reaction changes the count.
        chatToUpdate = if (messageChat.UserId.toInt() == userIdProfile) {
            chatToUpdate?.data?.liked = messageChat.type == TypeMessageLive.REACTION.type
            chatToUpdate?.let { chatOfList ->
                addOrSubtractLikesInComment(messageChat.type, chatOfList)
            }
        } else
            chatToUpdate?.let {
                addOrSubtractLikesInComment(messageChat.type, it)
            }

        chatToUpdate?.let {
            val listMessage = liveChatAdapter.listMessages
            listMessage.set(position, it)
            liveChatAdapter.notifyItemChanged(position)
        }
    }

    private fun addOrSubtractLikesInComment(type: String, message: LiveChat): LiveChat {
        // REACTION adds one and any other type subtracts one, so 4 becomes 5 or 3; a null count
        // stays null because of the safe calls.
        message.data.likesAmount = if (type == TypeMessageLive.REACTION.type)
            message.data.likesAmount?.plus(1)
        else message.data.likesAmount?.minus(1)
        return message
    }

    private fun replyMessage(message: LiveChat) {
        // Prefills "@username " and moves the cursor to the end so the reply text follows the
        // mention.
        requireView().edt_chat_message.setText("@${message.data.author?.username} ")
        requireView().edt_chat_message.setSelection(requireView().edt_chat_message.text.length)
        requireView().edt_chat_message.requestFocusFromTouch()
        MainActivity.inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
        isReplayAMessage = true
    }


    /**
     * Sends the raw text, then clears the field, hides the keyboard and ends reply mode.
     */
    private fun sendMessage(message: String) {
        val userType = userData.data?.type
        liveViewModel.sendMessage(message)
        requireView().edt_chat_message.text.clear()
        MainActivity.inputMethodManager?.hideSoftInputFromWindow(view?.windowToken, 0)
        isReplayAMessage = false
    }

    /**
     * New messages are appended at the end, which is the bottom of the list.
     */
    private fun addMessageToList(chatModel: LiveChat) {
        liveChatAdapter.listMessages.add(chatModel)
        liveChatAdapter.notifyDataSetChanged()
        showMessageToLastMessages()
        removeFirstItemsOfList()
        getPositionScrollOfList()
        requireView().progressbarLiveChat.visibility = View.GONE
    }

    private fun showMessageToLastMessages() {
        // A negative dy means the last scroll moved toward older messages. In that case the banner
        // is shown instead of jumping to the bottom. The initial value 0 autoscrolls.
        if (scrollPosition < 0)
            requireView().constraintLayout_chat_last_message.visibility = View.VISIBLE
        else
            requireView().recycler_live_chat.scrollToPosition(liveChatAdapter.itemCount-1)


    }

    private fun removeFirstItemsOfList() {
        // The list is trimmed only when its size equals exactly 200, dropping the 100 oldest
        // entries at the top and keeping the newest 100.
        if (liveChatAdapter.listMessages.size == 200) {
            liveChatAdapter.listMessages.removeFirst(100)
            liveChatAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The listener from the previous call is removed before a new one is added, so only one is
     * active. It overwrites scrollPosition with the latest dy.
     */
    private fun getPositionScrollOfList() {
        scrollListener?.let { requireView().recycler_live_chat.removeOnScrollListener(it) }
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollPosition = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // If the list cannot scroll down any further, the newest message is in view and
                // the banner is no longer needed.
                if (!recyclerView.canScrollVertically(1)) {
                    requireView().constraintLayout_chat_last_message.visibility = View.GONE
                }
            }
        }
        scrollListener = listener
        requireView().recycler_live_chat.addOnScrollListener(listener)
    }

    private fun removeMessage(chatModel: LiveChat) {
        val iterator = liveChatAdapter.listMessages.iterator()
        while (iterator.hasNext()) {
            // Every entry whose id matches the delete event's parentId is removed, with a full
            // refresh after each removal.
            if (iterator.next().data.id == chatModel.data.parentId) {
                iterator.remove()
                liveChatAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun <E> MutableList<E>.removeFirst(length: Int): MutableList<E> {
        // Clears the first length entries only when 1 ≤ length ≤ size; otherwise the list is left
        // unchanged. For example, size 200 with length 100 leaves the last 100 entries.
        if (1 <= length && size >= length) subList(0, length).clear()
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // LiveData replays its latest value to new observers, so clearing both sources keeps a
        // recreated view from reprocessing the last socket event or the old initial load.
        liveViewModel.getSocketLive.value = null
        liveViewModel.firstLoadChat.value = null
    }
}
