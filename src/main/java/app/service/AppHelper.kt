package app.service

import android.accounts.Account
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.widget.TextView
import breadcrumbs.BreadcrumbSource
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.internal.Preconditions
import com.google.common.base.internal.Finalizer
import config.SettingsSource
import events.EventPoster
import events.ThreadFactoryHolder
import handlers.BreadcrumbHandler
import intents.SignInIntents
import logs.FileLogStore
import net.calmetra.calmetra.R
import net.calmetra.calmetra.app.collections.NetworkCarrier
import nulls.NullChecks
import org.json.JSONException
import org.json.JSONObject
import packet.Packet
import packet.PacketLog
import phone.PhoneFormatter
import selection.SelectionResult
import services.ServiceSource
import settings.AppSettingsData
import settings.FeaturesSettingsData
import settings.SessionSettingsData
import settings.SettingsData
import sinks.NullSink
import support.FinalizerLoader
import text.StringFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.logging.Level
import java.util.logging.Logger

// The variant picked at construction decides how select() and create() behave.
class AppHelper(@JvmField var variant: Int) : VersionPolicy, FinalizerLoader, BreadcrumbSource, ServiceSource,
    FileLogStore, SettingsSource {

    /**
     * The no-argument constructor uses variant 16, so select() takes its else branch and create()
     * returns a NullSink.
     */
    constructor() : this(16)

    /**
     * Variant 9 also falls into select()'s else branch and create()'s NullSink default.
     */
    constructor(source: Any?) : this(9)

    /**
     * Variant 12 behaves like 16 and 9 in both select() and create().
     */
    constructor(formatter: StringFormatter) : this(12)

    companion object {

        @JvmField
        var instance: AppHelper? = null

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // An element index must point at an existing slot: for size 3 only 0..2 pass.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, since it can mark the slot after the last element: for
            // size 3, 0..3 pass.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun encodeAsString(packet: Packet): String {
            // The type is written first. Example: type 2, namespace "/chat", id 7, data "[1]"
            // gives "2/chat,7[1]".
            val builder = StringBuilder("" + packet.type)
            val type = packet.type
            // Types 5 and 6 carry the attachment count plus "-". Example: type 5, one attachment,
            // no namespace or id gives "51-" and then the data.
            if (5 == type || 6 == type) {
                builder.append(packet.attachments)
                builder.append("-")
            }
            val namespace = packet.namespace
            // A null, empty or "/" namespace is left out, so the default namespace adds nothing.
            if (namespace != null && namespace.length != 0 && "/" != packet.namespace) {
                builder.append(packet.namespace)
                builder.append(",")
            }
            val id = packet.ackId
            // A negative id means none, and nothing is written for it.
            if (id >= 0) {
                builder.append(id)
            }
            val data = packet.data
            if (data != null) {
                builder.append(data)
            }
            val logger: Logger = PacketLog.logger
            // Guarding on the level skips the String.format cost when FINE logging is off.
            if (logger.isLoggable(Level.FINE)) {
                logger.fine(String.format("encoded %s as %s", packet, builder))
            }
            return builder.toString()
        }

        @JvmStatic
        fun createSignInIntent(context: Context): Intent {

            // Every field of the default options is copied, so only the scopes and the server
            // client id differ in the result.
            val defaults: GoogleSignInOptions = GoogleSignInOptions.DEFAULT_SIGN_IN
            Preconditions.checkNotNull(defaults)
            val scopes = HashSet(defaults.scopes)
            val authCodeFlag = defaults.serverAuthCodeRequested
            val refreshFlag = defaults.forceCodeForRefreshToken
            val account: Account? = defaults.account
            val domain = defaults.hostedDomain
            val extensionMap = GoogleSignInOptions.extensionMap(defaults.extensions)
            val sessionId = defaults.logSessionId

            val clientId = context.getString(R.string.default_web_client_id)
            // The client id resource must be non-empty. A different id already present in the
            // defaults fails the argument check.
            Preconditions.checkNotEmpty(clientId)
            val existingId = defaults.serverClientId
            Preconditions.checkArgument("two different server client ids provided",
                existingId == null || existingId == clientId)

            //apply permission
            scopes.add(GoogleSignInOptions.SCOPE_EMAIL)
            scopes.add(GoogleSignInOptions.SCOPE_PROFILE)
            if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES)) {
                val removable: Scope = GoogleSignInOptions.SCOPE_GAMES_LITE
                if (scopes.contains(removable)) {
                    scopes.remove(removable)
                }
            }
            if (account == null || !scopes.isEmpty()) {
                scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID)
            }
            //end aplying permission

            val options = GoogleSignInOptions(3, ArrayList(scopes), account, true, authCodeFlag, refreshFlag,
                clientId, domain, extensionMap, sessionId)
            val client = GoogleSignInClient(context, options)
            val applicationContext = client.applicationContext
            val type = client.getImplementationType()
            // getImplementationType() is 1-based. Type 0 is rejected before any intent is built.
            val index = type - 1
            if (type == 0) {
                throw NullPointerException()
            }
            val intent: Intent
            // Type 3 gives the APPAUTH_SIGN_IN action. Type 4 gives the intent with its default
            // action. Every other type gets NO_IMPL.
            if (index != 2) {
                if (index != 3) {
                    val apiOptions = client.apiOptions
                    SignInIntents.logger.debug("getNoImplementationSignInIntent()")
                    intent = SignInIntents.buildIntent(applicationContext, apiOptions)
                    intent.setAction("com.google.android.gms.auth.NO_IMPL")
                } else {
                    intent = SignInIntents.buildIntent(applicationContext, client.apiOptions)
                }
            } else {
                val apiOptions = client.apiOptions
                SignInIntents.logger.debug("getFallbackSignInIntent()")
                intent = SignInIntents.buildIntent(applicationContext, apiOptions)
                intent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN")
            }
            return intent

        }

        @JvmStatic
        fun formatAmount(context: Context, amount: Long): String {
            val locale = context.getResources().getConfiguration().locale
            val formatter: NumberFormat = NumberFormat.getCurrencyInstance(locale)
            (formatter as DecimalFormat).setMaximumFractionDigits(0)

            val symbols: DecimalFormatSymbols = formatter.getDecimalFormatSymbols()
            // The symbols object is a copy, so the change only takes effect once it is set back on
            // the formatter.
            symbols.setCurrencySymbol("");

            formatter.setDecimalFormatSymbols(symbols);
            // Spaces next to the blanked symbol are trimmed. Example: in a US locale, 1500 gives
            // "$1,500", then "1,500", then "1,500 frs".
            return String.format("%s frs", formatter.format(amount).trim { it <= ' ' })
        }

        @JvmStatic
        fun applyCarrierColor(view: TextView, phone: String?) {

            // For a null phone the view is left untouched. Otherwise the text is set even when no
            // carrier matches, and the current colour is kept.
            if (phone == null) return;
            view.text = phone;

            val carrier = NetworkCarrier.getNetWorkCarrierFromString(PhoneFormatter(22).format(phone))

            if (carrier != null) {
                when (carrier) {
                    NetworkCarrier.MTN_CAMEROON -> view.setTextColor(Color.parseColor("#FFCC00"))
                    NetworkCarrier.ORANGE -> view.setTextColor(Color.parseColor("#F16E00"))
                    NetworkCarrier.NEXTTEL -> view.setTextColor(Color.parseColor("#DB0812"))
                    NetworkCarrier.CAMTEL -> view.setTextColor(Color.parseColor("#0047DD"))
                    NetworkCarrier.YOOMEE -> view.setTextColor(Color.parseColor("#743B83"))
                    else -> {
                    }
                }
            }

        }
    }

    override fun select(context: Context, name: String, versions: VersionSource): SelectionResult {
        var compared = 0
        when (variant) {
            // Remote is checked first, and local is read only when remote is 0. The selection is 1
            // for remote and -1 for local. When both are 0, SelectionResult's own default stays.
            0 -> {
                val result = SelectionResult(2)
                result.remoteVersion = versions.getRemoteVersion(context, name, true)
                if (result.remoteVersion != 0) {
                    result.selection = 1
                } else {
                    result.localVersion = versions.getLocalVersion(context, name)
                    if (result.localVersion != 0) {
                        result.selection = -1
                    }
                }
                return result
            }
            // Only the remote version is read. The selection is 1 if it exists, else 0.
            1 -> {
                val result = SelectionResult(2)
                result.remoteVersion = versions.getRemoteVersion(context, name, false)
                if (result.remoteVersion == 0) {
                    result.selection = 0
                } else {
                    result.selection = 1
                }
                return result
            }
            // Local is read first, and remote is asked with true only when no local version
            // exists. Both 0 gives 0. Ties go to local: local 3 with remote 3 gives -1.
            2 -> {
                val result = SelectionResult(2)
                val remote: Int
                result.localVersion = versions.getLocalVersion(context, name)
                if (result.localVersion != 0) {
                    remote = versions.getRemoteVersion(context, name, false)
                    result.remoteVersion = remote
                } else {
                    remote = versions.getRemoteVersion(context, name, true)
                    result.remoteVersion = remote
                }
                val local = result.localVersion
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = 0
                        return result
                    }
                } else {
                    compared = local
                }
                if (compared >= remote) {
                    result.selection = -1
                } else {
                    result.selection = 1
                }
                return result
            }
            else -> {
                val result = SelectionResult(2)
                val remote: Int
                result.localVersion = versions.getLocalVersion(context, name)
                if (result.localVersion != 0) {
                    remote = versions.getRemoteVersion(context, name, false)
                    result.remoteVersion = remote
                } else {
                    remote = versions.getRemoteVersion(context, name, true)
                    result.remoteVersion = remote
                }
                val local = result.localVersion
                if (local == 0) {
                    if (remote == 0) {
                        result.selection = 0
                        return result
                    }
                } else {
                    compared = local
                }
                if (remote >= compared) {
                    result.selection = 1
                } else {
                    result.selection = -1
                }
                return result
            }
        }
    }

    @Throws(JSONException::class)
    override fun parseSettings(timeProvider: CurrentTimeProvider, json: JSONObject): SettingsData {
        json.optInt("settings_version", 0)
        // cache_duration is in seconds. Without expires_at, the default 3600 expires 3,600,000 ms
        // from now.
        val cacheDuration = json.optInt("cache_duration", 3600)
        // The fabric, app and features objects are required, and a missing one throws
        // JSONException. Other keys fall back to defaults.
        val fabric = json.getJSONObject("fabric")
        val app = json.getJSONObject("app")
        val status = app.getString("status")
        val isNew = "new" == status
        val bundleId = fabric.getString("bundle_id")
        val orgId = fabric.getString("org_id")
        // A "new" app gets the collection URL. Any other status gets a URL ending in the bundle
        // id.
        val updateUrl = if (isNew) "https://update.crashlytics.com/spi/v1/platforms/android/apps"
        else String.format(Locale.US, "https://update.crashlytics.com/spi/v1/platforms/android/apps/%s", bundleId)
        // Locale.US keeps the formatted URLs independent of the device locale.
        val locale = Locale.US
        val reportsUrl = String.format(locale,
            "https://reports.crashlytics.com/spi/v1/platforms/android/apps/%s/reports", bundleId)
        val minidumpsUrl = String.format(locale,
            "https://reports.crashlytics.com/sdk-api/v1/platforms/android/apps/%s/minidumps", bundleId)
        val updateRequired = app.optBoolean("update_required", false)
        val reportUploadVariant = app.optInt("report_upload_variant", 0)
        val nativeReportUploadVariant = app.optInt("native_report_upload_variant", 0)
        val urls = AppSettingsData(status, updateUrl, reportsUrl, minidumpsUrl, orgId, updateRequired,
            reportUploadVariant, nativeReportUploadVariant)
        val limits = SessionSettingsData(8, 4)
        val collectReports = json.getJSONObject("features").optBoolean("collect_reports", true)
        val reportCollection = FeaturesSettingsData(collectReports)
        val duration = cacheDuration.toLong()
        val expiresAt: Long
        // An explicit expires_at takes precedence over the computed cache expiry.
        if (json.has("expires_at")) {
            expiresAt = json.optLong("expires_at")
        } else {
            expiresAt = duration * 1000L + System.currentTimeMillis()
        }
        return SettingsData(expiresAt, urls, limits, reportCollection)
    }

    override fun registerHandler(handler: BreadcrumbHandler) {
        // The handler is never stored. Only a debug-level message is logged.
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Could not register handler for breadcrumbs events.", null)
        }
    }

    override fun loadFinalizer(): Class<*> {
        try {
            // reading a static field makes sure Finalizer is initialised
            Finalizer.marker
            return Finalizer::class.java
        } catch (e: ClassNotFoundException) {
            // A load failure is treated as impossible and rethrown as an AssertionError.
            throw AssertionError(e)
        }
    }

    override fun create(): Any {
        return when (variant) {
            5 -> EventPoster()
            6 -> {
                // Variant 6 yields a single-thread executor that the caller must shut down.
                val service: ExecutorService = Executors.newSingleThreadExecutor(ThreadFactoryHolder.threadFactory)
                NullChecks.checkNotNull(service)
                service
            }
            else -> NullSink()
        }
    }

    override fun closeLog() {}

    /**
     * Null means no log content is kept. Writes and deletes do nothing.
     */
    override fun readLogAsString(): String? {
        return null
    }

    override fun readLogAsBytes(): ByteArray? {
        return null
    }

    override fun deleteLog() {}

    override fun writeToLog(time: Long, message: String) {}
}
