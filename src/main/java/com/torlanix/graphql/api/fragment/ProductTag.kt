/*
 * Maps an ItemTag object to a ProductTag: a nullable isGroupShowMore flag and a nullable list of
 * Group objects, each of which holds a non-null list of Key objects. Reading runs top-down:
 * ProductTag.invoke reads its own fields and hands each groups element to Group.invoke, which
 * hands each keys element to Key.invoke. marshaller mirrors this by asking each child for its own
 * marshaller. Every level keeps a private RESPONSE_FIELDS array whose indices its reader and
 * writer share.
 */
package com.torlanix.graphql.api.fragment

import com.apollographql.apollo.api.GraphqlFragment
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

data class ProductTag(
    val __typename: String = "ItemTag",
    val isGroupShowMore: Boolean?,
    val groups: List<Group>?
) : GraphqlFragment {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], this@ProductTag.__typename)
        writer.writeBoolean(RESPONSE_FIELDS[1], this@ProductTag.isGroupShowMore)
        // The lambda receives the groups list. value? writes no items when groups is null;
        // otherwise each Group is written as a nested object through its own marshaller.
        writer.writeList(RESPONSE_FIELDS[2], this@ProductTag.groups) { value, listItemWriter ->
            value?.forEach { value ->
                listItemWriter.writeObject(value.marshaller())
            }
        }
    }

    companion object {
        val FRAGMENT_DEFINITION: String = """
            |fragment ProductTag on ItemTag {
            |  __typename
            |  isGroupShowMore
            |  groups {
            |    __typename
            |    groupDisplayName
            |    groupId
            |    isKeyShowMore
            |    keys {
            |      __typename
            |      keyDisplayName
            |      keyId
            |    }
            |  }
            |}
            """.trimMargin()

        /**
         * groups is flagged optional here, while Group's keys entry is not. That is why the two
         * list reads below treat a null list differently.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forBoolean("isGroupShowMore", "isGroupShowMore", null, true, null),
            ResponseField.forList("groups", "groups", null, true, null)
        )

        operator fun invoke(reader: ResponseReader): ProductTag = reader.run {
            val __typename = readString(RESPONSE_FIELDS[0])!!
            val isGroupShowMore = readBoolean(RESPONSE_FIELDS[1])
            // A missing groups list yields null through ?.map, but a null element inside a present
            // list fails it!!. For example, [g1, null] throws a NullPointerException instead of
            // returning a one-item list.
            val groups = readList<Group>(RESPONSE_FIELDS[2]) { listItemReader ->
                listItemReader.readObject<Group> { reader -> Group(reader) }
            }?.map { it!! }
            ProductTag(
                __typename = __typename,
                isGroupShowMore = isGroupShowMore,
                groups = groups
            )
        }

        fun Mapper(): ResponseFieldMapper<ProductTag> = ResponseFieldMapper.invoke { ProductTag(it) }
    }

    /**
     * The leaf of the tag tree: a keyDisplayName and keyId pair, both nullable. It is read and
     * written with the same index scheme as its parent.
     */
    data class Key(
        val __typename: String = "Key",
        val keyDisplayName: String?,
        val keyId: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Key.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Key.keyDisplayName)
            writer.writeString(RESPONSE_FIELDS[2], this@Key.keyId)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("keyDisplayName", "keyDisplayName", null, true, null),
                ResponseField.forString("keyId", "keyId", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Key = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val keyDisplayName = readString(RESPONSE_FIELDS[1])
                val keyId = readString(RESPONSE_FIELDS[2])
                Key(
                    __typename = __typename,
                    keyDisplayName = keyDisplayName,
                    keyId = keyId
                )
            }

            fun Mapper(): ResponseFieldMapper<Key> = ResponseFieldMapper.invoke { Key(it) }
        }
    }

    /**
     * keys is typed as a non-null List, so reading a Group must produce a list. Each Key's own
     * fields may still be null.
     */
    data class Group(
        val __typename: String = "Group",
        val groupDisplayName: String?,
        val groupId: String?,
        val isKeyShowMore: Boolean?,
        val keys: List<Key>
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Group.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Group.groupDisplayName)
            writer.writeString(RESPONSE_FIELDS[2], this@Group.groupId)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@Group.isKeyShowMore)
            // keys can never be null here, so value? always takes the forEach branch, and each Key
            // is written as a nested object.
            writer.writeList(RESPONSE_FIELDS[4], this@Group.keys) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("groupDisplayName", "groupDisplayName", null, true, null),
                ResponseField.forString("groupId", "groupId", null, true, null),
                ResponseField.forBoolean("isKeyShowMore", "isKeyShowMore", null, true, null),
                ResponseField.forList("keys", "keys", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Group = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val groupDisplayName = readString(RESPONSE_FIELDS[1])
                val groupId = readString(RESPONSE_FIELDS[2])
                val isKeyShowMore = readBoolean(RESPONSE_FIELDS[3])
                // The first !! throws when keys is missing or null, which enforces its
                // non-optional flag. The second rejects null elements, so keys of [k1, null] also
                // throws.
                val keys = readList<Key>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readObject<Key> { reader -> Key(reader) }
                }!!.map { it!! }
                Group(
                    __typename = __typename,
                    groupDisplayName = groupDisplayName,
                    groupId = groupId,
                    isKeyShowMore = isKeyShowMore,
                    keys = keys
                )
            }

            fun Mapper(): ResponseFieldMapper<Group> = ResponseFieldMapper.invoke { Group(it) }
        }
    }
}
