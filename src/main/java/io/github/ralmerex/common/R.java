package io.github.ralmerex.common;

public final class R {
  private R() {}
}
