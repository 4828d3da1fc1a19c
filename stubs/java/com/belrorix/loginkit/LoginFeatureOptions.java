// Stand-in for the Snap Login Kit's LoginFeatureOptions (Snap Kit is not served): no options are set.
package com.belrorix.loginkit;

public class LoginFeatureOptions {
}
