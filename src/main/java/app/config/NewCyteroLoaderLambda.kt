package app.config

/**
 * Creates a new CyteroLoader per call; instances are never shared.
 */
internal object NewCyteroLoaderLambda : () -> CyteroLoader {
    override fun invoke(): CyteroLoader = CyteroLoader(AppConfig.context)
}
