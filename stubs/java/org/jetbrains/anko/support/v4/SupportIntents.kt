// Replacement for Anko's support-v4 commons (org.jetbrains.anko, not served): Fragment.startActivity,
// which starts activity T with the given pairs as intent extras.
package org.jetbrains.anko.support.v4

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.fragment.app.Fragment
import java.io.Serializable

inline fun <reified T : Activity> Fragment.startActivity(vararg params: Pair<String, Any?>) {
    startActivity(putExtras(Intent(requireActivity(), T::class.java), params))
}

@PublishedApi
internal fun putExtras(intent: Intent, params: Array<out Pair<String, Any?>>): Intent {
    for ((key, value) in params) {
        // Short, Char and arrays go as Serializable here, not as Anko's typed extras, and a bad
        // type throws IllegalArgumentException, not AnkoException.
        when (value) {
            null -> intent.putExtra(key, null as Serializable?)
            is Int -> intent.putExtra(key, value)
            is Long -> intent.putExtra(key, value)
            is Float -> intent.putExtra(key, value)
            is Double -> intent.putExtra(key, value)
            is Boolean -> intent.putExtra(key, value)
            is String -> intent.putExtra(key, value)
            is CharSequence -> intent.putExtra(key, value)
            is Parcelable -> intent.putExtra(key, value)
            is Serializable -> intent.putExtra(key, value)
            else -> throw IllegalArgumentException("intent extra $key has unsupported type ${value.javaClass.name}")
        }
    }
    return intent
}
