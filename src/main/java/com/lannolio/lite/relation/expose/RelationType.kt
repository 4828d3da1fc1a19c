package com.lannolio.lite.relation.expose

/**
 * Which list UserRelationActivity shows; passed in its "relationType" extra.
 */
enum class RelationType {
    FANS,
    FOLLOW,
    FRIEND,
    BLACKLIST
}
