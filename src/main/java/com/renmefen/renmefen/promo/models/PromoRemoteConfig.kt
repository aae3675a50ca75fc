/*
 * Mirrors Promo but adds optional descriptions per user type, and toPromo turns it into a Promo.
 * It copies every shared field as is and picks a single description for the given user type.
 */
package com.renmefen.renmefen.promo.models

import com.renmefen.renmefen.Utils.UserTypes

data class PromoRemoteConfig(
    val backgroundColor: String,
    val backgroundImage: String?,
    val description: String,
    val descriptionFree: String?,
    val descriptionBasic: String?,
    val descriptionExpert: String?,
    val descriptionExpertPlus: String?,
    val image: String,
    val imageWidth: Int,
    val imageHeight: Int,
    val isEnable: Boolean = false,
    val textColor: String,
    val urlRedirect: String
){
    /**
     * The returned Promo keeps only the description chosen for this userType, so building it for
     * another user type needs a new call.
     */
    fun toPromo(userType: String): Promo {
        return Promo(
            textColor = textColor,
            backgroundColor = backgroundColor,
            backgroundImage =backgroundImage,
            image = image,
            description = getDescription(userType),
            isEnable = isEnable,
            imageWidth = imageWidth,
            imageHeight = imageHeight,
            urlRedirect = urlRedirect
        )
    }

    /**
     * Compares userType with the type string of each UserTypes entry in turn. If the matching
     * description is null, or nothing matches, it returns description. Example: an expert user
     * with descriptionExpert null gets description.
     */
    private fun getDescription(userType: String) =
        if (userType == UserTypes.FREE.type) {
            descriptionFree ?: description
        } else if (userType == UserTypes.EXPERT.type) {
            descriptionExpert ?: description
        } else if (userType == UserTypes.BASIC.type) {
            descriptionBasic ?: description
        } else if (userType == UserTypes.EXPERT_PLUS.type) {
            descriptionExpertPlus ?: description
        } else {
            description
        }
}
