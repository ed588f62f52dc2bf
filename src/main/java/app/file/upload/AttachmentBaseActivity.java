/*
 * Lets a screen attach files to an upload. A bottom sheet offers three choices: take a photo, pick
 * an image or pick a document. The two picker choices start a GET_CONTENT chooser under request
 * code 23. The camera choice creates an empty JPEG whose path is parked in the presenter's
 * photoPath until the code-4 result arrives. Picked content is copied into the app files
 * directory, and each accepted file reaches FileUploadPresenter.addFile. A list of kept names
 * returned with request code 24 and result code 3 prunes the presenter's state. Camera permission
 * goes through EasyPermissions, which re-runs onTakePhotoRequested once it is granted.
 */
package app.file.upload;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import ca.pcfinancial.bank.R;

import com.garvolia.phoenix.App;
import com.garvolia.phoenix.common.attachments.AttachmentsActivity;

import app.common.ui.DialogHelper;
import app.dashboard.model.CollectionUtils;
import app.di.markers.AppComponent;
import app.presenter.BaseActivity;
import app.presenter.BasePresenter;
import app.ui.bottomsheet.BottomSheetListDialog;
import app.ui.bottomsheet.BottomSheetListItem;
import app.ui.bottomsheet.OnItemSelectedListener;
import app.util.AppUtils;

import okio.Source;
import okio.BufferedSink;
import okio.RealBufferedSink;
import okio.Sink;

import pub.devrel.easypermissions.EasyPermissions;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

/**
 * Every presenter access casts presenterHost.presenter to FileUploadPresenter, so P must be one;
 * the activity itself acts as the AttachmentView, the bottom-sheet listener and the
 * EasyPermissions callback receiver.
 */
public abstract class AttachmentBaseActivity<C, V extends AttachmentView, P extends FileUploadPresenter<C, V>>
        extends BaseActivity<V, P>
        implements AttachmentView, OnItemSelectedListener, pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
    /**
     * Builds a new list on each call. The order matters because onItemSelected maps a tapped
     * position back through this list: position 0 is take photo, 1 is choose photo and 2 is choose
     * document.
     */
    public final List<BottomSheetListItem> getAttachmentOptions() {
        return CollectionUtils.listOf(new BottomSheetListItem[]{
                new BottomSheetListItem(R.string.attachment_take_photo, 0, 2),
                new BottomSheetListItem(R.string.attachment_choose_photo, 0, 2),
                new BottomSheetListItem(R.string.attachment_choose_document, 0, 2)
        });
    }

    @Override
    public void onFileSelected(int requestCode, File file) {
        Intrinsics.checkNotNullParameter(file, "file");
        e.f.a.b.e.s.d.a(this, requestCode, file);
    }

    @Override
    public void openAttachments(ArrayList<String> list, int i) {
        Intrinsics.checkNotNullParameter(list, "attachments");
        startActivityForResult(AttachmentsActivity.Companion.newIntent(this, list, false), i);
    }

    @Override
    public void onItemSelected(int i, String str) {
        // The position picks an option and the switch goes by its text resource; e.g. position 2
        // gives attachment_choose_document and opens the document chooser.
        switch (((BottomSheetListItem) getAttachmentOptions().get(i)).textResId) {
            case R.string.attachment_choose_document: {
                BasePresenter presenter = (FileUploadPresenter) presenterHost.presenter;
                String[] mimeTypes = {"application/vnd.openxmlformats-officedocument.wordprocessingml.document", "application/msword", "application/pdf", "text/plain"};
                // The chooser is reached through the presenter's view, so nothing opens while no
                // view is attached; code 23 routes the result to the picked-content branch of
                // onActivityResult.
                AttachmentView view = (AttachmentView) presenter.getView();
                if (view != null) {
                    view.openFileChooser("application/*", mimeTypes, 23);
                }
                break;
            }
            case R.string.attachment_choose_photo: {
                BasePresenter presenter = (FileUploadPresenter) presenterHost.presenter;
                // Only JPEG and PNG are offered, and the result shares request code 23 with
                // documents, so both go through one copy path.
                String[] mimeTypes = {"image/jpeg", "image/png"};
                AttachmentView view = (AttachmentView) presenter.getView();
                if (view != null) {
                    view.openFileChooser("image/*", mimeTypes, 23);
                }
                break;
            }
            case R.string.attachment_take_photo:
                onTakePhotoRequested();
                break;
            default:
                break;
        }
    }

    @Override
    public void showAttachmentCountError(String str) {
        Intrinsics.checkNotNullParameter(str, "maxAttachmentCount");
        // The body is the er_14_003_body text handled together with the maximum count, then a
        // space and the er_14_003_rn text.
        StringBuilder sb = new StringBuilder();
        String string = getString(R.string.er_14_003_body);
        Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.er_14_003_body)");
        sb.append(e.f.a.b.e.s.d.a(string, new String[]{str}));
        sb.append(" ");
        sb.append(getString(R.string.er_14_003_rn));
        Intrinsics.checkExpressionValueIsNotNull(sb, "StringBuilder()\n        …g(R.string.er_14_003_rn))");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = getString(R.string.er_14_003_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_14_003_title)");
        String body = sb.toString();
        Intrinsics.checkExpressionValueIsNotNull(body, "body.toString()");
        String cta = getString(R.string.er_14_003_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_14_003_cta)");
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, title, body, cta, null, false, null, false, 240);
    }

    /**
     * EasyPermissions calls this method again once the request with code 4 is granted, so the
     * photo flow resumes without a second tap.
     */
    @pub.devrel.easypermissions.AfterPermissionGranted(4)
    private final void onTakePhotoRequested() {
        String[] requiredPermissions = new String[]{"android.permission.CAMERA"};
        // With the camera permission held, an empty file is created up front; without it, only the
        // permission request is made.
        if (EasyPermissions.hasPermissions(this, requiredPermissions)) {
            FileUploadPresenter presenter = (FileUploadPresenter) presenterHost.presenter;
            File filesDir = getFilesDir();
            Intrinsics.checkExpressionValueIsNotNull(filesDir, "filesDir");
            Intrinsics.checkNotNullParameter(filesDir, "filesDirectory");
            Configuration configuration = AppUtils.getConfiguration((AppComponent) App.component,
                    "App.component.applicationContext.resources");
            Locale locale;
            // From API 24 the configuration holds a locale list and its first entry is used; older
            // versions expose a single locale field.
            if (Build.VERSION.SDK_INT >= 24) {
                locale = AppUtils.getLocale(configuration, "config", 0, "config.locales.get(0)");
            } else {
                locale = configuration.locale;
                Intrinsics.checkExpressionValueIsNotNull(locale, "config.locale");
            }
            // The name is IMG_ plus a yyyyMMdd_HHmmss stamp plus .jpg. Two photos within the same
            // second therefore resolve to the same file, which createNewFile leaves in place.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
            Intrinsics.checkExpressionValueIsNotNull(timeStamp, "SimpleDateFormat(\"yyyyMM\u2026tLocale()).format(Date())");
            String fileName = AppUtils.concat("IMG_", timeStamp, ".jpg");
            File file = new File(filesDir, fileName);
            try {
                // The checked IOException is rethrown unchecked through sneakyThrow, so a failure
                // here leaves the method rather than being handled.
                file.createNewFile();
            } catch (IOException e) {
                throw sneakyThrow(e);
            }
            // photoPath is kept on the presenter because the camera result arrives later, and the
            // code-4 branch of onActivityResult reads it back. That is the same code passed to
            // onFileSelected below.
            presenter.photoPath = file.getAbsolutePath();
            AttachmentView view = (AttachmentView) presenter.getView();
            if (view != null) {
                view.onFileSelected(4, file);
            }
        } else {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String string = getString(R.string.camera_permissions_required);
            Intrinsics.checkExpressionValueIsNotNull(string, "getString(R.string.camera_permissions_required)");
            // The request carries code 4 and the camera_permissions_required rationale, which ties
            // the grant back to the annotated method.
            EasyPermissions.requestPermissions(dialogHelper.buildPermissionRequest(this, 4, "android.permission.CAMERA", string));
        }
    }

    @Override
    public void showMaxSizeError(String str) {
        Intrinsics.checkNotNullParameter(str, "maxSizeLabel");
        DialogHelper dialogHelper = DialogHelper.INSTANCE;
        String title = getString(R.string.er_14_001_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.er_14_001_title)");
        String body = new StringBuilder().append(getString(R.string.er_14_001_body)).append(" ").append(getString(R.string.er_14_001_rn)).toString();
        String cta = getString(R.string.er_14_001_cta);
        Intrinsics.checkExpressionValueIsNotNull(cta, "getString(R.string.er_14_001_cta)");
        DialogHelper.showDialogWithDefaults$default(dialogHelper, this, title, body, cta, null, false, null, false, 240);
    }

    @Override
    public void showAttachmentDialog() {
        // This activity is the dialog's listener, so a tap lands in onItemSelected.
        BottomSheetListDialog.newInstance(R.string.attachment_title, getAttachmentOptions(), this).show(getSupportFragmentManager(), BottomSheetListDialog.class.getSimpleName());
    }

    @Override
    public void openFileChooser(String str, String[] strArr, int i) {
        Intrinsics.checkNotNullParameter(str, "type");
        Intrinsics.checkNotNullParameter(strArr, "mimetypes");
        // CATEGORY_OPENABLE limits results to content that can be opened as a stream, which the
        // copy in onActivityResult needs; type is the broad filter and EXTRA_MIME_TYPES the exact
        // list.
        Intent intent = new Intent("android.intent.action.GET_CONTENT");
        intent.addCategory("android.intent.category.OPENABLE");
        intent.setType(str);
        intent.putExtra("android.intent.extra.MIME_TYPES", strArr);
        startActivityForResult(intent, i);
    }

    @Override
    public void openEditableAttachments(ArrayList<String> arrayList, int i) {
        Intrinsics.checkNotNullParameter(arrayList, "attachments");
        startActivityForResult(AttachmentsActivity.Companion.newIntent(this, arrayList, true), i);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Code 4 is the camera result and 23 a picked file; 24 is a list of names, handled only
        // with result code 3. Any other code is ignored once super has seen it.
        if (requestCode != 4) {
            if (requestCode == 23) {
                if (resultCode != RESULT_OK || intent == null) {
                    return;
                }
                Uri data = intent.getData();
                if (data != null) {
                    Intrinsics.checkExpressionValueIsNotNull(data, "uri");
                    // Invoked once with the display name and size read by the query below. It
                    // copies the content into the files directory and reports the file to the
                    // presenter.
                    Function2<String, Long, Unit> onNameAndSize = new Function2<String, Long, Unit>() {

                        @Override
                        public Unit invoke(String name, Long size) {
                            String path;
                            Intrinsics.checkNotNullParameter(name, "name");
                            // A URI whose MIME type the resolver cannot name is dropped: no copy
                            // and no addFile call.
                            String type = getContentResolver().getType(data);
                            if (type != null) {
                                Uri uri = data;
                                Intrinsics.checkExpressionValueIsNotNull(uri, "uri");
                                Intrinsics.checkNotNullParameter(uri, "$this$toFile");
                                Intrinsics.checkNotNullParameter(name, "name");
                                File file = null;
                                try {
                                    Context appContext = ((AppComponent) App.component).getAppContext();
                                    File filesDir = appContext.getFilesDir();
                                    if (filesDir != null) {
                                        File targetFile = new File(filesDir, name);
                                        // The name comes from the content provider, so the target
                                        // is checked by canonical path. E.g. with files at
                                        // /d/files, the name ../shared_prefs/x resolves to
                                        // /d/shared_prefs/x, fails the prefix test and throws. The
                                        // trailing separator stops a sibling such as /d/files2
                                        // from passing.
                                        String basePath = filesDir.getCanonicalPath() + File.separator;
                                        if (!targetFile.getCanonicalPath().startsWith(basePath)) {
                                            throw new IOException("File name resolves outside files directory");
                                        }
                                        Source source = openSource(uri);
                                        if (source != null) {
                                            try {
                                                // Append is false, so an existing file with the same
                                                // name is overwritten.
                                                Sink sink = okio.Okio.sink(targetFile, false);
                                                Intrinsics.checkNotNullParameter(sink, "$this$buffer");
                                                BufferedSink buffer = new RealBufferedSink(sink);
                                                try {
                                                    // closeFinally closes the sink first and then the
                                                    // source; when an error is already in flight, a
                                                    // close failure is attached to it rather than
                                                    // replacing it.
                                                    buffer.writeAll(source);
                                                } catch (Throwable sinkError) {
                                                    kotlin.io.CloseableKt.closeFinally((Closeable) buffer, sinkError);
                                                    throw sinkError;
                                                }
                                                kotlin.io.CloseableKt.closeFinally((Closeable) buffer, (Throwable) null);
                                            } catch (Throwable sourceError) {
                                                kotlin.io.CloseableKt.closeFinally((Closeable) source, sourceError);
                                                throw sourceError;
                                            }
                                            kotlin.io.CloseableKt.closeFinally((Closeable) source, (Throwable) null);
                                            file = targetFile;
                                        }
                                    }
                                } catch (IOException unused) {
                                    file = null;
                                }
                                if (file != null) {
                                    path = file.getAbsolutePath();
                                } else {
                                    path = null;
                                }
                                ((FileUploadPresenter) presenterHost.presenter).addFile(name, size, type, path);
                            }
                            return Unit.INSTANCE;
                        }
                    };
                    Intrinsics.checkNotNullParameter(data, "$this$getNameAndSize");
                    Intrinsics.checkNotNullParameter(onNameAndSize, "function");
                    // Only the first row of the resolver query is read; a null or empty cursor
                    // adds nothing.
                    Cursor query = ((AppComponent) App.component).getAppContext().getContentResolver().query(data, null, null, null, null, null);
                    if (query != null) {
                        try {
                            if (query.moveToFirst()) {
                                // _display_name and _size are the OpenableColumns names. A size
                                // stored as null is passed on as null rather than 0.
                                int columnIndex = query.getColumnIndex("_display_name");
                                String string = query.getString(columnIndex);
                                Intrinsics.checkExpressionValueIsNotNull(string, "it.getString(it.getColum…bleColumns.DISPLAY_NAME))");
                                int sizeIndex = query.getColumnIndex("_size");
                                String sizeString = null;
                                if (!query.isNull(sizeIndex)) {
                                    sizeString = query.getString(sizeIndex);
                                }
                                // E.g. a row with name report.pdf and size text 52341 invokes the
                                // callback with report.pdf and 52341L.
                                onNameAndSize.invoke(string, sizeString != null ? Long.valueOf(Long.parseLong(sizeString)) : null);
                            }
                            query.close();
                        } catch (Throwable th) {
                            kotlin.io.CloseableKt.closeFinally((Closeable) query, th);
                            throw th;
                        }
                        kotlin.io.CloseableKt.closeFinally((Closeable) query, (Throwable) null);
                    }
                }
            } else if (requestCode == 24 && resultCode == 3 && intent != null) {
                // Holds the names kept on the attachment list screen; a missing extra changes
                // nothing.
                ArrayList stringArrayListExtra = intent.getStringArrayListExtra("data_list");
                if (stringArrayListExtra != null) {
                    FileUploadPresenter presenter = (FileUploadPresenter) presenterHost.presenter;
                    // Names dropped on that screen lose their path and MIME type entries. E.g.
                    // fileNames [a, b, c] with kept [a, c] removes b from both maps.
                    Iterator it = presenter.fileNames.iterator();
                    while (it.hasNext()) {
                        String fileName = (String) it.next();
                        if (!stringArrayListExtra.contains(fileName)) {
                            presenter.getFilePaths().remove(fileName);
                            presenter.getMimeTypes().remove(fileName);
                        }
                    }
                    // The returned list replaces fileNames itself. The view is then cleared when
                    // the list is empty, or shown the new count otherwise.
                    presenter.fileNames = stringArrayListExtra;
                    if (stringArrayListExtra.isEmpty()) {
                        presenter.withView(ClearAttachmentsCallback.INSTANCE);
                    } else {
                        presenter.withView(new AttachmentCountCallback(presenter, stringArrayListExtra));
                    }
                }
            }
        } else {
            // Result code 3 counts as success here, alongside RESULT_OK.
            boolean photoTaken = resultCode == RESULT_OK || resultCode == 3;
            FileUploadPresenter presenter = (FileUploadPresenter) presenterHost.presenter;
            if (photoTaken) {
                String photoPath = presenter.photoPath;
                // photoPath is the file created in onTakePhotoRequested. Its length at this point
                // becomes the size, and the type is fixed at image/jpeg.
                if (photoPath != null) {
                    File file = new File(photoPath);
                    String name = file.getName();
                    Intrinsics.checkExpressionValueIsNotNull(name, "it.name");
                    presenter.addFile(name, Long.valueOf(file.length()), "image/jpeg", photoPath);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        Intrinsics.checkNotNullParameter(strArr, "permissions");
        Intrinsics.checkNotNullParameter(iArr, "grantResults");
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Forwarding to EasyPermissions with this as receiver triggers onPermissionsGranted,
        // onPermissionsDenied and the re-run of the method annotated with code 4.
        EasyPermissions.onRequestPermissionsResult(i, strArr, iArr, new Object[]{this});
    }

    @Override
    public void onPermissionsDenied(int i, List<String> list) {
        Intrinsics.checkNotNullParameter(list, "perms");
        // A plain denial shows nothing. The settings dialog appears only when the user has chosen
        // not to be asked again, since the system prompt can no longer show.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, list)) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            String title = getString(R.string.camera_denied_header);
            Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.camera_denied_header)");
            String body = getString(R.string.camera_denied_body);
            Intrinsics.checkExpressionValueIsNotNull(body, "getString(R.string.camera_denied_body)");
            String okLabel = getString(R.string.camera_denied_ok);
            Intrinsics.checkExpressionValueIsNotNull(okLabel, "getString(R.string.camera_denied_ok)");
            String settingsLabel = getString(R.string.camera_denied_settings);
            Intrinsics.checkExpressionValueIsNotNull(settingsLabel, "getString(R.string.camera_denied_settings)");
            dialogHelper.showConfirmDialog(this, title, body, okLabel, settingsLabel);
        }
    }

    @Override
    public void onPermissionsGranted(int i, List<String> list) {
        // The annotated onTakePhotoRequested handles the granted case.
        Intrinsics.checkNotNullParameter(list, "perms");
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked exception leave without a throws clause. The
        // RuntimeException return type lets callers write throw sneakyThrow(e) so the branch
        // visibly ends.
        throw (T) thrown;
    }

    /** The picked content as an Okio source, or null when the resolver opens no stream for it. */
    public Source openSource(Uri uri) throws java.io.FileNotFoundException {
        // openInputStream throws FileNotFoundException when the URI cannot be opened, and the copy
        // catches that as an IOException.
        java.io.InputStream stream = getContentResolver().openInputStream(uri);
        return stream == null ? null : okio.Okio.source(stream);
    }
}
