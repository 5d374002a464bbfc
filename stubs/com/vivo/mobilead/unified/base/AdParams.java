// Stand-in for the vivo ad SDK's unified ad parameters.
package com.vivo.mobilead.unified.base;

public class AdParams {

    private int nativeExpressWidth;

    public int getNativeExpressWidth() {
        return nativeExpressWidth;
    }

    public static class Builder {
        private final AdParams params = new AdParams();

        /**
         * Ignores positionId, unlike the vivo SDK, which keeps it.
         */
        public Builder(String positionId) {
        }

        public Builder setNativeExpressWidth(int width) {
            params.nativeExpressWidth = width;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
