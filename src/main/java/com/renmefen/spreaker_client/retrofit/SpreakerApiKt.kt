/*
 * Path and query names and default values shared by the SpreakerApi requests, compiled into one
 * JVM class named SpreakerApiKt.
 */
@file:JvmName("SpreakerApiKt")

package com.renmefen.spreaker_client.retrofit

internal const val USER_ID_PATH = "userId"

/**
 * Same text as USER_ID_PATH, so it binds the {userId} placeholder of the episodes path.
 */
internal const val SHOW_ID_PATH = "userId"


internal const val FILTER_QUERY = "filter"

internal const val FILTER_QUERY_VALUE = "listenable"

internal const val FILTER_QUERY_LAST_ID = "last_id"


internal const val LIMIT_QUERY = "limit"

const val LIMIT_HOME_ITEMS = 10

const val LIMIT_EPISODES_ITEMS = 20




internal const val RENMEFEN_USER_ID_VALUE = 15392018
