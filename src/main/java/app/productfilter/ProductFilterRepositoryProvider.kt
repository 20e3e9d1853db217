package app.productfilter

/**
 * A functional interface, so a lambda can supply the filter repository.
 */
fun interface ProductFilterRepositoryProvider {
    fun getRepository(): ProductFilterRepository
}
