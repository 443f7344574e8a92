package com.ironsource.adqualitysdk.sdk;

/** How the app starts the layer: its init listener, its ad listener and its log level. */
public final class ISAdQualityConfig {
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;
    private final ISAdQualityLogLevel logLevel;

    private ISAdQualityConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.adListener = builder.adListener;
        this.logLevel = builder.logLevel;
    }

    public ISAdQualityInitListener getInitListener() {
        return initListener;
    }

    public ISAdQualityAdListener getAdListener() {
        return adListener;
    }

    public ISAdQualityLogLevel getLogLevel() {
        return logLevel;
    }

    public static final class Builder {
        private ISAdQualityInitListener initListener;
        private ISAdQualityAdListener adListener;
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;

        public Builder setInitListener(ISAdQualityInitListener listener) {
            this.initListener = listener;
            return this;
        }

        public Builder setAdListener(ISAdQualityAdListener listener) {
            this.adListener = listener;
            return this;
        }

        public Builder setLogLevel(ISAdQualityLogLevel level) {
            this.logLevel = level;
            return this;
        }

        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
