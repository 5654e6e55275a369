package com.calvitro;

public final class BuildConfig {
    public static final boolean DEBUG = true;
}
