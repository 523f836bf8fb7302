package com.calbenor;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
