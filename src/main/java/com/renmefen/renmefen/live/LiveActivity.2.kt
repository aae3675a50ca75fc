package com.renmefen.renmefen.live

private const val OPEN_STAGE = 0

private const val POSITION_POLLS_IN_LIVE = 1

private const val POSITION_RESOURCES_IN_LIVE = 2

/**
 * Points at a PDF document, not a web page.
 */
private const val URL_LIVE = "https://files.example/conf/CodigoConducta.pdf"
