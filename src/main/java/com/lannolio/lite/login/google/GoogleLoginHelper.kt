/*
 * Declares one class that has no members, no constructor parameters and no behaviour.
 */
package com.lannolio.lite.login.google

class GoogleLoginHelper
