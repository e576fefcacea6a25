package com.lordevo.draw.avatar;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
