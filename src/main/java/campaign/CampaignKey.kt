package campaign

/**
 * The query parameters a campaign link carries, with the key each is sent under.
 */
enum class CampaignKey(val key: String) {
    UTM_CAMPAIGN("utm_campaign"),
    UTM_SOURCE("utm_source"),
    UTM_MEDIUM("utm_medium"),
    UTM_CONTENT("utm_content"),
    UTM_TERM("utm_term"),
    UTM_ID("utm_id"),
    ACLID("aclid"),
    CP1("cp1"),
    DCLID("dclid"),
    GCLID("gclid"),
    ANID("anid"),
    GMOB_T("gmob_t"),
    FBCLID("fbclid")
}
