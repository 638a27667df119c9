package com.alrotor.littlezombiesmasher;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
