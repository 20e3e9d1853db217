/*
 * Sends one request for a shop that reads two root fields: welcomePage, which takes shopId, lang,
 * source and device, and appState, which takes only shopId. The four constructor values become the
 * request variables through variables(), and composeRequestBody sends them together with
 * QUERY_DOCUMENT. On the way back, parse hands the data object to responseFieldMapper. Data then
 * reads welcomePage into six optional setting objects and appState into CmsState, whose two JSON
 * scalar fields are converted by the CustomType.JSON adapter in the ScalarTypeAdapters in use.
 * Each nested type reads and writes by index into its own RESPONSE_FIELDS, so those indexes,
 * invoke and marshaller must stay in one order.
 */
package com.torlanix.graphql.api.welcomePage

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
import com.torlanix.graphql.api.type.CustomType
import data.gson.JsonValueHolder
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Shop contract, login and referrer settings and the CMS state shown from the welcome page.
 */
data class Android_welcomePageApiQuery(
    val shopId: Int,
    val lang: String,
    val source: String,
    val device: String
) : Query<Android_welcomePageApiQuery.Data, Android_welcomePageApiQuery.Data, Operation.Variables> {
    /**
     * Created once per instance and skipped by Java serialization. As a body property it takes no
     * part in equals, hashCode or toString, which compare only the four constructor values.
     */
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Maps each variable name to its value. welcomePage and appState both point at shopId, so
        // shopId 7 and lang en-US give welcomePage(shopId: 7, lang: en-US, ...) and
        // appState(shopId: 7).
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_welcomePageApiQuery.shopId
            this["lang"] = this@Android_welcomePageApiQuery.lang
            this["source"] = this@Android_welcomePageApiQuery.source
            this["device"] = this@Android_welcomePageApiQuery.device
        }

        // Writes the request's variables object. All four values are non-null, matching the Int!
        // and String! types in QUERY_DOCUMENT, so none is skipped; they go out in the order
        // shopId, lang, source, device.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_welcomePageApiQuery.shopId)
            writer.writeString("lang", this@Android_welcomePageApiQuery.lang)
            writer.writeString("source", this@Android_welcomePageApiQuery.source)
            writer.writeString("device", this@Android_welcomePageApiQuery.device)
        }
    }

    /**
     * Returns OPERATION_ID, which composeRequestBody adds as a persisted-query hash only when
     * autoPersistQueries is true.
     */
    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * The response data needs no wrapping, so wrapData returns its argument, null included.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Called by the response parser with a reader on the data object. Data(it) then reads both
     * root fields.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * Parses data and errors from the stream. The ScalarTypeAdapters given here are the ones
     * readCustomType uses for themeColorInfo and globalStyleData.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    /**
     * Copies the bytes into a new Buffer and reuses the stream parser.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Falls back to ScalarTypeAdapters.DEFAULT, so the JSON scalars are read with whatever that
     * default set maps CustomType.JSON to, not with adapters registered on a client.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Sends the full query text and variables without a persisted-query hash, because
     * autoPersistQueries is false and withQueryDocument is true.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Gives full control over the body. Passing withQueryDocument false leaves only the name, the
     * variables and, if requested, the hash from operationId().
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root result. Either field is null when the server returns null for it, because both are
     * declared optional.
     */
    data class Data(
        val welcomePage: WelcomePage?,
        val appState: AppState?
    ) : Operation.Data {
        // Writes the two root fields back in read order. A null child passes a null marshaller and
        // becomes a JSON null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.welcomePage?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], this@Data.appState?.marshaller())
        }

        companion object {
            /**
             * Both argument maps hold Variable references. When Apollo resolves them against
             * valueMap(), for example for cache keys, welcomePage takes all four variables and
             * appState takes only shopId.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("welcomePage", "welcomePage", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "lang" to mapOf("kind" to "Variable", "variableName" to "lang"), "source" to mapOf("kind" to "Variable", "variableName" to "source"), "device" to mapOf("kind" to "Variable", "variableName" to "device")), true, null),
                ResponseField.forObject("appState", "appState", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId")), true, null)
            )

            /**
             * Reads welcomePage and then appState. readObject runs the lambda only for a non-null
             * object, so a null branch leaves that field null without affecting the other.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val welcomePage = readObject<WelcomePage>(RESPONSE_FIELDS[0]) { reader ->
                    WelcomePage(reader)
                }
                val appState = readObject<AppState>(RESPONSE_FIELDS[1]) { reader ->
                    AppState(reader)
                }
                Data(
                    welcomePage = welcomePage,
                    appState = appState
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Contract flags of the shop. Both are optional Booleans, so null means the server sent no
     * value, which is distinct from false.
     */
    data class ShopContract(
        val __typename: String = "ShopContract",
        val isLocationMember: Boolean?,
        val isMemberModule: Boolean?
    ) {
        /**
         * The write order must match RESPONSE_FIELDS and invoke: 0 is __typename, 1 is
         * isLocationMember, 2 is isMemberModule.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopContract.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ShopContract.isLocationMember)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@ShopContract.isMemberModule)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isLocationMember", "isLocationMember", null, true, null),
                ResponseField.forBoolean("isMemberModule", "isMemberModule", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopContract = reader.run {
                // __typename is required by its field definition, so a null value throws
                // NullPointerException at !! out of this reader.
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isLocationMember = readBoolean(RESPONSE_FIELDS[1])
                val isMemberModule = readBoolean(RESPONSE_FIELDS[2])
                ShopContract(
                    __typename = __typename,
                    isLocationMember = isLocationMember,
                    isMemberModule = isMemberModule
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopContract> = ResponseFieldMapper.invoke { ShopContract(it) }
        }
    }

    /**
     * Holds only isCRMEnabled. Both the object and the flag may be null, so the flag has three
     * states: true, false or null.
     */
    data class ShopContractSetting(
        val __typename: String = "ShopContractSetting",
        val isCRMEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopContractSetting.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ShopContractSetting.isCRMEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isCRMEnabled", "isCRMEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ShopContractSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isCRMEnabled = readBoolean(RESPONSE_FIELDS[1])
                ShopContractSetting(
                    __typename = __typename,
                    isCRMEnabled = isCRMEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopContractSetting> = ResponseFieldMapper.invoke { ShopContractSetting(it) }
        }
    }

    /**
     * Third-party login flags. Each Boolean is nullable and read on its own, so one may be null
     * while the other is set.
     */
    data class ShopStaticSetting(
        val __typename: String = "ShopStaticSetting",
        val isThirdPartyBasedAuthEnabled: Boolean?,
        val isThirdPartyAppSSOEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ShopStaticSetting.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@ShopStaticSetting.isThirdPartyBasedAuthEnabled)
            writer.writeBoolean(RESPONSE_FIELDS[2], this@ShopStaticSetting.isThirdPartyAppSSOEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isThirdPartyBasedAuthEnabled", "isThirdPartyBasedAuthEnabled", null, true, null),
                ResponseField.forBoolean("isThirdPartyAppSSOEnabled", "isThirdPartyAppSSOEnabled", null, true, null)
            )

            /**
             * Reads the two flags by index after the required __typename.
             */
            operator fun invoke(reader: ResponseReader): ShopStaticSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isThirdPartyBasedAuthEnabled = readBoolean(RESPONSE_FIELDS[1])
                val isThirdPartyAppSSOEnabled = readBoolean(RESPONSE_FIELDS[2])
                ShopStaticSetting(
                    __typename = __typename,
                    isThirdPartyBasedAuthEnabled = isThirdPartyBasedAuthEnabled,
                    isThirdPartyAppSSOEnabled = isThirdPartyAppSSOEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<ShopStaticSetting> = ResponseFieldMapper.invoke { ShopStaticSetting(it) }
        }
    }

    /**
     * One optional Boolean. This object is read only when welcomePage.promoteCodeSetting is not
     * null.
     */
    data class PromoteCodeSetting(
        val __typename: String = "PromoteCodeSetting",
        val isMGOEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@PromoteCodeSetting.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@PromoteCodeSetting.isMGOEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isMGOEnabled", "isMGOEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): PromoteCodeSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isMGOEnabled = readBoolean(RESPONSE_FIELDS[1])
                PromoteCodeSetting(
                    __typename = __typename,
                    isMGOEnabled = isMGOEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<PromoteCodeSetting> = ResponseFieldMapper.invoke { PromoteCodeSetting(it) }
        }
    }

    /**
     * Referrer data limited to name, which may be null even when the object itself is present.
     */
    data class ReferrerInfo(
        val __typename: String = "ReferrerInfo",
        val name: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ReferrerInfo.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ReferrerInfo.name)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): ReferrerInfo = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val name = readString(RESPONSE_FIELDS[1])
                ReferrerInfo(
                    __typename = __typename,
                    name = name
                )
            }

            fun Mapper(): ResponseFieldMapper<ReferrerInfo> = ResponseFieldMapper.invoke { ReferrerInfo(it) }
        }
    }

    /**
     * Store-list display setting with one optional isEnabled flag.
     */
    data class DisplayStoreListSetting(
        val __typename: String = "DisplayStoreListSetting",
        val isEnabled: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@DisplayStoreListSetting.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@DisplayStoreListSetting.isEnabled)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("isEnabled", "isEnabled", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): DisplayStoreListSetting = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val isEnabled = readBoolean(RESPONSE_FIELDS[1])
                DisplayStoreListSetting(
                    __typename = __typename,
                    isEnabled = isEnabled
                )
            }

            fun Mapper(): ResponseFieldMapper<DisplayStoreListSetting> = ResponseFieldMapper.invoke { DisplayStoreListSetting(it) }
        }
    }

    /**
     * This query's welcomePage, grouping six optional setting objects. Its shape differs from the
     * WelcomePage in Android_getRetailStoreSettingsQuery, which holds only retailStoreSetting.
     */
    data class WelcomePage(
        val __typename: String = "WelcomePage",
        val shopContract: ShopContract?,
        val shopContractSetting: ShopContractSetting?,
        val shopStaticSetting: ShopStaticSetting?,
        val promoteCodeSetting: PromoteCodeSetting?,
        val referrerInfo: ReferrerInfo?,
        val displayStoreListSetting: DisplayStoreListSetting?
    ) {
        /**
         * Writes __typename and then the six objects in RESPONSE_FIELDS order, each through its
         * own marshaller or as null.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WelcomePage.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@WelcomePage.shopContract?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[2], this@WelcomePage.shopContractSetting?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[3], this@WelcomePage.shopStaticSetting?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[4], this@WelcomePage.promoteCodeSetting?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[5], this@WelcomePage.referrerInfo?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[6], this@WelcomePage.displayStoreListSetting?.marshaller())
        }

        companion object {
            /**
             * Follows the selection order of welcomePage in QUERY_DOCUMENT. invoke and marshaller
             * both rely on indexes 1 to 6.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("shopContract", "shopContract", null, true, null),
                ResponseField.forObject("shopContractSetting", "shopContractSetting", null, true, null),
                ResponseField.forObject("shopStaticSetting", "shopStaticSetting", null, true, null),
                ResponseField.forObject("promoteCodeSetting", "promoteCodeSetting", null, true, null),
                ResponseField.forObject("referrerInfo", "referrerInfo", null, true, null),
                ResponseField.forObject("displayStoreListSetting", "displayStoreListSetting", null, true, null)
            )

            /**
             * Reads each child through that child's own invoke. A null child does not stop the
             * later ones from being read.
             */
            operator fun invoke(reader: ResponseReader): WelcomePage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val shopContract = readObject<ShopContract>(RESPONSE_FIELDS[1]) { reader ->
                    ShopContract(reader)
                }
                val shopContractSetting = readObject<ShopContractSetting>(RESPONSE_FIELDS[2]) { reader ->
                    ShopContractSetting(reader)
                }
                val shopStaticSetting = readObject<ShopStaticSetting>(RESPONSE_FIELDS[3]) { reader ->
                    ShopStaticSetting(reader)
                }
                val promoteCodeSetting = readObject<PromoteCodeSetting>(RESPONSE_FIELDS[4]) { reader ->
                    PromoteCodeSetting(reader)
                }
                val referrerInfo = readObject<ReferrerInfo>(RESPONSE_FIELDS[5]) { reader ->
                    ReferrerInfo(reader)
                }
                val displayStoreListSetting = readObject<DisplayStoreListSetting>(RESPONSE_FIELDS[6]) { reader ->
                    DisplayStoreListSetting(reader)
                }
                WelcomePage(
                    __typename = __typename,
                    shopContract = shopContract,
                    shopContractSetting = shopContractSetting,
                    shopStaticSetting = shopStaticSetting,
                    promoteCodeSetting = promoteCodeSetting,
                    referrerInfo = referrerInfo,
                    displayStoreListSetting = displayStoreListSetting
                )
            }

            fun Mapper(): ResponseFieldMapper<WelcomePage> = ResponseFieldMapper.invoke { WelcomePage(it) }
        }
    }

    /**
     * CMS state of the app. themeColorInfo and globalStyleData arrive as the JSON custom scalar
     * and are held as JsonValueHolder rather than as typed Kotlin fields.
     */
    data class CmsState(
        val __typename: String = "CmsState",
        val result: Boolean?,
        val themeColorInfo: JsonValueHolder?,
        val globalStyleData: JsonValueHolder?,
        val isShowTagCategory: Boolean?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@CmsState.__typename)
            writer.writeBoolean(RESPONSE_FIELDS[1], this@CmsState.result)
            // The cast is needed because writeCustom takes a CustomTypeField. It holds because
            // indexes 2 and 3 are built with forCustomType.
            writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, this@CmsState.themeColorInfo)
            writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@CmsState.globalStyleData)
            writer.writeBoolean(RESPONSE_FIELDS[4], this@CmsState.isShowTagCategory)
        }

        companion object {
            /**
             * Indexes 2 and 3 use CustomType.JSON, which ties these fields to the adapter the
             * ScalarTypeAdapters in use holds for that scalar.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("result", "result", null, true, null),
                ResponseField.forCustomType("themeColorInfo", "themeColorInfo", null, true, CustomType.JSON, null),
                ResponseField.forCustomType("globalStyleData", "globalStyleData", null, true, CustomType.JSON, null),
                ResponseField.forBoolean("isShowTagCategory", "isShowTagCategory", null, true, null)
            )

            operator fun invoke(reader: ResponseReader): CmsState = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val result = readBoolean(RESPONSE_FIELDS[1])
                // The CustomType.JSON adapter in the ScalarTypeAdapters passed to parse turns the
                // raw value into JsonValueHolder. A JSON null gives a null field.
                val themeColorInfo = readCustomType<JsonValueHolder>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)
                val globalStyleData = readCustomType<JsonValueHolder>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                val isShowTagCategory = readBoolean(RESPONSE_FIELDS[4])
                CmsState(
                    __typename = __typename,
                    result = result,
                    themeColorInfo = themeColorInfo,
                    globalStyleData = globalStyleData,
                    isShowTagCategory = isShowTagCategory
                )
            }

            fun Mapper(): ResponseFieldMapper<CmsState> = ResponseFieldMapper.invoke { CmsState(it) }
        }
    }

    /**
     * Wrapper for appState, read from the root field that takes only shopId.
     */
    data class AppState(
        val __typename: String = "AppState",
        val cmsState: CmsState?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@AppState.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@AppState.cmsState?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("cmsState", "cmsState", null, true, null)
            )

            /**
             * Reads __typename and then cmsState. cmsState is null whenever the server returns
             * null for it.
             */
            operator fun invoke(reader: ResponseReader): AppState = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val cmsState = readObject<CmsState>(RESPONSE_FIELDS[1]) { reader ->
                    CmsState(reader)
                }
                AppState(
                    __typename = __typename,
                    cmsState = cmsState
                )
            }

            fun Mapper(): ResponseFieldMapper<AppState> = ResponseFieldMapper.invoke { AppState(it) }
        }
    }

    companion object {
        /**
         * Fixed hash returned by operationId(). It is not computed from QUERY_DOCUMENT at runtime,
         * so changing the query text leaves it unchanged.
         */
        const val OPERATION_ID: String = "c78e9a035038ac5fc8909b8340f252b931da05c5de350851c9b2c8d6f04dd54b"

        /**
         * Minified once at class load. The escaped \$ keeps the GraphQL variables literal, and the
         * declared Int! and String! types match the non-null constructor values.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_welcomePageApi(\$shopId: Int!, \$lang: String!, \$source: String!, \$device: String!) {\n" +
            "  welcomePage(shopId: \$shopId, lang: \$lang, source: \$source, device: \$device) {\n" +
            "    __typename\n" +
            "    shopContract {\n" +
            "      __typename\n" +
            "      isLocationMember\n" +
            "      isMemberModule\n" +
            "    }\n" +
            "    shopContractSetting {\n" +
            "      __typename\n" +
            "      isCRMEnabled\n" +
            "    }\n" +
            "    shopStaticSetting {\n" +
            "      __typename\n" +
            "      isThirdPartyBasedAuthEnabled\n" +
            "      isThirdPartyAppSSOEnabled\n" +
            "    }\n" +
            "    promoteCodeSetting {\n" +
            "      __typename\n" +
            "      isMGOEnabled\n" +
            "    }\n" +
            "    referrerInfo {\n" +
            "      __typename\n" +
            "      name\n" +
            "    }\n" +
            "    displayStoreListSetting {\n" +
            "      __typename\n" +
            "      isEnabled\n" +
            "    }\n" +
            "  }\n" +
            "  appState(shopId: \$shopId) {\n" +
            "    __typename\n" +
            "    cmsState {\n" +
            "      __typename\n" +
            "      result\n" +
            "      themeColorInfo\n" +
            "      globalStyleData\n" +
            "      isShowTagCategory\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Operation name sent with the request. It equals the name declared in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_welcomePageApi"
        }
    }
}
