/*
 * Regexes that classify login URLs; only GeneralType ignores case.
 */
package com.torlanix.base.agatha

enum class LoginPathType(val pattern: Regex) {
    FormalType(pattern = Regex(".*/V2/Login/Index.*")),

    GeneralType(pattern = Regex(".*/Login.*", RegexOption.IGNORE_CASE))
    ;

    companion object
}
