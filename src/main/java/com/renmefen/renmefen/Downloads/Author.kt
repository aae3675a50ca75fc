/*
 * Holds an author's avatar, name and profile strings as one value.
 */
package com.renmefen.renmefen.Downloads

data class Author(
    var avatar: String,
    var name: String,
    var userProfile: String
)
