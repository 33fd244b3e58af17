package com.lanbenor.baphomet;

public final class BuildConfig {
    public final static boolean DEBUG = Boolean.parseBoolean("false");
}
