package com.lornelia.browser;

public final class R {
    public R() {
    }
}
