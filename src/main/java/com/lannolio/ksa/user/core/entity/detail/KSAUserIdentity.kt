package com.lannolio.ksa.user.core.entity.detail

import java.io.Serializable

/** One identity entry of a user's profile (KSAUserInfoEntity.userIdentity); no member is read. */
class KSAUserIdentity : Serializable
