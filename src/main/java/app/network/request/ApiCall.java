package app.network.request;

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

/**
 * Base for one API request. Subclasses build the call. toSingle runs it through ResponseCallable
 * and turns every response or thrown exception into an ApiResult, so callers receive failures as
 * values.
 */
public abstract class ApiCall<T> {
    public i1.d call;
    public final e.f.c.k gson;
    public final SessionManager apiSessionManager;

    /**
     * networkInterceptor is checked for null but not stored.
     */
    public ApiCall(SessionHeaderInterceptor networkInterceptor, e.f.c.k gson, SessionManager apiSessionManager) {
        c1.t.c.i.d(networkInterceptor, "networkInterceptor");
        c1.t.c.i.d(gson, "gson");
        c1.t.c.i.d(apiSessionManager, "apiSessionManager");
        this.gson = gson;
        this.apiSessionManager = apiSessionManager;
    }

    public abstract i1.d createCall();

    /**
     * The same request as toSingle, under the name most callers use.
     */
    public a1.b.i execute() {
        return toSingle();
    }

    public a1.b.i toSingle() {
        // createCall runs anew on each toSingle. The call field keeps only the most recent one.
        i1.d newCall = createCall();
        this.call = newCall;
        c1.t.c.i.d(newCall, "call");
        ResponseCallable responseCallable = new ResponseCallable(this, newCall);
        a1.b.p.b.b.a(responseCallable, "callable is null");
        a1.b.p.e.c.d fromCallable = new a1.b.p.e.c.d<>(responseCallable);
        a1.b.h scheduler = a1.b.l.a.a.a_4;
        if (scheduler != null) {
            a1.b.p.b.b.a((Object) scheduler, "scheduler is null");
            a1.b.p.e.c.g scheduled = new a1.b.p.e.c.g<>(fromCallable, scheduler);
            a1.b.h nextScheduler = a1.b.r.a.a_4;
            a1.b.p.b.b.a((Object) nextScheduler, "scheduler is null");
            a1.b.p.e.c.i observeOn = new a1.b.p.e.c.i<>(scheduled, nextScheduler);

            // The call handed to CancelCallAction is the same one ResponseCallable executes, so
            // the request being cancelled is the one in flight.
            CancelCallAction cancelCallAction = new CancelCallAction(newCall);
            a1.b.p.b.b.a((Object) cancelCallAction, "onDispose is null");
            a1.b.i doFinally = new a1.b.p.e.c.a<>(observeOn, cancelCallAction);
            c1.t.c.i.a((Object) doFinally, "Single.fromCallable<Resp\u2026Dispose { call.cancel() }");
            a1.b.i mapMap = doFinally.a(new a1.b.o.f() {
                @Override
                public Object a(Object o) {
                    RawResponse rawResponse = (RawResponse) o;
                    c1.t.c.i.d(rawResponse, "response");
                    ApiCall apiCall = ApiCall.this;
                    if (apiCall == null) {
                        throw null;
                    }
                    // A successful response with a null body falls through to the switch. A 204
                    // still becomes Success(null), but a 200 with no body becomes NetworkError.
                    if (rawResponse.successful) {
                        Object data = rawResponse.data;
                        if (data != null) {
                            return a1.b.i.a(new ApiResult.Success(data));
                        }
                    }
                    // Codes not listed here, such as 404 or 502, map to NetworkError.
                    switch (rawResponse.code) {
                        case 204:
                            return a1.b.i.a(new ApiResult.Success(null));
                        case 403:
                            return a1.b.i.a(new ApiResult.Failure(new GenericError.AccessRestrictedResult(rawResponse.errorResponse)));
                        case 500:
                            return a1.b.i.a(new ApiResult.Failure(GenericError.InternalServerError.INSTANCE));
                        case 400:
                            String errorResponse = rawResponse.errorResponse;
                            Object parsed = apiCall.gson.a(errorResponse, (Type) ChannelApiErrorJO.class);
                            ChannelApiErrorJO channelApiErrorJO = (ChannelApiErrorJO) e.f.a.b.e.s.d.a(ChannelApiErrorJO.class).cast(parsed);
                            ApiErrorResult error;
                            // Fallback is used when the 400 body parses to null or no
                            // ApiErrorResult can be derived from it.
                            if (channelApiErrorJO == null || (error = e.f.a.b.e.s.d.a(channelApiErrorJO)) == null) {
                                error = ApiErrorResult.Fallback.INSTANCE;
                            }
                            return a1.b.i.a(new ApiResult.Failure(error));
                        case 401:
                            return a1.b.i.a(new ApiResult.Failure(new GenericError.ApiErrorMessage(rawResponse.errorResponse)));
                        default:
                            return a1.b.i.a(new ApiResult.Failure(GenericError.NetworkError.INSTANCE));
                    }
                }
            });
            a1.b.o.f errorHandler = new a1.b.o.f() {
                @Override
                public Object a(Object o) {
                    Throwable th = (Throwable) o;
                    c1.t.c.i.d(th, "t");
                    return ApiCall.this.handleExceptions(th);
                }
            };
            a1.b.p.b.b.a((Object) errorHandler, "resumeFunction is null");
            // Any exception thrown upstream, including an IOException from ResponseCallable, is
            // turned into a Failure by handleExceptions.
            a1.b.p.e.c.h resumed = new a1.b.p.e.c.h<>(mapMap, errorHandler, null);
            c1.t.c.i.a((Object) resumed, "createSingle(newCall)\n  \u2026 -> handleExceptions(t) }");
            return resumed;
        }
        throw new NullPointerException("scheduler == null");
    }

    /**
     * SocketTimeoutException maps to Timeout, UnknownHostException to NetworkUnavailable, and
     * anything else to NetworkError. Nothing is rethrown.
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
}
