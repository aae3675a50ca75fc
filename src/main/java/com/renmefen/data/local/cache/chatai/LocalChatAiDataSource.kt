/*
 * Passes chat message reads and writes straight to the DAO.
 */
package com.renmefen.data.local.cache.chatai

internal class LocalChatAiDataSource(
    private val chatAdaDao: ChatAdaDao
) {

    suspend fun getAllChatMessages(): List<ChatAiMessageEntity>{
        return chatAdaDao.getAllChatMessages()
    }

    /**
     * Not a suspend function, so the insert runs on the caller's thread.
     */
    fun saveChatMessage(chatMessage: ChatAiMessageEntity){
        chatAdaDao.insertChatMessage(chatMessage)
    }
}
