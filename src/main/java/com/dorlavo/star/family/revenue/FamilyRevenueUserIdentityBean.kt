package com.dorlavo.star.family.revenue

import java.io.Serializable

/** The user's identity in the revenue home answer; nothing reads its fields yet. */
class FamilyRevenueUserIdentityBean : Serializable
