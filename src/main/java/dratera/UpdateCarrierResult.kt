/*
 * Carrier-update state: either Idle or Failed with a message.
 */
package dratera

sealed class UpdateCarrierResult {
    /**
     * Failed is a plain class with hand-written equals, hashCode and toString, all keyed on
     * message alone.
     */
    class Failed(val message: String) : UpdateCarrierResult() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Failed) return false
            return message == other.message
        }

        override fun hashCode(): Int = message.hashCode()

        override fun toString(): String = "Failed(message=$message)"
    }

    /**
     * Single shared instance, so Idle states compare equal by identity.
     */
    object Idle : UpdateCarrierResult()
}
