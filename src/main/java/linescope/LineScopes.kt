package linescope

import com.linecorp.linesdk.Scope

/**
 * The LINE login permissions the app asks for.
 */
object LineScopes {
    /** The member's LINE profile, all a binding or login needs. */
    @JvmField
    val DEFAULT_SCOPE: Scope = Scope.PROFILE
}
