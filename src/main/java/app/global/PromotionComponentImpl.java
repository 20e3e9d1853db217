/*
 * Builds two cached integer providers over one CartSource. primaryCount comes from
 * CartValueProvider kind 0 (the configured maximum count) and secondaryCount from kind 1 (the
 * default page size). It also keeps the given factory and returns it from factory().
 */
package app.global;

import cache.CachingProvider;
import app.inject.ViewModelCreator;

public final class PromotionComponentImpl implements PromotionComponent {

  private final Factory factory;

  public PromotionComponentImpl(CartSource source, Factory factory) {
    this.factory = factory;
    // A provider that already caches is used as it is; any other is wrapped
    ViewModelCreator primaryProvider = new CartValueProvider(source, 0);
    // CartValueProvider is a final class that does not extend CachingProvider, so this check
    // always takes the wrapping branch.
    primaryCount = !(primaryProvider instanceof CachingProvider) ? new CachingProvider<>(primaryProvider) : primaryProvider;
    ViewModelCreator secondaryProvider = new CartValueProvider(source, 1);
    secondaryCount = !(secondaryProvider instanceof CachingProvider) ? new CachingProvider<>(secondaryProvider) : secondaryProvider;
  }

  public ViewModelCreator<Integer> primaryCount;

  public ViewModelCreator<Integer> secondaryCount;

  @Override
  public Factory factory() {
    return factory;
  }
}
