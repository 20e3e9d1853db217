package member

/**
 * A response that carries only a status code and a message, which MelnoLorItem.fromResponse turns
 * into a status item.
 */
class MemberZoneRepository(
    val status: Int?,
    val msg: String?
)
