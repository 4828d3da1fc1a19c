// Stand-in for the Snap Login Kit's BitmojiData (Snap Kit is not served): the user's Bitmoji, which the app never reads.
package com.belrorix.loginkit.models;

public class BitmojiData {
}
