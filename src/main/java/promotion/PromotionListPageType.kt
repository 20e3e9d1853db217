package promotion

/**
 * The page a promotion list is asked for from; [sourceCode] goes to the server as its sourcePage.
 */
enum class PromotionListPageType(val sourceCode: String) {
    PromotionListPage("PromotionList"),
}
