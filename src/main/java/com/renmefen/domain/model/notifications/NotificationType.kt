/*
 * Converts raw notification type strings into a closed set of singleton cases, and converts those
 * cases back into an event parameter string. from reads incoming text, and
 * getNotificationEventParam sorts the cases into three parameter values.
 */
package com.renmefen.domain.model.notifications

private const val COURSE = "New Course"

private const val BLOG = "Blog"

private const val COMMENT_MATERIAL = "commentMaterial"

private const val COMMENT_BLOG = "commentContribution"

private const val COMMENT_QUESTION = "commentQuestion"

private const val COMMENT_CONTRIBUTION_REPLY = "commentContributionReply"

private const val PARAM_COURSE = "course"

private const val PARAM_BLOG = "blog"

private const val PARAM_COMMUNITY = "comunnity"

sealed class NotificationType {

    companion object {
        /**
         * Matching is exact and case-sensitive, so null or any string not listed, such as "new
         * course", becomes Other.
         */
        fun from(value: String?) = when (value) {
            COURSE -> NewCourse
            BLOG -> NewBlog
            COMMENT_MATERIAL -> CommentMaterial
            COMMENT_BLOG -> CommentBlog
            COMMENT_QUESTION -> CommentQuestion
            COMMENT_CONTRIBUTION_REPLY -> CommentContributionReply
            else -> Other
        }

        /**
         * Only NewCourse and NewBlog get their own parameter, while every comment case and Other
         * share PARAM_COMMUNITY.
         */
        fun getNotificationEventParam(notificationType: NotificationType): String = when (notificationType) {
            is NotificationType.NewCourse -> PARAM_COURSE
            is NotificationType.NewBlog -> PARAM_BLOG
            else -> PARAM_COMMUNITY
        }
    }

    object NewCourse : NotificationType()
    object NewBlog : NotificationType()
    object CommentBlog : NotificationType()
    object CommentMaterial : NotificationType()
    object CommentQuestion : NotificationType()
    object CommentContributionReply : NotificationType()
    object Other : NotificationType()
}
