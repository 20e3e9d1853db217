package com.torlanix.base.router.args.welreria

/**
 * Enum representing different virtual product pages and their redirect paths.
 *
 * @property redirectPath The path to redirect to
 * @property parameter The parameter of the page
 */
internal enum class WelreRiaPage(
    val redirectPath: String,
    val parameter: String,
) {
    /**
     * E-Voucher list page.
     */
    EVoucherList("v2/tradesOrder/RedirectToEVoucher", "list"),

    /**
     * E-Voucher directions page.
     */
    EVoucherDescription("v2/tradesOrder/RedirectToEVoucher", "directions"),

    /**
     * NFT list page.
     */
    NFTList("v2/tradesOrder/RedirectToNFT", "list"),

    /**
     * NFT FAQ page.
     */
    NFTDescription("v2/tradesOrder/RedirectToNFT", "faq"),
    /**
     * Entries are paired by redirectPath; each path has two pages that differ only in parameter,
     * so the parameter alone does not identify the page.
     */
    ;

    /**
     * The empty companion exists so extension functions can be declared on
     * WelreRiaPage.Companion.
     */
    companion object
}
