/*
 * Navigation effect for a chosen talk, carrying the adapter callback's three values plus a stages
 * string.
 */
package com.renmefen.conf

import com.renmefen.domain.model.conf.Talks

sealed class AgendaConfViewEffect {
    data class NavigateToLiveConf(val talk: Talks, val talkContainer: Boolean, val hasAccess: Boolean, val stagesString:String): AgendaConfViewEffect()
}
