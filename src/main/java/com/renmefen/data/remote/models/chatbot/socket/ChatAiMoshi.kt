/*
 * Marker annotation that is kept in class files but is not visible to reflection at runtime.
 */
package com.renmefen.data.remote.models.chatbot.socket

@Retention(AnnotationRetention.BINARY)
annotation class ChatAiMoshi
