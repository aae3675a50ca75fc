/*
 * Koin module binding RemoteConfig, qualified by REMOTE_CONFIG, to a new RemoteConfigImpl on every
 * injection.
 */
package com.renmefen.remote_config

import org.koin.core.qualifier.named
import org.koin.dsl.module

const val REMOTE_CONFIG = "remoteConfig"

val remoteConfigModule = module {
    factory<RemoteConfig>(named(REMOTE_CONFIG)) { RemoteConfigImpl() }
}
