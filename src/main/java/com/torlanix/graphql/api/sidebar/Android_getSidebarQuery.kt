/*
 * Builds the request for one Apollo GraphQL query and parses its reply: a shop id, an optional
 * location id and pay type, a refresh flag, and six Boolean switches, each passed as the include
 * argument of one root field. The anonymous Variables object turns the constructor values into
 * both a lookup map and the JSON variables, and OperationRequestBodyComposer combines them with
 * the minified document. On the reply, SimpleOperationResponseParser calls responseFieldMapper,
 * which builds Data and then each nested class from its own RESPONSE_FIELDS table, always reading
 * by index in array order. The CMS link tree and the two category trees store reusable fragment
 * data (SidebarCmsLink, MultiLayerCategoryItem, SidebarCategoryListItem) in per-level Fragments
 * holders, read from the same reader as their parent. Timestamp fields go through the
 * ScalarTypeAdapters given to parse.
 */
package com.torlanix.graphql.api.sidebar

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.fragment.MultiLayerCategoryItem
import com.torlanix.graphql.api.fragment.SidebarCategoryListItem
import com.torlanix.graphql.api.fragment.SidebarCmsLink
import com.torlanix.graphql.api.type.CustomType
import data.gson.TimestampMillis
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Everything the sidebar shows: coupons, activities, promotions, CMS links and the category tree.
 */
data class Android_getSidebarQuery(
    val shopId: Int,
    val locationId: Int?,
    val payType: String?,
    val isRefresh: Boolean,
    val withCyteRo: Boolean,
    val withActivity: Boolean,
    val withShopIntroduction: Boolean,
    val withCms: Boolean,
    val withCategory: Boolean,
    val withCoupon: Boolean
) : Query<Android_getSidebarQuery.Data, Android_getSidebarQuery.Data, Operation.Variables> {
    /**
     * Derived entirely from the ten constructor values. Marked transient so serializers that
     * honour the flag skip this anonymous object.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // There are ten entries, and their keys must match the variableName values in Data's
        // RESPONSE_FIELDS argument maps and the $ names in QUERY_DOCUMENT. A null locationId or
        // payType is stored as a null value, not left out.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getSidebarQuery.shopId
            this["locationId"] = this@Android_getSidebarQuery.locationId
            this["payType"] = this@Android_getSidebarQuery.payType
            this["isRefresh"] = this@Android_getSidebarQuery.isRefresh
            this["withCyteRo"] = this@Android_getSidebarQuery.withCyteRo
            this["withActivity"] = this@Android_getSidebarQuery.withActivity
            this["withShopIntroduction"] = this@Android_getSidebarQuery.withShopIntroduction
            this["withCms"] = this@Android_getSidebarQuery.withCms
            this["withCategory"] = this@Android_getSidebarQuery.withCategory
            this["withCoupon"] = this@Android_getSidebarQuery.withCoupon
        }

        // Writes the JSON "variables" object of the request body, in the order shown here. Any
        // variable added to valueMap also needs a matching write here.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getSidebarQuery.shopId)
            // locationId and payType are nullable here and declared without "!" in the document. A
            // null value is therefore written as an explicit JSON null.
            writer.writeInt("locationId", this@Android_getSidebarQuery.locationId)
            writer.writeString("payType", this@Android_getSidebarQuery.payType)
            // isRefresh is used only as an argument of shopIntroduction. The six with* flags that
            // follow each gate one root field through its include argument.
            writer.writeBoolean("isRefresh", this@Android_getSidebarQuery.isRefresh)
            writer.writeBoolean("withCyteRo", this@Android_getSidebarQuery.withCyteRo)
            writer.writeBoolean("withActivity", this@Android_getSidebarQuery.withActivity)
            writer.writeBoolean("withShopIntroduction", this@Android_getSidebarQuery.withShopIntroduction)
            writer.writeBoolean("withCms", this@Android_getSidebarQuery.withCms)
            writer.writeBoolean("withCategory", this@Android_getSidebarQuery.withCategory)
            writer.writeBoolean("withCoupon", this@Android_getSidebarQuery.withCoupon)
        }
    }

    /**
     * Returns a fixed constant, so every instance shares one id whatever its variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data serves as both the raw and the wrapped type, so the parsed data is returned unchanged.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Entry point the parser uses for the "data" object. Every nested class below is reached from
     * Data(reader).
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The parser reads the JSON reply and hands "data" to responseFieldMapper. The
     * scalarTypeAdapters given here are the ones readCustomType uses to turn TIMESTAMP values into
     * TimestampMillis in CyteRoList and Coupon.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the ByteString into an okio Buffer so that both input forms share the BufferedSource
     * parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. The overloads that take adapters are the ones through which
     * an adapter for CustomType.TIMESTAMP can be supplied.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * The flags false and true mean no automatic persisted query and the full query text included
     * in the body.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller choose both flags. With autoPersistQueries on and withQueryDocument off, the
     * body relies on operationId() in place of the document text.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Holds one property per root field, each nullable so that a null reply for that field, such
     * as one whose include flag is off, still parses. shopCyteRoList keeps null items, while
     * activityList does not.
     */
    data class Data(
        val cmsSidebarInfo: CmsSidebarInfo?,
        val shopCyteRoList: List<ShopCyteRoList?>?,
        val activityList: List<ActivityList>?,
        val shopIntroduction: ShopIntroduction?,
        val shopCategoryListV2: ShopCategoryListV2?,
        val couponList: CouponList?
    ) : Operation.Data {
        // Writes the six fields in the same index order as RESPONSE_FIELDS. Absent nested objects
        // are passed as null marshallers.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.cmsSidebarInfo?.marshaller())
            // A null shopCyteRoList becomes a null list. A null item inside it is written as a
            // null object through value?.marshaller().
            writer.writeList(RESPONSE_FIELDS[1], this@Data.shopCyteRoList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // activityList items are non-null by type, so each item's marshaller is called without
            // a null check.
            writer.writeList(RESPONSE_FIELDS[2], this@Data.activityList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value.marshaller())
                }
            }
            writer.writeObject(RESPONSE_FIELDS[3], this@Data.shopIntroduction?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], this@Data.shopCategoryListV2?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], this@Data.couponList?.marshaller())
        }

        companion object {
            /**
             * Each root field carries an argument map. Entries of kind "Variable" are resolved by
             * variableName against valueMap(), so shopIntroduction resolves five variables and
             * every other field resolves two. Indices 0 to 5 are used by both invoke and
             * marshaller, so reordering this array means updating both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("cmsSidebarInfo", "cmsSidebarInfo", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withCms")), true, null),
                ResponseField.forList("shopCyteRoList", "shopCyteRoList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withCyteRo")), true, null),
                ResponseField.forList("activityList", "activityList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withActivity")), true, null),
                ResponseField.forObject("shopIntroduction", "shopIntroduction", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withShopIntroduction"), "locationId" to mapOf("kind" to "Variable", "variableName" to "locationId"), "payType" to mapOf("kind" to "Variable", "variableName" to "payType"), "isRefresh" to mapOf("kind" to "Variable", "variableName" to "isRefresh")), true, null),
                ResponseField.forObject("shopCategoryListV2", "shopCategoryListV2", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withCategory")), true, null),
                ResponseField.forObject("couponList", "couponList", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "include" to mapOf("kind" to "Variable", "variableName" to "withCoupon")), true, null)
            )

            /**
             * Reads the fields strictly in array order. Each readObject lambda runs only for a
             * non-null object.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val cmsSidebarInfo = readObject<CmsSidebarInfo>(RESPONSE_FIELDS[0]) { reader ->
                    CmsSidebarInfo(reader)
                }
                // Keeps the list as List<ShopCyteRoList?>: null items survive as null and a null
                // list stays null.
                val shopCyteRoList = readList<ShopCyteRoList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ShopCyteRoList> { reader -> ShopCyteRoList(reader) }
                }
                // The map with !! narrows the list to non-null items. For example, [x, null]
                // throws a NullPointerException, while a null list is passed through by ?.
                val activityList = readList<ActivityList>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<ActivityList> { reader -> ActivityList(reader) }
                }?.map { it!! }
                val shopIntroduction = readObject<ShopIntroduction>(RESPONSE_FIELDS[3]) { reader ->
                    ShopIntroduction(reader)
                }
                val shopCategoryListV2 = readObject<ShopCategoryListV2>(RESPONSE_FIELDS[4]) { reader ->
                    ShopCategoryListV2(reader)
                }
                val couponList = readObject<CouponList>(RESPONSE_FIELDS[5]) { reader ->
                    CouponList(reader)
                }
                // Named arguments tie each read value to its property, independent of the read
                // order above.
                Data(
                    cmsSidebarInfo = cmsSidebarInfo,
                    shopCyteRoList = shopCyteRoList,
                    activityList = activityList,
                    shopIntroduction = shopIntroduction,
                    shopCategoryListV2 = shopCategoryListV2,
                    couponList = couponList
                )
            }

            /**
             * Same construction as responseFieldMapper, exposed for callers that need a mapper for
             * Data alone.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Only __typename is required. caption and title stay null when the reply omits them or sends
     * null.
     */
    data class ActivityMenu(
        val __typename: String = "ActivityMenu",
        val caption: String?,
        val title: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ActivityMenu.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ActivityMenu.caption)
            writer.writeString(RESPONSE_FIELDS[2], this@ActivityMenu.title)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("caption", "caption", null, true, null),
                ResponseField.forString("title", "title", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ActivityMenu = reader.run {
                // !! makes a missing or null __typename fail the parse with a
                // NullPointerException. The same holds for every __typename read in this file.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val caption = readString(RESPONSE_FIELDS[1])
                val title = readString(RESPONSE_FIELDS[2])
                ActivityMenu(
                    __typename = __typename,
                    caption = caption,
                    title = title
                )
            }

            fun Mapper(): ResponseFieldMapper<ActivityMenu> = ResponseFieldMapper.invoke { ActivityMenu(it) }
        }
    }

    /**
     * Third and deepest level of the CMS link tree (customLinkList, then childList, then
     * childList). It has no childList of its own, only __typename and the SidebarCmsLink fragment.
     */
    data class ChildList1(
        val __typename: String = "CmsLink",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList1.__typename)
            // The fragment marshaller writes onto the same writer, so the fragment's fields sit
            // beside __typename instead of inside a nested object.
            this@ChildList1.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ChildList1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Fragments reads from this same reader, because the fragment's fields belong to
                // this object rather than to a sub-object.
                val fragments = Fragments(reader)
                ChildList1(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList1> = ResponseFieldMapper.invoke { ChildList1(it) }
        }

        /**
         * Holds the SidebarCmsLink fragment for this level. Each tree level has its own copy of
         * this holder class even though the shape is the same.
         */
        data class Fragments(
            val sidebarCmsLink: SidebarCmsLink
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(sidebarCmsLink.marshaller())
            }

            companion object {
                /**
                 * A fragment field with null conditions has no type condition, so readFragment
                 * always runs the block for this object.
                 */
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // With no type condition the fragment is read unconditionally. !! turns the
                    // nullable result into the non-null property and would throw if it came back
                    // null.
                    val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0]) { reader ->
                        SidebarCmsLink(reader)
                    }!!
                    Fragments(sidebarCmsLink = sidebarCmsLink)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Second level of the CMS link tree. Its childList holds ChildList1 items, and its own link
     * data comes from Fragments.
     */
    data class ChildList(
        val __typename: String = "CmsLink",
        val childList: List<ChildList1?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList.__typename)
            // A null childList becomes a null list, and null items are written as null objects.
            // The fragment fields are written after the list.
            writer.writeList(RESPONSE_FIELDS[1], this@ChildList.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            this@ChildList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            /**
             * Reads __typename, then childList, then the fragment from the same reader, matching
             * the order the marshaller writes them.
             */
            operator fun invoke(reader: ResponseReader): ChildList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val childList = readList<ChildList1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList1> { reader -> ChildList1(reader) }
                }
                val fragments = Fragments(reader)
                ChildList(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList> = ResponseFieldMapper.invoke { ChildList(it) }
        }

        /**
         * Same shape as ChildList1.Fragments, kept as a separate class for this level.
         */
        data class Fragments(
            val sidebarCmsLink: SidebarCmsLink
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(sidebarCmsLink.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0]) { reader ->
                        SidebarCmsLink(reader)
                    }!!
                    Fragments(sidebarCmsLink = sidebarCmsLink)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Top level of the CMS link tree, one entry of customLinkListMenu. It nests ChildList, which
     * nests ChildList1, for three levels matching the three SidebarCmsLink spreads in the
     * document.
     */
    data class CustomLinkList(
        val __typename: String = "CmsLink",
        val childList: List<ChildList?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CustomLinkList.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@CustomLinkList.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            this@CustomLinkList.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CustomLinkList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Items are nullable, so a null child is kept as null rather than failing the
                // parse.
                val childList = readList<ChildList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList> { reader -> ChildList(reader) }
                }
                val fragments = Fragments(reader)
                CustomLinkList(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomLinkList> = ResponseFieldMapper.invoke { CustomLinkList(it) }
        }

        /**
         * Holds the SidebarCmsLink fragment for the top level of the tree.
         */
        data class Fragments(
            val sidebarCmsLink: SidebarCmsLink
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(sidebarCmsLink.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val sidebarCmsLink = readFragment<SidebarCmsLink>(RESPONSE_FIELDS[0]) { reader ->
                        SidebarCmsLink(reader)
                    }!!
                    Fragments(sidebarCmsLink = sidebarCmsLink)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Both title and customLinkList are optional. The list's items may also be null.
     */
    data class CustomLinkListMenu(
        val __typename: String = "CustomLinkListMenu",
        val title: String?,
        val customLinkList: List<CustomLinkList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CustomLinkListMenu.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CustomLinkListMenu.title)
            writer.writeList(RESPONSE_FIELDS[2], this@CustomLinkListMenu.customLinkList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forList("customLinkList", "customLinkList", null, true, null)
            )

            /**
             * Reads title, then the list of top-level links, each through CustomLinkList(reader).
             */
            operator fun invoke(reader: ResponseReader): CustomLinkListMenu = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val title = readString(RESPONSE_FIELDS[1])
                val customLinkList = readList<CustomLinkList>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<CustomLinkList> { reader -> CustomLinkList(reader) }
                }
                CustomLinkListMenu(
                    __typename = __typename,
                    title = title,
                    customLinkList = customLinkList
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomLinkListMenu> = ResponseFieldMapper.invoke { CustomLinkListMenu(it) }
        }
    }

    /**
     * The three switches are nullable Booleans, so callers have to treat null separately from
     * false. activityMenu and customLinkListMenu are each null when the reply has none.
     */
    data class CmsSidebarInfo(
        val __typename: String = "CmsSidebarInfo",
        val categoryMenuSwitch: Boolean?,
        val activityMenuSwitch: Boolean?,
        val customLinkListMenuSwitch: Boolean?,
        val activityMenu: ActivityMenu?,
        val customLinkListMenu: CustomLinkListMenu?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CmsSidebarInfo.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@CmsSidebarInfo.categoryMenuSwitch)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@CmsSidebarInfo.activityMenuSwitch)
            writer.writeBoolean(RESPONSE_FIELDS[3], this@CmsSidebarInfo.customLinkListMenuSwitch)
            // Nested objects are written through their own marshallers, or as null when absent.
            writer.writeObject(RESPONSE_FIELDS[4], this@CmsSidebarInfo.activityMenu?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], this@CmsSidebarInfo.customLinkListMenu?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("categoryMenuSwitch", "categoryMenuSwitch", null, true, null),
                ResponseField.forBoolean("activityMenuSwitch", "activityMenuSwitch", null, true, null),
                ResponseField.forBoolean("customLinkListMenuSwitch", "customLinkListMenuSwitch", null, true, null),
                ResponseField.forObject("activityMenu", "activityMenu", null, true, null),
                ResponseField.forObject("customLinkListMenu", "customLinkListMenu", null, true, null)
            )

            /**
             * Reads the three switches, then the two menu objects, in RESPONSE_FIELDS order.
             */
            operator fun invoke(reader: ResponseReader): CmsSidebarInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val categoryMenuSwitch = readBoolean(RESPONSE_FIELDS[1])
                val activityMenuSwitch = readBoolean(RESPONSE_FIELDS[2])
                val customLinkListMenuSwitch = readBoolean(RESPONSE_FIELDS[3])
                val activityMenu = readObject<ActivityMenu>(RESPONSE_FIELDS[4]) { reader ->
                    ActivityMenu(reader)
                }
                val customLinkListMenu = readObject<CustomLinkListMenu>(RESPONSE_FIELDS[5]) { reader ->
                    CustomLinkListMenu(reader)
                }
                CmsSidebarInfo(
                    __typename = __typename,
                    categoryMenuSwitch = categoryMenuSwitch,
                    activityMenuSwitch = activityMenuSwitch,
                    customLinkListMenuSwitch = customLinkListMenuSwitch,
                    activityMenu = activityMenu,
                    customLinkListMenu = customLinkListMenu
                )
            }

            fun Mapper(): ResponseFieldMapper<CmsSidebarInfo> = ResponseFieldMapper.invoke { CmsSidebarInfo(it) }
        }
    }

    /**
     * startDateTime and endDateTime are TIMESTAMP custom scalars mapped to TimestampMillis.
     * Parsing them depends on the adapters passed to parse.
     */
    data class CyteRoList(
        val __typename: String = "CyteRo",
        val typeDef: String?,
        val couponTotalCount: Int?,
        val startDateTime: TimestampMillis?,
        val endDateTime: TimestampMillis?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CyteRoList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CyteRoList.typeDef)
            writer.writeInt(RESPONSE_FIELDS[2], this@CyteRoList.couponTotalCount)
            // writeCustom needs a CustomTypeField. Entries 3 and 4 were built with forCustomType,
            // so the cast holds as long as the array order is kept; moving another entry to those
            // indices would throw a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@CyteRoList.startDateTime)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@CyteRoList.endDateTime)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("typeDef", "typeDef", null, true, null),
                ResponseField.forInt("couponTotalCount", "couponTotalCount", null, true, null),
                ResponseField.forCustomType("startDateTime", "startDateTime", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("endDateTime", "endDateTime", null, true, CustomType.TIMESTAMP, null)
            )

            operator fun invoke(reader: ResponseReader): CyteRoList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val typeDef = readString(RESPONSE_FIELDS[1])
                val couponTotalCount = readInt(RESPONSE_FIELDS[2])
                // readCustomType converts the raw value through the adapter registered for
                // CustomType.TIMESTAMP. The result is null when the field is null.
                val startDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val endDateTime = readCustomType<TimestampMillis>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                CyteRoList(
                    __typename = __typename,
                    typeDef = typeDef,
                    couponTotalCount = couponTotalCount,
                    startDateTime = startDateTime,
                    endDateTime = endDateTime
                )
            }

            fun Mapper(): ResponseFieldMapper<CyteRoList> = ResponseFieldMapper.invoke { CyteRoList(it) }
        }
    }

    /**
     * Wraps one nullable list of CyteRoList items. Null items are kept.
     */
    data class ShopCyteRoList(
        val __typename: String = "ShopCyteRoList",
        val cyteRoList: List<CyteRoList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCyteRoList.__typename)
            // A null list is written as null, and null items as null objects.
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCyteRoList.cyteRoList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("cyteRoList", "cyteRoList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopCyteRoList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val cyteRoList = readList<CyteRoList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<CyteRoList> { reader -> CyteRoList(reader) }
                }
                ShopCyteRoList(
                    __typename = __typename,
                    cyteRoList = cyteRoList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCyteRoList> = ResponseFieldMapper.invoke { ShopCyteRoList(it) }
        }
    }

    /**
     * Each instance is one element of Data.activityList. id and name are both optional.
     */
    data class ActivityList(
        val __typename: String = "Activity",
        val id: Int?,
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ActivityList.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@ActivityList.id)
            writer.writeString(RESPONSE_FIELDS[2], this@ActivityList.name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ActivityList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readInt(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                ActivityList(
                    __typename = __typename,
                    id = id,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<ActivityList> = ResponseFieldMapper.invoke { ActivityList(it) }
        }
    }

    /**
     * One promotion entry. promotionTargetList is a list of Int scalars rather than objects, and
     * its items may be null.
     */
    data class PromotionList(
        val __typename: String = "SidebarPromotion",
        val promotionConditionType: String?,
        val promotionConditionDiscountType: String?,
        val promotionTargetType: String?,
        val promotionTargetList: List<Int?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PromotionList.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@PromotionList.promotionConditionType)
            writer.writeString(RESPONSE_FIELDS[2], this@PromotionList.promotionConditionDiscountType)
            writer.writeString(RESPONSE_FIELDS[3], this@PromotionList.promotionTargetType)
            // Scalar items go through writeInt, so a null element is written as a JSON null.
            writer.writeList(RESPONSE_FIELDS[4], this@PromotionList.promotionTargetList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeInt(value)
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("promotionConditionType", "promotionConditionType", null, true, null),
                ResponseField.forString("promotionConditionDiscountType", "promotionConditionDiscountType", null, true, null),
                ResponseField.forString("promotionTargetType", "promotionTargetType", null, true, null),
                ResponseField.forList("promotionTargetList", "promotionTargetList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PromotionList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val promotionConditionType = readString(RESPONSE_FIELDS[1])
                val promotionConditionDiscountType = readString(RESPONSE_FIELDS[2])
                val promotionTargetType = readString(RESPONSE_FIELDS[3])
                // Each item is read with readInt, with no !!, so null elements stay null in the
                // List<Int?>.
                val promotionTargetList = readList<Int>(RESPONSE_FIELDS[4]) { listItemReader ->
                    listItemReader.readInt()
                }
                PromotionList(
                    __typename = __typename,
                    promotionConditionType = promotionConditionType,
                    promotionConditionDiscountType = promotionConditionDiscountType,
                    promotionTargetType = promotionTargetType,
                    promotionTargetList = promotionTargetList
                )
            }

            fun Mapper(): ResponseFieldMapper<PromotionList> = ResponseFieldMapper.invoke { PromotionList(it) }
        }
    }

    /**
     * Holds the promotions. It is the only root object whose arguments also include locationId,
     * payType and isRefresh.
     */
    data class ShopIntroduction(
        val __typename: String = "ShopIntroduction",
        val promotionList: List<PromotionList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopIntroduction.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ShopIntroduction.promotionList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("promotionList", "promotionList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopIntroduction = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Null promotions inside the list are kept as null.
                val promotionList = readList<PromotionList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<PromotionList> { reader -> PromotionList(reader) }
                }
                ShopIntroduction(
                    __typename = __typename,
                    promotionList = promotionList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopIntroduction> = ResponseFieldMapper.invoke { ShopIntroduction(it) }
        }
    }

    /**
     * Third and deepest level of the multi-layer category branch. It carries only __typename and
     * the MultiLayerCategoryItem fragment.
     */
    data class ChildList3(
        val __typename: String = "MultiLayerCategoryListItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList3.__typename)
            this@ChildList3.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            /**
             * The fragment is read from the same reader as __typename, not from a nested object.
             */
            operator fun invoke(reader: ResponseReader): ChildList3 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ChildList3(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList3> = ResponseFieldMapper.invoke { ChildList3(it) }
        }

        /**
         * Holds the MultiLayerCategoryItem fragment for the third level.
         */
        data class Fragments(
            val multiLayerCategoryItem: MultiLayerCategoryItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(multiLayerCategoryItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read unconditionally, because the fragment field has no condition; !! makes
                    // the property non-null.
                    val multiLayerCategoryItem = readFragment<MultiLayerCategoryItem>(RESPONSE_FIELDS[0]) { reader ->
                        MultiLayerCategoryItem(reader)
                    }!!
                    Fragments(multiLayerCategoryItem = multiLayerCategoryItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Second level of the multi-layer category branch. Its childList holds ChildList3 items.
     */
    data class ChildList2(
        val __typename: String = "MultiLayerCategoryListItem",
        val childList: List<ChildList3?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList2.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ChildList2.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            this@ChildList2.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ChildList2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null childList stays null, and null child items are kept.
                val childList = readList<ChildList3>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList3> { reader -> ChildList3(reader) }
                }
                val fragments = Fragments(reader)
                ChildList2(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList2> = ResponseFieldMapper.invoke { ChildList2(it) }
        }

        /**
         * Holds the MultiLayerCategoryItem fragment for the second level.
         */
        data class Fragments(
            val multiLayerCategoryItem: MultiLayerCategoryItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(multiLayerCategoryItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val multiLayerCategoryItem = readFragment<MultiLayerCategoryItem>(RESPONSE_FIELDS[0]) { reader ->
                        MultiLayerCategoryItem(reader)
                    }!!
                    Fragments(multiLayerCategoryItem = multiLayerCategoryItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Top of the multi-layer category branch. It nests ChildList2, which nests ChildList3, for
     * three levels matching the three MultiLayerCategoryItem spreads in the document.
     */
    data class AsMultiLayerCategoryListItem(
        val __typename: String = "MultiLayerCategoryListItem",
        val childList: List<ChildList2?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsMultiLayerCategoryListItem.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@AsMultiLayerCategoryListItem.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            // The fragment fields are written last, onto the same writer as __typename and
            // childList.
            this@AsMultiLayerCategoryListItem.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsMultiLayerCategoryListItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Null items are kept, so callers iterate over List<ChildList2?>.
                val childList = readList<ChildList2>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList2> { reader -> ChildList2(reader) }
                }
                val fragments = Fragments(reader)
                AsMultiLayerCategoryListItem(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AsMultiLayerCategoryListItem> = ResponseFieldMapper.invoke { AsMultiLayerCategoryListItem(it) }
        }

        /**
         * Holds the MultiLayerCategoryItem fragment for the top level.
         */
        data class Fragments(
            val multiLayerCategoryItem: MultiLayerCategoryItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(multiLayerCategoryItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val multiLayerCategoryItem = readFragment<MultiLayerCategoryItem>(RESPONSE_FIELDS[0]) { reader ->
                        MultiLayerCategoryItem(reader)
                    }!!
                    Fragments(multiLayerCategoryItem = multiLayerCategoryItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Second and last level of the CategoryListItem branch. It carries the SidebarCategoryListItem
     * fragment and no childList.
     */
    data class ChildList4(
        val __typename: String = "CategoryListItem",
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ChildList4.__typename)
            this@ChildList4.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): ChildList4 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val fragments = Fragments(reader)
                ChildList4(
                    __typename = __typename,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<ChildList4> = ResponseFieldMapper.invoke { ChildList4(it) }
        }

        /**
         * Holds the SidebarCategoryListItem fragment for the second level.
         */
        data class Fragments(
            val sidebarCategoryListItem: SidebarCategoryListItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(sidebarCategoryListItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    // Read unconditionally, because the fragment field has no condition; !! makes
                    // the property non-null.
                    val sidebarCategoryListItem = readFragment<SidebarCategoryListItem>(RESPONSE_FIELDS[0]) { reader ->
                        SidebarCategoryListItem(reader)
                    }!!
                    Fragments(sidebarCategoryListItem = sidebarCategoryListItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * Top of the two-level CategoryListItem branch. Its childList holds ChildList4 items.
     */
    data class AsCategoryListItem(
        val __typename: String = "CategoryListItem",
        val childList: List<ChildList4?>?,
        val fragments: Fragments
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsCategoryListItem.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@AsCategoryListItem.childList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
            this@AsCategoryListItem.fragments.marshaller().marshal(writer)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("childList", "childList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsCategoryListItem = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // A null childList stays null, and null child items are kept.
                val childList = readList<ChildList4>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<ChildList4> { reader -> ChildList4(reader) }
                }
                val fragments = Fragments(reader)
                AsCategoryListItem(
                    __typename = __typename,
                    childList = childList,
                    fragments = fragments
                )
            }

            fun Mapper(): ResponseFieldMapper<AsCategoryListItem> = ResponseFieldMapper.invoke { AsCategoryListItem(it) }
        }

        /**
         * Holds the SidebarCategoryListItem fragment for the top level.
         */
        data class Fragments(
            val sidebarCategoryListItem: SidebarCategoryListItem
        ) {
            fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
                writer.writeFragment(sidebarCategoryListItem.marshaller())
            }

            companion object {
                private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField.forFragment("__typename", "__typename", null)
                )

                operator fun invoke(reader: ResponseReader): Fragments = reader.run {
                    val sidebarCategoryListItem = readFragment<SidebarCategoryListItem>(RESPONSE_FIELDS[0]) { reader ->
                        SidebarCategoryListItem(reader)
                    }!!
                    Fragments(sidebarCategoryListItem = sidebarCategoryListItem)
                }

                fun Mapper(): ResponseFieldMapper<Fragments> = ResponseFieldMapper.invoke { Fragments(it) }
            }
        }
    }

    /**
     * One entry of categoryList. Which of the two nullable branches gets filled depends on the
     * entry's __typename, checked against the type conditions below.
     */
    data class CategoryList(
        val __typename: String = "CategoryListItem",
        val asMultiLayerCategoryListItem: AsMultiLayerCategoryListItem?,
        val asCategoryListItem: AsCategoryListItem?
    ) {
        /**
         * Writes __typename and then each branch's fields onto the same writer.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CategoryList.__typename)
            // writeFragment receives null when a branch is absent, and that branch then adds no
            // fields.
            writer.writeFragment(this@CategoryList.asMultiLayerCategoryListItem?.marshaller())
            writer.writeFragment(this@CategoryList.asCategoryListItem?.marshaller())
        }

        companion object {
            /**
             * Entry 1 carries a type condition listing "MultiLayerCategory". Entry 2 lists
             * "MultiLayerCategory" and "ShopCategory". readFragment compares the object's
             * __typename against these names.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("MultiLayerCategory"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("MultiLayerCategory", "ShopCategory"))
                ))
            )

            operator fun invoke(reader: ResponseReader): CategoryList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // readFragment returns null unless __typename is in the field's condition list.
                // For example, "ShopCategory" leaves asMultiLayerCategoryListItem null and fills
                // asCategoryListItem, and any typename in neither list leaves both null.
                val asMultiLayerCategoryListItem = readFragment<AsMultiLayerCategoryListItem>(RESPONSE_FIELDS[1]) { reader ->
                    AsMultiLayerCategoryListItem(reader)
                }
                val asCategoryListItem = readFragment<AsCategoryListItem>(RESPONSE_FIELDS[2]) { reader ->
                    AsCategoryListItem(reader)
                }
                CategoryList(
                    __typename = __typename,
                    asMultiLayerCategoryListItem = asMultiLayerCategoryListItem,
                    asCategoryListItem = asCategoryListItem
                )
            }

            fun Mapper(): ResponseFieldMapper<CategoryList> = ResponseFieldMapper.invoke { CategoryList(it) }
        }
    }

    /**
     * Wraps the category list. Items may be null.
     */
    data class ShopCategoryListV2(
        val __typename: String = "ShopCategoryListV2",
        val categoryList: List<CategoryList?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopCategoryListV2.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@ShopCategoryListV2.categoryList) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("categoryList", "categoryList", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopCategoryListV2 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Each item is parsed by CategoryList(reader), which decides which branch to fill.
                val categoryList = readList<CategoryList>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<CategoryList> { reader -> CategoryList(reader) }
                }
                ShopCategoryListV2(
                    __typename = __typename,
                    categoryList = categoryList
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopCategoryListV2> = ResponseFieldMapper.invoke { ShopCategoryListV2(it) }
        }
    }

    /**
     * id is read as a String here, while ActivityList.id is an Int. useStartDate and useEndDate
     * are TIMESTAMP custom scalars mapped to TimestampMillis.
     */
    data class Coupon(
        val __typename: String = "Coupon",
        val id: String?,
        val name: String?,
        val useStartDate: TimestampMillis?,
        val useEndDate: TimestampMillis?,
        val kind: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Coupon.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Coupon.id)
            writer.writeString(RESPONSE_FIELDS[2], this@Coupon.name)
            // Both casts depend on entries 3 and 4 having been built with forCustomType.
            // Reordering the array would make them throw a ClassCastException.
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@Coupon.useStartDate)
            writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, this@Coupon.useEndDate)
            writer.writeString(RESPONSE_FIELDS[5], this@Coupon.kind)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("id", "id", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forCustomType("useStartDate", "useStartDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forCustomType("useEndDate", "useEndDate", null, true, CustomType.TIMESTAMP, null),
                ResponseField.forString("kind", "kind", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Coupon = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val id = readString(RESPONSE_FIELDS[1])
                val name = readString(RESPONSE_FIELDS[2])
                // Converted through the adapter registered for CustomType.TIMESTAMP in the parse
                // call's adapters. The result is null when the field is null.
                val useStartDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val useEndDate = readCustomType<TimestampMillis>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)
                val kind = readString(RESPONSE_FIELDS[5])
                Coupon(
                    __typename = __typename,
                    id = id,
                    name = name,
                    useStartDate = useStartDate,
                    useEndDate = useEndDate,
                    kind = kind
                )
            }

            fun Mapper(): ResponseFieldMapper<Coupon> = ResponseFieldMapper.invoke { Coupon(it) }
        }
    }

    /**
     * One element of CouponList.feed, wrapping a single coupon that may be null.
     */
    data class Feed(
        val __typename: String = "CouponFeed",
        val coupon: Coupon?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Feed.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Feed.coupon?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("coupon", "coupon", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Feed = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // The lambda runs only when "coupon" is a non-null object; otherwise coupon stays
                // null.
                val coupon = readObject<Coupon>(RESPONSE_FIELDS[1]) { reader ->
                    Coupon(reader)
                }
                Feed(
                    __typename = __typename,
                    coupon = coupon
                )
            }

            fun Mapper(): ResponseFieldMapper<Feed> = ResponseFieldMapper.invoke { Feed(it) }
        }
    }

    /**
     * Holds the coupon feed. Both the list and its items are nullable.
     */
    data class CouponList(
        val __typename: String = "CouponList",
        val feed: List<Feed?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CouponList.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@CouponList.feed) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("feed", "feed", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CouponList = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Null feed items are kept, so callers see List<Feed?>.
                val feed = readList<Feed>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Feed> { reader -> Feed(reader) }
                }
                CouponList(
                    __typename = __typename,
                    feed = feed
                )
            }

            fun Mapper(): ResponseFieldMapper<CouponList> = ResponseFieldMapper.invoke { CouponList(it) }
        }
    }

    companion object {
        /**
         * Opaque constant returned by operationId(). It is kept alongside QUERY_DOCUMENT and is
         * not computed from it at run time.
         */
        const val OPERATION_ID: String = "b3c90c6a98c8a3271969734eb49f71246d251b2de8798400a3e343cb17cfbe1b"

        /**
         * Minified once, when the companion is initialised. The three fragment definitions follow
         * the operation in the same string, so the document is complete on its own. The field
         * names and nesting must match the RESPONSE_FIELDS tables, and each root field passes its
         * with* flag as the include argument.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getSidebar(\$shopId: Int!, \$locationId: Int, \$payType: String, \$isRefresh: Boolean!, \$withCyteRo: Boolean!, \$withActivity: Boolean!, \$withShopIntroduction: Boolean!, \$withCms: Boolean!, \$withCategory: Boolean!, \$withCoupon: Boolean!) {\n" +
            "  cmsSidebarInfo(shopId: \$shopId, include: \$withCms) {\n" +
            "    __typename\n" +
            "    categoryMenuSwitch\n" +
            "    activityMenuSwitch\n" +
            "    customLinkListMenuSwitch\n" +
            "    activityMenu {\n" +
            "      __typename\n" +
            "      caption\n" +
            "      title\n" +
            "    }\n" +
            "    customLinkListMenu {\n" +
            "      __typename\n" +
            "      title\n" +
            "      customLinkList {\n" +
            "        __typename\n" +
            "        ...SidebarCmsLink\n" +
            "        childList {\n" +
            "          __typename\n" +
            "          ...SidebarCmsLink\n" +
            "          childList {\n" +
            "            __typename\n" +
            "            ...SidebarCmsLink\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  shopCyteRoList(shopId: \$shopId, include: \$withCyteRo) {\n" +
            "    __typename\n" +
            "    cyteRoList {\n" +
            "      __typename\n" +
            "      typeDef\n" +
            "      couponTotalCount\n" +
            "      startDateTime\n" +
            "      endDateTime\n" +
            "    }\n" +
            "  }\n" +
            "  activityList(shopId: \$shopId, include: \$withActivity) {\n" +
            "    __typename\n" +
            "    id\n" +
            "    name\n" +
            "  }\n" +
            "  shopIntroduction(shopId: \$shopId, include: \$withShopIntroduction, locationId: \$locationId, payType: \$payType, isRefresh: \$isRefresh) {\n" +
            "    __typename\n" +
            "    promotionList {\n" +
            "      __typename\n" +
            "      promotionConditionType\n" +
            "      promotionConditionDiscountType\n" +
            "      promotionTargetType\n" +
            "      promotionTargetList\n" +
            "    }\n" +
            "  }\n" +
            "  shopCategoryListV2(shopId: \$shopId, include: \$withCategory) {\n" +
            "    __typename\n" +
            "    categoryList {\n" +
            "      __typename\n" +
            "      ... on MultiLayerCategoryListItem {\n" +
            "        __typename\n" +
            "        ...MultiLayerCategoryItem\n" +
            "        childList {\n" +
            "          __typename\n" +
            "          ...MultiLayerCategoryItem\n" +
            "          childList {\n" +
            "            __typename\n" +
            "            ...MultiLayerCategoryItem\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "      ... on CategoryListItem {\n" +
            "        __typename\n" +
            "        ...SidebarCategoryListItem\n" +
            "        childList {\n" +
            "          __typename\n" +
            "          ...SidebarCategoryListItem\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  couponList(shopId: \$shopId, include: \$withCoupon) {\n" +
            "    __typename\n" +
            "    feed {\n" +
            "      __typename\n" +
            "      coupon {\n" +
            "        __typename\n" +
            "        id\n" +
            "        name\n" +
            "        useStartDate\n" +
            "        useEndDate\n" +
            "        kind\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment SidebarCmsLink on CmsLink {\n" +
            "  __typename\n" +
            "  text\n" +
            "  linkUrl\n" +
            "}\n" +
            "fragment MultiLayerCategoryItem on MultiLayerCategory {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  sort\n" +
            "  displayType\n" +
            "  picUrl\n" +
            "  isSystemCategory\n" +
            "  isParent\n" +
            "}\n" +
            "fragment SidebarCategoryListItem on ShopCategory {\n" +
            "  __typename\n" +
            "  id\n" +
            "  name\n" +
            "  sort\n" +
            "  isParent\n" +
            "}"
        )

        /**
         * The returned string equals the operation name written after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getSidebar"
        }
    }
}
