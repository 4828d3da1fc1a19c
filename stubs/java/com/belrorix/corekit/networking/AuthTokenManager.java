// Stand-in for the Snap Kit core's AuthTokenManager (Snap Kit is not served): starts the OAuth token grant.
package com.belrorix.corekit.networking;

public interface AuthTokenManager {
    void a();
}
