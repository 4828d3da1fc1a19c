package com.lannolio.star.lib.resources.cache.base

/**
 * Declares no members, so implementing it adds no obligations.
 */
interface ResourcesPreloadInterface {

}
