/*
 * Converts between the cached user row, the domain User, and the sign-up result UserRegistered.
 * Reading back turns nulls into empty strings. No mapper sets idPK, so every entity lands on key
 * 1.
 */
package com.renmefen.data.local.cache.user

import com.renmefen.domain.models.signup.UserRegistered
import com.renmefen.domain.models.user.User

/**
 * The second argument is always "", and null names or email become "", so callers cannot tell a
 * missing value from a blank one.
 */
fun UserEntity.mapToUser(): User {
    return User(
        idUser, "", username, firstName ?: "",lastName ?: "",email ?: "",
        favoriteCategory,
        subscriptionType,
        avatar,
        hasBundle,
        newQualityScoreTest,
        badge, subtype, isBf, isPromo, userId, isAccountless,
    )
}

/**
 * Registration lacks names, email, category and subscription, so these stay null, and isBf and
 * isPromo are false. The same id fills both idUser and userId, and a null type gives an empty
 * subtype.
 */
fun UserRegistered.toEntity(): UserEntity {
    return UserEntity(
        idUser = userId.toInt(),
        username = username,
        avatar = avatarUrl,
        hasBundle = hasBundle,
        newQualityScoreTest = "",
        badge = badgeUrl,
        subtype = type?.code ?: "",
        isBf = false,
        userId = userId.toInt(),
        isPromo = false,
        isAccountless = accountLess
    )
}

/**
 * Copies each field by name. Values that mapToUser turned from null into "" stay "" here.
 */
fun userToUserEntity(user: User): UserEntity {
    return UserEntity(
        idUser = user.id,
        username = user.username,
        firstName = user.firstName,
        lastName = user.lastName,
        email = user.email,
        favoriteCategory = user.favoriteCategory,
        subscriptionType = user.subscriptionType,
        avatar = user.avatar,
        hasBundle = user.hasBundle,
        newQualityScoreTest = user.newQualityScoreTest,
        badge = user.badge,
        subtype = user.subtype,
        isBf = user.isBf,
        isPromo = user.isPromo,
        userId = user.userId,
        isAccountless = user.isAccountless
    )
}
