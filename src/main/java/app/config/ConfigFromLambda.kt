/*
 * Builds a new WelcomePageViewModel from the company advertisement config on each call.
 */
package app.config

import welcomepage.WelcomePageViewModel

internal object ConfigFromLambda : () -> WelcomePageViewModel {
    override fun invoke(): WelcomePageViewModel = WelcomePageViewModel.from(AppConfig.companyConfig.advertisement)
}
