package com.torlanix.data.gson;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.torlanix.data.model.gson.TorlanixDate;

import java.lang.reflect.Type;

/**
 * Writes a TorlanixDate in the "/Date(raw)/" form, so a raw value of 1500 becomes "/Date(1500)/".
 */
public class TorlaNixDateSerializer implements JsonSerializer<TorlanixDate> {

    @Override
    public JsonElement serialize(TorlanixDate src, Type typeOfSrc, JsonSerializationContext context) {
        // src is dereferenced directly, so this must not be reached with a null date.
        return new JsonPrimitive(new StringBuilder("/Date(").append(src.getRaw()).append(")/").toString());
    }
}
