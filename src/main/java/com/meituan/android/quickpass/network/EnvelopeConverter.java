/*
 * Converts a response body into the payload type: a delegate parses the whole body as an
 * Envelope<T>, and only its data field is returned, so services never see the wrapper.
 */
package com.meituan.android.quickpass.network;

import com.meituan.android.quickpass.bus.entity.Envelope;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class EnvelopeConverter<T> implements Converter<ResponseBody, T> {

    final Converter<ResponseBody, Envelope<T>> delegate;

    EnvelopeConverter(Converter<ResponseBody, Envelope<T>> delegate) {
        this.delegate = delegate;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        return convertBody(value);
    }

    public T convertBody(ResponseBody body) throws IOException {
        Envelope<T> env = this.delegate.convert(body);
        return env.getData();
    }

}
