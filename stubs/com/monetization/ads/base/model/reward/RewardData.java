// Stand-in of the Yandex Mobile Ads (com.monetization.ads) ad SDK: only what ads/bridge uses.
package com.monetization.ads.base.model.reward;

public class RewardData {}
