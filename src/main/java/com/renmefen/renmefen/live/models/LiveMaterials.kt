/*
 * Pairs the live's files with its links; either list may be empty.
 */
package com.renmefen.renmefen.live.models

data class LiveMaterials(
    val files: List<File>,
    val links: List<Link>
)
