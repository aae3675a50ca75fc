package com.renmefen.notifications.newness

import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.text.method.LinkMovementMethod
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.renmefen.domain.model.notifications.Notification
import com.renmefen.domain.model.notifications.NotificationType
import com.renmefen.notifications.R
import com.renmefen.notifications.databinding.ItemNotificationBinding
import com.renmefen.shared.extensions.concatColorText
import com.renmefen.shared.extensions.formatDate
import com.renmefen.shared.extensions.replaceClassesHtml
import com.renmefen.shared.extensions.toggleVisibility
import org.sufficientlysecure.htmltextview.HtmlFormatter
import org.sufficientlysecure.htmltextview.HtmlFormatterBuilder

class NotificationsViewHolder(
    private val binding: ItemNotificationBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: Notification, position: Int, onClick: (Int) -> Unit) {
        with(binding) {
            unreadDot.toggleVisibility(!notification.isRead)
            // The click reports the position captured at bind time, not the adapter position at
            // click time.
            root.setOnClickListener { onClick(position) }
            // API 29 and up use BlendModeColorFilter, and older versions use the PorterDuff
            // equivalent. Both apply the read or unread tint with SRC_ATOP.
            root.background.colorFilter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                BlendModeColorFilter(
                    ContextCompat.getColor(root.context, getBackgroundColor(notification.isRead)),
                    BlendMode.SRC_ATOP
                )
            } else {
                PorterDuffColorFilter(
                    ContextCompat.getColor(root.context, getBackgroundColor(notification.isRead)),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            setDescription(notification)
        }
    }

    /**
     * Shows the notification data according to its type.
     */
    private fun setDescription(notification: Notification) = with(binding) {
        // The when is exhaustive over the notification types, so adding a type requires a branch
        // here.
        when (notification.type) {
            is NotificationType.NewCourse -> showNewCourseData(notification)
            is NotificationType.NewBlog -> showNewBlogData(notification)
            NotificationType.CommentQuestion,
            NotificationType.CommentBlog,
            is NotificationType.CommentMaterial,
            NotificationType.CommentContributionReply -> showMentionData(notification)
            NotificationType.Other -> Unit
        }
    }

    private fun showNewCourseData(notification: Notification) = with(binding) {
        notificationTitle.text = notification.title.trim()
        notificationDescription.concatColorText(
            secondText = notification.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            middleText = root.context.getString(R.string.notification_new_course),
            spacingText = " • ",
            color = R.color.renmefen,
            isBoldMiddleText = true
        )
        // An empty URL skips loading, so a recycled holder can keep the image bound for an earlier
        // item.
        if (notification.imageUrl.isNotEmpty()) {
            imageNotification.load(notification.imageUrl) {
                transformations(CircleCropTransformation())
            }
        }
    }

    private fun showNewBlogData(notification: Notification) = with(binding) {
        notificationTitle.text = notification.content
        // Only the first space-separated word of the username is shown, so "ana maria" becomes
        // "ana".
        notificationDescription.text = root.context.getString(
            R.string.notification_published_by,
            notification.author.username.split(" ").first(),
            notification.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        )
        if (notification.imageUrl.isNotEmpty()) {
            coverBlog.load(notification.imageUrl) {
                crossfade(true)
            }
            // The cover is only ever shown here, never hidden, so a recycled holder that showed a
            // blog cover keeps it visible.
            wrapperCoverBlog.toggleVisibility(true)
        }
    }

    private fun showMentionData(notification: Notification) = with(binding) {
        // Only the text before the first "<img" is rendered, so inline images in comments are
        // dropped from the preview.
        val commentContentFormatted = HtmlFormatter.formatHtml(
            HtmlFormatterBuilder().setHtml(
                notification.content.substringBefore(IMAGE_HTML)
                    .replaceClassesHtml()
            )
        )
        // An empty formatted comment switches to the label-only string, which still receives both
        // format arguments.
        notificationTitle.text = root.context.getString(
            if (commentContentFormatted.isEmpty().not()) {
                R.string.notification_commented
            } else R.string.notification_label_commented_on_android,
            notification.author.username.split(" ").first(),
            commentContentFormatted
        )
        // LinkMovementMethod makes links in the formatted comment clickable.
        notificationTitle.movementMethod = LinkMovementMethod.getInstance()

        if (notification.author.avatar.isNotEmpty()) {
            imageNotification.load(notification.author.avatar) {
                transformations(CircleCropTransformation())
            }
        }
        notificationDescription.concatColorText(
            secondText = notification.createdAt.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            middleText = notification.title,
            spacingText = " • ",
            color = R.color.sky_60,
            isBoldMiddleText = true,
        )
    }

    @ColorRes
    private fun getBackgroundColor(isRead: Boolean): Int {
        // Unread notifications get night_12 and read ones get night_15.
        return if (isRead.not()) {
            R.color.night_12
        } else {
            R.color.night_15
        }
    }
}
