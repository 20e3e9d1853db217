package app.login.socialsignin

/**
 * Both flags default to false, so an empty instance means no SMS limit hit and no open flow.
 */
data class SocialChecksum(
    val isSmsOutOfLimit: Boolean = false,
    val isOpenFlow: Boolean = false
)

/**
 * The name the register helpers give [SocialChecksum].
 */
typealias SocialSignInFlags = SocialChecksum
