/*
 * Builds one GraphQL request that fetches a single work by shopId and contentId, with its products
 * argument driven by includeProducts, together with the shop's board module, and maps the reply
 * into typed Kotlin objects. shopId, contentId and includeProducts are always sent. sort, paging
 * and filters are Apollo Input wrappers that go out only when defined. The single-work branch is
 * read into Work, ResizedMainImage, Product and Info. The board branch uses BoardModule,
 * BoardContent, Board, WorkContent, Work1 and ResizedMainImages1, distinct types because that
 * branch selects different fields. Each class reads itself in its companion's invoke and writes
 * itself back through marshaller(), both keyed by RESPONSE_FIELDS indexes.
 */
package com.torlanix.graphql.api.ixrorix

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.torlanix.graphql.api.type.PagingInput
import com.torlanix.graphql.api.type.WorkFilterInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * One staff outfit work with its products, and the other works of the same staff.
 */
data class Android_getJalriRelQuery(
    val shopId: Int,
    val sort: Input<PagingInput> = Input.absent(),
    val paging: Input<PagingInput> = Input.absent(),
    val filters: Input<List<WorkFilterInput>> = Input.absent(),
    val contentId: String,
    val includeProducts: Boolean
) : Query<Android_getJalriRelQuery.Data, Android_getJalriRelQuery.Data, Operation.Variables> {
    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Absent Inputs get no key, while contentId and includeProducts are always present. With
        // shopId 3, contentId "a1" and includeProducts false and no Inputs set, the map is
        // {shopId=3, contentId=a1, includeProducts=false}.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            this["shopId"] = this@Android_getJalriRelQuery.shopId
            // Only defined Inputs become keys, so an unset sort stays out of the map instead of
            // being sent as null. paging and filters follow the same rule below.
            if (this@Android_getJalriRelQuery.sort.defined) {
                this["sort"] = this@Android_getJalriRelQuery.sort.value
            }
            if (this@Android_getJalriRelQuery.paging.defined) {
                this["paging"] = this@Android_getJalriRelQuery.paging.value
            }
            if (this@Android_getJalriRelQuery.filters.defined) {
                this["filters"] = this@Android_getJalriRelQuery.filters.value
            }
            this["contentId"] = this@Android_getJalriRelQuery.contentId
            this["includeProducts"] = this@Android_getJalriRelQuery.includeProducts
        }

        // Writes the body variables under the same names as valueMap. The two must agree, or the
        // request and the field argument lookups would see different values.
        override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeInt("shopId", this@Android_getJalriRelQuery.shopId)
            if (this@Android_getJalriRelQuery.sort.defined) {
                // A defined Input holding null yields a null marshaller, so the variable is
                // written as null.
                writer.writeObject("sort", this@Android_getJalriRelQuery.sort.value?.marshaller())
            }
            if (this@Android_getJalriRelQuery.paging.defined) {
                writer.writeObject("paging", this@Android_getJalriRelQuery.paging.value?.marshaller())
            }
            if (this@Android_getJalriRelQuery.filters.defined) {
                // Defined filters are written as a list of input objects through a ListWriter, and
                // a defined null list is written as null.
                writer.writeList("filters", this@Android_getJalriRelQuery.filters.value?.let { value ->
                    InputFieldWriter.ListWriter { listItemWriter ->
                        value.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
                    }
                })
            }
            writer.writeString("contentId", this@Android_getJalriRelQuery.contentId)
            // Sent as a Boolean that feeds the include argument of the products field, both in
            // QUERY_DOCUMENT and in Work's RESPONSE_FIELDS.
            writer.writeBoolean("includeProducts", this@Android_getJalriRelQuery.includeProducts)
        }
    }

    override fun operationId(): String = OPERATION_ID

    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Data and its wrapped form are the same type, so nothing is transformed.
     */
    override fun wrapData(data: Data?): Data? = data

    override fun variables(): Operation.Variables = variables

    override fun name(): OperationName = OPERATION_NAME

    /**
     * Called by the response parser to start reading at the top-level data object.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
    }

    /**
     * The other parse overloads route here, and ByteString inputs are first copied into an okio
     * Buffer.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
        parse(Buffer().write(byteString), scalarTypeAdapters)

    /**
     * Default scalar adapters suffice because the selection uses only built-in scalars.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * No persisted-query id is sent, and the full document text is included.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

    override fun composeRequestBody(): ByteString =
        OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

    /**
     * Lets the caller send a persisted-query id and choose whether the document text is included.
     */
    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * Root of the reply with two separate fields, and either may be null without affecting the
     * other.
     */
    data class Data(
        val work: Work?,
        val boardModule: BoardModule?
    ) : Operation.Data {
        // Writes work then boardModule, each through its own marshaller or as null.
        override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeObject(RESPONSE_FIELDS[0], this@Data.work?.marshaller())
            writer.writeObject(RESPONSE_FIELDS[1], this@Data.boardModule?.marshaller())
        }

        companion object {
            /**
             * work takes shopId and contentId, and boardModule takes shopId, sort, paging and
             * filters. Every argument points at a query variable of the same name, so renaming a
             * variable means editing these maps, valueMap, the marshaller and QUERY_DOCUMENT
             * together.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject("work", "work", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "contentId" to mapOf("kind" to "Variable", "variableName" to "contentId")), true, null),
                ResponseField.forObject("boardModule", "boardModule", mapOf<String, Any>("shopId" to mapOf("kind" to "Variable", "variableName" to "shopId"), "sort" to mapOf("kind" to "Variable", "variableName" to "sort"), "paging" to mapOf("kind" to "Variable", "variableName" to "paging"), "filters" to mapOf("kind" to "Variable", "variableName" to "filters")), true, null)
            )

            /**
             * Reads work first, then boardModule, in step with the RESPONSE_FIELDS indexes.
             */
            operator fun invoke(reader: ResponseReader): Data = reader.run {
                val work = readObject<Work>(RESPONSE_FIELDS[0]) { reader ->
                    Work(reader)
                }
                val boardModule = readObject<BoardModule>(RESPONSE_FIELDS[1]) { reader ->
                    BoardModule(reader)
                }
                Data(
                    work = work,
                    boardModule = boardModule
                )
            }

            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
        }
    }

    /**
     * Image URLs of the single work. Both origin and m are selected here, unlike
     * ResizedMainImages1 in the board branch, which has only m.
     */
    data class ResizedMainImage(
        val __typename: String = "ResizedImages",
        val origin: String?,
        val m: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ResizedMainImage.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ResizedMainImage.origin)
            writer.writeString(RESPONSE_FIELDS[2], this@ResizedMainImage.m)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("origin", "origin", null, true, null),
                ResponseField.forString("m", "m", null, true, null)
            )

            /**
             * __typename must be present or the !! throws, while both URLs may be null.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImage = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val origin = readString(RESPONSE_FIELDS[1])
                val m = readString(RESPONSE_FIELDS[2])
                ResizedMainImage(
                    __typename = __typename,
                    origin = origin,
                    m = m
                )
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImage> = ResponseFieldMapper.invoke { ResizedMainImage(it) }
        }
    }

    /**
     * Product details for one SKU of the work. The prices are nullable Doubles and the two flags
     * are nullable Booleans, so a missing value stays null instead of turning into zero or false.
     */
    data class Info(
        val __typename: String = "WorkProductInfo",
        val skuId: Int?,
        val salePageId: Int?,
        val name: String?,
        val imageUrl: String?,
        val price: Double?,
        val suggestPrice: Double?,
        val isSoldOut: Boolean?,
        val isComingSoon: Boolean?,
        val skuTitle: String?,
        val skuText: String?,
        val labelName: String?,
        val soldOutActionType: String?
    ) {
        /**
         * Writes each field with the writer that matches its type, in RESPONSE_FIELDS order: after
         * __typename come two Ints, two Strings, two Doubles, two Booleans and four Strings.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Info.__typename)
            writer.writeInt(RESPONSE_FIELDS[1], this@Info.skuId)
            writer.writeInt(RESPONSE_FIELDS[2], this@Info.salePageId)
            writer.writeString(RESPONSE_FIELDS[3], this@Info.name)
            writer.writeString(RESPONSE_FIELDS[4], this@Info.imageUrl)
            writer.writeDouble(RESPONSE_FIELDS[5], this@Info.price)
            writer.writeDouble(RESPONSE_FIELDS[6], this@Info.suggestPrice)
            writer.writeBoolean(RESPONSE_FIELDS[7], this@Info.isSoldOut)
            writer.writeBoolean(RESPONSE_FIELDS[8], this@Info.isComingSoon)
            writer.writeString(RESPONSE_FIELDS[9], this@Info.skuTitle)
            writer.writeString(RESPONSE_FIELDS[10], this@Info.skuText)
            writer.writeString(RESPONSE_FIELDS[11], this@Info.labelName)
            writer.writeString(RESPONSE_FIELDS[12], this@Info.soldOutActionType)
        }

        companion object {
            /**
             * Thirteen entries. The reader and the marshaller address them by index 0 to 12, so
             * inserting one shifts every later index in both.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forInt("skuId", "skuId", null, true, null),
                ResponseField.forInt("salePageId", "salePageId", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forString("imageUrl", "imageUrl", null, true, null),
                ResponseField.forDouble("price", "price", null, true, null),
                ResponseField.forDouble("suggestPrice", "suggestPrice", null, true, null),
                ResponseField.forBoolean("isSoldOut", "isSoldOut", null, true, null),
                ResponseField.forBoolean("isComingSoon", "isComingSoon", null, true, null),
                ResponseField.forString("skuTitle", "skuTitle", null, true, null),
                ResponseField.forString("skuText", "skuText", null, true, null),
                ResponseField.forString("labelName", "labelName", null, true, null),
                ResponseField.forString("soldOutActionType", "soldOutActionType", null, true, null)
            )

            /**
             * Reads each field with the reader for its declared kind, and only __typename is
             * forced non-null.
             */
            operator fun invoke(reader: ResponseReader): Info = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val skuId = readInt(RESPONSE_FIELDS[1])
                val salePageId = readInt(RESPONSE_FIELDS[2])
                val name = readString(RESPONSE_FIELDS[3])
                val imageUrl = readString(RESPONSE_FIELDS[4])
                val price = readDouble(RESPONSE_FIELDS[5])
                val suggestPrice = readDouble(RESPONSE_FIELDS[6])
                val isSoldOut = readBoolean(RESPONSE_FIELDS[7])
                val isComingSoon = readBoolean(RESPONSE_FIELDS[8])
                val skuTitle = readString(RESPONSE_FIELDS[9])
                val skuText = readString(RESPONSE_FIELDS[10])
                val labelName = readString(RESPONSE_FIELDS[11])
                val soldOutActionType = readString(RESPONSE_FIELDS[12])
                Info(
                    __typename = __typename,
                    skuId = skuId,
                    salePageId = salePageId,
                    name = name,
                    imageUrl = imageUrl,
                    price = price,
                    suggestPrice = suggestPrice,
                    isSoldOut = isSoldOut,
                    isComingSoon = isComingSoon,
                    skuTitle = skuTitle,
                    skuText = skuText,
                    labelName = labelName,
                    soldOutActionType = soldOutActionType
                )
            }

            fun Mapper(): ResponseFieldMapper<Info> = ResponseFieldMapper.invoke { Info(it) }
        }
    }

    /**
     * Wrapper that carries one product's info object, which may be null.
     */
    data class Product(
        val __typename: String = "WorkProduct",
        val info: Info?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Product.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Product.info?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("info", "info", null, true, null)
            )

            /**
             * __typename must be present, and the nested info is read through Info's reader.
             */
            operator fun invoke(reader: ResponseReader): Product = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val info = readObject<Info>(RESPONSE_FIELDS[1]) { reader ->
                    Info(reader)
                }
                Product(
                    __typename = __typename,
                    info = info
                )
            }

            fun Mapper(): ResponseFieldMapper<Product> = ResponseFieldMapper.invoke { Product(it) }
        }
    }

    /**
     * The single requested work. products holds whatever the server returns for products(include:
     * includeProducts), and the list and its entries may be null.
     */
    data class Work(
        val __typename: String = "Work",
        val primaryId: String?,
        val primaryTitle: String?,
        val secondaryTitle: String?,
        val information: String?,
        val resizedMainImages: ResizedMainImage?,
        val products: List<Product?>?
    ) {
        /**
         * Writes the scalars, then the image object, then each product through its own marshaller.
         * A null list skips the item lambda.
         */
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Work.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Work.primaryId)
            writer.writeString(RESPONSE_FIELDS[2], this@Work.primaryTitle)
            writer.writeString(RESPONSE_FIELDS[3], this@Work.secondaryTitle)
            writer.writeString(RESPONSE_FIELDS[4], this@Work.information)
            writer.writeObject(RESPONSE_FIELDS[5], this@Work.resizedMainImages?.marshaller())
            writer.writeList(RESPONSE_FIELDS[6], this@Work.products) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            /**
             * The products entry carries the include argument bound to the includeProducts
             * variable, the only argument in this class's fields.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forString("primaryTitle", "primaryTitle", null, true, null),
                ResponseField.forString("secondaryTitle", "secondaryTitle", null, true, null),
                ResponseField.forString("information", "information", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null),
                ResponseField.forList("products", "products", mapOf<String, Any>("include" to mapOf("kind" to "Variable", "variableName" to "includeProducts")), true, null)
            )

            /**
             * Reads the scalars, then the image object, then the product list, building each entry
             * through Product's reader.
             */
            operator fun invoke(reader: ResponseReader): Work = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val primaryId = readString(RESPONSE_FIELDS[1])
                val primaryTitle = readString(RESPONSE_FIELDS[2])
                val secondaryTitle = readString(RESPONSE_FIELDS[3])
                val information = readString(RESPONSE_FIELDS[4])
                val resizedMainImages = readObject<ResizedMainImage>(RESPONSE_FIELDS[5]) { reader ->
                    ResizedMainImage(reader)
                }
                val products = readList<Product>(RESPONSE_FIELDS[6]) { listItemReader ->
                    listItemReader.readObject<Product> { reader -> Product(reader) }
                }
                Work(
                    __typename = __typename,
                    primaryId = primaryId,
                    primaryTitle = primaryTitle,
                    secondaryTitle = secondaryTitle,
                    information = information,
                    resizedMainImages = resizedMainImages,
                    products = products
                )
            }

            fun Mapper(): ResponseFieldMapper<Work> = ResponseFieldMapper.invoke { Work(it) }
        }
    }

    /**
     * Image of a work listed in the board branch, and only m is selected there.
     */
    data class ResizedMainImages1(
        val __typename: String = "ResizedImages",
        val m: String?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@ResizedMainImages1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@ResizedMainImages1.m)
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("m", "m", null, true, null)
            )

            /**
             * __typename must be present or the !! throws, while m may be null.
             */
            operator fun invoke(reader: ResponseReader): ResizedMainImages1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val m = readString(RESPONSE_FIELDS[1])
                ResizedMainImages1(
                    __typename = __typename,
                    m = m
                )
            }

            fun Mapper(): ResponseFieldMapper<ResizedMainImages1> = ResponseFieldMapper.invoke { ResizedMainImages1(it) }
        }
    }

    /**
     * A work listed in the board branch with only its ids and image. The single work above is a
     * separate class with more fields.
     */
    data class Work1(
        val __typename: String = "Work",
        val workId: String?,
        val primaryId: String?,
        val resizedMainImages: ResizedMainImages1?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Work1.__typename)
            writer.writeString(RESPONSE_FIELDS[1], this@Work1.workId)
            writer.writeString(RESPONSE_FIELDS[2], this@Work1.primaryId)
            writer.writeObject(RESPONSE_FIELDS[3], this@Work1.resizedMainImages?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("workId", "workId", null, true, null),
                ResponseField.forString("primaryId", "primaryId", null, true, null),
                ResponseField.forObject("resizedMainImages", "resizedMainImages", null, true, null)
            )

            /**
             * Reads the two ids, then hands the image object to ResizedMainImages1's reader.
             */
            operator fun invoke(reader: ResponseReader): Work1 = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val workId = readString(RESPONSE_FIELDS[1])
                val primaryId = readString(RESPONSE_FIELDS[2])
                val resizedMainImages = readObject<ResizedMainImages1>(RESPONSE_FIELDS[3]) { reader ->
                    ResizedMainImages1(reader)
                }
                Work1(
                    __typename = __typename,
                    workId = workId,
                    primaryId = primaryId,
                    resizedMainImages = resizedMainImages
                )
            }

            fun Mapper(): ResponseFieldMapper<Work1> = ResponseFieldMapper.invoke { Work1(it) }
        }
    }

    /**
     * Work list of one board. This query selects no paging data for it.
     */
    data class WorkContent(
        val __typename: String = "WorkContent",
        val works: List<Work1?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@WorkContent.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@WorkContent.works) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("works", "works", null, true, null)
            )

            /**
             * Each entry is built through Work1's reader, and entries may be null.
             */
            operator fun invoke(reader: ResponseReader): WorkContent = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val works = readList<Work1>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Work1> { reader -> Work1(reader) }
                }
                WorkContent(
                    __typename = __typename,
                    works = works
                )
            }

            fun Mapper(): ResponseFieldMapper<WorkContent> = ResponseFieldMapper.invoke { WorkContent(it) }
        }
    }

    /**
     * A board that holds one work content block, which may be null.
     */
    data class Board(
        val __typename: String = "Board",
        val workContent: WorkContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@Board.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@Board.workContent?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("workContent", "workContent", null, true, null)
            )

            /**
             * __typename must be present, and workContent is read through this file's WorkContent,
             * not the class of the same name in the board list query.
             */
            operator fun invoke(reader: ResponseReader): Board = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val workContent = readObject<WorkContent>(RESPONSE_FIELDS[1]) { reader ->
                    WorkContent(reader)
                }
                Board(
                    __typename = __typename,
                    workContent = workContent
                )
            }

            fun Mapper(): ResponseFieldMapper<Board> = ResponseFieldMapper.invoke { Board(it) }
        }
    }

    /**
     * The module's list of boards, where both the list and its entries may be null.
     */
    data class BoardContent(
        val __typename: String = "BoardContent",
        val boards: List<Board?>?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BoardContent.__typename)
            writer.writeList(RESPONSE_FIELDS[1], this@BoardContent.boards) { value, listItemWriter ->
                value?.forEach { value ->
                    listItemWriter.writeObject(value?.marshaller())
                }
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forList("boards", "boards", null, true, null)
            )

            /**
             * Each board entry is read through Board's reader in list order.
             */
            operator fun invoke(reader: ResponseReader): BoardContent = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val boards = readList<Board>(RESPONSE_FIELDS[1]) { listItemReader ->
                    listItemReader.readObject<Board> { reader -> Board(reader) }
                }
                BoardContent(
                    __typename = __typename,
                    boards = boards
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardContent> = ResponseFieldMapper.invoke { BoardContent(it) }
        }
    }

    /**
     * Board module with boardContent only, because this query selects no filters.
     */
    data class BoardModule(
        val __typename: String = "BoardModule",
        val boardContent: BoardContent?
    ) {
        fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
            writer.writeString(RESPONSE_FIELDS[0], this@BoardModule.__typename)
            writer.writeObject(RESPONSE_FIELDS[1], this@BoardModule.boardContent?.marshaller())
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("boardContent", "boardContent", null, true, null)
            )

            /**
             * Reads __typename, then hands boardContent to BoardContent's reader.
             */
            operator fun invoke(reader: ResponseReader): BoardModule = reader.run {
                val __typename = readString(RESPONSE_FIELDS[0])!!
                val boardContent = readObject<BoardContent>(RESPONSE_FIELDS[1]) { reader ->
                    BoardContent(reader)
                }
                BoardModule(
                    __typename = __typename,
                    boardContent = boardContent
                )
            }

            fun Mapper(): ResponseFieldMapper<BoardModule> = ResponseFieldMapper.invoke { BoardModule(it) }
        }
    }

    companion object {
        /**
         * Fixed identifier returned by operationId() and used as the operation id in
         * persisted-query requests.
         */
        const val OPERATION_ID: String = "db86caecc52136fca47ffcde408e15e1dd80c68820d81e40693e116e0e20cc1b"

        /**
         * Minified when the companion is initialised, and the \$ escapes keep Kotlin string
         * templates out. The variables sent in every request are declared non-null (Int!, String!,
         * Boolean!), while the Input-backed ones are nullable.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            "query android_getJalriRel(\$shopId: Int!, \$sort: PagingInput, \$paging: PagingInput, \$filters: [WorkFilterInput!], \$contentId: String!, \$includeProducts: Boolean!) {\n" +
            "  work(shopId: \$shopId, contentId: \$contentId) {\n" +
            "    __typename\n" +
            "    primaryId\n" +
            "    primaryTitle\n" +
            "    secondaryTitle\n" +
            "    information\n" +
            "    resizedMainImages {\n" +
            "      __typename\n" +
            "      origin\n" +
            "      m\n" +
            "    }\n" +
            "    products(include: \$includeProducts) {\n" +
            "      __typename\n" +
            "      info {\n" +
            "        __typename\n" +
            "        skuId\n" +
            "        salePageId\n" +
            "        name\n" +
            "        imageUrl\n" +
            "        price\n" +
            "        suggestPrice\n" +
            "        isSoldOut\n" +
            "        isComingSoon\n" +
            "        skuTitle\n" +
            "        skuText\n" +
            "        labelName\n" +
            "        soldOutActionType\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "  boardModule(shopId: \$shopId, sort: \$sort, paging: \$paging, filters: \$filters) {\n" +
            "    __typename\n" +
            "    boardContent {\n" +
            "      __typename\n" +
            "      boards {\n" +
            "        __typename\n" +
            "        workContent {\n" +
            "          __typename\n" +
            "          works {\n" +
            "            __typename\n" +
            "            workId\n" +
            "            primaryId\n" +
            "            resizedMainImages {\n" +
            "              __typename\n" +
            "              m\n" +
            "            }\n" +
            "          }\n" +
            "        }\n" +
            "      }\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )

        /**
         * Must match the name after "query" in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "android_getJalriRel"
        }
    }
}
