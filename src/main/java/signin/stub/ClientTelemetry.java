/*
 * Defines a client-telemetry API feature constant and a one-element array holding that same
 * constant.
 */
package signin.stub;

import common.ApiFeature;

public final class ClientTelemetry {
    public static final ApiFeature clientTelemetryApi = new ApiFeature("CLIENT_TELEMETRY");
    public static final ApiFeature[] clientTelemetryApis = {clientTelemetryApi};
}
