/*
 * Empty marker interface for analytics events; it declares no members.
 */
package com.renmefen.domain.models.tracking

interface AnalyticsEvent
