/*
 * Delivers a fetched page of members to a MemberListHandler with a null error.
 */
package app.query

import app.callback2.MemberListHandler
import app.channel.member.User2

class MemberListResultHandler(private val list: ArrayList<User2>) : (MemberListHandler) -> Unit {

  override fun invoke(it: MemberListHandler) {
    it.onResult(list, null)
  }
}
