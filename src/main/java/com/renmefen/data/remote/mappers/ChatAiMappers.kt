package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.chatbot.model.request.ActionDataDto
import com.renmefen.data.remote.models.chatbot.model.request.ActionDto
import com.renmefen.data.remote.models.chatbot.model.request.AppDataTypeTextDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationActionDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationHistoryDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageContentDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatApplicationMessageDataDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatMessageHistoryDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatTransportDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatTrpFromUserDataDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatTrpFromUserDto
import com.renmefen.data.remote.models.chatbot.model.request.ChatTypeActionDto
import com.renmefen.data.remote.models.chatbot.model.request.CourseDataDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicContentDataDto
import com.renmefen.data.remote.models.chatbot.model.request.DynamicDataDataDto
import com.renmefen.data.remote.models.chatbot.model.request.EventTextDataDto
import com.renmefen.data.remote.models.chatbot.model.request.FirstClassDto
import com.renmefen.data.remote.models.chatbot.model.request.ListDataDto
import com.renmefen.data.remote.models.chatbot.model.request.MaterialDto
import com.renmefen.data.remote.models.chatbot.model.request.PayloadDto
import com.renmefen.data.remote.models.chatbot.model.request.ShortcutDto
import com.renmefen.domain.models.chatai.Action
import com.renmefen.domain.models.chatai.ActionData
import com.renmefen.domain.models.chatai.AppDataData
import com.renmefen.domain.models.chatai.AppDataTypeText
import com.renmefen.domain.models.chatai.ChatApplication
import com.renmefen.domain.models.chatai.ChatApplicationAction
import com.renmefen.domain.models.chatai.ChatApplicationMessageContent
import com.renmefen.domain.models.chatai.ChatApplicationMessageData
import com.renmefen.domain.models.chatai.ChatFromUser
import com.renmefen.domain.models.chatai.ChatMessage
import com.renmefen.domain.models.chatai.ChatTransport
import com.renmefen.domain.models.chatai.ChatTrpFromUserData
import com.renmefen.domain.models.chatai.ChatTypeAction
import com.renmefen.domain.models.chatai.ContentData
import com.renmefen.domain.models.chatai.CourseData
import com.renmefen.domain.models.chatai.EventTextData
import com.renmefen.domain.models.chatai.FirstClass
import com.renmefen.domain.models.chatai.ListData
import com.renmefen.domain.models.chatai.Material
import com.renmefen.domain.models.chatai.Payload
import com.renmefen.domain.models.chatai.Shortcut
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * ************************************************* DTO ---> DOMAIN ****************************************************
 */

fun ChatMessageDto.toDomain() = ChatMessage(
    id = id,
    transport = this.transport.toDomain(),
    application = application.toDomain()
)

/**
 * Matches the live-message mapper, but the application here is a history DTO, so it goes through
 * the history-specific application mapper below.
 */
fun ChatMessageHistoryDto.toDomain() = ChatMessage(
    id = id,
    transport = this.transport.toDomain(),
    application = application.toDomain()
)

/**
 * Unlike the live variant, this passes null as the second (data) argument and puts the mapped list
 * in the third position; consumers have to look at the field that matches the source.
 */
fun ChatApplicationHistoryDto.toDomain() = ChatApplication(
    this.type,
    null,
    data.map {
        it.toDomain()
    }
)

fun ChatTransportDto.toDomain(): ChatTransport {
    // A null timestamp is treated as epoch millisecond 0, so both time and timeHuman fall back to
    // the epoch instead of failing.
    val date = LocalDateTime.ofInstant(Instant.ofEpochMilli(this.timestamp ?: 0), ZoneId.systemDefault())
    // Formats in the device's default zone and locale as a 12-hour clock; for example, 13:05 local
    // becomes "1:05 PM".
    val day = date.format(DateTimeFormatter.ofPattern("h:mm a"))
    return ChatTransport(
        type = this.type.orEmpty(),
        time = this.timestamp?.toLong() ?: 0L,
        timeHuman = day,
        from = this.from?.toDomain()
    )
}

fun ChatTrpFromUserDto.toDomain() = ChatFromUser(
    type = this.type,
    data = this.data?.toDomain()
)

/**
 * Every field except userName gets a non-null default, and a missing id becomes 0.
 */
fun ChatTrpFromUserDataDto.toDomain() = ChatTrpFromUserData(
    id = this.id ?: 0,
    avatar = this.avatar.orEmpty(),
    badge = this.badge.orEmpty(),
    firstName = this.firstName.orEmpty(),
    lastName = this.lastName.orEmpty(),
    userName = this.userName,
    name = if (firstName.isNullOrEmpty()) "Platzinauta" else "$firstName ${lastName.orEmpty()}"
)

/**
 * The second argument is named data, so the trailing positional null fills the third parameter,
 * which is the reverse of the history mapper.
 */
fun ChatApplicationDto.toDomain() = ChatApplication(
    type = this.type,
    data = this.data.toDomain(),
    null
)

/**
 * The scalar fields default to empty strings, but content, data and actions stay null when absent,
 * so callers must tell null apart from an empty list.
 */
fun AppDataTypeTextDto.toDomain() = AppDataTypeText(
    id = this.id.orEmpty(),
    message = this.message.orEmpty(),
    type = this.type.orEmpty(),
    content = this.content?.map { it.toDomain() },
    data = this.data?.map { it.toDomain() },
    actions = this.actions?.toDomain()
)

fun ChatApplicationMessageContentDto.toDomain(): ChatApplicationMessageContent = ChatApplicationMessageContent(
    id = this.id,
    type = this.type,
    data = this.data.toDomain()
)

fun ChatApplicationMessageDataDto.toDomain() = ChatApplicationMessageData(
    id = this.id,
    type = this.type,
    data = this.data.toDomain()
)

/**
 * The when has no else branch, so a new sealed subtype forces a change here. Event content is
 * dropped and becomes an empty string, and the plain-list variant passes its value through
 * unmapped.
 */
fun DynamicContentDataDto.toDomain(): ContentData = when (this) {
    is DynamicContentDataDto.AsString -> ContentData.AsString(string = this.value)
    is DynamicContentDataDto.AsCourseContentDataDto -> ContentData.AsCourseData(this.value.toDomain())
    is DynamicContentDataDto.AsMaterialDataDto -> ContentData.AsMaterialData(this.value.toDomain())
    is DynamicContentDataDto.AsActionContentDataDto -> ContentData.AsActionData(this.value.toDomain())
    is DynamicContentDataDto.AsEventContentDataDto -> ContentData.AsString("")
    is DynamicContentDataDto.AsListDataDto -> ContentData.AsListData(this.value.map { it.toDomain() })
    is DynamicContentDataDto.AsItemListContentDataDto -> ContentData.AsItemListData(this.value.map { it.toDomain() })
    is DynamicContentDataDto.AsList -> ContentData.AsList(this.value)
}

fun DynamicDataDataDto.toDomain() = when (this) {
    is DynamicDataDataDto.AsText -> AppDataData.AsText(value.toDomain())
    is DynamicDataDataDto.AsNavigation -> AppDataData.AsNavigation(value.toDomain())
}

/**
 * Missing nested lists become empty lists, so Action never holds null collections.
 */
private fun ActionDto.toDomain(): Action {
    return Action(
        id = id.orEmpty(),
        display = display.orEmpty(),
        actions = actions?.map { it.toDomain() } ?: emptyList(),
        data = data?.map { it.toDomain() } ?: emptyList()
    )
}

private fun ActionDataDto.toDomain(): ActionData {
    return ActionData(
        id = id,
        display = display,
        data = data.map { it.toDomain() }
    )
}

/**
 * The DTO's actionId and commandId keep their names in the domain action; a missing one becomes
 * an empty string.
 */
private fun ChatTypeActionDto.toDomain(): ChatTypeAction {
    // The message defaults to an empty string and the payload stays null when absent. cta, style
    // and status are copied as they are.
    return ChatTypeAction(
        cta = cta,
        style = style,
        message = message.orEmpty(),
        actionId = actionId.orEmpty(),
        commandId = commandId.orEmpty(),
        payload = payload?.toDomain(),
        status = status
    )
}

private fun PayloadDto.toDomain(): Payload {
    // The DTO's id is stored under programmingIdeCode, and a missing id gives an empty string.
    return Payload(programmingIdeCode = id.orEmpty())
}

private fun EventTextDataDto.toDomain(): EventTextData {
    return EventTextData(
        text = text,
        textStyle = textStyle.orEmpty()
    )
}

private fun ChatApplicationActionDto.toDomain() = ChatApplicationAction(
    id = id.orEmpty(),
    type = type,
    data = data.toDomain()
)

private fun ListDataDto.toDomain(): ListData = ListData(
    id = id,
    type = type,
    data = data.map { it.toDomain() }
)

/**
 * The arguments are positional, so their order must follow Material's constructor exactly.
 * Swapping two arguments of the same type would still compile but put values in the wrong fields.
 */
fun MaterialDto.toDomain() = Material(
    id, badge, categoryId, courseId, courseName, duration, isVertical, url, objectLevel, organizationId, teacher, thumbnailUrl, title, transcribe
)

/**
 * Positional like the material mapper; only description gets a default, and the first class is
 * mapped with its own mapper.
 */
fun CourseDataDto.toDomain() = CourseData(
    id, badgeUrl, categoryId, description.orEmpty(), firstClass.toDomain(), organizationId, teacher, title, url, objectLevel
)

fun FirstClassDto.toDomain() = FirstClass(
    classUrl, materialThumbnail
)

fun ShortcutDto.toDomain() = Shortcut(title, description)
