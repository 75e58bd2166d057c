// Stand-in for Firebase Authentication (not served here): anonymous sign-in always succeeds.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseAuth private constructor() {

    fun signInAnonymously(): Task<Void?> = Tasks.forResult(null)

    companion object {
        // A new instance per call, unlike Firebase's shared one.
        @JvmStatic
        fun getInstance() = FirebaseAuth()
    }
}
