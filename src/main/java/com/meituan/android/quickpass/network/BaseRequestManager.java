/*
 * Wraps a Retrofit service interface in a dynamic proxy so that each service call reports its
 * lifecycle to a RequestCallback tagged with a request code. The proxy's invoke calls onStart,
 * runs the real Retrofit method and enqueues the returned Call. When the call completes, it calls
 * onSuccess or the error path, then onFinish in both cases. The callback is held weakly and looked
 * up again at each notification; it is replaced by a no-op when it has been collected, is a
 * finishing Activity, or is a detached Fragment. Subclasses supply the Retrofit instance and may
 * take errors through handleError before the callback sees them.
 */
package com.meituan.android.quickpass.network;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * 仅处理请求结果回调到RequestCallback
 */
public abstract class BaseRequestManager {

    protected BaseRequestManager() {
    }

    /**
     * Uses the subclass's getRetrofit(), which is called twice here, so it should return the same
     * initialised instance both times.
     */
    public <S> S createService(Class<S> serviceClass, RequestCallback callback,
                               int requestCode) {
        if (getRetrofit() == null) {
            throw new NullPointerException("Retrofit is not init !");
        }
        // Retrofit's own implementation is the target. The proxy implements only serviceClass and
        // forwards every service method to that target.
        RequestInvocationHandler<S> invocationHandler =
                new RequestInvocationHandler<S>(getRetrofit().create(serviceClass), callback,
                        requestCode, this);
        //noinspection unchecked
        return (S) Proxy
                .newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass},
                        invocationHandler);
    }

    public <S> S createService(Retrofit retrofit, Class<S> serviceClass,
                               RequestCallback callback, int requestCode) {
        if (retrofit == null) {
            throw new NullPointerException("Retrofit is not init !");
        }
        RequestInvocationHandler<S> invocationHandler =
                new RequestInvocationHandler<S>(retrofit.create(serviceClass), callback,
                        requestCode, this);
        // noinspection unchecked
        return (S) Proxy
                .newProxyInstance(serviceClass.getClassLoader(), new Class[]{serviceClass},
                        invocationHandler);
    }

    protected abstract Retrofit getRetrofit();

    /**
     * Return true to consume the error; on false the callback's onError runs for it.
     */
    protected abstract boolean handleError(@NonNull RequestCallback callback, Exception exception);

    /**
     * Per call, onStart runs on the calling thread before the request is enqueued. Afterwards, on
     * Retrofit's callback executor, either onSuccess or onError runs, followed by onFinish.
     */
    public interface RequestCallback<T> {
        void onStart(int requestCode);

        void onError(int requestCode, Exception error);

        void onFinish(int requestCode);

        void onSuccess(int requestCode, T data);
    }

    private static class EmptyRequestCallback implements RequestCallback {

        @Override
        public void onStart(int requestCode) {

        }

        @Override
        public void onError(int requestCode, Exception error) {

        }

        @Override
        public void onFinish(int requestCode) {

        }

        @Override
        public void onSuccess(int requestCode, Object data) {

        }
    }

    private static class RequestInvocationHandler<S> implements InvocationHandler {
        private S target;
        /**
         * A weak reference, so an in-flight request does not by itself keep an Activity or
         * Fragment callback reachable.
         */
        private WeakReference<RequestCallback> callbackRef;
        private int requestCode;
        private BaseRequestManager manager;

        RequestInvocationHandler(S target, RequestCallback callback, int requestCode,
                                 BaseRequestManager manager) {
            this.target = target;
            this.callbackRef = new WeakReference<>(callback);
            this.requestCode = requestCode;
            this.manager = manager;
        }

        private void notifyStart() {
            RequestCallback callback = resolveCallback();
            callback.onStart(this.requestCode);
        }

        @NonNull
        private RequestCallback resolveCallback() {
            RequestCallback callback = callbackRef.get();
            if (callback == null) {
                callback = new EmptyRequestCallback();
            } else if (callback instanceof Activity) {
                if (((Activity) callback).isFinishing()) {
                    callback = new EmptyRequestCallback();
                }
            } else if (callback instanceof Fragment) {
                // A Fragment that is not added, or whose Activity is finishing, gets the no-op
                // callback.
                if (!((Fragment) callback).isAdded()
                        || ((Fragment) callback).getActivity().isFinishing()) {
                    callback = new EmptyRequestCallback();
                }
            }
            return callback;
        }

        @SuppressWarnings("unchecked")
        private void handleError(@NonNull RequestCallback callback, Exception error) {
            // The manager sees the error first; the callback's onError runs only when the manager
            // returns false.
            if (!manager.handleError(callback, error)) {
                callback.onError(this.requestCode, error);
            }
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] parameterArray)
                throws Throwable {
            // Object methods such as toString, equals and hashCode run on this handler itself, are
            // not forwarded to the target and fire no callbacks.
            if (method.getDeclaringClass() == Object.class) {
                return method.invoke(this, parameterArray);
            }
            notifyStart();
            // Every non-Object service method is expected to return a Call. The same Call is
            // returned to the caller so it can still be cancelled.
            final Call caller = (Call) method.invoke(target, parameterArray);
            caller.enqueue(new Callback() {
                @SuppressWarnings("unchecked")
                @Override
                public void onFailure(Call call, Throwable error) {
                    // unpack
                    error = error.getCause() != null ? error.getCause() : error;
                    // A Throwable that is not an Exception, such as an Error, is re-wrapped,
                    // keeping only its message.
                    Exception exception =
                            error instanceof Exception ? (Exception) error : new Exception(
                                    error.getMessage());
                    // The callback is resolved once per completion, so the same object receives
                    // both the result call and onFinish.
                    RequestCallback callback = resolveCallback();
                    handleError(callback, exception);
                    callback.onFinish(requestCode);
                }

                @Override
                public void onResponse(Call call, Response response) {
                    RequestCallback callback = resolveCallback();
                    // isSuccessful covers 2xx codes. Any other status becomes an Exception
                    // carrying the HTTP reason phrase, and the body is not delivered.
                    if (response.isSuccessful()) {
                        callback.onSuccess(requestCode, response.body());
                    } else {
                        Exception exception = new Exception(response.message());
                        handleError(callback, exception);
                    }
                    callback.onFinish(requestCode);
                }
            });
            return caller;
        }
    }
}
