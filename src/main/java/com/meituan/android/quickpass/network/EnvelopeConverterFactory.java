/*
 * Lets Retrofit services declare the payload type directly. For each requested type T, it asks
 * Gson's factory for a converter of Envelope<T> and wraps that converter in an EnvelopeConverter,
 * which hands back only the data.
 */
package com.meituan.android.quickpass.network;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unwraps incoming resources wrapped in envelopes to actual representations.
 */
class EnvelopeConverterFactory extends Converter.Factory {

    private GsonConverterFactory gsonFactory;

    public EnvelopeConverterFactory(GsonConverterFactory gsonFactory) {
        this.gsonFactory = gsonFactory;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(final Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // Hand-built ParameterizedType standing for Envelope<type>. For example, a service
        // returning Call<User> makes Gson parse the body as Envelope<User>.
        ParameterizedType parameterizedType = new ParameterizedType() {
            @Override
            public Type[] getActualTypeArguments() {
                return new Type[]{type};
            }

            @Override
            public Type getOwnerType() {
                // Null owner, since Envelope is referenced here as a top-level class.
                return null;
            }

            @Override
            public Type getRawType() {
                return Envelope.class;
            }
        };
        Converter<ResponseBody, ?> gsonConverter =
                gsonFactory.responseBodyConverter(parameterizedType,
                        annotations, retrofit);
        // Raw type, because the Gson converter comes back as a wildcard while EnvelopeConverter
        // needs Envelope<T>.
        return new EnvelopeConverter(gsonConverter);
    }

}
