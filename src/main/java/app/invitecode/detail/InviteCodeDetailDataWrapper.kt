package app.invitecode.detail

/**
 * Display-ready invite code detail: text fields plus lines of bullet rules.
 */
data class InviteCodeDetailDataWrapper(
    val title: String,
    val dateTime: String,
    val description: String,
    val rules: List<String>,
    val inviterRules: List<String>
)
