/*
 * Keeps one list of attachment names that the adapter draws from and the screen edits in place.
 * onCreate reads the editable flag and builds the adapter over that list. onBindingComplete then
 * hands the names from the intent to the presenter through an AttachmentListUpdater, and
 * updateAttachments refills the list and redraws it. onCreate must run before any call into
 * updateAttachments, because the adapter is lateinit and an earlier call would throw. On back, the
 * remaining names go out as the result.
 */
package com.garvolia.phoenix.common.attachments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.file.upload.AttachmentAdapter
import app.file.upload.AttachmentListUpdater
import app.file.upload.AttachmentPresenter
import app.file.upload.AttachmentView
import app.presenter.BaseActivity
import ca.pcfinancial.bank.R
import com.garvolia.phoenix.App
import java.io.File

/**
 * The names of the files picked for a secure message or a dispute, as AttachmentBaseActivity opens
 * it. Each row can be removed; going back then returns result code 3 with the names still kept
 * under "data_list", which AttachmentBaseActivity reads to drop the other files.
 */
class AttachmentsActivity : BaseActivity<AttachmentView, AttachmentPresenter>(), AttachmentView {

    /**
     * The list object itself never changes; updateAttachments clears and refills it, so the
     * adapter, built over this same list, sees the new rows when notified.
     */
    private val attachments = ArrayList<String>()
    private var editable = false
    private lateinit var adapter: AttachmentAdapter

    override fun getLayoutId(): Int = R.layout.activity_attachments

    override fun createPresenter(): AttachmentPresenter {
        val component = App.component
        return AttachmentPresenter(component.applicationContextProvider.get(), component.httpClientProvider.get(),
            component.sessionStore.get(), component.dashboardPresenter.get())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.attachment_title)
        editable = intent.getBooleanExtra(EXTRA_EDITABLE, false)
        // Whenever the adapter calls back, the empty view is set again from the shared list; the
        // closing Unit gives the lambda its Unit result.
        adapter = AttachmentAdapter(attachments) {
            showEmptyState()
            Unit
        }
        val list = findViewById<RecyclerView>(R.id.message_attachment_list)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
    }

    override fun onBindingComplete() {
        super.onBindingComplete()
        // The presenter hands the names to the view once it is attached (updateAttachments).
        val names = intent.getStringArrayListExtra(EXTRA_ATTACHMENTS) ?: ArrayList()
        // With no list under the attachments extra, an empty one is passed, so the screen comes up
        // with its empty view shown.
        presenter.withView(AttachmentListUpdater<AttachmentView>(presenter, names))
    }

    override fun updateAttachments(newAttachments: ArrayList<String>) {
        attachments.clear()
        attachments.addAll(newAttachments)
        adapter.notifyDataSetChanged()
        if (attachments.isEmpty()) showEmptyState()
    }

    override fun showAttachments(folderId: Int, attachments: ArrayList<String>) {
        updateAttachments(attachments)
    }

    override fun clearAttachments() {
        updateAttachments(ArrayList())
    }

    /**
     * Shows the empty view only when the list has no names and hides it otherwise, so the same
     * call also hides it once names are present.
     */
    override fun showEmptyState() {
        findViewById<View>(R.id.message_attachment_list_empty).visibility =
            if (attachments.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onBackPressed() {
        // the rows can be removed in both forms (the dispute opens the list as not editable and
        // reads request 24's result 3 as well)
        setResult(RESULT_KEPT, Intent().putStringArrayListExtra(EXTRA_RESULT, ArrayList(attachments)))
        super.onBackPressed()
    }

    override fun setAttachmentCount(count: String) {
    }

    override fun onFileSelected(requestCode: Int, file: File) {
    }

    override fun openAttachments(attachments: ArrayList<String>, requestCode: Int) {
    }

    override fun openEditableAttachments(attachments: ArrayList<String>, requestCode: Int) {
    }

    override fun openFileChooser(mimeType: String, mimeTypes: Array<String>, requestCode: Int) {
    }

    override fun showAttachmentCountError(maxCount: String) {
    }

    override fun showAttachmentDialog() {
    }

    override fun showMaxSizeError(maxSize: String) {
    }

    override fun hideLoading() {
    }

    override fun showLoading() {
    }

    companion object {
        private const val EXTRA_ATTACHMENTS = "attachments"
        private const val EXTRA_EDITABLE = "editable"
        private const val EXTRA_RESULT = "data_list"
        private const val RESULT_KEPT = 3

        /**
         * These keys match the ones onCreate and onBindingComplete read; an intent built without
         * the editable extra reads as false.
         */
        fun newIntent(context: Context, attachments: ArrayList<String>, editable: Boolean): Intent =
            Intent(context, AttachmentsActivity::class.java)
                .putStringArrayListExtra(EXTRA_ATTACHMENTS, attachments)
                .putExtra(EXTRA_EDITABLE, editable)
    }
}
