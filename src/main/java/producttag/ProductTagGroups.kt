package producttag

import app.itemtag.ItemTag
import app.itemtag.ItemTagGroup
import app.itemtag.ItemTagGroups

/**
 * The product tag groups a list can be filtered by, under the names the list, search and brand
 * screens use; the same classes as [ItemTagGroups], [ItemTagGroup] and [ItemTag].
 */
typealias ProductTagGroups = ItemTagGroups

typealias TagGroup = ItemTagGroup

typealias TagKey = ItemTag
