/*
 * Holds the user attributes that IronSourceAdQuality.setSegment hands to a SegmentUploadTask on
 * the background thread. Every field is final and is read only through its getter.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/** A user segment; -1, -1.0, 0 and null mean not set. */
public final class ISAdQualitySegment {
    private final String name;
    private final int age;
    private final String gender;
    private final int level;
    /**
     * A shared AtomicBoolean kept by reference, so whoever holds it can still change the paying
     * flag after the segment is built, and readers see the current value.
     */
    private final AtomicBoolean isPaying;
    private final double inAppPurchasesTotal;
    private final long userCreationDate;
    /**
     * Held by reference, so changes to the map after construction show through getCustomData.
     */
    private final Map<String, String> customData;

    public ISAdQualitySegment(String name, int age, String gender, int level, AtomicBoolean isPaying,
                              double inAppPurchasesTotal, long userCreationDate, Map<String, String> customData) {
        this.name = name;
        this.age = age;
        this.gender = gender;
        this.level = level;
        this.isPaying = isPaying;
        this.inAppPurchasesTotal = inAppPurchasesTotal;
        this.userCreationDate = userCreationDate;
        this.customData = customData;
    }

    public String getName() {
        return name;
    }

    public int getAge() {
        return age;
    }

    public String getGender() {
        return gender;
    }

    public int getLevel() {
        return level;
    }

    public AtomicBoolean getIsPaying() {
        return isPaying;
    }

    public double getInAppPurchasesTotal() {
        return inAppPurchasesTotal;
    }

    public long getUserCreationDate() {
        return userCreationDate;
    }

    public Map<String, String> getCustomData() {
        return customData;
    }
}
