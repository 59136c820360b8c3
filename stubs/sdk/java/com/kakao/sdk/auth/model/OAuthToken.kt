// Stand-in for the Kakao SDK (com.kakao.sdk), which Maven Central does not serve.
package com.kakao.sdk.auth.model

/** The tokens a Kakao sign-in hands back. */
class OAuthToken(val accessToken: String)

/** The prompts that can be asked of the Kakao account sign-in. */
enum class Prompt { LOGIN }
