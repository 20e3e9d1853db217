package app.theme

/**
 * The "themeSetting" part of the app's merged config (app.config2.MergeConfig). No code reads a
 * field of it: the theme colours come from the CMS state ([ThemeManager]).
 */
class ThemeSetting
