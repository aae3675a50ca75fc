/*
 * Maps the authentication response into domain models, replacing every null field with a default:
 * 0 for ids, an empty string for text and false for flags.
 */
package com.renmefen.data.remote.authenticate

import com.renmefen.data.remote.model.response.authenticate.AuthenticateEmailApi
import com.renmefen.data.remote.model.response.authenticate.FavoriteCategoryApi
import com.renmefen.domain.model.FavoriteCategory
import com.renmefen.domain.model.UserInformation

fun AuthenticateEmailApi.emailAuthenticationMapper() = UserInformation(
    id = id ?: 0,
    token = token.orEmpty(),
    username = username ?: "",
    favoriteCategory = favoriteCategoryApi.favoriteCategoryMapper(),
    type = type ?: "",
    avatar = avatar ?: "",
    hasBundle = hasBundle ?: false,
    newQualityScoreTest = newQualityScoreTest ?: "",
    badge = badge ?: "",
    subtype = subtype ?: "",
    isBf = isBf ?: false,
    isPromo = isPromo ?: false
)

/**
 * Works on a nullable receiver, so a missing category becomes id 0 with an empty name.
 */
fun FavoriteCategoryApi?.favoriteCategoryMapper() = FavoriteCategory(
    favoriteIdCategory = this?.id ?: 0,
    favoriteCategoryName = this?.name ?: ""
)
