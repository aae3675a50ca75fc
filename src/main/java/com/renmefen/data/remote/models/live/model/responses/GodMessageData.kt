/*
 * Wraps a single required message string, with no default value.
 */
package com.renmefen.data.remote.models.live.model.responses

data class GodMessageData(val message: String)
