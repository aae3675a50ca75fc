/*
 * Sort choices for contributions, each carrying a fixed integer code.
 */
package com.renmefen.community.contributions

enum class ContributionsFilterOrderBy(val value: Int) {
    ORDER_BY_POPULAR(0),
    ORDER_BY_NEW(1),
    ORDER_BY_UNANSWERED(2),
}
