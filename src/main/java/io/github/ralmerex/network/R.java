package io.github.ralmerex.network;

public final class R {
  private R() {}
}
