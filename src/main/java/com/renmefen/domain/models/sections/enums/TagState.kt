/*
 * Turns a code string into a tag state, falling back to NONE.
 */
package com.renmefen.domain.models.sections.enums

enum class TagState(value: String){
    NEW("new"),
    NONE("none");

    companion object{
        /**
         * Compares against constant names, case-sensitive, so "NEW" gives NEW; any other string
         * gives NONE.
         */
        fun from(code: String): TagState {
            TagState.values().forEach {
                if(it.name == code){
                    return it
                }
            }
            return NONE
        }
    }
}
