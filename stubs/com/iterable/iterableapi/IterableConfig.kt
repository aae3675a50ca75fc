// Stand-in for the Iterable Android SDK's IterableConfig (com.iterable:iterableapi): the SDK
// settings the app passes to IterableApi.initialize.
package com.iterable.iterableapi

class IterableConfig private constructor(val pushIntegrationName: String?) {

    class Builder {
        private var pushIntegrationName: String? = null

        fun setPushIntegrationName(pushIntegrationName: String): Builder {
            this.pushIntegrationName = pushIntegrationName
            return this
        }

        fun build(): IterableConfig = IterableConfig(pushIntegrationName)
    }
}
