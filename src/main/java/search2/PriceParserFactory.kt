/*
 * Function object that builds a new PriceParser on each call; passed to lazy.
 */
package search2

import app.salepage.list.PriceParser

internal object PriceParserFactory : () -> PriceParser {
    override fun invoke(): PriceParser = PriceParser()
}
