package com.renmefen.renmefen.auth.ui.signup

const val URL_TERMS = "https://company.example/terminos/"
const val URL_POLITICS = "https://company.example/privacidad/"
const val URL_SING_UP = "https://company.example/onboarding/"
const val LABEL_TERMS = "Términos de Servicio"
const val LABEL_POLITICS = "Política de Privacidad"
/**
 * Pattern for parsing and formatting timestamps; RENMEFEN_DAY_END_AT carries only the date part of
 * it.
 */
const val FORMAT_DATE = "yyyy/MM/dd HH:mm:ss"
const val RENMEFEN_DAY_END_AT = "2021/06/03"
