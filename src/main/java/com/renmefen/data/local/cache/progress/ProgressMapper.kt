/*
 * Maps a domain Progress to an entity with id 0, so inserting it adds a new row.
 */
package com.renmefen.data.local.cache.progress

import com.renmefen.domain.models.progress.Progress

fun Progress.toEntity(): ProgressEntity {
    return ProgressEntity(type = this.type, amount = this.amount)
}
