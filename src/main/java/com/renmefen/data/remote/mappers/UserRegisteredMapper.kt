package com.renmefen.data.remote.mappers

import com.renmefen.data.remote.models.signup.CompanyDto
import com.renmefen.data.remote.models.signup.UserRegisteredDto
import com.renmefen.data.remote.models.signup.UserTypeDto
import com.renmefen.domain.models.signup.Company
import com.renmefen.domain.models.signup.UserRegistered
import com.renmefen.domain.models.signup.UserType

/**
 * Because missing values become defaults, an absent token or username cannot be told apart from an
 * empty one.
 */
fun UserRegisteredDto.toDomain(): UserRegistered {
    return UserRegistered(
        userId = userId ?: 0L,
        userProfileId = userProfileId ?: 0L,
        token = token ?: "",
        accountLess = accountLess ?: false,
        hasBundle = hasBundle ?: false,
        company = company?.toDomain(),
        username = username ?: "",
        type = type?.toDomain(),
        role = role ?: "",
        avatarUrl = avatarUrl ?: "",
        badgeUrl = badgeUrl ?: "",
        next = next ?: "",
        isNewUser = isNewUser ?: false
    )
}

/**
 * Every field of the resulting Company is non-null, including licenseEndDate, which is kept as a
 * plain string.
 */
fun CompanyDto.toDomain(): Company {
    return Company(
        id = id ?: 0L,
        name = name ?: "",
        logoUrl = logoUrl ?: "",
        segment = segment ?: "",
        plan = plan ?: "",
        skillsSlug = skillsSlug ?: "",
        licenseEndDate = licenseEndDate ?: ""
    )
}

fun UserTypeDto.toDomain(): UserType {
    return UserType(
        code = code ?: "",
        name = name ?: ""
    )
}
