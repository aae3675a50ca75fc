/*
 * Wraps a reassignable list of image URL strings with no default value.
 */
package com.renmefen.domain.model.user

data class UserRewind(
            var imagesUrl: List<String>
        )
