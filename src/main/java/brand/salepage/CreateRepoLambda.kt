/*
 * A function object that returns a new PriceParser on each call.
 */
package brand.salepage

import app.salepage.list.PriceParser

object CreateRepoLambda : () -> PriceParser {
        override operator fun invoke(): PriceParser {
                return PriceParser()
        }

}
