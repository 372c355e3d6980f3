package com.galvivia.CrazyCar.uc;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
