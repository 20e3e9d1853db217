package app.invitecode.binding

/**
 * Display data for one promotion; dateTime is already formatted text.
 */
data class InviteInfoDataWrapper(
    val promotionEngineId: Long,
    val dateTime: String,
    val ruleTitle: String,
    val rules: List<String>,
    val rewardTitle: String,
    val rewards: List<String>,
    val shareDescription: String,
    val shareUrl: String
)
