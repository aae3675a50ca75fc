/*
 * Registers a Koin module that builds CertificatesViewModel, resolving its certificate use case
 * and boolean preference use case by named qualifiers; each qualifier string must match the
 * declaration exactly, or resolution fails at runtime.
 */
package com.renmefen.certificates.di

import com.renmefen.certificates.viewmodel.CertificatesViewModel
import com.renmefen.domain.usecases.appPreferences.PreferenceBooleanUseCase
import com.renmefen.domain.usecases.certificates.GetCertificateUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.qualifier.named
import org.koin.dsl.module

val certificatesModule = module {
    viewModel {
        CertificatesViewModel(
            get<GetCertificateUseCase>(named("GetCertificatesUseCase")),
            get<PreferenceBooleanUseCase>(named("PreferencesBooleanUseCase"))
        )
    }
}
