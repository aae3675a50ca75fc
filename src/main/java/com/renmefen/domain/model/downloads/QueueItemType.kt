/*
 * Distinguishes material from podcast queue items, each declared with a string label.
 */
package com.renmefen.domain.model.downloads

enum class QueueItemType(type: String) {
  MATERIAL("material"),
  PODCAST("podcast")
}
