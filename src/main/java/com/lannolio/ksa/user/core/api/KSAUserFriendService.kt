/*
 * An interface with no members, so it declares no endpoints.
 */
package com.lannolio.ksa.user.core.api

interface KSAUserFriendService
