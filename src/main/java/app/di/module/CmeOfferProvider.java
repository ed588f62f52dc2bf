package app.di.module;

import app.account.cache.OfferRepositoryImpl;
import app.dashboard.model.CollectionUtils;
import app.offers.loaders.OfferListLoader;

public final class CmeOfferProvider implements dagger.internal.Factory {
  public final NetworkModule module;

  public final javax.inject.Provider<OfferListLoader> cmeOfferCommandProvider;

  public CmeOfferProvider(NetworkModule module,
      javax.inject.Provider<OfferListLoader> cmeOfferCommandProvider) {
    this.module = module;
    this.cmeOfferCommandProvider = cmeOfferCommandProvider;
  }

  @Override
  public Object get() {
    OfferListLoader cmeOfferCommand = cmeOfferCommandProvider.get();
    // Each call makes its own repository, so state held inside one is not shared with repositories
    // built by later calls.
    OfferRepositoryImpl offerRepository = new OfferRepositoryImpl(cmeOfferCommand);
    CollectionUtils.requireNonNull(offerRepository, "Cannot return null from a non-@Nullable @Provides method");
    return offerRepository;
  }
}
