package com.torlanix.graphql.api.salePage

import lk.b0_2
import lk.c0_2
import w.l_2
import w.n_2
import w.p_2

class Android_salePage_extraQuery : n_2<Android_salePage_extraQuery.Data, Android_salePage_extraQuery.Data, l_2.b_2> {

    /**
     * The __typename default only applies when built directly. The reader path always overwrites
     * it.
     */
    data class TelriNexListUri(
        val __typename: String = "TelriNexListUri",
        val path: String?,
    ) {

        fun marshaller(): y.n_2 {
            return y.n_2.invoke { writer ->
                writer.h(RESPONSE_FIELDS[0], __typename)
                writer.h(RESPONSE_FIELDS[1], path)
            }
        }

        companion object {
            // String fields built with empty arguments and no conditions
            private val RESPONSE_FIELDS = arrayOf(
                p_2(p_2.d_2.STRING, "__typename", "__typename", c0_2.a, false, b0_2.a),
                p_2(p_2.d_2.STRING, "path", "path", c0_2.a, true, b0_2.a),
            )

            fun Mapper(): y.m_2<TelriNexListUri> {
                return y.m_2.invoke { reader -> TelriNexListUri(reader) }
            }

            /**
             * The __typename field is declared non-nullable, so the !! turns a missing value into
             * an exception. Path stays null when absent.
             */
            operator fun invoke(reader: y.p_2): TelriNexListUri {
                return TelriNexListUri(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    path = reader.c(RESPONSE_FIELDS[1]),
                )
            }
        }
    }

    data class PromotionTargetMemberTierList(
        val __typename: String = "promotionTargetMemberTier",
        val promotionTargetMemberTierId: Int?,
        val crmShopMemberCardName: String?,
        val isPromotionEngine: Boolean?,
    ) {

        fun marshaller(): y.n_2 {
            return y.n_2.invoke { writer ->
                writer.h(RESPONSE_FIELDS[0], __typename)
                writer.f(RESPONSE_FIELDS[1], promotionTargetMemberTierId)
                writer.h(RESPONSE_FIELDS[2], crmShopMemberCardName)
                writer.a(RESPONSE_FIELDS[3], isPromotionEngine)
            }
        }

        companion object {
            /**
             * The fourth argument marks nullability. Only __typename is false, matching the !! in
             * invoke and the non-null constructor parameter.
             */
            private val RESPONSE_FIELDS = arrayOf(
                p_2.i("__typename", "__typename", null, false, null),
                p_2.f("promotionTargetMemberTierId", "promotionTargetMemberTierId", null, true, null),
                p_2.i("crmShopMemberCardName", "crmShopMemberCardName", null, true, null),
                p_2.a("isPromotionEngine", "isPromotionEngine", null, true, null),
            )

            fun Mapper(): y.m_2<PromotionTargetMemberTierList> {
                return y.m_2.invoke { reader -> PromotionTargetMemberTierList(reader) }
            }

            /**
             * Each field goes through a different reader call; that call must agree with the
             * field's declared kind, for example a for the Int id and e for the Boolean.
             */
            operator fun invoke(reader: y.p_2): PromotionTargetMemberTierList {
                return PromotionTargetMemberTierList(
                    __typename = reader.c(RESPONSE_FIELDS[0])!!,
                    promotionTargetMemberTierId = reader.a(RESPONSE_FIELDS[1]),
                    crmShopMemberCardName = reader.c(RESPONSE_FIELDS[2]),
                    isPromotionEngine = reader.e(RESPONSE_FIELDS[3]),
                )
            }
        }
    }
}
