/*
 * Collects attachments for a screen and uploads them as one batch. addFile records each accepted
 * file under a unique name, which keys fileNames, filePaths and mimeTypes together, and reset
 * clears all three at once. uploadAll reads every stored path into a DocumentAttachment and asks
 * the subclass for a request. It zips the requests and reports success only when every one
 * returned a value. The attached view is told about size and count errors, the count and the empty
 * state.
 */
package app.file.upload

import android.annotation.SuppressLint
import app.network.error.ApiError
import app.network.interceptor.TwoFactorInterceptor
import app.network.result.ApiResult
import app.presenter.TwoFactorPresenter
import app.secure.prefs.SettingsStore
import app.session.LogoutCoordinator
import app.util2.addUniquelyInList
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import java.io.File

abstract class FileUploadPresenter<R, V : AttachmentView>(twoFAInterceptor: TwoFactorInterceptor,
                                                          preferencesStore: SettingsStore,
                                                          sessionInteractor: LogoutCoordinator) :
    TwoFactorPresenter<V>(twoFAInterceptor, preferencesStore, sessionInteractor) {

    /**
     * Holds the unique names; filePaths and mimeTypes use the same names as keys.
     */
    @JvmField
    var fileNames = arrayListOf<String>()
    val filePaths = hashMapOf<String, String>()
    val mimeTypes = hashMapOf<String, String>()

    var pendingName: String? = null
    /**
     * Each uploadAll call appends its subscription here.
     */
    @JvmField
    val subscriptions: MutableList<Disposable> = arrayListOf()


    /**
     * All three collections are cleared together, so no map keeps entries for names that are gone.
     */
    fun reset() {
        pendingName = null
        fileNames.clear()
        filePaths.clear()
        mimeTypes.clear()
        view?.clearAttachments()
    }

    fun updateLimitState() {
        // Only a count of exactly 10 shows the error (with the text "10"); any other count opens
        // the attach dialog.
        if (fileNames.size == 10) {
            view?.showAttachmentCountError(10.toString())
        } else {
            view?.showAttachmentDialog()
        }
    }

    fun addFile(name: String, size: Long?, mimeType: String, path: String?) {

        // A null path returns silently, with no error shown.
        if (path == null) {
            return
        }

        // files without a known size or above 10 MB are rejected
        if (size == null || size > 10485760) {
            // 10485760 bytes is 10 × 1024 × 1024, matching the "10 MB" text; a size exactly at the
            // limit is accepted.
            view?.showMaxSizeError("10 MB")
        } else {
            // The name returned here, not the given name, keys both maps, so they stay aligned
            // with fileNames.
            val newName: String = addUniquelyInList(fileNames, name)
            filePaths[newName] = path
            this.mimeTypes[newName] = mimeType
            view?.showEmptyState()
            view?.setAttachmentCount(fileNames.size.toString())
        }
    }

    @SuppressLint("CheckResult")
    fun uploadAll(callback: UploadCallback<R>?) {

        val uploadRequests = ArrayList<Single<ApiResult<ApiError, R>>>()

        // Each file is read whole into memory, and a missing MIME type becomes "". A null request
        // from the subclass is skipped, so it is not counted among the sources.
        filePaths.forEach {
            val file = File(it.value)
            val attachment = DocumentAttachment(file.readBytes(),
                mimeTypes[it.key] ?: "",
                file.length().toInt(),
                file.name)
            createUploadRequest(attachment)?.let { request -> uploadRequests.add(request) }
        }

        // The zip waits for every request; an error from any of them goes to the Throwable
        // consumer, which calls onFailure.
        subscriptions.add(Single.zip<ApiResult<ApiError, R>, List<Any>>(uploadRequests, ResultMerger)
            .subscribe(MergeCallback(callback, uploadRequests), Consumer<Throwable> { callback?.onFailure() }))
    }

    abstract fun createUploadRequest(documentAttachment: DocumentAttachment): Single<ApiResult<ApiError, R>>?

    private class MergeCallback<R>(private val callback: UploadCallback<R>?, private val sources: List<Any?>) : Consumer<Any?> {
        override fun accept(result: Any?) {
            // Example: three requests returning [Success, Failure, Success] merge to one item, and
            // 1 ≠ 3 gives onFailure. A Success with a null value also shrinks the list.
            result as List<R>
            // any failed upload empties the merged list, so sizes differ
            callback?.let {
                if (result.size == sources.size) {
                    it.onSuccess(result)
                } else {
                    it.onFailure()
                }
            }
        }
    }

    /**
     * Walks the results in request order. It appends each non-null Success value, and a Failure
     * discards everything collected before it.
     */
    private object ResultMerger : Function<Array<Any?>, List<Any>> {
        override fun apply(any: Array<Any?>): List<Any> {

            val result = arrayListOf<Any>()
            any.forEach {
                it as ApiResult<*, *>
                when (it) {
                    is ApiResult.Success<*, *> -> it.value.let { r ->
                        if (r != null) {
                            result += r
                        }
                    }
                    is ApiResult.Failure<*, *> -> result.clear()
                }
            }
            return result
        }
    }

    /**
     * onSuccess receives the values in request order.
     */
    interface UploadCallback<in R> {
        fun onSuccess(successData: List<R>)
        fun onFailure()
    }

    /** Where the camera writes the photo being taken; the camera result adds that file. */
    @JvmField
    var photoPath: String? = null

    // The dispute screen's names: the attached file names, uploading them all, and the attach tap
    // (the picker, or the count error once the list is full).
    val attachments: ArrayList<String>
        get() = fileNames

    fun uploadDocuments(callback: UploadCallback<R>?) = uploadAll(callback)

    fun onAttachDocumentClicked() = updateLimitState()
}
