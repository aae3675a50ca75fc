package com.renmefen.renmefen.Remote

/* Auth properties */
private const val AUTHORIZATION_PROPERTY = "Authorization"
private const val JSON_UTF_PROPERTY = "application/json; charset=utf-8"
/**
 * This header name is separate from the plain Authorization header above.
 */
private const val AUTHORIZATION_PROPERTY_HEADER = "API-Authorization"

/* Cloudflare properties*/
private const val CF_ACCESS_CLIENT_ID_HEADER = "CF-Access-Client-Id"
private const val CF_ACCESS_CLIENT_SECRET_HEADER = "CF-Access-Client-Secret"
private const val CF_ACCESS_CLIENT_ID = "YOUR_CF_ACCESS_CLIENT_ID"
private const val CF_ACCESS_CLIENT_SECRET ="YOUR_CF_ACCESS_CLIENT_SECRET"

private const val USER_AGENT_PROPERTY = "User-Agent"
private const val USER_AGENT = "mobileapp-android-43-74-135"
/**
 * These are public so other files can send the organization header.
 */
const val ORGANIZATION_ID_PROPERTY = "Organization-id"
const val ORGANIZATION_ID_VALUE = "1"
