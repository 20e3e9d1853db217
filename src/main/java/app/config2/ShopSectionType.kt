/*
 * Enumerates the kinds of shop sections, eleven constants in all.
 */
package app.config2

enum class ShopSectionType {
    Album,
    Article,
    CyteRo,
    FacebookPage,
    LocationMember,
    LocationWizard,
    MemberCard,
    MemberModule,
    OfficialShopUrl,
    Referee,
    Video
}
