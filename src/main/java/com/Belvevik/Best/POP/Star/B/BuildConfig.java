package com.Belvevik.Best.POP.Star.B;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
