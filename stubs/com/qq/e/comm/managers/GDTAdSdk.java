// Stand-in of the Tencent GDT (com.qq.e) ad SDK: only what ads/bridge uses.
package com.qq.e.comm.managers;

public class GDTAdSdk {}
