/*
 * Supplies an integer setting chosen by kind: kind 0 reads the maximum count from the shared
 * AppConfig instance, and any other kind returns the fixed AppConfig.DEFAULT_PAGE_SIZE. get always
 * delegates to load, which first requires a non-null source.
 */
package app.global;

import app.config.AppConfig;

import app.inject.ViewModelCreator;

import java.util.Objects;

public final class CartValueProvider implements ViewModelCreator<Integer> {

  public final int kind;

  public final CartSource source;

  public CartValueProvider(CartSource source, int kind) {
    this.kind = kind;
    if (kind != 1) {
      this.source = source;
      return;
    }
    this.source = source;
  }

  public Integer load() {
    // A null source fails here with NullPointerException, before either kind is read.
    Objects.requireNonNull(source);
    switch (kind) {
      case 0:
        return AppConfig.INSTANCE.getMaxCount();
      default:
        Objects.requireNonNull(AppConfig.INSTANCE);
        return AppConfig.DEFAULT_PAGE_SIZE;
    }
  }

  @Override
  public Integer get() {
    switch (kind) {
      case 0:
      default:
        return load();
    }
  }
}
