/*
 * Bundles nine optional section sources: banner and lives each give one awaited Result, while the
 * other seven stream Results as flows.
 */
package com.renmefen.domain.models.newhome

import result.Result
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.Flow

/**
 * Every field defaults to null, so a caller sets only the sections it loads.
 */
data class NewHomeSections(
    val banner: Deferred<Result>? = null,
    val lives: Deferred<Result>? = null,
    val currentMaterials: Flow<Result>? = null,
    val currentLps: Flow<Result>? = null,
    val schools: Flow<Result>? = null,
    val explore: Flow<Result>? = null,
    val shorts: Flow<Result>? = null,
    val tips: Flow<Result>? = null,
    val userLps: Flow<Result>? = null
)
