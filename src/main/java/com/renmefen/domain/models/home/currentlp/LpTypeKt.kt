/*
 * Supplies the raw type strings that LPType entries carry and LPType.from matches.
 */
@file:JvmName("LpTypeKt")

package com.renmefen.domain.models.home.currentlp

const val LP_COMPANY_TYPE = "company"

const val LP_CUSTOM_TYPE = "custom"

const val LP_RENMEFEN_TYPE = "renmefen"

const val LP_PRIVATE_TYPE = "private"
