/*
 * Serializable panel speaker entry; a missing name or avatar key decodes as an empty string.
 */
package com.renmefen.data.remote.model.response.conf

import kotlinx.serialization.Serializable

@Serializable
data class SpeakersPanelApi(
    val name: String = "",
    val avatar: String = ""
)
