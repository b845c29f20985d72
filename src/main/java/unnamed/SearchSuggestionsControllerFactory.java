package unnamed;

/**
 * Builds a new controller on every b_() call. Each provider must yield the type cast for its
 * constructor position.
 */
public final class SearchSuggestionsControllerFactory
  implements fud
{
  private final fud prefsProvider;
  private final fud viewProvider;
  private final fud historyProvider;
  private final fud configProvider;

  public SearchSuggestionsControllerFactory(fud prefsProvider, fud viewProvider, fud historyProvider, fud configProvider)
  {
    this.prefsProvider = prefsProvider;
    this.viewProvider = viewProvider;
    this.historyProvider = historyProvider;
    this.configProvider = configProvider;
  }
  
  @Override
  public final Object b_()
  {
    return new SearchSuggestionsController((SharedDataPrefs)prefsProvider.b_(), (SuggestionAdapter)viewProvider.b_(), (SuggestionHistory)historyProvider.b_(), (SearchConfig)configProvider.b_());
  }
}
