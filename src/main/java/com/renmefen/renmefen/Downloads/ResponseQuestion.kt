/*
 * Holds suggestion and contribution lists, each an empty list unless supplied.
 */
package com.renmefen.renmefen.Downloads

data class ResponseQuestion(
    var suggestions: List<Suggestions> = emptyList(),
    var contributions: List<Contributions> = emptyList()
)
