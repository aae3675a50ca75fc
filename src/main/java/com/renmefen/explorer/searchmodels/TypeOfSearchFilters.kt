/*
 * Maps each search filter type to its string value; TOP maps to "all".
 */
package com.renmefen.explorer.searchmodels

enum class TypeOfSearchFilters(val value: String) {
    TOP("all"),
    SCHOOL("school"),
    COURSE("course"),
    CLASS("class"),
    BLOG("blog"),
    COMMUNITY("community")
}
