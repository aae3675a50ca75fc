/*
 * Pairs each card kind with its string value, taken from the constants in CardsTypeKt.
 */
package com.renmefen.domain.models.enums

enum class CardsType(val value: String) {
    CARD_COURSE(COURSE),
    CARD_LIVE_EVENT(LIVE_EVENT),
    CARD_EVENT(EVENT),
    CARD_QUIZ(QUIZ),
    /**
     * Holds TIP, so value is "tip".
     */
    CARD_TUTORIAL(TIP),
    CARD_PODCAST(PODCAST),
    CARD_SHORTS(SHORTS),
    CARD_MATERIAL(MATERIAL),
    CARD_CATEGORIES(CATEGORIES),
    CARD_LEARNING_PATHS(LEARNING_PATHS),
    CARD_SCHOOL(SCHOOL),
    CARD_DYNAMIC(DYNAMIC)
}
