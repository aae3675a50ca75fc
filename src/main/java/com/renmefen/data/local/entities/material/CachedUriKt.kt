/*
 * Column and table names used by CachedUri and CachedMaterialUri.
 */
@file:JvmName("CachedUriKt")

package com.renmefen.data.local.entities.material

const val CACHED_URI_FOREIGN_KEY = "belongToCourseId"

const val MATERIAL_CACHED_CREATED_INTRANET_TABLE = "CachedUri"
