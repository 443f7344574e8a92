package com.ironsource.adqualitysdk.sdk;

/** How much the layer writes to the log, from everything (VERBOSE) to errors only. */
public enum ISAdQualityLogLevel {
    VERBOSE, DEBUG, INFO, WARNING, ERROR;

    /** Whether a line of the given level is written at this level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level.ordinal() >= ordinal();
    }
}
