/*
 * Turns a GraphQL CMS module into a typed CmsModuleItem. The module id picks a CmsModuleEnum
 * constant. Its raw attributes, and for some types its raw data list, are re-read through Gson
 * into the matching response classes. An unknown or missing id, missing attributes, or a type with
 * no branch all give null, so callers can drop such modules. Only ProductA, ProductB, ActivityB
 * and BoardA items carry data; every other item keeps data null.
 */
package cms

import app.banner.BannerAttributesResponse
import app.banner.BannerBAttributesResponse
import app.banner.BannerCAttributesResponse
import app.banner.BannerDAttributesResponse
import app.banner.BannerEAttributesResponse
import app.board.dto.BoardAttributesDto
import app.board.dto.BoardDataDto
import app.product.response.BuyAgainProductAttributesResponse
import app.product.response.ProductAAttributesResponse
import app.product.response.ProductBAttributesResponse
import app.promotion.model.PromotionData
import app.promotion.model.SalePageInfo
import app.promotion.model.SalePageSummary
import app.promotion.response.ActivityAAttributesResponse
import app.promotion.response.ActivityBAttributesResponse
import app.quickentry.QuickEntryAttributeResponse
import blogresponse.BlogAttributesResponse
import blogresponse.BlogBAttributesResponse
import allavo.CateringReservationAttributesResponse
import allavo.CateringReservationOrdersAttributesResponse
import com.torlanix.data.model.cms.CmsModuleEnum
import com.torlanix.graphql.api.fragment.CmsModule
import data.gson.JsonValueHolder
import headerattributes.HeaderAttributesResponse
import search.SearchAttributeResponse

object CmsModuleMapper {
    fun toCmsModuleItem(
        bffCmsModule: CmsModule,
    ): CmsModuleItem<*, *>? {
        // valueOf throws for a name that is not in the enum, and runCatching turns that into null.
        // So a missing or unrecognised id returns null from the function instead of crashing.
        val cmsType = bffCmsModule.id?.let {
            runCatching { CmsModuleEnum.valueOf(it) }.getOrNull()
        } ?: return null
        val moduleKey = bffCmsModule.moduleKey
        val rawAttributes = bffCmsModule.attributes
        // Data is read only when the raw value is a list. Each element is wrapped, and null
        // elements stay null so the data branches can skip them. Absent data, or data of any other
        // shape, leaves rawData null.
        val rawData = (bffCmsModule.data?.raw as? List<*>)?.map { item -> item?.let { JsonValueHolder(it) } }

        // Checked after the type lookup, so neither an unknown type nor missing attributes reach a
        // branch. No branch is ever handed null attributes.
        if (rawAttributes == null) return null
        return when (cmsType) {
            // Both header kinds share one attributes class and are read the same way. HeaderB also
            // uses that class, in its own branch.
            CmsModuleEnum.HeaderA, CmsModuleEnum.HeaderPX -> {
                // convert turns the raw maps and lists into a Gson JSON tree and reads that tree
                // back as the target class. The keys must therefore match that class's Gson field
                // mapping.
                val headerAttributes = JsonValueHolder.convert<HeaderAttributesResponse>(rawAttributes.raw)
                // Data has to be given explicitly as Any here because no data argument is passed
                // and Kotlin cannot infer it. The item's data stays null.
                CmsModuleItem<_, Any>(cmsType, moduleKey, headerAttributes)
            }

            CmsModuleEnum.HeaderB -> {
                val headerBAttributes = JsonValueHolder.convert<HeaderAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, headerBAttributes)
            }

            CmsModuleEnum.BannerA -> {
                val bannerAAttributes = JsonValueHolder.convert<BannerAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, bannerAAttributes)
            }

            CmsModuleEnum.BannerB -> {
                val bannerBAttributes = JsonValueHolder.convert<BannerBAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, bannerBAttributes)
            }

            CmsModuleEnum.BannerC -> {
                val bannerCAttributes = JsonValueHolder.convert<BannerCAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, bannerCAttributes)
            }

            CmsModuleEnum.BannerD -> {
                val bannerDAttributes = JsonValueHolder.convert<BannerDAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, bannerDAttributes)
            }

            CmsModuleEnum.BannerE -> {
                val bannerEAttributes = JsonValueHolder.convert<BannerEAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, bannerEAttributes)
            }

            CmsModuleEnum.ProductA -> {
                val productAAttributes =
                    JsonValueHolder.convert<ProductAAttributesResponse>(rawAttributes.raw)
                // mapNotNull drops null elements, so a raw list [a, null, b] yields two
                // SalePageInfo items. When rawData itself is null, the item's data is null rather
                // than an empty list.
                val productAData = rawData?.mapNotNull {
                    it?.let { item -> JsonValueHolder.convert<SalePageInfo>(item.raw) }
                }

                // Both type arguments are inferred from the attributes object and the data list.
                CmsModuleItem(cmsType, moduleKey, productAAttributes, productAData)
            }

            CmsModuleEnum.ProductB -> {
                val productBAttributes =
                    JsonValueHolder.convert<ProductBAttributesResponse>(rawAttributes.raw)
                // Same handling as ProductA, but each element is read as a SalePageSummary.
                val productBData = rawData?.mapNotNull {
                    it?.let { item -> JsonValueHolder.convert<SalePageSummary>(item.raw) }
                }

                CmsModuleItem(cmsType, moduleKey, productBAttributes, productBData)
            }

            CmsModuleEnum.BlogA -> {
                val blogAttributes = JsonValueHolder.convert<BlogAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, blogAttributes)
            }

            CmsModuleEnum.BlogB -> {
                val blogBAttributes = JsonValueHolder.convert<BlogBAttributesResponse>(rawAttributes.raw)
                CmsModuleItem<_, Any>(cmsType, moduleKey, blogBAttributes)
            }

            CmsModuleEnum.ActivityA -> {
                val activityAAttributes =
                    JsonValueHolder.convert<ActivityAAttributesResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, activityAAttributes)
            }

            CmsModuleEnum.ActivityB -> {
                val activityBAttributes =
                    JsonValueHolder.convert<ActivityBAttributesResponse>(rawAttributes.raw)
                // Null elements are skipped, and each remaining element is read as PromotionData.
                val activityBData = rawData?.mapNotNull {
                    it?.let { item -> JsonValueHolder.convert<PromotionData>(item.raw) }
                }

                CmsModuleItem(cmsType, moduleKey, activityBAttributes, activityBData)
            }

            CmsModuleEnum.BoardA -> {
                val boardAAttributes =
                    JsonValueHolder.convert<BoardAttributesDto>(rawAttributes.raw)
                // Null elements are dropped, and a null raw list stays as null data, in the same
                // way as the product branches.
                val boardADataList = rawData?.mapNotNull {
                    it?.let { item -> JsonValueHolder.convert<BoardDataDto>(item.raw) }
                }
                CmsModuleItem(cmsType, moduleKey, boardAAttributes, boardADataList)
            }

            CmsModuleEnum.QuickEntryA -> {
                val quickEntryAAttrs =
                    JsonValueHolder.convert<QuickEntryAttributeResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, quickEntryAAttrs)
            }

            CmsModuleEnum.SearchA -> {
                val searchAAttrs =
                    JsonValueHolder.convert<SearchAttributeResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, searchAAttrs)
            }

            CmsModuleEnum.BuyAgainProductA -> {
                val buyAgainProductA =
                    JsonValueHolder.convert<BuyAgainProductAttributesResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, buyAgainProductA)
            }

            CmsModuleEnum.CateringReservation -> {
                val cateringReservationAttr =
                    JsonValueHolder.convert<CateringReservationAttributesResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, cateringReservationAttr)
            }

            CmsModuleEnum.CateringReservationOrders -> {
                val cateringReservationOrdersAttr =
                    JsonValueHolder.convert<CateringReservationOrdersAttributesResponse>(rawAttributes.raw)

                CmsModuleItem<_, Any>(cmsType, moduleKey, cateringReservationOrdersAttr)
            }

            else -> {
                // Enum constants with no branch produce no item, the same outcome as an unknown
                // id.
                null
            }
        }
    }
}

/**
 * Same as [CmsModuleMapper.toCmsModuleItem], called on the module.
 */
fun CmsModule.toCmsModuleItem(): CmsModuleItem<*, *>? = CmsModuleMapper.toCmsModuleItem(this)

/**
 * Reads a raw JSON value (maps, lists and primitives as the GraphQL client decodes them) as [T].
 */
inline fun <reified T> JsonValueHolder.Companion.convert(raw: Any): T =
    JsonValueHolder.gson.fromJson(JsonValueHolder.gson.toJsonTree(raw), T::class.java)
