/*
 * Checks two static rules of the main screen: where SuggestionAdapter.findMatch locates a query
 * inside a suggestion, and which collection responses AppCollectionFragment.isValidResponse
 * accepts before a page shows them.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.util.Pair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the main screen's pages rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenRulesTest {

  @Test
  public void suggestionHighlightFindsTheQueryEvenAcrossPunctuation() {
    // The match ignores case. "Gam" covers indexes 6, 7 and 8 of "Space game", so the pair is a
    // start index and an exclusive end.
    assertEquals(Pair.create(6, 9), SuggestionAdapter.findMatch("Gam", "Space game"));
    // The letters of "ab" may have other characters between them: "a-b" is matched whole.
    assertEquals(Pair.create(1, 4), SuggestionAdapter.findMatch("ab", "xa-bx"));
    assertNull(SuggestionAdapter.findMatch("zz", "Space game"));
    // An empty query gives null rather than a zero-length match.
    assertNull(SuggestionAdapter.findMatch("", "Space game"));
  }

  @Test
  public void collectionPageTakesOnlyACollectionWithItemsAndAnOkStatus() {
    CollectionResponse response = new CollectionResponse();
    // A response with no discovery collections is rejected.
    assertFalse(AppCollectionFragment.isValidResponse(response));
    response.discoveryCollections = new DiscoveryCollections();
    response.discoveryCollections.collection = new AppInfo();
    // A collection that has no items array is rejected.
    assertFalse(AppCollectionFragment.isValidResponse(response));
    response.discoveryCollections.collection.items = new AppContent[] {new AppContent()};
    // With one item and the status left unset, the response is accepted.
    assertTrue(AppCollectionFragment.isValidResponse(response));
    response.discoveryCollections.status = StatusCode.NOT_FOUND.getNumber();
    // A NOT_FOUND status rejects the response even though it has items.
    assertFalse(AppCollectionFragment.isValidResponse(response));
  }
}
