package com.android.alpha_player;

public final class R {

  private R() {}
}
