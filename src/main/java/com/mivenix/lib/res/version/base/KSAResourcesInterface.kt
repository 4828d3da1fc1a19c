package com.mivenix.lib.res.version.base

/**
 * Marks the resource managers (sensitive words, base data cache); it has no members.
 */
interface KSAResourcesInterface {
}
