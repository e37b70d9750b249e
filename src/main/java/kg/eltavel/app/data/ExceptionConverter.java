/*
 * Turns a Throwable into a message string for the user. convertToMessage chooses the branch:
 * exceptions from java.net packages get a fixed network string, Retrofit HttpExceptions have their
 * error body read and parsed as a BaseResponse, and anything else uses its own message. Resource
 * strings come from the application context held by the instance that Companion.getInstance
 * creates, and the Gson parser is built lazily on first use.
 */
package kg.eltavel.app.data;

import android.content.Context;

import kotlin.collections.CollectionsKt;

import com.google.gson.Gson;

import okhttp3.internal.Util;

import java.nio.charset.Charset;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kg.eltavel.app.R;

import kotlin.Lazy;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.LazyKt;
import kotlin.io.CloseableKt;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class ExceptionConverter {
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    private static ExceptionConverter _instance;
    private final Context _context;
    /**
     * Built only on the first parse, so a converter that never sees an HttpException never creates
     * a Gson.
     */
    private final Lazy<Gson> gson;

    public ExceptionConverter(Context context, DefaultConstructorMarker marker) {
        this(context);
    }

    private ExceptionConverter(Context context) {
        this._context = context;
        this.gson = LazyKt.lazy(ExceptionConverter$gson$2.INSTANCE);
    }

    private final Gson getGson() {
        return (Gson) this.gson.getValue();
    }

    private final boolean isNetworkException(Throwable throwable) {
        String canonicalName = throwable.getClass().getCanonicalName();
        // The prefix test is case-sensitive, so java.net.UnknownHostException or
        // java.net.SocketTimeoutException counts as a network error. A class with no canonical
        // name, such as an anonymous one, never does.
        return canonicalName != null ? StringsKt.startsWith(canonicalName, "java.net", false) : false;
    }

    public final String convertToMessage(Throwable throwable) {
        String message;
        // The network check runs first, so a java.net exception never reaches the HTTP or message
        // branches.
        if (isNetworkException(throwable)) {
            message = this._context.getString(R.string.network_exception);
        } else if (throwable instanceof HttpException) {
            message = parserHttpException((HttpException) throwable);
        } else {
            message = throwable.getMessage();
            if (message == null) {
                message = this._context.getString(R.string.unknown_exception);
            }
        }
        return message;
    }

    private final String parserHttpException(HttpException httpException) {
        ResponseBody errorBody;
        String message = null;
        Response<?> response = httpException.response();
        String body = null;
        // With no response or no error body, body stays null and only the fallback message can
        // result.
        if (!(response == null || (errorBody = response.errorBody()) == null)) {
            BufferedSource source = errorBody.source();
            try {
                MediaType contentType = errorBody.contentType();
                // The charset comes from the body's Content-Type and defaults to UTF-8.
                // readBomAsCharset then lets a byte-order mark at the start of the body override
                // it.
                Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : null;
                if (charset == null) {
                    charset = Charsets.UTF_8;
                }
                body = source.readString(Util.readBomAsCharset(source, charset));
            } catch (Throwable e) {
                // The source is closed on both the failure path and the success path, and the
                // exception is rethrown.
                CloseableKt.closeFinally(source, e);
                // Java has no unchecked IOException: a failed read leaves wrapped.
                throw e instanceof RuntimeException ? (RuntimeException) e : new RuntimeException(e);
            }
            // On the success path the source is closed with no pending exception.
            CloseableKt.closeFinally(source, (Throwable) null);
        }
        BaseResponse baseResponse = (BaseResponse) getGson().fromJson(body, BaseResponse.class);
        if (baseResponse != null) {
            // The first candidate is the error's own message.
            Error error = baseResponse.getError();
            message = error != null ? error.getMessage() : null;
        }
        // A non-null data list replaces that message with each property's message, one per line
        // and with no length limit. An empty list yields an empty string, which is not null, so
        // the fallback below is skipped.
        if (baseResponse != null) {
            Error error2 = baseResponse.getError();
            if (error2 != null) {
                List<ErrorProperty> data = error2.getData();
                if (data != null) {
                    message = CollectionsKt.joinToString(data, "\n", "", "", -1, "...", ExceptionConverter$parserHttpException$1$1.INSTANCE);
                }
            }
        }
        if (message == null) {
            message = this._context.getString(R.string.unknown_exception);
        }
        return message;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final ExceptionConverter getInstance(Context context) {
            // Creates the single converter on the first call. It stores the application context
            // instead of the caller's, so the singleton does not keep an activity alive.
            if (ExceptionConverter._instance == null) {
                Context applicationContext = context.getApplicationContext();
                ExceptionConverter._instance = new ExceptionConverter(applicationContext, (DefaultConstructorMarker) null);
            }
            ExceptionConverter instance = ExceptionConverter._instance;
            return instance;
        }
    }
}
