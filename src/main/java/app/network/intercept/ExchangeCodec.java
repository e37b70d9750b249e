/*
 * Protocol-specific reader and writer for one exchange. CallServerInterceptor calls it in this
 * order: writeRequestHeaders, then createRequestBody or flushRequest as needed, finishRequest,
 * readResponseHeaders, reportedContentLength and openResponseBodySource.
 */
package app.network.intercept;

import buffer.Sink;
import buffer.Source;

import connection.RealConnection;

import http.Request;
import http.Response;

import java.io.IOException;

public interface ExchangeCodec {

    void cancel();

    void finishRequest() throws IOException;

    void flushRequest() throws IOException;

    Sink createRequestBody(Request request, long contentLength);

    RealConnection getConnection();

    Source openResponseBodySource(Response response) throws IOException;

    /**
     * When called with true, a null result tells CallServerInterceptor to send the request body.
     */
    Response.Builder readResponseHeaders(boolean expectContinue);

    long reportedContentLength(Response response) throws IOException;

    void writeRequestHeaders(Request request) throws IOException;

}
