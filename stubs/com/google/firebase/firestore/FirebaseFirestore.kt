// Small replacement for Cloud Firestore (not served here): a collection's documents are read from
// the data file firestore/<collection>.json on the classpath, a JSON object that maps each document
// id to its fields. A collection without a file has no documents, as in Firestore.
package com.google.firebase.firestore

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

class FirebaseFirestore internal constructor() {
    fun collection(collectionPath: String) = CollectionReference(collectionPath)
}

class CollectionReference internal constructor(private val path: String) {

    /**
     * Already complete when returned, unlike Firestore, where get() finishes later.
     */
    fun get(): Task<QuerySnapshot> = try {
        Tasks.forResult(QuerySnapshot(readDocuments()))
    } catch (e: Exception) {
        Tasks.forException(e)
    }

    private fun readDocuments(): List<QueryDocumentSnapshot> {
        val file = javaClass.getResourceAsStream("/firestore/$path.json") ?: return emptyList()
        val documents = JSONObject(file.bufferedReader().use { it.readText() })
        return documents.keys().asSequence().map { id ->
            val fields = documents.getJSONObject(id)
            QueryDocumentSnapshot(id, fields.keys().asSequence().associateWith { fields.get(it) })
        }.toList()
    }
}

class QuerySnapshot internal constructor(private val documents: List<QueryDocumentSnapshot>) :
    Iterable<QueryDocumentSnapshot> {
    override fun iterator() = documents.iterator()
}

class QueryDocumentSnapshot internal constructor(val id: String, val data: Map<String, Any>)
