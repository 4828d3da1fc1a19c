/*
 * Declares an empty class with no fields, methods or state.
 */
package com.lannolio.ksa.user.core.api.impl

class KSAAPIUserImpl {
}
