package com.renmefen.domain.models.tracking

/**
 * Each subclass passes a fixed eventName, so several events share one name ("chat_ai", "live",
 * "account") and are told apart only by type.
 */
sealed class ActionEvent(val eventName: String) : AnalyticsEvent {

  /**
   * Every subclass gives type a default, but it stays nullable and can be overridden per instance.
   * userId is a var, so it can be set after the event is built.
   */
  abstract val type: String?
  abstract var userId: Int?

  data class AudioMode(
    override val type: String? = null,
    override var userId: Int? = null,
    val materialId: Int,
    val isActivate: Boolean
  ) : ActionEvent("audio_mode")

  data class CastLive(
    override val type: String? = "minimize",
    override var userId: Int?,
    val liveId: Int,
    val isConf: Boolean
  ) : ActionEvent("live")

  data class ChatAICommandExecuted(
    override val type: String? = "command_executed",
    override var userId: Int?,
    val commandId: String
  ) : ActionEvent("chat_ai")

  data class BannerPromoClick(
    override val type: String? = "promo_banner",
    override var userId: Int?,
    val url: String
  ) : ActionEvent("promo")

  data class ChangeThemeModeAccount(
    override val type: String? = "style_change",
    override var userId: Int? = null,
    val to: String
  ) : ActionEvent("account")

  data class ChatAIMessageSent(
    override val type: String? = "send_message",
    override var userId: Int?,
    val message: String
  ) : ActionEvent("chat_ai")

  data class CleanDownloadAccount(
    override val type: String? = "downloads_clear",
    override var userId: Int? = null,
    val value: Boolean
  ) : ActionEvent("account")

  /**
   * liveId is a String here, while CastLive uses an Int under the same "live" event name.
   */
  data class AcceptLiveRules(
    override val type: String? = "accept_rules",
    override var userId: Int?,
    val liveId: String,
    val isConf: Boolean
  ) : ActionEvent("live")

}
