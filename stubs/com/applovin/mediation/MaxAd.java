// Stand-in for com.applovin.mediation.MaxAd.
package com.applovin.mediation;

public interface MaxAd {
}
