package com.pririvel.StarOfLasVegas;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
