/*
 * Turns a Retrofit call built by a subclass into an RxJava Single that emits an ApiResult.
 * toSingle asks createCall for a fresh call and runs it through ResponseCallable on the io
 * scheduler. It delivers the RawResponse to the Android main thread and maps it by status code
 * into Success or Failure. Any thrown error becomes a Failure through handleException, and
 * CancelCallAction cancels the call when the Single ends. Subclasses supply only createCall; gson
 * and apiSessionManager serve ResponseCallable and the mappers that parse error bodies or store
 * session values.
 */
package app.network.request;

import com.google.gson.JsonParseException;
import app.network.interceptor.SessionHeaderInterceptor;
import app.network.error.ApiErrorResult;
import app.network.error.GenericError;
import app.network.result.ApiResult;
import app.network.result.RawResponse;
import app.session.SessionManager;
import com.garvolia.phoenix.api.swagger.models.ChannelApiErrorJO;
import java.lang.reflect.Type;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public abstract class ApiCall<T> {
    /**
     * Holds the call made by the latest toSingle and is replaced on every toSingle.
     */
    public retrofit2.Call call;
    public final com.google.gson.Gson gson;
    public final SessionManager apiSessionManager;

    public ApiCall(SessionHeaderInterceptor networkInterceptor, com.google.gson.Gson gson, SessionManager apiSessionManager) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(networkInterceptor, "networkInterceptor");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(gson, "gson");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiSessionManager, "apiSessionManager");
        this.gson = gson;
        this.apiSessionManager = apiSessionManager;
    }

    /**
     * Must return a new, unexecuted call on each invocation, because toSingle executes the result
     * once and a Retrofit call can be executed only once.
     */
    public abstract retrofit2.Call createCall();

    /**
     * The same request as toSingle, under the name most callers use.
     */
    public io.reactivex.Single execute() {
        return toSingle();
    }

    /**
     * createCall runs here, when the Single is built, not when it is subscribed. The returned
     * Single wraps that single call, so get a new Single from toSingle for each request instead of
     * subscribing the same one twice.
     */
    public io.reactivex.Single toSingle() {
        retrofit2.Call newCall = createCall();
        this.call = newCall;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newCall, "call");
        ResponseCallable responseCallable = new ResponseCallable(this, newCall);
        io.reactivex.internal.functions.ObjectHelper.requireNonNull(responseCallable, "callable is null");
        io.reactivex.internal.operators.single.SingleFromCallable fromCallable = new io.reactivex.internal.operators.single.SingleFromCallable<>(responseCallable);
        io.reactivex.Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        if (scheduler != null) {
            io.reactivex.internal.functions.ObjectHelper.requireNonNull((Object) scheduler, "scheduler is null");
            // The subscription happens on the io scheduler, which keeps the blocking execute in
            // ResponseCallable off the main thread. The status mapping and the error handler below
            // then run on the Android main thread.
            io.reactivex.internal.operators.single.SingleObserveOn scheduled = new io.reactivex.internal.operators.single.SingleObserveOn<>(fromCallable, scheduler);
            io.reactivex.Scheduler nextScheduler = io.reactivex.schedulers.Schedulers.io();
            io.reactivex.internal.functions.ObjectHelper.requireNonNull((Object) nextScheduler, "scheduler is null");
            io.reactivex.internal.operators.single.SingleSubscribeOn observeOn = new io.reactivex.internal.operators.single.SingleSubscribeOn<>(scheduled, nextScheduler);

            CancelCallAction cancelCallAction = new CancelCallAction(newCall);
            io.reactivex.internal.functions.ObjectHelper.requireNonNull((Object) cancelCallAction, "onDispose is null");
            // The call is cancelled on success, error or disposal, so disposing the Single stops a
            // request still in flight.
            io.reactivex.Single doFinally = new io.reactivex.internal.operators.single.SingleDoFinally<>(observeOn, cancelCallAction);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(doFinally, "Single.fromCallable<Resp\u2026Dispose { call.cancel() }");
            io.reactivex.Single mapMap = doFinally.flatMap(new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object o) {
                    RawResponse rawResponse = (RawResponse) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rawResponse, "response");
                    ApiCall apiCall = ApiCall.this;
                    if (apiCall == null) {
                        throw null;
                    }
                    // A successful response counts as Success here only when it has a body. A
                    // successful reply with a null body falls through to the code switch: 204
                    // gives Success(null), and a 200 with no body reaches the default
                    // NetworkError.
                    if (rawResponse.successful) {
                        Object data = rawResponse.data;
                        if (data != null) {
                            return io.reactivex.Single.just(new ApiResult.Success(data));
                        }
                    }
                    // 403 keeps the raw error body for later parsing, 401 passes that body on as
                    // the message and 500 becomes InternalServerError. 400 is parsed below, and
                    // any other code, such as 404 or 502, becomes NetworkError.
                    switch (rawResponse.code) {
                        case 204:
                            return io.reactivex.Single.just(new ApiResult.Success(null));
                        case 403:
                            return io.reactivex.Single.just(new ApiResult.Failure(new GenericError.AccessRestrictedResult(rawResponse.errorResponse)));
                        case 500:
                            return io.reactivex.Single.just(new ApiResult.Failure(GenericError.InternalServerError.INSTANCE));
                        case 400:
                            String errorResponse = rawResponse.errorResponse;
                            Object parsed;
                            try {
                                // A body that is not valid JSON for ChannelApiErrorJO throws
                                // JsonParseException and counts as no parsed error. Gson returns
                                // null for a null body, so both cases reach the Fallback branch.
                                parsed = apiCall.gson.fromJson(errorResponse, (Type) ChannelApiErrorJO.class);
                            } catch (JsonParseException e) {
                                parsed = null;
                            }
                            ChannelApiErrorJO channelApiErrorJO = (ChannelApiErrorJO) e.f.a.b.e.s.d.a(ChannelApiErrorJO.class).cast(parsed);
                            ApiErrorResult error;
                            // ApiErrorResult.from returning null also selects Fallback, so a 400
                            // yields a Failure in every case.
                            if (channelApiErrorJO == null || (error = ApiErrorResult.from(channelApiErrorJO)) == null) {
                                error = ApiErrorResult.Fallback.INSTANCE;
                            }
                            return io.reactivex.Single.just(new ApiResult.Failure(error));
                        case 401:
                            return io.reactivex.Single.just(new ApiResult.Failure(new GenericError.ApiErrorMessage(rawResponse.errorResponse)));
                        default:
                            return io.reactivex.Single.just(new ApiResult.Failure(GenericError.NetworkError.INSTANCE));
                    }
                }
            });
            io.reactivex.functions.Function errorHandler = new io.reactivex.functions.Function() {
                @Override
                public Object apply(Object o) {
                    Throwable th = (Throwable) o;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "t");
                    return ApiCall.this.handleException(th);
                }
            };
            io.reactivex.internal.functions.ObjectHelper.requireNonNull((Object) errorHandler, "resumeFunction is null");
            // Any upstream error, such as an IOException from execute or an exception in the
            // mapping above, is replaced by the result of handleException, so subscribers get
            // results rather than errors.
            io.reactivex.internal.operators.single.SingleOnErrorReturn resumed = new io.reactivex.internal.operators.single.SingleOnErrorReturn<>(mapMap, errorHandler, null);
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(resumed, "createSingle(newCall)\n  \u2026 -> handleExceptions(t) }");
            return resumed;
        }
        throw new NullPointerException("scheduler == null");
    }

    /**
     * The failure a thrown exception becomes; requests that read some exceptions otherwise (an
     * empty body as success) override this one.
     */
    public ApiResult handleException(Throwable th) {
        return handleExceptions(th);
    }

    /**
     * A SocketTimeoutException becomes Timeout and an UnknownHostException becomes
     * NetworkUnavailable. Every other throwable becomes NetworkError, including other
     * IOExceptions.
     */
    public ApiResult handleExceptions(Throwable th) {
        if (th instanceof SocketTimeoutException) {
            return new ApiResult.Failure(GenericError.Timeout.INSTANCE);
        }
        ApiResult.Failure failure;
        if (th instanceof UnknownHostException) {
            failure = new ApiResult.Failure(GenericError.NetworkUnavailable.INSTANCE);
        } else {
            failure = new ApiResult.Failure(GenericError.NetworkError.INSTANCE);
        }
        return failure;
    }

    /** The request's Single (execute) under the name the chequing/credit list loader calls. */
    public io.reactivex.Single publishLoadLatest() {
        return execute();
    }

    /** The request's Single (execute) under the name the card order screens call. */
    public io.reactivex.Single buildRequest() {
        return execute();
    }
}
