/*
 * Copies only codename and name; id stays 0, so Room assigns a new key on insert.
 */
package com.renmefen.data.local.cache.level

import com.renmefen.domain.models.level.Level

fun Level.toEntity() = LevelEntity(
    codename = this.codename,
    name = this.name
)
