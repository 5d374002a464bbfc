// Stand-in for the vivo ad SDK's banner parameters. The stand-in banner does not refresh.
package com.vivo.mobilead.banner;

public class BannerAdParams {

    public static class Builder {
        public Builder(String positionId) {
        }

        public Builder setRefreshIntervalSeconds(int seconds) {
            return this;
        }

        public BannerAdParams build() {
            return new BannerAdParams();
        }
    }
}
