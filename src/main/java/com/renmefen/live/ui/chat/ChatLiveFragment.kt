/*
 * Shows a live event's chat, or, for accountless users, a panel with sign-in and create-account
 * buttons in place of the chat. In the chat path, onViewCreated attaches an injected
 * LiveChatAdapter to the RecyclerView, registers click handlers, and observes two LiveData streams
 * on a LiveViewModel shared with the activity. firstLoadChat fills the list in one batch, while
 * liveChat delivers single events that are routed by their type string to append, delete or react.
 * The adapter's listMessages is the shared state: this fragment mutates it directly and then calls
 * the notify methods. scrollPosition, written by a scroll listener, decides whether a new message
 * scrolls the list to the bottom or reveals a jump-to-latest banner.
 */
package com.renmefen.live.ui.chat

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.IntentRedirectTo
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.live.LiveViewModel
import com.renmefen.live.R
import com.renmefen.live.databinding.FragmentChatLiveBinding
import com.renmefen.shared.extensions.goToLogin
import com.renmefen.shared.extensions.goToOnboarding
import com.renmefen.shared.extensions.toggleVisibility
import com.renmefen.shared.hideKeyboard
import com.renmefen.shared.showKeyboard
import kotlinx.android.synthetic.main.fragment_chat_live.view.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatLiveFragment : Fragment(R.layout.fragment_chat_live) {

    private val liveChatAdapter by inject<LiveChatAdapter>()

    /**
     * Set to true by replyMessage and reset to false by sendMessage.
     */
    private var isReplayAMessage = false

    private val liveViewModel by sharedViewModel<LiveViewModel>()
    /**
     * Holds the dy of the most recent onScrolled call. It starts at 0, so early messages
     * auto-scroll, and a negative value means the last scroll moved upward.
     */
    private var scrollPosition: Int = 0
    private var scrollListener: RecyclerView.OnScrollListener? = null

    private var _binding: FragmentChatLiveBinding? = null

    /**
     * Only valid between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChatLiveBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments default to false, so an instance built without newInstance shows the
        // full chat.
        val isAccountless = arguments?.getBoolean("isAccountless") ?: false


        if (isAccountless) {
            setContentAccountless()
        } else {
            setUpRecycler()
            handleOnClickListeners()
            observerChat()
            observerFistLoadChat()
        }
    }

    private fun setContentAccountless() {
        // Both buttons pass the same "live" redirect target, so login and onboarding know where
        // they were opened from.
        val itemRedirectTo = IntentRedirectTo("live")
        binding.apply {
            progressbarLiveChat.toggleVisibility(false)
            constraintLayoutSendMessage.toggleVisibility(false)
            recyclerLiveChat.toggleVisibility(false)
            wrapperContentAccountless.toggleVisibility(true)

            signIn.setOnClickListener {
                startActivity(
                    Intent().goToLogin(
                        requireContext(),
                        from = itemRedirectTo
                    )
                )
            }

            createAccount.setOnClickListener {
                startActivity(
                    Intent().goToOnboarding(
                        requireContext(),
                        from = itemRedirectTo
                    )
                )

            }

        }
    }

    private fun observerChat() {
        // Tied to viewLifecycleOwner, so events stop arriving once the view is destroyed. Null
        // events and unrecognised types are ignored; both reaction types go to setReaction.
        liveViewModel.liveChat.observe(viewLifecycleOwner) { chatModel ->
            chatModel?.let { message ->
                val type = message.type
                when {
                    type == TypeMessageLive.REACTION.type || type == TypeMessageLive.REACTION_DELETE.type -> setReaction(
                        message
                    )
                    type == TypeMessageLive.MESSAGE_CHAT.type -> addMessageToList(message)
                    type == TypeMessageLive.QUESTION.type -> addMessageToList(message)
                    type == TypeMessageLive.MESSAGE_CHAT_DELETE.type -> removeMessage(message)
                }
            }

        }
    }

    private fun observerFistLoadChat() {
        liveViewModel.firstLoadChat.observe(viewLifecycleOwner) { messages ->
            messages?.let { firstLoadChat ->
                val listMessage = mutableListOf<LiveChat>()
                // Only MESSAGE_CHAT entries survive the first load, so questions and reactions in
                // results are dropped, and each userId is stored as a String.
                firstLoadChat.results.forEach { value ->
                    if (value.type == TypeMessageLive.MESSAGE_CHAT.type) {
                        listMessage.add(
                            LiveChat(
                                value.type,
                                value.data,
                                value.userId.toString()
                            )
                        )
                    }
                }

                // asReversed puts the last element of results first, so the first element of
                // results sits at the bottom, where the following scroll lands.
                liveChatAdapter.setListMessages(listMessage.asReversed())
                liveChatAdapter.notifyDataSetChanged()

                view?.recycler_live_chat?.scrollToPosition(liveChatAdapter.itemCount.dec())
            }
            // Runs even when the emitted value is null, so the spinner never stays up after the
            // first emission.
            view?.progressbarLiveChat?.visibility = View.GONE
        }
    }


    private fun handleOnClickListeners() {
        // The callback supplies the action type, the message, and a nullable position; types other
        // than these four do nothing.
        liveChatAdapter.setOnItemChatAction { typeMessage, message, integer ->
            when{
                typeMessage == TypeMessageLive.REACTION.type ->{
                    sendReaction(message, TypeMessageLive.REACTION.type, integer)
                }
                typeMessage == TypeMessageLive.REACTION_DELETE.type ->{
                    sendReaction(message, TypeMessageLive.REACTION_DELETE.type, integer)
                }
                typeMessage == TypeMessageLive.MESSAGE_CHAT.type -> {
                    sendMessage(view?.edt_chat_message?.text.toString())
                }
                typeMessage == TypeMessageLive.MESSAGE_REPLY.type -> {
                    replyMessage(message)
                }
            }
        }

        view?.img_send_chat_message?.setOnClickListener {
            sendMessage(view?.edt_chat_message?.text.toString())
        }

        // The banner jumps to the newest item and then hides itself.
        view?.constraintLayout_chat_last_message?.setOnClickListener {
            view?.recycler_live_chat?.scrollToPosition(liveChatAdapter.itemCount.dec())
            view?.constraintLayout_chat_last_message?.visibility = View.GONE
        }
    }

    private fun setUpRecycler() {
        view?.recycler_live_chat?.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            scrollToPosition(liveChatAdapter.itemCount.dec())
            // The user data reaches the adapter before the adapter is attached, so the first bind
            // already has it.
            liveChatAdapter.setBasicUserData(liveViewModel.basicUserData)
            adapter = liveChatAdapter


        }
    }

    private fun sendReaction(
        message: LiveChat,
        type: String,
        position: Int?
    ) {

        // Optimistic local update: it sets liked to true for REACTION and false for
        // REACTION_DELETE and only then sends. A null position skips both the update and the send,
        // and the like count changes only when the event comes back through setReaction.
        position?.let { pos ->
            liveChatAdapter.listMessages[pos].data.liked = type == TypeMessageLive.REACTION.type
            liveChatAdapter.notifyDataSetChanged()

            liveViewModel.sendReaction(
                message,
                type
            )
        }

    }

    private fun setReaction(messageChat: LiveChat) {
        var messageByUpdate: LiveChat? = null
        // A reaction event points at its target through parentId, which is matched against each
        // message's data.id.
        val index = liveChatAdapter.listMessages.indexOfFirst {
            it.data.id == messageChat.data.parentId
        }

        if (index != -1) {
            messageByUpdate = liveChatAdapter.listMessages[index].copy()
        }

        // Nothing changes when no logged-in user id is known. The liked flag is synced only for
        // the user's own reactions, but every reaction adjusts the count.
        liveViewModel.basicUserData?.id?.let { idUserLogged ->
            if (messageChat.userId.toInt() == idUserLogged.toInt()) {
                messageByUpdate?.data?.liked = messageChat.type == TypeMessageLive.REACTION.type
                messageByUpdate = messageByUpdate?.let { messageLiveChatModel ->
                    addOrSubtractLikesInComment(messageChat.type, messageLiveChatModel)
                }
            } else {
                messageByUpdate = messageByUpdate?.let { messageLiveChatModel ->
                    addOrSubtractLikesInComment(messageChat.type, messageLiveChatModel)
                }
            }

            // When no message matched, index is -1 and messageByUpdate stays null, so the list is
            // never written at -1.
            messageByUpdate?.let { updatedReactions ->
                liveChatAdapter.listMessages[index] =
                    updatedReactions
                liveChatAdapter.notifyItemChanged(index)
            }


        }
    }

    /**
     * Mutates message in place and returns the same object. Any type other than REACTION
     * decrements, so likesAmount 4 becomes 5 on REACTION and 3 on REACTION_DELETE.
     */
    private fun addOrSubtractLikesInComment(
        type: String,
        message: LiveChat
    ): LiveChat {

        val messageModel = if (type == TypeMessageLive.REACTION.type) {
            message.also {
                it.data.likesAmount += 1
            }

        } else {
            message.also {
                it.data.likesAmount -= 1
            }
        }

        return messageModel
    }


    private fun replyMessage(message: LiveChat) {
        view?.edt_chat_message?.setText("@${message.data.author?.username} ")
        // Places the cursor after the "@username " prefix so typing continues the reply.
        view?.edt_chat_message?.setSelection(view?.edt_chat_message?.text?.length ?: 0)
        view?.edt_chat_message?.requestFocusFromTouch()
        if (this.context != null) {
            context?.showKeyboard()
        }
        isReplayAMessage = true
    }

    /**
     * Sends the text, clears the input, hides the keyboard when attached to a context, and ends
     * reply mode.
     */
    private fun sendMessage(messageChat: String) {

        liveViewModel.sendMessage(
            messageChat
        )
        view?.edt_chat_message?.text?.clear()

        view?.let { v ->
            if (context != null) {
                context?.hideKeyboard(v)
            }
        }
        isReplayAMessage = false
    }

    /**
     * Order matters: the scroll-or-banner decision sees the new item, trimming runs after the
     * append, and the listener is re-registered each time.
     */
    private fun addMessageToList(chatModel: LiveChat) {
        liveChatAdapter.listMessages.add(chatModel)
        liveChatAdapter.notifyDataSetChanged()
        showMessageToLastMessages()

        removeFirstItemsOfList()
        getPositionScrollOfList()
        view?.progressbarLiveChat?.visibility = View.GONE

    }

    private fun showMessageToLastMessages() {
        // A negative dy means the user was reading older messages, so the banner appears and the
        // list is not pulled to the bottom.
        if (scrollPosition < 0) {
            view?.constraintLayout_chat_last_message?.visibility = View.VISIBLE
        } else {
            view?.recycler_live_chat?.scrollToPosition(liveChatAdapter.itemCount.dec())
        }
    }

    // Once the chat holds 200 messages, the oldest 100 are dropped
    private fun removeFirstItemsOfList() {
        // Messages arrive one at a time and the check is for exactly 200, so the size climbs from
        // 199 to 200, drops to 100, and the next trim comes after 100 more.
        if (liveChatAdapter.listMessages.size == 200) {
            liveChatAdapter.listMessages.removeFirst(100)
            liveChatAdapter.notifyDataSetChanged()
        }
    }

    private fun getPositionScrollOfList() {
        // Replaces the previously added listener, so only one is attached at a time.
        scrollListener?.let { view?.recycler_live_chat?.removeOnScrollListener(it) }
        view?.recycler_live_chat?.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            // Stores dy: positive when the list moved down toward newer items, negative when it
            // moved up.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollPosition = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Once the list can no longer scroll down, the newest item is visible and the
                // banner is hidden.
                if (!recyclerView.canScrollVertically(1)) {
                    view?.constraintLayout_chat_last_message?.visibility = View.GONE
                }
            }

        }.also { scrollListener = it })
    }

    /**
     * Removes every message whose id equals the delete event's parentId. Iterator.remove avoids
     * the ConcurrentModificationException that removing inside a for loop would raise.
     */
    private fun removeMessage(chatModel: LiveChat) {
        val iterator = liveChatAdapter.listMessages.iterator()
        while (iterator.hasNext()) {
            if (iterator.next().data.id == chatModel.data.parentId) {
                iterator.remove()
                liveChatAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * A length outside 1..size leaves the list unchanged. Otherwise, clearing the subList deletes
     * indices 0 until length in place, so 200 items with length 100 lose indices 0–99.
     */
    private fun <E> MutableList<E>.removeFirst(length: Int): MutableList<E> {
        if (length in 1..size) {
            subList(0, length).clear()
        }
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }


    companion object {
        
        @JvmStatic
        fun newInstance(isAccountless: Boolean) = ChatLiveFragment().apply {
            arguments = Bundle().apply {
                putBoolean("isAccountless", isAccountless)
            }
        }

    }


}
