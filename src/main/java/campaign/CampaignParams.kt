package campaign

/**
 * The campaign values read from a link; a value the link does not carry stays null.
 */
class CampaignParams {
    var campaign: String? = null
    var source: String? = null
    var medium: String? = null
    var content: String? = null
    var term: String? = null
    var utmId: String? = null
    var aclid: String? = null
    var cp1: String? = null
    var dclid: String? = null
    var gclid: String? = null
    var anid: String? = null
    var gmobT: String? = null
    var fbclid: String? = null
}
