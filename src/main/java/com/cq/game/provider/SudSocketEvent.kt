/*
 * Read-only contract for the two sides of an invitation, with inviter and invitee nicknames,
 * avatars and roles, where every field is nullable, so readers must handle absent values.
 */
package com.cq.game.provider

interface SudSocketEvent {
    val inviterNick: String?
    val inviterOtherNick: String?
    val inviterOtherAvatar: String?
    val inviterOtherRole: Int?

    val inviteeNick: String?
    val inviteeAvatar: String?
    val inviteeOtherNick: String?
    val inviteeOtherAvatar: String?
    val inviteeOtherRole: Int?
}
