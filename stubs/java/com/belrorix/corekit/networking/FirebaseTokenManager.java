// Stand-in for the Snap Kit core's FirebaseTokenManager (Snap Kit is not served): held, never called, by the login kit.
package com.belrorix.corekit.networking;

public interface FirebaseTokenManager {
}
