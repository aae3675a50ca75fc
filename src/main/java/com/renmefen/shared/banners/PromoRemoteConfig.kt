/*
 * Turns an optional remote-config banner payload into a non-null Promo for one user type. Every
 * field may be absent, so toPromo puts in empty strings, zero sizes and false, and chooses the
 * description through getDescription, which prefers the text for the user's tier.
 */
package com.renmefen.shared.banners

import com.renmefen.domain.model.user.UserType

data class PromoRemoteConfig(
    val backgroundColor: String? = null,
    val backgroundImage: String? = null,
    val description: String? = null,
    val descriptionFree: String? = null,
    val descriptionBasic: String? = null,
    val descriptionExpert: String? = null,
    val descriptionExpertPlus: String? = null,
    val image: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null,
    val isEnable: Boolean? = false,
    val textColor: String? = null,
    val urlRedirect: String? = null,
    val bannerType: String? = null
) {
    /**
     * Missing image sizes become 0, so callers cannot tell an absent size from a real zero.
     */
    fun toPromo(userType: UserType): Promo {
        return Promo(
            backgroundColor = backgroundColor.orEmpty(),
            backgroundImage = backgroundImage.orEmpty(),
            description = getDescription(userType),
            image = image.orEmpty(),
            imageWidth = imageWidth ?: 0,
            imageHeight = imageHeight ?: 0,
            isEnable = isEnable ?: false,
            textColor = textColor.orEmpty(),
            urlRedirect = urlRedirect.orEmpty(),
            bannerType = bannerType.orEmpty()
        )
    }

    /**
     * Uses the tier's text, then the shared description, then an empty string; for example, Basic
     * with only description set returns description, and any other user type gets the shared
     * description only.
     */
    private fun getDescription(userType: UserType): String {
        return when (userType) {
            UserType.Free -> descriptionFree ?: description ?: ""
            UserType.Basic -> descriptionBasic ?: description ?: ""
            UserType.Expert -> descriptionExpert ?: description ?: ""
            UserType.ExpertPlus -> descriptionExpertPlus ?: description ?: ""
            else -> description ?: ""
        }
    }
}
