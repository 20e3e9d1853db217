/*
 * Requests the custom UI of one screen for a shop and language as an Apollo GraphQL query, and
 * maps the answer into a tree of immutable data classes. CustomUI holds pages, each Page holds
 * sections, and each Section holds an optional SectionAttribute and a required SectionData.
 * SectionData is polymorphic: its fields are read as inline fragments keyed on __typename, so at
 * most one of its four As… members is filled. The constructor values feed the variables object,
 * which sends pageType only when defined. Parsing descends from parse through responseFieldMapper
 * and each nested invoke, and each marshaller writes the same fields back in the same order.
 */
package com.torlanix.graphql.api.customui

import com.apollographql.apollo.api.Input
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
import com.torlanix.graphql.api.type.ScreenType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The custom UI of a screen: its pages and their sections (search bar, shop logo, top bar image,
 * bar icons).
 */
data class Android_getCustomUIQuery(
    val shopId: Int,
    val lang: String,
    val screenType: ScreenType,
    val pageType: Input<String> = Input.absent()
) : Query<Android_getCustomUIQuery.Data, Android_getCustomUIQuery.Data, Operation.Variables> {
    /**
     * Marks the field transient on the JVM, so serializers that honour that flag skip this
     * anonymous object. Both of its methods read the enclosing query's properties on every call.
     * As a non-constructor field, it is left out of equals, hashCode and copy.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Builds the variable map keyed by the names used in QUERY_DOCUMENT. screenType goes in as
        // the ScreenType value itself, whereas the marshaller below writes its rawValue string.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getCustomUIQuery.shopId
            this["lang"] = this@Android_getCustomUIQuery.lang
            this["screenType"] = this@Android_getCustomUIQuery.screenType
            // pageType defaults to Input.absent(), which is not defined, so by default the key is
            // left out of the map. A defined Input always puts the key, even when its value is
            // null, so absent and explicit null stay distinguishable.
            if (this@Android_getCustomUIQuery.pageType.defined) {
                this["pageType"] = this@Android_getCustomUIQuery.pageType.value
            }
        }

        // Writes the variables into the request body. shopId, lang and screenType are written on
        // every call, matching the Int!, String! and ScreenType! declarations in the document.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getCustomUIQuery.shopId)
            writer.writeString("lang", this@Android_getCustomUIQuery.lang)
            // The enum is sent as its rawValue string rather than as the Kotlin object.
            writer.writeString("screenType", this@Android_getCustomUIQuery.screenType.rawValue)
            if (this@Android_getCustomUIQuery.pageType.defined) {
                // Skipped when absent, so the variables JSON has no pageType key and the nullable
                // $pageType argument receives no value.
                writer.writeString("pageType", this@Android_getCustomUIQuery.pageType.value)
            }
        }
    }

    /**
     * Returns the fixed OPERATION_ID, identical for every combination of variables.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Returns the parsed Data as is, so Data serves as both the first and second type arguments of
     * Query.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * The response parser calls this with a reader on the top-level data object, and Data(it)
     * starts the descent through CustomUI.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * All parse overloads end here, and the data part of the Response is built by
     * responseFieldMapper with the given adapters.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into an okio Buffer and defers to the BufferedSource overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Uses ScalarTypeAdapters.DEFAULT. No response field in this query is a custom scalar, so the
     * adapters chosen do not change how fields are read.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Fixes autoPersistQueries to false and withQueryDocument to true, so the body sends the full
     * query text with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Leaves both flags to the caller. The two overloads above are this call with false and true.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the answer. customUI is null when the server returns null for it, because its field
     * is declared optional.
     */
    data class Data(
        val customUI: CustomUI?
    ) : Operation.Data {
        // A null customUI writes a null object under the customUI key.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.customUI?.marshaller())
        }

        companion object {
            /**
             * Binds each of the four customUI arguments to the query variable of the same name.
             * pageType is bound here even when it is absent from the variables, matching the
             * $pageType argument that QUERY_DOCUMENT always passes.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("customUI", "customUI", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "lang" to mapOf("kind" to "Variable", "variableName" to "lang"), "screenType" to mapOf("kind" to "Variable", "variableName" to "screenType"), "pageType" to mapOf("kind" to "Variable", "variableName" to "pageType")), true, null)
            )

            /**
             * Delegates to CustomUI with the nested reader. A null customUI object skips the block
             * and gives null.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val customUI = readObject<CustomUI>(RESPONSE_FIELDS[0]) { reader ->
                    CustomUI(reader)
                }
                Data(
                    customUI = customUI
                )
            }

            /**
             * Builds the same mapper as responseFieldMapper, for callers that need one without a
             * query instance.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Per-section display hints. notificationBadge and iconColor are plain nullable strings, and
     * nothing here parses or checks their format.
     */
    data class SectionAttribute(
        val __typename: String = "SectionAttribute",
        val notificationBadge: String?,
        val iconColor: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SectionAttribute.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@SectionAttribute.notificationBadge)
            writer.writeString(RESPONSE_FIELDS[2], this@SectionAttribute.iconColor)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("notificationBadge", "notificationBadge", null, true, null),
                ResponseField.forString("iconColor", "iconColor", null, true, null)
            )

            /**
             * Only __typename is forced with !!, and the two hints are read as they come, null
             * included.
             */
            operator fun invoke(reader: ResponseReader): SectionAttribute = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val notificationBadge = readString(RESPONSE_FIELDS[1])
                val iconColor = readString(RESPONSE_FIELDS[2])
                SectionAttribute(
                    __typename = __typename,
                    notificationBadge = notificationBadge,
                    iconColor = iconColor
                )
            }

            fun Mapper(): ResponseFieldMapper<SectionAttribute> = ResponseFieldMapper.invoke { SectionAttribute(it) }
        }
    }

    /**
     * Filled only when a section's data has __typename CustomUISearchBarData. action is an
     * optional string passed through unchanged.
     */
    data class AsCustomUISearchBarData(
        val __typename: String = "CustomUISearchBarData",
        val action: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsCustomUISearchBarData.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsCustomUISearchBarData.action)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("action", "action", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsCustomUISearchBarData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val action = readString(RESPONSE_FIELDS[1])
                AsCustomUISearchBarData(
                    __typename = __typename,
                    action = action
                )
            }

            fun Mapper(): ResponseFieldMapper<AsCustomUISearchBarData> = ResponseFieldMapper.invoke { AsCustomUISearchBarData(it) }
        }
    }

    /**
     * Filled only for CustomUIShopLogoData. customShopLogoUrl may be null and is not validated.
     */
    data class AsCustomUIShopLogoData(
        val __typename: String = "CustomUIShopLogoData",
        val customShopLogoUrl: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsCustomUIShopLogoData.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsCustomUIShopLogoData.customShopLogoUrl)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("customShopLogoUrl", "customShopLogoUrl", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsCustomUIShopLogoData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val customShopLogoUrl = readString(RESPONSE_FIELDS[1])
                AsCustomUIShopLogoData(
                    __typename = __typename,
                    customShopLogoUrl = customShopLogoUrl
                )
            }

            fun Mapper(): ResponseFieldMapper<AsCustomUIShopLogoData> = ResponseFieldMapper.invoke { AsCustomUIShopLogoData(it) }
        }
    }

    /**
     * Filled only for CustomUITopBarImageData. imageUrl, widthHeightRatio and action are each
     * optional, so code sizing the image must handle a missing ratio.
     */
    data class AsCustomUITopBarImageData(
        val __typename: String = "CustomUITopBarImageData",
        val imageUrl: String?,
        val widthHeightRatio: Double?,
        val action: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsCustomUITopBarImageData.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsCustomUITopBarImageData.imageUrl)
            // Written as a Double at index 2, the entry RESPONSE_FIELDS builds with forDouble, so
            // that entry and this writer must stay paired.
            writer.writeDouble(RESPONSE_FIELDS[2], this@AsCustomUITopBarImageData.widthHeightRatio)
            writer.writeString(RESPONSE_FIELDS[3], this@AsCustomUITopBarImageData.action)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forDouble("widthHeightRatio", "widthHeightRatio", null, true, null),
                ResponseField.forString("action", "action", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): AsCustomUITopBarImageData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val imageUrl = readString(RESPONSE_FIELDS[1])
                val widthHeightRatio = readDouble(RESPONSE_FIELDS[2])
                val action = readString(RESPONSE_FIELDS[3])
                AsCustomUITopBarImageData(
                    __typename = __typename,
                    imageUrl = imageUrl,
                    widthHeightRatio = widthHeightRatio,
                    action = action
                )
            }

            fun Mapper(): ResponseFieldMapper<AsCustomUITopBarImageData> = ResponseFieldMapper.invoke { AsCustomUITopBarImageData(it) }
        }
    }

    /**
     * Extra data for a bar icon's action. url is the only field besides __typename, and it is
     * optional.
     */
    data class ActionMeta(
        val __typename: String = "ActionMeta",
        val url: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ActionMeta.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ActionMeta.url)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("url", "url", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ActionMeta = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val url = readString(RESPONSE_FIELDS[1])
                ActionMeta(
                    __typename = __typename,
                    url = url
                )
            }

            fun Mapper(): ResponseFieldMapper<ActionMeta> = ResponseFieldMapper.invoke { ActionMeta(it) }
        }
    }

    /**
     * Same server type IconUrl as Icon, but normal is declared non-null. invoke applies !! to it,
     * so a customIcon whose normal is null fails the whole response, while Icon accepts a null
     * normal.
     */
    data class CustomIcon(
        val __typename: String = "IconUrl",
        val normal: String,
        val active: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CustomIcon.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CustomIcon.normal)
            writer.writeString(RESPONSE_FIELDS[2], this@CustomIcon.active)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("normal", "normal", null, false, null),
                ResponseField.forString("active", "active", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CustomIcon = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                // Throws when normal is null, so a customIcon without it cannot be parsed.
                val normal = readString(RESPONSE_FIELDS[1])!!
                val active = readString(RESPONSE_FIELDS[2])
                CustomIcon(
                    __typename = __typename,
                    normal = normal,
                    active = active
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomIcon> = ResponseFieldMapper.invoke { CustomIcon(it) }
        }
    }

    /**
     * Both URLs are optional here, so a null normal or active gives a null field rather than an
     * error.
     */
    data class Icon(
        val __typename: String = "IconUrl",
        val normal: String?,
        val active: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Icon.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Icon.normal)
            writer.writeString(RESPONSE_FIELDS[2], this@Icon.active)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("normal", "normal", null, true, null),
                ResponseField.forString("active", "active", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): Icon = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val normal = readString(RESPONSE_FIELDS[1])
                val active = readString(RESPONSE_FIELDS[2])
                Icon(
                    __typename = __typename,
                    normal = normal,
                    active = active
                )
            }

            fun Mapper(): ResponseFieldMapper<Icon> = ResponseFieldMapper.invoke { Icon(it) }
        }
    }

    /**
     * One translated text. All three fields are required.
     */
    data class Translate(
        val __typename: String = "TranslatedText",
        val lang: String,
        val text: String
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Translate.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Translate.lang)
            writer.writeString(RESPONSE_FIELDS[2], this@Translate.text)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("lang", "lang", null, false, null),
                ResponseField.forString("text", "text", null, false, null)
            )

            /**
             * Each !! throws on a null value, so one translation missing lang or text fails the
             * whole response.
             */
            operator fun invoke(reader: ResponseReader): Translate = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val lang = readString(RESPONSE_FIELDS[1])!!
                val text = readString(RESPONSE_FIELDS[2])!!
                Translate(
                    __typename = __typename,
                    lang = lang,
                    text = text
                )
            }

            fun Mapper(): ResponseFieldMapper<Translate> = ResponseFieldMapper.invoke { Translate(it) }
        }
    }

    /**
     * Icon label. text is required, while translate is an optional list whose items may themselves
     * be null.
     */
    data class CustomName(
        val __typename: String = "IconName",
        val text: String,
        val translate: List<Translate?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CustomName.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CustomName.text)
            // Writes every element, null ones included, so the list keeps its length and order.
            writer.writeList(RESPONSE_FIELDS[2], this@CustomName.translate) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("text", "text", null, false, null),
                ResponseField.forList("translate", "translate", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CustomName = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val text = readString(RESPONSE_FIELDS[1])!!
                // Each element is read as a Translate object. Null elements stay null in place,
                // and a null list gives a null translate.
                val translate = readList<Translate>(RESPONSE_FIELDS[2]) { listItemReader ->
                    listItemReader.readObject<Translate> { reader -> Translate(reader) }
                }
                CustomName(
                    __typename = __typename,
                    text = text,
                    translate = translate
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomName> = ResponseFieldMapper.invoke { CustomName(it) }
        }
    }

    /**
     * Filled only for CustomUIBarIconData. It carries both a customIcon with a required normal and
     * an icon with optional URLs, plus iconName and customName. All of these are optional, so a
     * bar icon may arrive with any of them missing.
     */
    data class AsCustomUIBarIconData(
        val __typename: String = "CustomUIBarIconData",
        val action: String?,
        val actionMeta: ActionMeta?,
        val customIcon: CustomIcon?,
        val icon: Icon?,
        val iconName: String?,
        val customName: CustomName?,
        val notificationBadgeSource: String?
    ) {
        /**
         * Nested objects are written through their own marshallers, and a null object writes a
         * null value under its field.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AsCustomUIBarIconData.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@AsCustomUIBarIconData.action)
            writer.writeObject(RESPONSE_FIELDS[2], this@AsCustomUIBarIconData.actionMeta?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this@AsCustomUIBarIconData.customIcon?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], this@AsCustomUIBarIconData.icon?.marshaller())
            writer.writeString(RESPONSE_FIELDS[5], this@AsCustomUIBarIconData.iconName)
            writer.writeObject(RESPONSE_FIELDS[6], this@AsCustomUIBarIconData.customName?.marshaller())
            writer.writeString(RESPONSE_FIELDS[7], this@AsCustomUIBarIconData.notificationBadgeSource)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("action", "action", null, true, null),
                ResponseField.forObject("actionMeta", "actionMeta", null, true, null),
                ResponseField.forObject("customIcon", "customIcon", null, true, null),
                ResponseField.forObject("icon", "icon", null, true, null),
                ResponseField.forString("iconName", "iconName", null, true, null),
                ResponseField.forObject("customName", "customName", null, true, null),
                ResponseField.forString("notificationBadgeSource", "notificationBadgeSource", null, true, null)
            )

            /**
             * Reads the eight fields in RESPONSE_FIELDS order, building each nested object only
             * when present. A nested !! failure, such as a null customIcon normal, fails this
             * whole read.
             */
            operator fun invoke(reader: ResponseReader): AsCustomUIBarIconData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val action = readString(RESPONSE_FIELDS[1])
                val actionMeta = readObject<ActionMeta>(RESPONSE_FIELDS[2]) { reader ->
                    ActionMeta(reader)
                }
                val customIcon = readObject<CustomIcon>(RESPONSE_FIELDS[3]) { reader ->
                    CustomIcon(reader)
                }
                val icon = readObject<Icon>(RESPONSE_FIELDS[4]) { reader ->
                    Icon(reader)
                }
                val iconName = readString(RESPONSE_FIELDS[5])
                val customName = readObject<CustomName>(RESPONSE_FIELDS[6]) { reader ->
                    CustomName(reader)
                }
                val notificationBadgeSource = readString(RESPONSE_FIELDS[7])
                AsCustomUIBarIconData(
                    __typename = __typename,
                    action = action,
                    actionMeta = actionMeta,
                    customIcon = customIcon,
                    icon = icon,
                    iconName = iconName,
                    customName = customName,
                    notificationBadgeSource = notificationBadgeSource
                )
            }

            fun Mapper(): ResponseFieldMapper<AsCustomUIBarIconData> = ResponseFieldMapper.invoke { AsCustomUIBarIconData(it) }
        }
    }

    /**
     * Container for a section's polymorphic data. __typename holds the concrete server type, and
     * the four As… fields mirror the four inline fragments. Each fragment names a different type,
     * so at most one of them is non-null, and all stay null for any other type.
     */
    data class SectionData(
        val __typename: String = "CustomUISectionData",
        val asCustomUISearchBarData: AsCustomUISearchBarData?,
        val asCustomUIShopLogoData: AsCustomUIShopLogoData?,
        val asCustomUITopBarImageData: AsCustomUITopBarImageData?,
        val asCustomUIBarIconData: AsCustomUIBarIconData?
    ) {
        /**
         * Writes __typename, then each fragment through writeFragment. Fragment fields merge into
         * this same object rather than nesting under their own key, so only the one non-null
         * fragment adds fields.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@SectionData.__typename)
            writer.writeFragment(this@SectionData.asCustomUISearchBarData?.marshaller())
            writer.writeFragment(this@SectionData.asCustomUIShopLogoData?.marshaller())
            writer.writeFragment(this@SectionData.asCustomUITopBarImageData?.marshaller())
            writer.writeFragment(this@SectionData.asCustomUIBarIconData?.marshaller())
        }

        companion object {
            /**
             * Index 0 is the plain __typename, and indexes 1 to 4 are fragment entries, each with
             * a type condition. readFragment checks the object's __typename against that condition
             * and yields null on a mismatch. For example, __typename CustomUIShopLogoData fills
             * only the fragment at index 2.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CustomUISearchBarData"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CustomUIShopLogoData"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CustomUITopBarImageData"))
                )),
                ResponseField.forFragment("__typename", "__typename", listOf(
                    ResponseField.Condition.typeCondition(arrayOf("CustomUIBarIconData"))
                ))
            )

            /**
             * All four fragments are tried in turn on the same reader. Each block runs only when
             * its type condition matches.
             */
            operator fun invoke(reader: ResponseReader): SectionData = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val asCustomUISearchBarData = readFragment<AsCustomUISearchBarData>(RESPONSE_FIELDS[1]) { reader ->
                    AsCustomUISearchBarData(reader)
                }
                val asCustomUIShopLogoData = readFragment<AsCustomUIShopLogoData>(RESPONSE_FIELDS[2]) { reader ->
                    AsCustomUIShopLogoData(reader)
                }
                val asCustomUITopBarImageData = readFragment<AsCustomUITopBarImageData>(RESPONSE_FIELDS[3]) { reader ->
                    AsCustomUITopBarImageData(reader)
                }
                val asCustomUIBarIconData = readFragment<AsCustomUIBarIconData>(RESPONSE_FIELDS[4]) { reader ->
                    AsCustomUIBarIconData(reader)
                }
                SectionData(
                    __typename = __typename,
                    asCustomUISearchBarData = asCustomUISearchBarData,
                    asCustomUIShopLogoData = asCustomUIShopLogoData,
                    asCustomUITopBarImageData = asCustomUITopBarImageData,
                    asCustomUIBarIconData = asCustomUIBarIconData
                )
            }

            fun Mapper(): ResponseFieldMapper<SectionData> = ResponseFieldMapper.invoke { SectionData(it) }
        }
    }

    /**
     * One section of a page. sectionType, sectionIndex, sectionId and sectionAttribute are
     * optional, but data is required and typed non-null.
     */
    data class Section(
        val __typename: String = "CustomUISection",
        val sectionType: String?,
        val sectionIndex: Int?,
        val sectionId: String?,
        val sectionAttribute: SectionAttribute?,
        val data: SectionData
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Section.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Section.sectionType)
            writer.writeInt(RESPONSE_FIELDS[2], this@Section.sectionIndex)
            writer.writeString(RESPONSE_FIELDS[3], this@Section.sectionId)
            writer.writeObject(RESPONSE_FIELDS[4], this@Section.sectionAttribute?.marshaller())
            // data is non-null, so its marshaller is always called, unlike the optional
            // sectionAttribute above.
            writer.writeObject(RESPONSE_FIELDS[5], this@Section.data.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("sectionType", "sectionType", null, true, null),
                ResponseField.forInt("sectionIndex", "sectionIndex", null, true, null),
                ResponseField.forString("sectionId", "sectionId", null, true, null),
                ResponseField.forObject("sectionAttribute", "sectionAttribute", null, true, null),
                ResponseField.forObject("data", "data", null, false, null)
            )

            /**
             * Reads the six fields in RESPONSE_FIELDS order. sectionIndex is an optional Int, so a
             * missing index is null, not 0.
             */
            operator fun invoke(reader: ResponseReader): Section = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val sectionType = readString(RESPONSE_FIELDS[1])
                val sectionIndex = readInt(RESPONSE_FIELDS[2])
                val sectionId = readString(RESPONSE_FIELDS[3])
                val sectionAttribute = readObject<SectionAttribute>(RESPONSE_FIELDS[4]) { reader ->
                    SectionAttribute(reader)
                }
                // data is required, so !! throws when it is null. A data object whose type none of
                // the fragments names still parses, giving a SectionData whose four As… fields are
                // all null.
                val data = readObject<SectionData>(RESPONSE_FIELDS[5]) { reader ->
                    SectionData(reader)
                }!!
                Section(
                    __typename = __typename,
                    sectionType = sectionType,
                    sectionIndex = sectionIndex,
                    sectionId = sectionId,
                    sectionAttribute = sectionAttribute,
                    data = data
                )
            }

            fun Mapper(): ResponseFieldMapper<Section> = ResponseFieldMapper.invoke { Section(it) }
        }
    }

    /**
     * One page of the screen. sections is a required list, yet each element may be null, so code
     * iterating it must handle null entries.
     */
    data class Page(
        val __typename: String = "CustomUIPage",
        val pageType: String?,
        val layoutType: String?,
        val sections: List<Section?>
    ) {
        /**
         * pageType and layoutType may be null and are then written as null values.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Page.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Page.pageType)
            writer.writeString(RESPONSE_FIELDS[2], this@Page.layoutType)
            // Writes each section in order, null ones included, so positions match the parsed
            // list.
            writer.writeList(RESPONSE_FIELDS[3], this@Page.sections) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("pageType", "pageType", null, true, null),
                ResponseField.forString("layoutType", "layoutType", null, true, null),
                ResponseField.forList("sections", "sections", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): Page = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val pageType = readString(RESPONSE_FIELDS[1])
                val layoutType = readString(RESPONSE_FIELDS[2])
                // The list itself is required, and !! throws if it is null. Elements are read as
                // Section objects, and a null element stays null.
                val sections = readList<Section>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<Section> { reader -> Section(reader) }
                }!!
                Page(
                    __typename = __typename,
                    pageType = pageType,
                    layoutType = layoutType,
                    sections = sections
                )
            }

            fun Mapper(): ResponseFieldMapper<Page> = ResponseFieldMapper.invoke { Page(it) }
        }
    }

    /**
     * Top of the layout tree. apiVersion and screenType are optional strings, and pages is
     * required, though its elements may be null.
     */
    data class CustomUI(
        val __typename: String = "CustomUI",
        val apiVersion: String?,
        val screenType: String?,
        val pages: List<Page?>
    ) {
        /**
         * Writes pages in order, null elements included, after the two optional strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CustomUI.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@CustomUI.apiVersion)
            writer.writeString(RESPONSE_FIELDS[2], this@CustomUI.screenType)
            writer.writeList(RESPONSE_FIELDS[3], this@CustomUI.pages) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("apiVersion", "apiVersion", null, true, null),
                ResponseField.forString("screenType", "screenType", null, true, null),
                ResponseField.forList("pages", "pages", null, false, null)
            )

            operator fun invoke(reader: ResponseReader): CustomUI = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val apiVersion = readString(RESPONSE_FIELDS[1])
                val screenType = readString(RESPONSE_FIELDS[2])
                // !! makes a null pages list fail the parse, while null pages inside it are kept.
                val pages = readList<Page>(RESPONSE_FIELDS[3]) { listItemReader ->
                    listItemReader.readObject<Page> { reader -> Page(reader) }
                }!!
                CustomUI(
                    __typename = __typename,
                    apiVersion = apiVersion,
                    screenType = screenType,
                    pages = pages
                )
            }

            fun Mapper(): ResponseFieldMapper<CustomUI> = ResponseFieldMapper.invoke { CustomUI(it) }
        }
    }

    companion object {
        /**
         * Returned by operationId(). It is the same for every instance, whatever its variables.
         */
        const val OPERATION_ID: String = "fe21f8050710a319f6fa4f83476db282a58a36583086a57bb07597647b13b7d2"

        /**
         * Minified once, when the companion object is first used, into the single-line query text.
         * Each inline fragment re-selects __typename, and its selections must match that
         * fragment's RESPONSE_FIELDS. A field dropped here reads as null, or fails a !! check
         * where it is required.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getCustomUI(\$shopId: Int!, \$lang: String!, \$screenType: ScreenType!, \$pageType: String) {\n" +
            "  customUI(shopId: \$shopId, lang: \$lang, screenType: \$screenType, pageType: \$pageType) {\n" +
            "    __typename\n" +
            "    apiVersion\n" +
            "    screenType\n" +
            "    pages {\n" +
            "      __typename\n" +
            "      pageType\n" +
            "      layoutType\n" +
            "      sections {\n" +
            "        __typename\n" +
            "        sectionType\n" +
            "        sectionIndex\n" +
            "        sectionId\n" +
            "        sectionAttribute {\n" +
            "          __typename\n" +
            "          notificationBadge\n" +
            "          iconColor\n" +
            "        }\n" +
            "        data {\n" +
            "          __typename\n" +
            "          ... on CustomUISearchBarData {\n" +
            "            __typename\n" +
            "            action\n" +
            "          }\n" +
            "          ... on CustomUIShopLogoData {\n" +
            "            __typename\n" +
            "            customShopLogoUrl\n" +
            "          }\n" +
            "          ... on CustomUITopBarImageData {\n" +
            "            __typename\n" +
            "            imageUrl\n" +
            "            widthHeightRatio\n" +
            "            action\n" +
            "          }\n" +
            "          ... on CustomUIBarIconData {\n" +
            "            __typename\n" +
            "            action\n" +
            "            actionMeta {\n" +
            "              __typename\n" +
            "              url\n" +
            "            }\n" +
            "            customIcon {\n" +
            "              __typename\n" +
            "              normal\n" +
            "              active\n" +
            "            }\n" +
            "            icon {\n" +
            "              __typename\n" +
            "              normal\n" +
            "              active\n" +
            "            }\n" +
            "            iconName\n" +
            "            customName {\n" +
            "              __typename\n" +
            "              text\n" +
            "              translate {\n" +
            "                __typename\n" +
            "                lang\n" +
            "                text\n" +
            "              }\n" +
            "            }\n" +
            "            notificationBadgeSource\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Returns the name used after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getCustomUI"
        }
    }
}
