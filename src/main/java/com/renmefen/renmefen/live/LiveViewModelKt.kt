/*
 * Key names and fixed values for the live socket payloads. type, data and jwt are top-level keys,
 * and the other keys go inside the data map. type is reused inside a reaction's data, and "like"
 * is the reaction action value.
 */
package com.renmefen.renmefen.live

public const val ACTION_TYPE_LIKE_PROPERTY: String = "like"

public const val TYPE_PROPERTY: String = "type"

public const val DATA_PROPERTY: String = "data"

public const val NONCE_PROPERTY: String = "nonce"

public const val JWT_PROPERTY: String = "jwt"

public const val PARENT_ID_PROPERTY: String = "parentId"

public const val LIKED_PROPERTY: String = "liked"

public const val LIKES_AMOUNT_PROPERTY: String = "likesAmount"

public const val MESSAGE_PROPERTY: String = "message"

public const val CREATED_AT_PROPERTY: String = "createdAt"

public const val USER_ID_PROPERTY: String = "userId"

public const val OPTION_ID_PROPERTY: String = "optionId"

public const val MESSAGE_TYPE_PROPERTY: String = "messageType"
