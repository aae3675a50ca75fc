/*
 * Renders one chat row from the message_chat_item layout: the author, the text, the like count
 * with a heart icon, a question tag, and a highlighted background when the text contains the
 * current user's name. bind stores the name before calling setMessage, because setMessage ends
 * with the mention check that reads it. Every visual property is set in both branches on each
 * bind, so a recycled row doesn't keep the look of an earlier message.
 */
package com.renmefen.live.ui.chat

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.renmefen.domain.model.live.LiveChat
import com.renmefen.domain.model.live.LiveChatData
import com.renmefen.domain.model.live.TypeMessageLive
import com.renmefen.live.R
import kotlinx.android.synthetic.main.message_chat_item.view.*

internal class LiveChatViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.message_chat_item, parent, false)) {

    // The user name passed to the latest bind call; message text is compared against it for
    // mention highlighting.
    private var _username = ""

    fun bind(message: LiveChat, username: String) {
        _username = username
        setMessage(message)
    }

    private fun setMessage(message: LiveChat) {
        itemView.txv_chat_user.text = message.data.author?.username
        itemView.txv_chat_message.text = message.data.message

        handleChangeLike(message.data)
        handleVisibilityTagQuestion(message)
        setHighLightMention(message.data.message)
    }

    private fun handleVisibilityTagQuestion(message: LiveChat) {
        // Only messages whose type equals QUESTION show the tag, and GONE lets the row reclaim the
        // tag's space.
        val visibility = if(message.type == TypeMessageLive.QUESTION.type) View.VISIBLE else View.GONE
        itemView.txv_tag_chat_question.visibility = visibility
    }

    private fun handleChangeLike(message: LiveChatData) {
        val countLikes = message.likesAmount
        val resourceId =
            if (message.liked)
                R.drawable.ic_like_heart_active
            else
                R.drawable.ic_like_heart_inactive

        // The heart goes in the end slot of the relative drawables; for example, liked with
        // likesAmount 3 shows "3" next to the active heart.
        itemView.txv_count_likes.text = countLikes.toString()
        itemView.txv_count_likes.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, resourceId, 0
        )
    }

    private fun setHighLightMention(message: String) {

        val colorId: Int
        // A case-sensitive substring match: with username "ana", "hi ana" gets the bold night_12
        // style but "hi Ana" does not.
        if (message.contains(_username)) {
            colorId = R.color.night_12
            itemView.txv_chat_message.typeface = Typeface.DEFAULT_BOLD
        } else {
            colorId = R.color.night_15
            itemView.txv_chat_message.typeface = Typeface.DEFAULT
        }

        setColorContainerMessage(colorId)
    }

    private fun setColorContainerMessage(colorId: Int) {
        itemView.cl_container_message_chat.setBackgroundColor(itemView.resources.getColor(colorId))
    }
}
