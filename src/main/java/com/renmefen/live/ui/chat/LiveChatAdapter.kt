/*
 * Shows live chat messages in a RecyclerView, binding each row through LiveChatViewHolder with the
 * current user's name and wiring every row's like counter and reply icon to the single
 * onItemChatAction callback. The owner fills listMessages and basicUserData, and the adapter reads
 * basicUserData both at bind time and again when a row is tapped.
 */
package com.renmefen.live.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.domain.model.user.BasicUserProfileData
import kotlinx.android.synthetic.main.message_chat_item.view.*

internal class LiveChatAdapter : RecyclerView.Adapter<LiveChatViewHolder>() {

    // Receives a TypeMessageLive type string, the tapped message and its adapter position; while
    // null, taps do nothing.
    var onItemChatAction: ((
        type: String, message: LiveChat, position: Int
    ) -> Unit)? = null
    var basicUserData: BasicUserProfileData? = null
    var listMessages: MutableList<LiveChat> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChatViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return LiveChatViewHolder(layoutInflater, parent)
    }

    override fun getItemCount(): Int = listMessages.size

    // Binding is skipped when basicUserData or its userName is null, yet the click listeners are
    // still replaced, so taps always use this message and position.
    override fun onBindViewHolder(holder: LiveChatViewHolder, position: Int) {
        val message = listMessages[position]

        basicUserData?.userName?.let { userName ->
            holder.bind(
                message, userName
            )
        }

        handleOnclick(holder.itemView, message, position)
    }

    private fun handleOnclick(itemView: View, message: LiveChat, position: Int) {
        itemView.txv_count_likes.setOnClickListener {
            // Like taps are ignored until basicUserData carries an id.
            if (basicUserData?.id != null) {
                // Users can't react to their own messages
                if (message.userId.toInt() != basicUserData!!.id) {
                    // The tap toggles the reaction: a message with liked true sends
                    // REACTION_DELETE, otherwise REACTION.
                    val type =
                        if (message.data.liked) TypeMessageLive.REACTION_DELETE.type else TypeMessageLive.REACTION.type
                    onItemChatAction?.invoke(type, message, position)
                }
            }

        }

        // Replies are offered on every message, including the user's own.
        itemView.img_reply_chat_message.setOnClickListener {
            onItemChatAction?.invoke(TypeMessageLive.MESSAGE_REPLY.type, message, position)
        }
    }

    internal class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

}
