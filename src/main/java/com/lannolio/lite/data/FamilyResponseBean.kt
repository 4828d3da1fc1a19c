/*
 * Integer codes for a user's family identity, from not joined to owner.
 */
package com.lannolio.lite.data

const val FAMILY_IDENTITY_NOT_JOINED = 0
const val FAMILY_IDENTITY_MEMBER = 1
const val FAMILY_IDENTITY_ADMIN = 2
const val FAMILY_IDENTITY_OWNER = 3
