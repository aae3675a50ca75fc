package com.renmefen.data.remote.deviceintegrity

import com.renmefen.data.remote.model.response.googleintegrity.AccountDetails
import com.renmefen.data.remote.model.response.googleintegrity.AppIntegrity
import com.renmefen.data.remote.model.response.googleintegrity.DeviceIntegrity
import com.renmefen.data.remote.model.response.googleintegrity.IntegrityTokenResponse
import com.renmefen.data.remote.model.response.googleintegrity.RequestDetails
import com.renmefen.data.remote.model.response.googleintegrity.TokenPayloadExternal
import com.renmefen.domain.model.deviceintegrity.AccountDetailsRoot
import com.renmefen.domain.model.deviceintegrity.AppIntegrityRoot
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityRoot
import com.renmefen.domain.model.deviceintegrity.DeviceIntegrityToken
import com.renmefen.domain.model.deviceintegrity.RequestDetailsRoot
import com.renmefen.domain.model.deviceintegrity.TokenPayloadExternalRoot

internal fun IntegrityTokenResponse.toDomain(): DeviceIntegrityToken {
  return DeviceIntegrityToken(tokenPayloadExternal = tokenPayloadExternal?.toDomain())
}

/**
 * All four sections are optional: a payload that has only deviceIntegrity gives a root whose other
 * three fields are null.
 */
internal fun TokenPayloadExternal.toDomain(): TokenPayloadExternalRoot {
  return TokenPayloadExternalRoot(
    requestDetails = requestDetails?.toDomain(),
    appIntegrity = appIntegrity?.toDomain(),
    accountDetails = accountDetails?.toDomain(),
    deviceIntegrity = deviceIntegrity?.toDomain(),
  )
}

internal fun RequestDetails.toDomain(): RequestDetailsRoot {
  return RequestDetailsRoot(
    requestPackageName = requestPackageName,
    timestampMillis = timestampMillis,
    nonce = nonce,
  )
}

/**
 * The digest goes through toList, so the domain model holds a List of its own. A null digest stays
 * null rather than becoming an empty list.
 */
internal fun AppIntegrity.toDomain(): AppIntegrityRoot {
  return AppIntegrityRoot(
    appRecognitionVerdict = appRecognitionVerdict,
    packageName = packageName,
    certificateSha256Digest = certificateSha256Digest?.toList(),
    versionCode = versionCode,
  )
}

/**
 * As with the certificate digest, a null verdict collection maps to null, not to an empty list.
 */
internal fun DeviceIntegrity.toDomain(): DeviceIntegrityRoot {
  return DeviceIntegrityRoot(deviceRecognitionVerdict = deviceRecognitionVerdict?.toList())
}

internal fun AccountDetails.toDomain(): AccountDetailsRoot {
  return AccountDetailsRoot(
    appLicensingVerdict = appLicensingVerdict,
  )
}
