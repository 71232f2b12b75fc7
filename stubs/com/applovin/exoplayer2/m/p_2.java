// Stand-in for an R8 kind-switch version extractor: c picks target SDK (14), min SDK (15),
// device type (16) or installer (other).
package com.applovin.exoplayer2.m;

import app.platform.PlatformValueSource;

public class p_2 implements PlatformValueSource {
    public final int c;

    public p_2(int c) { this.c = c; }
}
