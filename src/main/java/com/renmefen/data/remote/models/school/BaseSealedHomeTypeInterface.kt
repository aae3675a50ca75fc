/*
 * Items implementing this expose a CardsType so callers can branch on kind.
 */
package com.renmefen.data.remote.models.school

import com.renmefen.domain.models.enums.CardsType

interface BaseSealedHomeTypeInterface {
    val type: CardsType
}
