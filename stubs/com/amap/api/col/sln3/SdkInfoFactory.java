package com.amap.api.col.sln3;

/**
 * Stand-in for the AMap search SDK's SDK description (see README): its product name,
 * version and whether an implementation may be loaded by name (the SDK's dynamic update).
 */
public final class SdkInfoFactory {
    private SdkInfoFactory() {
    }

    public static SdkInfo getSdkInfo(boolean dynamic) {
        return new SdkInfo("sea", "6.9.2", dynamic);
    }

    public static final class SdkInfo {
        public final String product;
        public final String version;
        public final boolean dynamic;

        SdkInfo(String product, String version, boolean dynamic) {
            this.product = product;
            this.version = version;
            this.dynamic = dynamic;
        }
    }
}
