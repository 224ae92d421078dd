// Stand-in for Firebase Messaging's FirebaseMessaging: the push service can't be reached here, so
// token is an already-completed play-services Task carrying a fixed registration token.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    val token: Task<String>
        get() = Tasks.forResult(REGISTRATION_TOKEN)

    companion object {
        const val REGISTRATION_TOKEN = "fcm-registration-token"

        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
