package com.lannolio.ksa.user.core.entity.detail

import java.io.Serializable

/** One title of a user's profile (KSAUserInfoEntity.titles); no member is read. */
class KSAUSerTitlesBean : Serializable
