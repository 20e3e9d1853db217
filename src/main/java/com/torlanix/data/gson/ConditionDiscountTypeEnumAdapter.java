/*
 * Converts a MemberZoneRepository to and from a bare JSON number for Gson, leaving the number
 * mapping to its from and toInt methods. Null writes JSON null; on reading, a JSON null or any
 * token that isn't a number yields null.
 */
package com.torlanix.data.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import promotion.MemberZoneRepository;

import java.io.IOException;

public class ConditionDiscountTypeEnumAdapter extends TypeAdapter<MemberZoneRepository> {

    @Override
    public MemberZoneRepository read(JsonReader reader) throws IOException {
        MemberZoneRepository id = null;
        if (reader.peek() == com.google.gson.stream.JsonToken.NULL) {
            reader.nextNull();
        } else {
            if (reader.peek() == com.google.gson.stream.JsonToken.NUMBER) {
                // The cast truncates toward zero, so 3.9 reaches from as 3.
                int tmp = (int) reader.nextDouble();
                id = MemberZoneRepository.from(tmp);
            } else {
                // Consumes a whole string, object or array so the stream stays aligned on the next
                // token.
                reader.skipValue();
            }
        }
        return id;
    }

    @Override
    public void write(JsonWriter writer, MemberZoneRepository source) throws IOException {
        if (source == null) {
            writer.nullValue();
        } else {
            writer.value(source.toInt());
        }
    }
}
