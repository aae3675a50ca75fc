/*
 * Holds one chat row inflated from message_chat_item and fills it from a LiveChat: author name and
 * text, like count with heart icon, question chip, and mention highlight. bind is the only entry
 * point. Each helper sets both branches of its view state (visible or gone, bold or default, two
 * colours, two icons), so a recycled row never keeps the previous message's look. Mention
 * detection reads ChatLiveFragment.userData, so that shared state must be loaded before rows are
 * bound.
 */
package com.renmefen.renmefen.live.ui.chat

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.renmefen.renmefen.R
import com.renmefen.renmefen.live.models.Data
import com.renmefen.renmefen.live.models.LiveChat
import com.renmefen.domain.model.live.TypeMessageLive

class LiveChatViewHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.message_chat_item, parent, false)) {

    fun bind(message: LiveChat) {
        setMessage(message)
    }

    private fun setMessage(message: LiveChat) {
        itemView.apply {
            findViewById<TextView>(R.id.txv_chat_user).text = message.data.author?.username
            findViewById<TextView>(R.id.txv_chat_message).text = message.data.message

            handleChangeLike(message.data)
            handleVisibilityTagQuestion(message)

            setHighLightMention(message.data.message)
        }
    }

    private fun handleVisibilityTagQuestion(message: LiveChat) {
        itemView.findViewById<Chip>(R.id.txv_tag_chat_question).run {
            // The chip shows only when message.type equals the QUESTION type string. Every other
            // type uses GONE, which also removes the chip's space from the layout.
            this.visibility = if (message.type == TypeMessageLive.QUESTION.type) View.VISIBLE else View.GONE
        }
    }

    private fun handleChangeLike(message: Data) {
        // A missing count is shown as "0".
        val likesAmount = message.likesAmount ?: 0
        val heartIcon =
            if (message.liked) R.drawable.ic_like_heart_active else R.drawable.ic_like_heart_inactive
        itemView.findViewById<TextView>(R.id.txv_count_likes).text = likesAmount.toString()
        itemView.findViewById<TextView>(R.id.txv_count_likes)
            .setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, heartIcon, 0)
    }

    // Messages that mention the current user are shown bold on a different background
    private fun setHighLightMention(message: String) {
        // This is a case-sensitive substring test. With username "ana", the text "hi ana" is
        // highlighted but "hi Ana" is not.
        val colorContainer =
            if (message.contains(
                    ChatLiveFragment.userData.data?.username.toString(),
                    ignoreCase = false
                )
            ) {
                itemView.findViewById<TextView>(R.id.txv_chat_message).typeface =
                    Typeface.DEFAULT_BOLD
                R.color.night_12
            } else {
                itemView.findViewById<TextView>(R.id.txv_chat_message).typeface = Typeface.DEFAULT
                R.color.night_15
            }
        setColorContainerMessage(colorContainer)
    }

    private fun setColorContainerMessage(color: Int) {
        // color is a resource id, which is resolved to an actual colour here before it is painted
        // as the container background.
        itemView.findViewById<ConstraintLayout>(R.id.cl_container_message_chat)
            .setBackgroundColor(itemView.resources.getColor(color))
    }
}
