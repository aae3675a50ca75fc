/*
 * Maps a raw email status string onto one of three singleton states.
 */
package com.renmefen.domain.model.user

private const val VALID: String = "valid"

private const val INVALID: String = "invalid"

sealed class EmailStatus {

    object Valid : EmailStatus()

    object Invalid : EmailStatus()

    object NeedsValidation : EmailStatus()

    companion object {
        /**
         * Only the exact lowercase constants match, because the comparison is case-sensitive; null
         * or any other text becomes NeedsValidation.
         */
        fun from(value: String?): EmailStatus =
            when (value) {
                VALID -> Valid
                INVALID -> Invalid
                else -> { NeedsValidation }
            }
    }
}
