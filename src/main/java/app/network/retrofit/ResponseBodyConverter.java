/*
 * Turns an HTTP response body into an object of type U. convert reads the whole stream into
 * memory, decodes it as UTF-8 text and parses that string with the Gson adapter. On a JSON syntax
 * error it throws a NyJsonSyntaxException that carries the raw body text, so the caller can see
 * what failed to parse.
 */
package app.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.torlanix.base.retrofit.NyJsonSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public final class ResponseBodyConverter<U> implements Converter<ResponseBody, U> {

    public final TypeAdapter<U> adapter;

    public ResponseBodyConverter(Gson gson, TypeAdapter<U> adapter) {
        this.adapter = adapter;
    }

    @Override
    public U convert(ResponseBody value) throws IOException {
        // Declared outside the try so that the catch block can attach the decoded text to the
        // exception it throws.
        String bodyResult = null;
        try {
            InputStream in = value.byteStream();
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // The stream is copied in 1024-byte chunks until read returns -1, so the full body is
            // held in memory before parsing starts.
            byte[] buffer = new byte[1024];
            int len;
            while ((len = in.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            bodyResult = baos.toString("UTF-8");
            return adapter.fromJson(bodyResult);
        } catch (JsonSyntaxException e) {
            // Only JsonSyntaxException is wrapped here; an IOException from reading passes through
            // unchanged.
            NyJsonSyntaxException newEx = new NyJsonSyntaxException(e);
            newEx.setBody(bodyResult);
            throw newEx;
        } finally {
            // The body is closed on success and on failure, including an IOException thrown
            // while reading the stream above.
            value.close();
        }
    }
}
