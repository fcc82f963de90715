package com.npaw.utils;

public final class R {
    private R() {}
}
