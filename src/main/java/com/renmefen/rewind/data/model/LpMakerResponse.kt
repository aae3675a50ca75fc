/*
 * Reads the numeric id from the learning-path creation response.
 */
package com.renmefen.rewind.data.model

data class LpMakerResponse(
	val id: Int
)
