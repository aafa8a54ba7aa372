package com.game.plugin;

public final class R {
    private R() {
    }
}
