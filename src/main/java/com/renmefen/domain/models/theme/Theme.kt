/*
 * Three titled theme choices and an icon picker.
 */
package com.renmefen.domain.models.theme

sealed class Theme(val title: String) {
    object Dark : Theme("Dark")
    object Light : Theme("Light")
    object System : Theme("System")
    companion object {
        /**
         * System follows isSystemDarkMode, so System with dark mode on gives darkIcon, while Light
         * always gives lightIcon.
         */
        fun iconBasedOnTheme(theme: Theme, isSystemDarkMode: Boolean, lightIcon: Int, darkIcon: Int): Int =
            if (theme == Dark || (theme != Light && isSystemDarkMode)) darkIcon else lightIcon
    }
}
