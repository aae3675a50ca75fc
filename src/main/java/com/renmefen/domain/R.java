package com.renmefen.domain;

public final class R {
    private R() {
    }
}
