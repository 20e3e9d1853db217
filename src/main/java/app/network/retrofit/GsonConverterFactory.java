/*
 * Plugs Gson into Retrofit as the converter for both request and response bodies. For each
 * endpoint type Retrofit asks about, the factory looks up Gson's TypeAdapter for that type. It
 * wraps the adapter, together with the shared Gson instance, in a RequestBodyConverter or a
 * ResponseBodyConverter, and those converters do the actual JSON writing and reading.
 */
package app.network.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class GsonConverterFactory extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        // A null Gson fails here at construction, with the given message, rather than later at the
        // first conversion.
        this.gson = Objects.requireNonNull(gson, "gson == null");
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The parameter and method annotations are ignored, so every request type is written as
        // plain JSON by whatever adapter Gson resolves for it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new RequestBodyConverter<>(gson, adapter);
    }

    @Override public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                                      Annotation[] annotations, Retrofit retrofit) {

        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new ResponseBodyConverter<>(gson, adapter);
    }
}
