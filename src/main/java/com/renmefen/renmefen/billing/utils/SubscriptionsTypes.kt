package com.renmefen.renmefen.billing.utils

// Id de cada plan de suscripcion

enum class SubscriptionsTypes(val type : String){
    /**
     * The enum name and its id string do not match one to one, so compare using type, not name.
     */
    RENMEFEN_EXPERT_PLUS("renmefen_expert"),

    RENMEFEN_EXPERT("renmefen_expert_new"),

    RENMEFEN_BASIC("renmefen_basic")


}
