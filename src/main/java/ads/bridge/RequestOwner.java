package ads.bridge;

import ads.support.SessionHolder;

/** Who makes a request of the event sender (AdRequestTask): the request's host. */
public final class RequestOwner {
    public final SessionHolder state;

    public RequestOwner(SessionHolder state) {
        this.state = state;
    }
}
