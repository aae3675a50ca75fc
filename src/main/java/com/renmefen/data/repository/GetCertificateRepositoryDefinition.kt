/*
 * Koin definition for GetCertificateRepository: it resolves the RemoteCertificates bound under the
 * "RemoteCertificates" qualifier and passes it as remoteCertificate to
 * GetCertificateRepositoryImpl.
 */
package com.renmefen.data.repository

import com.renmefen.data.remote.certificates.RemoteCertificates
import com.renmefen.data.repository.certificates.GetCertificateRepositoryImpl
import com.renmefen.domain.repository.certificates.GetCertificateRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object GetCertificateRepositoryDefinition : (Scope, ParametersHolder) -> GetCertificateRepository {
    /**
     * Koin raises an error from this get if no RemoteCertificates carries that qualifier.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetCertificateRepository =
        GetCertificateRepositoryImpl(
            remoteCertificate = scope.get<RemoteCertificates>(qualifier = named("RemoteCertificates"))
        )
}
