/*
 * Pairs a description and url with the Author who contributed them.
 */
package com.renmefen.renmefen.Downloads

data class Contributions(
    var description: String,
    var url: String,
    var author: Author
)
