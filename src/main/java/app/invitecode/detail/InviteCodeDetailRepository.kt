/*
 * Declares an internal repository class that has no members.
 */
package app.invitecode.detail

internal class InviteCodeDetailRepository
