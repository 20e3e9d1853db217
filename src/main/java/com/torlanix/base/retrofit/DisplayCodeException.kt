/*
 * Wraps a string code in an exception whose equality and hash depend only on that code, so two
 * instances with the same code are equal.
 */
package com.torlanix.base.retrofit

class DisplayCodeException(
    val code: String
) : Exception() {
    override fun equals(other: Any?): Boolean {
        // A null or non-matching argument makes the cast throw, and the catch turns that into
        // false.
        return try {
            val otherException = other as DisplayCodeException
            code == otherException.code
        } catch (e: Exception) {
            false
        }
    }

    /** The code shown to the user. */
    val displayCode: String
        get() = code

    /**
     * The exception is built with no message, so this stays null.
     */
    override val message: String?
        get() = super.message

    override fun hashCode(): Int {
        return code.hashCode()
    }
}
