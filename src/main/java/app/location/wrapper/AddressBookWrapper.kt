/*
 * Immutable record holding an id, address text, a tag and a note.
 */
package app.location.wrapper

data class AddressBookWrapper(
    val id: Long,
    val address: String,
    val tag: String,
    val note: String
)
