package app.invitecode.binding

/**
 * Display data for one promotion; date is already formatted text.
 */
data class InviteInfoDataWrapper(
    val promotionEngineId: Long,
    val date: String,
    val missionText: String,
    val ruleList: List<String>,
    val rewardText: String,
    val rewardList: List<String>,
    val shareDescription: String,
    val shareUrl: String
)
