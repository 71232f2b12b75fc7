// Stand-in for com.google.android.gms.ads.AdRequest (no network: requests are never sent).
package com.google.android.gms.ads;

public class AdRequest {
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
