/*
 * Holds a target screen key and id; by default the key is empty and the id is 0.
 */
package com.renmefen.domain.model

data class IntentRedirectTo(val redirectToScreen: String = "", val redirectToId: Int = 0)
