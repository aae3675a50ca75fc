package com.renmefen.domain.models.sections.enums

enum class TypeEventLive(val value: String){
    CONF("CONF"),
    LIVE("RENMEFEN_LIVE"),
    LIVE_CLASS("LIVE_CLASS"),
    COURSE("COURSE"),
    DEFAULT("DEFAULT");
    
    companion object{
        /**
         * Matches the wire value, not the name, so "RENMEFEN_LIVE" maps to LIVE; null or unknown
         * values fall back to DEFAULT.
         */
        fun from(value: String?): TypeEventLive{
            TypeEventLive.values().forEach{
                if (it.value == value) {
                    return it
                }
            }
            return DEFAULT
        }
    }
}
