/*
 * Wraps a TypeValue's BigDecimal value in TimestampMillis; any other value type fails the cast.
 */
package shop.typeadapter

import data.gson.TimestampMillis
import typevalue.TypeValue
import typevalue.TypeValueAdapter
import java.math.BigDecimal

class BigDecimalConverter :
    TypeValueAdapter {
    override fun decode(value: TypeValue): Any = TimestampMillis(
        value.value as BigDecimal
    )
}
