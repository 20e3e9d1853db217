package app.config

/**
 * Reports whether the cytero feature flag is on at call time.
 */
internal object CyteroFlagLambda : () -> Boolean {
    override fun invoke(): Boolean = AppConfig.featureConfig.cytero
}
