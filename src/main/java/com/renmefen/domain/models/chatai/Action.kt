/*
 * Holds an action with an id and display label, plus two lists of ChatApplicationAction: actions
 * and data.
 */
package com.renmefen.domain.models.chatai

data class Action(
    val id: String,
    val display: String,
    val actions: List<ChatApplicationAction>,
    val data: List<ChatApplicationAction>
){
    companion object{
        const val TYPE_PROMPT = "prompt"
    }
}
