package environment

/**
 * Appends the shop's web site to a URL being built.
 */
object UrlBuilder2 {
    /**
     * Appends the shop's web domain, then path, to builder.
     */
    @JvmStatic
    fun appendPath(target: AppEnvironment.ShopRouteTarget, builder: StringBuilder, path: String): StringBuilder {
        return builder.append(target.domain).append(path)
    }

    @JvmStatic
    fun appendTo(target: AppEnvironment.ShopRouteTarget, builder: StringBuilder, path: String): StringBuilder {
        return appendPath(target, builder, path)
    }
}

/**
 * Ends an invoice or order page URL with the shop id.
 */
object InvoiceUrlBuilder {
    @JvmStatic
    fun build(target: AppEnvironment.ShopRouteTarget, builder: StringBuilder): String {
        return builder.append(target.shopId).toString()
    }
}
