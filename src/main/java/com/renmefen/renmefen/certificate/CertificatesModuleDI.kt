/*
 * Registers certificate-screen dependencies with Koin as factories, so each request builds a new
 * instance.
 */
package com.renmefen.renmefen.certificate

import com.renmefen.renmefen.certificate.source.CertificatesRepository
import com.renmefen.renmefen.certificate.ui.CertificatesAdapter
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * override = true lets these definitions replace existing ones for the same types.
 */
val certificatesModule = module(override = true) {
    factory {
        CertificatesRepository(get(named("remote")))
    }
    factory {
        CertificatesViewModel(
            certificatesRepository = get(),
            referralsRepository = get(named("ReferralsRepository"))
        )
    }
    factory { CertificatesAdapter() }
}
