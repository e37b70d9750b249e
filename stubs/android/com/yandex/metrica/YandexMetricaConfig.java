package com.yandex.metrica;

/**
 * Stand-in for the analytics SDK's configuration (com.yandex.android:mobmetricalib). The real SDK
 * refuses the placeholder key the app is built with and sends its reports to a server that can't
 * be reached here, so the app runs against this stand-in: it keeps the key it is given.
 */
public final class YandexMetricaConfig {
    public final String apiKey;

    private YandexMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        private Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        public YandexMetricaConfig build() {
            return new YandexMetricaConfig(apiKey);
        }
    }
}
