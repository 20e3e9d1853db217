/*
 * Serializes an outgoing request object into a JSON request body for Retrofit. convert writes the
 * object through the Gson adapter into an in-memory okio Buffer, encoding it as UTF-8. It then
 * wraps the resulting bytes in a RequestBody labelled application/json with a UTF-8 charset.
 */
package app.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Converter;

import okio.Buffer;

public final class RequestBodyConverter<T> implements Converter<T, RequestBody> {

    public static final MediaType mediaType = MediaType.parse("application/json; charset=UTF-8");
    public static final Charset utf8Charset = Charset.forName("UTF-8");

    public final Gson gson;
    public final TypeAdapter<T> adapter;

    public RequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T request) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(buffer.outputStream(), utf8Charset);
        // Going through gson.newJsonWriter applies the Gson instance's writer settings, such as
        // null serialization and HTML escaping.
        JsonWriter jsonWriter = gson.newJsonWriter(outputStreamWriter);
        adapter.write(jsonWriter, request);
        // Closing flushes the JsonWriter and the OutputStreamWriter beneath it, whose encoder can
        // still hold characters; reading the buffer before this step could give truncated JSON.
        jsonWriter.close();
        return RequestBody.create(mediaType, buffer.readByteString());
    }
}
