/*
 * Performs the network half of one HTTP call on an exchange that the chain already carries. It
 * writes the request headers, optionally writes the body (honouring Expect: 100-continue),
 * finishes the request, reads the response headers and attaches a streaming body. Writes go
 * through exchange.codec, and header reads go through exchange.readResponseHeaders. exchange.call
 * is told when the request side ends without a body. An IOException from writing headers,
 * flushing, finishing the request or opening the body is passed to exchange.trackFailure and then
 * rethrown.
 */
package app.network.intercept;

import buffer.RealBufferedSink;
import buffer.RealBufferedSource;
import buffer.Sink;
import buffer.Source;

import connection.Exchange;
import connection.RealCall;
import connection.RealConnection;

import http.EventListener;
import http.Interceptor;
import http.Request;
import http.RequestBody;
import http.Response;
import http.ResponseBody;

import httputil.Util;

import java.io.IOException;
import java.net.ProtocolException;

import runtime.Intrinsics;

import text.Strings;

import utils.ModuleRegistrar;

public final class CallServerInterceptor implements Interceptor {

    /**
     * When true, a 101 response gets the shared empty body instead of a body read from the codec.
     */
    public final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public final Response intercept(RealInterceptorChain chain) throws IOException {
        boolean flag;
        RealInterceptorChain realInterceptorChain = chain;
        Exchange exchange = realInterceptorChain.exchange;
        // The exchange must already be set on the chain when this interceptor runs; a null value
        // fails here.
        Intrinsics.checkNotNull(exchange);
        Request request = realInterceptorChain.request;
        RequestBody requestBody = request.body;
        // Taken before the headers are written, and stamped as sentRequestAtMillis on every
        // response built below, including the one built after a 100.
        long millis = System.currentTimeMillis();
        try {
            EventListener eventListener = exchange.eventListener;
            RealCall call = exchange.call;
            eventListener.getClass();
            Intrinsics.checkParameter("call", call);
            exchange.codec.writeRequestHeaders(request);
            EventListener eventListener2 = exchange.eventListener;
            RealCall call2 = exchange.call;
            eventListener2.getClass();
            Intrinsics.checkParameter("call", call2);
        } catch (IOException e) {
            EventListener eventListener = exchange.eventListener;
            RealCall call = exchange.call;
            eventListener.getClass();
            Intrinsics.checkParameter("call", call);
            exchange.trackFailure(e);
            throw e;
        }
        // A body is sent only when the method permits one and the request actually has a body;
        // otherwise the request side is marked done right after the headers.
        boolean permitsBody = ModuleRegistrar.permitsRequestBody(request.method);
        Response.Builder responseBuilder = null;
        // flag stays true until response headers have first been read in this method, and it is
        // then cleared.
        flag = true;
        if (permitsBody && requestBody != null) {
            // With Expect: 100-continue, the headers are flushed and the server's answer is read
            // before any body byte. If that read returns a builder, a response is already in hand
            // and the body is not sent.
            if (Strings.equalsIgnoreCase("100-continue", request.header("Expect"))) {
                try {
                    exchange.codec.flushRequest();
                } catch (IOException e) {
                    EventListener eventListener = exchange.eventListener;
                    RealCall call = exchange.call;
                    eventListener.getClass();
                    Intrinsics.checkParameter("call", call);
                    exchange.trackFailure(e);
                    throw e;
                }
                responseBuilder = exchange.readResponseHeaders(true);
                EventListener eventListener = exchange.eventListener;
                RealCall call = exchange.call;
                eventListener.getClass();
                Intrinsics.checkParameter("call", call);
                flag = false;
            }
            if (responseBuilder == null) {
                // The body is written as a non-duplex stream. The codec's sink is wrapped in a
                // RequestBodySink with the declared length and then buffered, and closing the
                // buffered sink ends the body.
                exchange.isDuplex = false;
                RequestBody body = request.body;
                Intrinsics.checkNotNull(body);
                long contentLength = body.contentLength();
                EventListener eventListener = exchange.eventListener;
                RealCall call = exchange.call;
                eventListener.getClass();
                Intrinsics.checkParameter("call", call);
                Sink createRequestBody = exchange.codec.createRequestBody(request, contentLength);
                Exchange.RequestBodySink bodySink = exchange.new RequestBodySink(createRequestBody, contentLength);
                RealBufferedSink bufferedSink = new RealBufferedSink(bodySink);
                requestBody.writeTo(bufferedSink);
                bufferedSink.close();
            } else {
                // The body was withheld, so the request side is marked done with no bytes sent. A
                // connection without an HTTP/2 session is also barred from taking new exchanges.
                exchange.call.messageDone(exchange, true, false, null);
                if (exchange.connection.http2Connection == null) {
                    exchange.codec.getConnection().noNewExchanges();
                }
            }
        } else {
            exchange.call.messageDone(exchange, true, false, null);
            responseBuilder = null;
        }
        try {
            exchange.codec.finishRequest();
        } catch (IOException e) {
            EventListener eventListener = exchange.eventListener;
            RealCall call = exchange.call;
            eventListener.getClass();
            Intrinsics.checkParameter("call", call);
            exchange.trackFailure(e);
            throw e;
        }
        // Headers are read here unless the 100-continue path already produced them. With
        // expectContinue false a null result is not accepted, and checkNotNull enforces this.
        if (responseBuilder == null) {
            Response.Builder headersBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(headersBuilder);
            responseBuilder = headersBuilder;
            if (flag) {
                EventListener eventListener = exchange.eventListener;
                RealCall call = exchange.call;
                eventListener.getClass();
                Intrinsics.checkParameter("call", call);
                flag = false;
            }
        }
        responseBuilder.request(request);
        RealConnection exchangeConnection = exchange.connection;
        responseBuilder.handshake = exchangeConnection.handshake;
        responseBuilder.sentRequestAtMillis = millis;
        responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
        Response response = responseBuilder.build();
        int code = response.code;
        // A 100 response the client did not wait for is discarded by reading the next header block
        // and rebuilding with a fresh receive time. For example, 100 followed by 200 yields the
        // 200. Only one such interim response is skipped.
        if (code == 100) {
            responseBuilder = exchange.readResponseHeaders(false);
            Intrinsics.checkNotNull(responseBuilder);
            if (flag) {
                EventListener eventListener = exchange.eventListener;
                RealCall call = exchange.call;
                eventListener.getClass();
                Intrinsics.checkParameter("call", call);
            }
            responseBuilder.request(request);
            responseBuilder.handshake = exchangeConnection.handshake;
            responseBuilder.sentRequestAtMillis = millis;
            responseBuilder.receivedResponseAtMillis = System.currentTimeMillis();
            response = responseBuilder.build();
            code = response.code;
        }
        EventListener eventListener = exchange.eventListener;
        RealCall call = exchange.call;
        eventListener.getClass();
        Intrinsics.checkParameter("call", call);
        // A 101 upgrade on a WebSocket call gets the empty body. Any other response gets a codec
        // body source, wrapped in a ResponseBodySource with the reported length and buffered.
        if (forWebSocket && code == 101) {
            responseBuilder = new Response.Builder(response);
            responseBuilder.body = Util.EMPTY_RESPONSE;
        } else {
            responseBuilder = new Response.Builder(response);
            try {
                String contentType = Response.header(response, "Content-Type");
                long contentLength = exchange.codec.reportedContentLength(response);
                Source openResponseBodySource = exchange.codec.openResponseBodySource(response);
                Exchange.ResponseBodySource bodySource = exchange.new ResponseBodySource(openResponseBodySource, contentLength);
                RealBufferedSource source = new RealBufferedSource(bodySource);
                responseBuilder.body = new RealResponseBody(contentType, contentLength, source);
            } catch (IOException e) {
                EventListener failureListener = exchange.eventListener;
                RealCall failedCall = exchange.call;
                failureListener.getClass();
                Intrinsics.checkParameter("call", failedCall);
                exchange.trackFailure(e);
                throw e;
            }
        }
        Response result = responseBuilder.build();
        // Connection: close on either the request or the response stops this connection from
        // taking new exchanges.
        if (Strings.equalsIgnoreCase("close", result.request.header("Connection")) || Strings.equalsIgnoreCase("close", Response.header(result, "Connection"))) {
            exchange.codec.getConnection().noNewExchanges();
        }
        // 204 and 205 responses must carry no body. A missing body (treated as length -1) or a
        // zero length passes, while a positive length throws. For example, a 204 whose body
        // reports 12 bytes fails with "HTTP 204 had non-zero Content-Length: 12".
        if (code != 204 && code != 205) {
            return result;
        }
        long bodyLength = -1;
        ResponseBody responseBody = result.body;
        if (responseBody != null) {
            bodyLength = responseBody.contentLength();
        }
        if (bodyLength > 0) {
            throw new ProtocolException("HTTP " + code + " had non-zero Content-Length: " + ((result.body != null) ? Long.valueOf(result.body.contentLength()) : null));
        }
        return result;
    }
}
