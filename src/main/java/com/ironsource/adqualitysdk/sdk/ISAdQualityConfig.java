/*
 * An immutable settings object made through its Builder. Each setter stores one value and returns
 * the same builder, so calls can be chained. build copies all four values into a new config, so
 * setter calls made afterwards leave an already built config unchanged.
 */
package com.ironsource.adqualitysdk.sdk;

/** How the app starts the layer: its init listener, its ad listener and its log level. */
public final class ISAdQualityConfig {
    /**
     * May be null, and IronSourceAdQuality.initialize registers it only when it is non-null.
     */
    private final ISAdQualityInitListener initListener;
    private final ISAdQualityAdListener adListener;
    private final ISAdQualityLogLevel logLevel;
    private final boolean testMode;

    private ISAdQualityConfig(Builder builder) {
        this.initListener = builder.initListener;
        this.adListener = builder.adListener;
        this.logLevel = builder.logLevel;
        this.testMode = builder.testMode;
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

    public boolean getTestMode() {
        return testMode;
    }

    public static final class Builder {
        private ISAdQualityInitListener initListener;
        private ISAdQualityAdListener adListener;
        /**
         * Defaults to INFO when setLogLevel is never called, while the listeners stay null and
         * testMode stays false unless they are set.
         */
        private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
        private boolean testMode;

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

        /** Marks the layer's events as test events (the layer's report carries the flag). */
        public Builder setTestMode(boolean testMode) {
            this.testMode = testMode;
            return this;
        }

        /**
         * One builder can build several configs, and each takes the values set up to that point.
         */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
