/*
 * Shows a random German phrase, then chooses a route to the word list. When the shared
 * MainActivityViewModel has no deKey, it signs in to Firebase anonymously and reads the FJALOR
 * Firestore collection. For each document, it loads applicationModule into Koin, calls
 * DatabaseProvider.initDatabase with the document's password field and stores that same value as
 * deKey. It then navigates with initialCall true. When deKey is already set, it navigates at once
 * with initialCall false. Any sign-in or read failure is passed to the view model's handleError.
 */
package com.dormerex.fjalorgjermanisht.ui

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.dormerex.fjalorgjermanisht.R
import com.dormerex.fjalorgjermanisht.base.BaseFragment
import com.dormerex.fjalorgjermanisht.databinding.FragmentSplashBinding
import com.dormerex.fjalorgjermanisht.db.DatabaseProvider
import com.dormerex.fjalorgjermanisht.di.applicationModule
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.core.context.loadKoinModules

class SplashFragment : BaseFragment<MainActivityViewModel, FragmentSplashBinding>() {
    companion object {
        /**
         * getRandomWords returns this same array object rather than a copy, so a caller that
         * writes into it changes what the splash can show.
         */
        private val randomWords = arrayOf(
//            Greetings
            "Hallo",
            "Tschüss",
            "Bitte",
            "Danke",
            "Entschuldigung",
//            Examples
            "Können Sie mir helfen?",
            "Einen Moment, bitte",
            "Das ist alles, danke",
            "Darf ich bitte vorbei?",
            "Ich habe mich verlaufen.",
            "Wie komme ich zu",
            "Ich möchte bitte",
//            Common expressions

            "Zum Wohl!",
            "Prost!",
            "Ich heiße",
            "Einen Augenblick, bitte!",
            "Schön, Sie kennenzulernen",
            "Alles klar?",
            "Ich schaue mich nur um",
            "Ich verstehe nur Bahnhof.",
            "Abwarten und Tee trinken!",
            "Morgenstund hat Gold im Mund.",
        )

        fun getRandomWords() = randomWords

    }
    private lateinit var auth: FirebaseAuth
    private val databaseProvider: DatabaseProvider by inject()
    override fun getViewModel(): Lazy<MainActivityViewModel> {
        return sharedViewModel()
    }


    override fun getLayoutId(): Int = R.layout.fragment_splash

    override fun bindViewModel(model: MainActivityViewModel, dataBinding: FragmentSplashBinding) {
        // For example, "Prost!" is shown as "Prost!...".
        val randomWelcome = "${randomWords.random()}..."
        dataBinding.helloTxt.text = randomWelcome
        // sharedViewModel scopes the model to the activity, so a deKey stored by an earlier fetch
        // in the same activity skips the fetch.
        if (model.deKey.value.isNullOrEmpty()) {
            auth = FirebaseAuth.getInstance()
            // The FJALOR collection is read only after anonymous sign-in succeeds; a failure of
            // either shows the error dialog.
            auth.signInAnonymously().addOnSuccessListener {
                val db = Firebase.firestore
                db.collection("FJALOR")
                    .get()
                    .addOnSuccessListener { result ->
                        for (document in result) {
                            Log.d("SplashFragment", document.id)
                            val data = document.data
                            // inject() is lazy, so databaseProvider is resolved only on its first
                            // use on the next line, which comes after applicationModule has been
                            // loaded.
                            loadKoinModules(applicationModule)
                            databaseProvider.initDatabase(data["password"].toString())
                            model._deKey.value =
                                data["password"].toString()
                            findNavController().navigate(SplashFragmentDirections.actionToWordList(initialCall = true))
                        }
                    }
                    .addOnFailureListener { exception ->
                        Log.w("SplashFragment", "Error getting documents.", exception)
                        model.handleError(exception)
                    }
            }.addOnFailureListener { model.handleError(it) }
        } else {
            findNavController().navigate(SplashFragmentDirections.actionToWordList(initialCall = false))
        }

    }
}
