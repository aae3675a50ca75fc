/*
 * Shows live chat messages in a RecyclerView. LiveChatViewHolder builds each row and binds it to
 * the LiveChat at that position. The row's like counter and reply icon then get click listeners
 * that report through onItemChatAction, passing the message and its position. Callers that change
 * listMessages must notify the adapter themselves.
 */
package com.renmefen.renmefen.live.ui.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.renmefen.R
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.domain.model.live.TypeMessageLive

class LiveChatAdapter() : RecyclerView.Adapter<LiveChatViewHolder>() {

    var listMessages: MutableList<LiveChat> = arrayListOf()

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    var onItemChatAction: ((action: String, message: LiveChat, position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveChatViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return LiveChatViewHolder(inflater, parent)
    }

    override fun getItemCount() = listMessages.size

    override fun onBindViewHolder(holder: LiveChatViewHolder, position: Int) {
        val message = listMessages[position]
        holder.bind(message)
        // Listeners are reattached on each bind so that a recycled row reports its current message
        // and position, not those of the row it last showed.
        handleOnclick(holder.itemView, message, position)
    }

    private fun handleOnclick(itemView: View, message: LiveChat, position: Int) {
        itemView.findViewById<TextView>(R.id.txv_count_likes).setOnClickListener {
            // A click on the like counter does nothing for the user's own messages, which are
            // matched by author id against ChatLiveFragment.userIdProfile.
            if (message.UserId.toInt() != ChatLiveFragment.userIdProfile) {
                // An already-liked message sends REACTION_DELETE and any other sends REACTION. The
                // count shown in the row is not changed here.
                val typeAction = if (message.data.liked) {
                    TypeMessageLive.REACTION_DELETE
                } else {
                    TypeMessageLive.REACTION
                }
                onItemChatAction?.invoke(typeAction.type, message, position)
            }
        }
        itemView.findViewById<ImageView>(R.id.img_reply_chat_message).setOnClickListener {
            onItemChatAction?.invoke(TypeMessageLive.MESSAGE_REPLY.type, message, position)
        }
    }

}
