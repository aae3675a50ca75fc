/*
 * Maps the first-load response of a live room into domain models: chat messages, god message, poll
 * results and materials. LiveFirstLoadApi.toLiveFirstLoad is the entry point and hands each
 * section to one extension per nested type. The list helpers map each element through the matching
 * single-item mapper. ChatDataApi.toLiveChatData serves both chat messages and files, and poll
 * options use the same helper whether they come from a poll or from chat data. Some nullable
 * scalars are replaced with defaults such as 0, 0.0 or an empty string, while nested objects that
 * may be absent stay null.
 */
package com.renmefen.data.remote.live

import com.renmefen.data.remote.model.response.live.ChatDataApi
import com.renmefen.data.remote.model.response.live.ChatMessagesApi
import com.renmefen.data.remote.model.response.live.ChatMessagesResultApi
import com.renmefen.data.remote.model.response.live.FileApi
import com.renmefen.data.remote.model.response.live.GodMessageApi
import com.renmefen.data.remote.model.response.live.GodMessageDataApi
import com.renmefen.data.remote.model.response.live.LinkApi
import com.renmefen.data.remote.model.response.live.LiveAuthorApi
import com.renmefen.data.remote.model.response.live.LiveFirstLoadApi
import com.renmefen.data.remote.model.response.live.LiveMaterialsApi
import com.renmefen.data.remote.model.response.live.PollDataApi
import com.renmefen.data.remote.model.response.live.PollOptionApi
import com.renmefen.data.remote.model.response.live.PollResultsApi
import com.renmefen.data.remote.model.response.live.PollsResultApi
import com.renmefen.data.remote.models.live.model.responses.GodMessageData
import com.renmefen.domain.model.live.LiveAuthor
import com.renmefen.domain.model.live.LiveChatData
import com.renmefen.domain.model.live.LiveChatMessage
import com.renmefen.domain.model.live.LiveChatMessages
import com.renmefen.domain.model.live.LiveFile
import com.renmefen.domain.model.live.LiveFirstLoad
import com.renmefen.domain.model.live.LiveGodMessage
import com.renmefen.domain.model.live.LiveLink
import com.renmefen.domain.model.live.LiveMaterials
import com.renmefen.domain.model.live.LivePollData
import com.renmefen.domain.model.live.LivePollOption
import com.renmefen.domain.model.live.LivePollResults
import com.renmefen.domain.model.live.LivePollsResult

/**
 * The four sections are mapped without safe calls, so each must be non-null in the response model.
 */
internal fun LiveFirstLoadApi.toLiveFirstLoad(): LiveFirstLoad = LiveFirstLoad(
  chatMessages = chatMessages.toLiveChatMessages(),
  godMessage = godMessage.toLiveGodMessage(),
  pollResults = pollResults.toLivePollResults(),
  materials = materials.toLiveMaterials(),
)

internal fun ChatMessagesApi.toLiveChatMessages(): LiveChatMessages = LiveChatMessages(
  count = count,
  pageNumber = pageNumber,
  pageSize = pageSize,
  results = results.toListLiveChatMessage(),
  totalPages = totalPages,
)

/**
 * Keeps order and size: element i of the result comes from element i of the input, and an empty
 * input gives an empty list.
 */
internal fun List<ChatMessagesResultApi>.toListLiveChatMessage(): List<LiveChatMessage> = map { it.toLiveChatMessage() }

/**
 * A missing userId becomes 0 and a missing parent becomes an empty string, so after mapping a null
 * cannot be told apart from those values.
 */
internal fun ChatMessagesResultApi.toLiveChatMessage(): LiveChatMessage = LiveChatMessage(
  createdAt = createdAt,
  data = data.toLiveChatData(),
  id = id,
  liked = liked,
  likes = likes,
  roomId = roomId,
  type = type,
  userId = userId ?: 0,
  parent = parent ?: "",
)

/**
 * The data field is optional and stays null when absent, while a missing userId becomes 0, as it
 * does for chat messages.
 */
internal fun GodMessageApi.toLiveGodMessage(): LiveGodMessage = LiveGodMessage(
  data = data?.toGodMessageData(),
  roomId = roomId,
  type = type,
  userId = userId ?: 0,
)

internal fun GodMessageDataApi.toGodMessageData(): GodMessageData = GodMessageData(
  message = message,
)

internal fun PollResultsApi.toLivePollResults(): LivePollResults = LivePollResults(
  results = results.toListLivePollsResult(),
)

internal fun List<PollsResultApi>.toListLivePollsResult(): List<LivePollsResult> = map { it.toLivePollsResult() }

internal fun PollsResultApi.toLivePollsResult(): LivePollsResult = LivePollsResult(
  data = data.toLivePollData(),
  id = id,
  parent = parent,
  parentId = parentId,
  roomId = roomId,
  type = type,
  userId = userId,
  isToVote = isToVote,
)

internal fun PollDataApi.toLivePollData(): LivePollData = LivePollData(
  id = id,
  nonce = nonce,
  options = options.toListLivePollOption(),
  title = title,
)

internal fun List<PollOptionApi>.toListLivePollOption(): List<LivePollOption> = map { it.toLivePollOption() }

/**
 * Only percent gets a default: an option with percent null and total 5 maps to percent 0.0 and
 * total 5.
 */
internal fun PollOptionApi.toLivePollOption(): LivePollOption = LivePollOption(
  optionId = optionId,
  optionText = optionText,
  percent = percent ?: 0.0,
  total = total,
)

/**
 * Files and links are mapped separately, and each keeps its input order.
 */
internal fun LiveMaterialsApi.toLiveMaterials(): LiveMaterials = LiveMaterials(
  files = files.toMutableListLiveFile(),
  links = links.toMutableListLiveLink(),
)

internal fun List<LinkApi>.toMutableListLiveLink(): List<LiveLink> = map { it.toLiveLink() }

internal fun List<FileApi>.toMutableListLiveFile(): List<LiveFile> = map { it.toLiveFile() }

internal fun LinkApi.toLiveLink(): LiveLink = LiveLink(
  id = id,
  liked = liked,
  likes = likes,
  roomId = roomId,
  type = type,
  userId = userId,
)

/**
 * A file reuses the chat data mapper for its payload. Missing data stays null, while a missing id
 * becomes an empty string.
 */
internal fun FileApi.toLiveFile(): LiveFile = LiveFile(
  data = data?.toLiveChatData(),
  id = id ?: "",
  liked = liked,
  likes = likes,
  roomId = roomId,
  type = type,
  userId = userId,
)

/**
 * Used by both chat messages and files. The options and author fields stay null when absent,
 * likesAmount defaults to 0, and every other field is copied as it is.
 */
internal fun ChatDataApi.toLiveChatData(): LiveChatData = LiveChatData(
  options = options?.toListLivePollOption(),
  createdAt = createdAt,
  liked = liked,
  likesAmount = likesAmount ?: 0,
  message = message,
  nonce = nonce,
  author = author?.toLiveAuthor(),
  url = url,
  id = id,
  parentId = parentId,
  title = title,
)

internal fun LiveAuthorApi.toLiveAuthor(): LiveAuthor = LiveAuthor(
  avatar = avatar,
  name = name,
  username = username,
  badge = badge,
  userId = userId,
)
