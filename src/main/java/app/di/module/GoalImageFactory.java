/*
 * Builds a GoalImageRepository from a GoalImageRequest and a GoalCmsContentRequest, each obtained
 * from its own provider when get() runs.
 */
package app.di.module;

import app.dashboard.model.CollectionUtils;
import app.goals.image.GoalImageRepository;
import app.goals.request.GoalCmsContentRequest;
import app.goals.request.GoalImageRequest;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class GoalImageFactory implements Factory<GoalImageRepository> {
  public final NetworkModule module;

  public final Provider<GoalImageRequest> goalImageCommandProvider;

  public final Provider<GoalCmsContentRequest> goalCategoryImageCommandProvider;

  public GoalImageFactory(NetworkModule module,
      Provider<GoalImageRequest> goalImageCommandProvider,
      Provider<GoalCmsContentRequest> goalCategoryImageCommandProvider) {
    this.module = module;
    this.goalImageCommandProvider = goalImageCommandProvider;
    this.goalCategoryImageCommandProvider = goalCategoryImageCommandProvider;
  }

  @Override
  public GoalImageRepository get() {
    // The image request goes first and the CMS content request second, matching the repository's
    // constructor; both providers are queried on every call and a new repository is created each
    // time.
    GoalImageRepository repository = new GoalImageRepository(goalImageCommandProvider.get(), goalCategoryImageCommandProvider.get());
    CollectionUtils.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
    return repository;
  }
}
