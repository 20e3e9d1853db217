/*
 * Holds the settings for creating an open chat and checks field lengths when it is built.
 */
package app.common

import com.linecorp.linesdk.openchat.OpenChatCategory

internal class OpenChatInfo(
    val name: String,
    val description: String,
    val creatorDisplayName: String,
    val category: OpenChatCategory,
    val isPublic: Boolean
) {
    /**
     * Throws IllegalArgumentException if name or creator display name is empty or over 50
     * characters, or if description is over 200; an empty description passes.
     */
    init {
        require(name.isNotEmpty() && name.length <= 50) { "String size needs to be less or equal to 50" }
        require(description.length <= 200) { "String size needs to be less or equal to 200" }
        require(creatorDisplayName.isNotEmpty() && creatorDisplayName.length <= 50) { "String size needs to be less or equal to 50" }
    }
}
