/*
 * Supplies LocalChatAiDataSource objects: each get() call takes a ChatAdaDao from the stored
 * provider and wraps it in a new data source through newInstance.
 */
package com.renmefen.data.local.cache.chatai;

import ea.ReplaceCurrentLpsBlock;

public final class LocalChatAiDataSource_Factory implements ReplaceCurrentLpsBlock {
    private final ReplaceCurrentLpsBlock chatAdaDaoProvider;

    public LocalChatAiDataSource_Factory(ReplaceCurrentLpsBlock chatAdaDaoProvider) {
        this.chatAdaDaoProvider = chatAdaDaoProvider;
    }

    @Override
    public LocalChatAiDataSource get() {
        // The provider's result is cast unchecked, so a provider returning anything other than a
        // ChatAdaDao throws ClassCastException here.
        return newInstance((ChatAdaDao) this.chatAdaDaoProvider.get());
    }

    public static LocalChatAiDataSource_Factory create(ReplaceCurrentLpsBlock chatAdaDaoProvider) {
        return new LocalChatAiDataSource_Factory(chatAdaDaoProvider);
    }

    public static LocalChatAiDataSource newInstance(ChatAdaDao chatAdaDao) {
        return new LocalChatAiDataSource(chatAdaDao);
    }
}
