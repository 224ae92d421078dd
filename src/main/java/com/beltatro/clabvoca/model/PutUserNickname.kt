package com.beltatro.clabvoca.model

/**
 * Body holding the new nickname, sent under the JSON key nickname.
 */
data class PutUserNickname(
    val nickname: String // 변경할 닉네임
)
