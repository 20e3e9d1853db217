/*
 * Maps PromotionConditionType values to and from plain JSON numbers for Gson, with
 * PromotionConditionType.from and toInt doing the number conversion. A JSON null, or any token
 * that isn't a number, reads as null instead of throwing; a null value is written as JSON null.
 */
package com.torlanix.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import promotion.model.PromotionConditionType;

import java.io.IOException;

public class ConditionTypeEnumAdapter extends TypeAdapter<PromotionConditionType> {

    @Override
    public PromotionConditionType read(JsonReader reader) throws IOException {
        PromotionConditionType conditionType = null;
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
        } else {
            if (reader.peek() == com.google.gson.stream.JsonToken.NUMBER) {
                // Truncating cast: 1.5 becomes 1 before the lookup.
                int tmp = (int) reader.nextDouble();
                conditionType = PromotionConditionType.from(tmp);
            } else {
                reader.skipValue();
            }
        }
        return conditionType;
    }

    @Override
    public void write(JsonWriter writer, PromotionConditionType type) throws IOException {
        if (type == null) {
            writer.nullValue();
        } else {
            writer.value(type.toInt());
        }
    }
}
