/*
 * Fetches exchange rates and replaces localeConfig.currencyRateMap with a HashMap from each
 * entry's origin id to its rate.
 */
package welcomepage

import java.util.HashMap

class CurrencyRateTask(
    private val viewModel: WelcomePageViewModel
) {

    suspend operator fun invoke() {
        val rates = viewModel.repo.fetchCurrencyExchangeRate()

        // If an origin id repeats, the later rate overwrites the earlier one.
        viewModel.repo.localeConfig.currencyRateMap = rates.associateTo(HashMap()) { (originId, _, rate) ->
            val originKey = originId
            originKey to rate
        }
    }
}
