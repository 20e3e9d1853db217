package search

import navigation.ActivityBuilder

object ActivityConfigurer : (ActivityBuilder) -> Unit {

    override fun invoke(builder: ActivityBuilder) = with(builder) {
        // These are intent flags passed on to the ActivityBuilder.
        setFlags(8519680)
        Unit
    }
}
