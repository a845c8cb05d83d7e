package com.gallania.tramicida;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
