package unnamed;

import javax.inject.Provider;

/**
 * Builds a new controller on every get() call. Each provider must yield the type cast for its
 * constructor position.
 */
public final class SearchSuggestionsControllerFactory
  implements Provider
{
  private final Provider prefsProvider;
  private final Provider viewProvider;
  private final Provider historyProvider;
  private final Provider configProvider;

  public SearchSuggestionsControllerFactory(Provider prefsProvider, Provider viewProvider, Provider historyProvider, Provider configProvider)
  {
    this.prefsProvider = prefsProvider;
    this.viewProvider = viewProvider;
    this.historyProvider = historyProvider;
    this.configProvider = configProvider;
  }
  
  @Override
  public final Object get()
  {
    return new SearchSuggestionsController((AccountProvider)prefsProvider.get(), (SuggestionAdapter)viewProvider.get(), (SuggestionHistory)historyProvider.get(), (GConfigManager)configProvider.get());
  }
}
