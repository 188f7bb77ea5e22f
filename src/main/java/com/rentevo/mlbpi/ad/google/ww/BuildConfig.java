package com.rentevo.mlbpi.ad.google.ww;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
