/*
 * Groups section items under an optional title, with a card widget type that is always required.
 */
package com.renmefen.domain.models.sections

import com.renmefen.domain.models.enums.CardsTypeWidget

data class Section(
    val title: String? = null,
    val type: CardsTypeWidget,
    val items: List<SectionItem>
)
