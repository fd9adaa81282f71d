package io.github.ralmerex.data;

public final class R {
  private R() {}
}
