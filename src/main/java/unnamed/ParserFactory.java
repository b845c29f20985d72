/*
 * The id is fixed when the factory is made, and each newInstance call returns a fresh message for
 * it, so callers can merge into the result without sharing state. An id with no case, such as 0,
 * 1, 4, 5, 17 or anything above 21, throws AssertionError.
 */
package unnamed;

import com.google.protobuf.nano.MessageNano;

/**
 * Makes a new, empty message of the discovery service: the request or the response of one method,
 * picked by the id AppDiscoveryMethods passes in. Even ids are requests, odd ids the responses of
 * the same method.
 */
final class ParserFactory {
    private final int id;

    ParserFactory(int id) {
        this.id = id;
    }

    MessageNano newInstance() {
        switch (id) {
            // GetAppDetail
            case 2:
                return new AccountCollectionRequest();
            case 3:
                return new CollectionResult();
            // BatchGetUserPreferences
            case 6:
                return new IntListRequest();
            case 7:
                return new EntryListResponse();
            // UpdateUserPreference
            case 8:
                return new PreferenceRequest();
            case 9:
                return new PreferenceUpdateResponse();
            // ExitOnboardingFlow
            case 10:
                return new CountRequest();
            case 11:
                return new ExitOnboardingFlowResponse();
            // GetCollection
            case 12:
                return new CollectionRequest();
            case 13:
                return new CollectionResponse();
            // GetPlayTos
            case 14:
                return new AccountInfoRequest();
            case 15:
                return new PlayTosResponse();
            // AcceptPlayTos; its response is read with ProtoMarshallers instead.
            case 16:
                return new StringRequest();
            // ListQuerySuggestions
            case 18:
                return new NamedRequest();
            case 19:
                return new SuggestionResponse();
            // Search
            case 20:
                return new CollectionRecord();
            case 21:
                return new RecordResult();
            default:
                // As an Error, this is not caught by handlers that catch Exception.
                throw new AssertionError();
        }
    }
}
