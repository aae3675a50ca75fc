/*
 * Pairs each widget kind, including UNKNOWN and PROMO_CARD, with its string value from
 * CardsTypeWidgetKt constants.
 */
package com.renmefen.domain.models.enums

enum class CardsTypeWidget(val value: String) {
    UNKNOWN(UNKNOWN_),
    COURSE_CARD(COURSE_CARD_),
    LEARNING_PATHS_CARD(LEARNING_PATHS_CARD_),
    SHORTS_CARD(SHORTS_CARD_),
    MATERIAL_CARD(MATERIAL_CARD_),
    TIP_CARD(TIP_CARD_),
    LIVE_EVENT_CARD(LIVE_EVENT_CARD_),
    DYNAMIC_CARD(DYNAMIC_CARD_),
    PROMO_CARD(PROMO_CARD_),
}
