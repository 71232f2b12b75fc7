/*
 * Supplies one open base class that implements several unrelated callback, preference and loader
 * interfaces with pass-through or empty defaults, so a subclass overrides only the hooks it needs.
 * The type passed at construction is its only state, and only createDataFetcher reads it, to pick
 * which loader is built. The companion object holds stateless helpers for paths, saved state and
 * trigger names.
 */
package compat

import adapters.FileOpenerAdapter
import android.app.Activity
import android.content.Context
import android.content.res.AssetFileDescriptor
import android.graphics.Path
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.InputFilter
import android.text.TextUtils
import android.text.method.KeyListener
import android.text.method.TransformationMethod
import android.util.Log
import android.util.SparseIntArray
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.lifecycle.SavedStateHandle
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import com.rallanor.mxapplocker.release.R
import files.FileOpener
import java.io.File
import java.io.InputStream
import listener.ResultListener
import loader.Fetcher
import loader.ListLoader
import loader.LoaderFactory
import loader.LoaderRegistry
import loader.ModelLoader
import loader.ModelSource
import loader.StreamLoader
import loader.UriLoader

open class CompatFactory(val type: Int) : ResultListener, FileOpener, Preference.SummaryProvider<Preference>, Fetcher,
    ModelLoader {

    /**
     * extra is accepted and dropped; only type is kept.
     */
    constructor(type: Int, extra: Any?) : this(type)

    /**
     * The filter and input connection hooks return their argument unchanged, so by default an
     * editor keeps its behaviour.
     */
    open fun filterTransformation(transformationMethod: TransformationMethod): TransformationMethod {
        return transformationMethod
    }

    open fun filterInputFilters(source: Array<InputFilter>): Array<InputFilter> {
        return source
    }

    open fun filterKeyListener(keyListener: KeyListener): KeyListener {
        return keyListener
    }

    open fun onCreateInputConnection(
        baseInputConnection: InputConnection,
        editorInfo: EditorInfo
    ): InputConnection {
        return baseInputConnection
    }

    open fun isEnabled(): Boolean {
        return false
    }

    open fun getDefaultSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getSparseArrays(): Array<SparseIntArray>? {
        return null
    }

    open fun getSparseArraysFor(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    open fun setFlag(enabled: Boolean) {
    }

    open fun setActive(active: Boolean) {
    }

    open fun onActivityAttached(activity: Activity) {
    }

    override fun openFileDescriptor(file: File): ParcelFileDescriptor {
        // Opens the file read-only; a missing file makes this throw FileNotFoundException.
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
    }

    /**
     * data must be a ParcelFileDescriptor, such as the one openFileDescriptor returns; any other
     * type fails the cast.
     */
    override fun close(data: Any) {
        (data as ParcelFileDescriptor).close()
    }

    override fun provideSummary(preference: Preference): CharSequence? {
        var summary: CharSequence? = null
        // The cast means this provider may only be attached to an EditTextPreference.
        val editTextPreference = preference as EditTextPreference
        // Null or empty text shows the not_set string instead of an empty summary.
        if (TextUtils.isEmpty(editTextPreference.text)) {
            val context: Context = editTextPreference.context
            summary = context.getString(R.string.not_set)
        } else {
            summary = editTextPreference.text
        }
        return summary
    }

    override fun onReset() {}

    override fun onEvent(eventId: Int, data: Any?) {
        // For events 6, 7 and 8, data must be a Throwable; any other value, null included, makes
        // the cast throw.
        if (eventId == 6 || eventId == 7 || eventId == 8) {
            val throwable = data as Throwable
        }
    }

    override fun onError(error: Throwable) {
        Log.isLoggable("GlideExecutor", Log.ERROR)
    }

    override fun getResourceClass(): Class<*> {
        return ParcelFileDescriptor::class.java
    }

    /**
     * Type 26 wraps this object in a FileOpenerAdapter inside a ListLoader, 28 asks the registry
     * for a Uri to AssetFileDescriptor loader, and every other type gets a ModelSource to
     * InputStream loader.
     */
    override fun createDataFetcher(registry: LoaderRegistry): LoaderFactory {
        return when (type) {
            26 -> ListLoader(FileOpenerAdapter(this, 14), 0)
            28 -> UriLoader(registry.getLoader(Uri::class.java, AssetFileDescriptor::class.java), 0)
            else -> StreamLoader(registry.getLoader(ModelSource::class.java, InputStream::class.java))
        }
    }

    companion object {
        @JvmField
        var defaultInstance: CompatFactory? = null
        @JvmField
        var alternateInstance: CompatFactory? = null

        /**
         * Builds a one-segment path; for example (0, 0) to (10, 5) gives a single straight line
         * between those points.
         */
        @JvmStatic
        fun createLinePath(startX: Float, startY: Float, endX: Float, endY: Float): Path {
            val path = Path()
            path.moveTo(startX, startY)
            path.lineTo(endX, endY)
            return path
        }

        @JvmStatic
        fun restoreState(savedInstanceState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            // With no saved state, the handle starts from a copy of every key in defaultState, or
            // empty when that is null too.
            if (savedInstanceState == null) return if (defaultState == null) {
                SavedStateHandle()
            } else {
                SavedStateHandle(defaultState.keySet().associate { key ->
                    key to defaultState.get(key)
                })
            }
            // Restored state stores keys and values as two parallel lists.
            val keys = savedInstanceState.getParcelableArrayList<Parcelable>("keys")
            val values = savedInstanceState.getParcelableArrayList<Parcelable>("values")
            // Both lists must exist and have equal length, because keys[i] pairs with values[i].
            if (!(keys != null && values != null && keys.size == values.size)) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val state = LinkedHashMap<String, Any?>()
            // LinkedHashMap keeps the saved order; a key that is not a String fails the cast, and
            // a repeated key keeps its last value.
            for (i in 0 until keys.size) {
                val key: Any? = keys[i]
                state[key as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        @JvmStatic
        fun triggerTableName(tableName: String, triggerType: String): String {
            // For example, ("notes", "INSERT") gives room_table_modification_trigger_notes_INSERT
            // inside backticks, which quote it as an SQL identifier.
            return "`room_table_modification_trigger_${tableName}_${triggerType}`"
        }
    }
}
