/*
 * Copies a fixed request code into a FragmentConfig when invoked. PayLaterDeclarationInit uses it
 * as a result action.
 */
package app.route

import navigation.FragmentConfig

class RequestCodeInit(val requestCode: Int) : (FragmentConfig) -> Unit {
    override fun invoke(config: FragmentConfig) {
        config.requestCode = this.requestCode
    }
}
