// Stand-in for the Kakao SDK's OAuthToken: the token a Kakao login hands back. Only the access
// token, the one field the app reads.
package com.kakao.sdk.auth.model

data class OAuthToken(val accessToken: String)
