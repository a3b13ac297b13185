/*
 * Serialises every transaction and its payments into one JSON document and uploads it as a new
 * Drive file under the last signed-in account. uploadBackup returns a cold flow: nothing runs
 * until it is collected, and each collection uploads again, making another file with the same
 * name. All the work, including the network call, runs on the IO dispatcher, and any failure after
 * the sign-in check becomes an ERROR resource instead of being thrown.
 */
package drive

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.ByteArrayContent
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import core.AppPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import model.Resource
import model.TransactionWithPayments
import org.json.JSONArray
import org.json.JSONObject
import repository.TransactionRepository
import tracking.Session

/** Uploads a backup of the whole ledger to the signed-in account's Google Drive. */
class DriveRepository(
    private val context: Context,
    private val session: Session,
    private val repository: TransactionRepository,
    private val preferences: AppPreferences
) {
    /** Emits LOADING, then SUCCESS with the new file's id, or ERROR with the reason as data. */
    fun uploadBackup(): Flow<Resource<String>> = flow {
        emit(Resource.loading())
        // Only the cached sign-in is read and no prompt is shown, so a user who never signed in
        // gets the error at once.
        val account = GoogleSignIn.getLastSignedInAccount(context)?.account
        if (account == null) {
            emit(Resource.error(NOT_SIGNED_IN, NOT_SIGNED_IN))
            return@flow
        }
        val result = try {
            // The DRIVE_FILE scope limits the client to files this app creates or opens.
            val credential = GoogleAccountCredential.usingOAuth2(context, listOf(DriveScopes.DRIVE_FILE))
            credential.selectedAccount = account
            // The root URL comes from preferences and defaults to Drive's own; the app name falls
            // back to a fixed one when the session has none.
            val drive = Drive.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance(), credential)
                .setApplicationName(session.appName ?: "PennyWise")
                .setRootUrl(preferences.getString(DRIVE_ROOT_URL_KEY, Drive.DEFAULT_ROOT_URL))
                .build()
            // The whole ledger is read and serialised in memory before the upload, so memory use
            // grows with the number of transactions and payments.
            val content = ByteArrayContent("application/json", backupJson(repository.getAllTransactions()).toByteArray())
            val metadata = File().setName(BACKUP_FILE_NAME).setMimeType("application/json")
            // setFields("id") asks the server to return only the id, which is all the success
            // result carries.
            val uploaded = drive.files().create(metadata, content).setFields("id").execute()
            Resource.success(uploaded.id)
        } catch (e: Exception) {
            // Some exceptions carry no message; the exception's simple class name, such as
            // "IOException", is used instead.
            val reason = e.message ?: e.javaClass.simpleName
            Resource.error(reason, reason)
        }
        // emit sits outside the try, so an exception thrown by emit itself, such as the
        // collector's cancellation, is not caught and reported as an upload error.
        emit(result)
    }.flowOn(Dispatchers.IO)

    companion object {
        const val BACKUP_FILE_NAME = "pennywise-backup.json"

        /** Setting that points the Drive client at another server (Google's when unset). */
        const val DRIVE_ROOT_URL_KEY = "drive_root_url"

        // Used as both the message and the data of the error, so collectors can match on either.
        private const val NOT_SIGNED_IN = "Not signed in"

        /** Every transaction with its payments, as JSON. */
        fun backupJson(ledger: List<TransactionWithPayments>): String {
            // Output shape: {"transactions":[{fields…, "payments":[…]}]}. Enums are written by
            // name, so renaming a constant changes what the backup holds.
            val transactions = JSONArray()
            ledger.forEach { entry ->
                val t = entry.transaction
                val payments = JSONArray()
                entry.payments.forEach { p ->
                    payments.put(JSONObject().put("paymentId", p.paymentId).put("paymentDate", p.paymentDate)
                        .put("description", p.description).put("note", p.note).put("amountPaid", p.amountPaid))
                }
                // org.json's put drops a key whose value is null, so a null field is left out of
                // the object rather than written as null.
                transactions.put(JSONObject().put("transactionId", t.transactionId).put("transactionDate", t.transactionDate)
                    .put("personName", t.personName).put("phoneNumber", t.phoneNumber).put("amount", t.amount)
                    .put("note", t.note).put("payDate", t.payDate).put("paid", t.isPaid).put("balance", t.balance)
                    .put("type", t.type.name).put("currency", t.currency).put("status", t.status.name)
                    .put("reminderTitle", t.reminderTitle).put("reminderContent", t.reminderContent)
                    .put("reminderDate", t.reminderDate).put("alarmId", t.alarmId).put("reminderStatus", t.reminderStatus.name)
                    .put("payments", payments))
            }
            return JSONObject().put("transactions", transactions).toString()
        }
    }
}
