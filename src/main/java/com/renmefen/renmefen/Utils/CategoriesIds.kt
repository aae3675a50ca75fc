package com.renmefen.renmefen.Utils

/**
 * Ids are not contiguous, and the declared order is not id order: RENMEFEN_MASTER (15) comes after
 * STARTUPS (16).
 */
enum class CategoriesIds(val id: Int) {
    ALL(1),
    DEVELOPMENT(5),
    DESIGN(6),
    MARKETING(7),
    BUSINESS(8),
    PRODUCTION(10),
    GROWTH(11),
    STARTUPS(16),
    RENMEFEN_MASTER(15),
}
