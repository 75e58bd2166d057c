// Stand-in for the Firebase Kotlin entry point (not served here); see stubs/com/google/firebase/firestore.
package com.google.firebase.ktx

object Firebase
