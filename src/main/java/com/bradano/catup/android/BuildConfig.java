package com.bradano.catup.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
