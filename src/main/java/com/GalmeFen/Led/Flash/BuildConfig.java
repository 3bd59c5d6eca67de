package com.GalmeFen.Led.Flash;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
