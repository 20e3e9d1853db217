/*
 * Chat input kinds, each with a typeName that can differ from its constant name.
 */
package zentera

enum class ChatInputType(val typeName: String) {
    LOCATION("LOCATION"),
    READ_CONTACTS("CONTACT"),
    UNDEFINED("UNDEFINED");

    companion object
}
