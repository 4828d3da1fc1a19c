package com.mivenix.lib.res.version.base

/**
 * Sealed with no members, so implementations must live in this module and package.
 */
sealed interface KSAResourcesInterface {
}
