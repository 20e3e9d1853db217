package app.badge

/**
 * The badge a sidebar category shows, by the name the server gives it.
 */
enum class BadgeType {
    None,
    Promotion,
    FreeGift,
    PromotionAndFreeGift
}
