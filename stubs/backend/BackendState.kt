/*
 * Stand-in for the app's backend: the server's state (accounts, tokens, gems, newbie reward,
 * favorites, history, tasks, notifications, uploads, migration codes), kept in memory for as long
 * as the server runs. Part of the backend stand-in started by `BackendServer`.
 */
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.zennoto.aivideo.photoeditor.imgvideo.ImgVideoProto
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

class BackendState {

    class User(val uid: Long) {
        var deviceId = ""
        var loginType = 0                 // UserProto.LoginType number
        var email = ""
        var googleOpenId = ""
        var nickname = "User$uid"
        var avatar = ""
        var gems = 0L
        var vipType = 0                   // UserProto.VipType number; only a verified receipt would change it
        var vipExpireTimeMs = 0L
        var sex = 0
        var ageRange = 0
        var fcmToken = ""
        var clientId = ""
        val createdAt = System.currentTimeMillis()
        val rewardClaimed = BooleanArray(NEWBIE_REWARD.size)
        var lastClaimDay = -1L
        val favorites = LinkedHashSet<Long>()
        val history = LinkedHashMap<Long, Long>()        // template id -> last use time
        val tasks = LinkedHashMap<String, Task>()
        val notifications = ArrayList<Notice>()
        val gemsLog = ArrayList<GemsEntry>()
        val receipts = ArrayList<String>()                // purchase tokens sent for verification (none verified)
    }

    class Task(
        val id: String, val uid: Long, val stuffType: Int, val imgIds: List<String>, val diamond: Int,
        val templateId: Long, val createdAt: Long, val durationMs: Long,
    ) {
        var failed = false
        var settled = false
        var evaluated = false
        var nice: Boolean? = null
        var reason: ImgVideoProto.Evaluate? = null
    }

    class Notice(val id: Long, val msgType: Int, val title: String, val content: String, val route: String, val createdAt: Long) {
        var read = false
    }

    class GemsEntry(val title: String, val diamonds: Long, val time: Long)

    class Upload(val uid: Long, val mime: String, val bytes: ByteArray)

    private val ids = AtomicLong(10_000)
    val users = LinkedHashMap<Long, User>()
    val tokens = HashMap<String, Long>()
    val emailCodes = HashMap<String, String>()
    val uploads = HashMap<String, Upload>()
    val migrationCodes = HashMap<String, Long>()      // code -> uid of the account it moves
    val templates: TemplateData = TemplateData.load()

    /** How long a generation task runs before it ends; tests may shorten it. */
    var taskDurationMs = 4_000L

    fun nextId() = ids.incrementAndGet()

    @Synchronized fun userOf(token: String): Long? = tokens[token]?.takeIf { users.containsKey(it) }

    @Synchronized fun newUser(): User = User(nextId()).also {
        users[it.uid] = it
        notify(it, 1000, "Welcome", "Your account is ready. Pick a template to make your first video.", "home")
    }

    @Synchronized fun issueToken(user: User): String = UUID.randomUUID().toString().also { tokens[it] = user.uid }

    @Synchronized fun notify(user: User, msgType: Int, title: String, content: String, route: String) {
        user.notifications.add(0, Notice(nextId(), msgType, title, content, route, System.currentTimeMillis()))
    }

    @Synchronized fun addGems(user: User, diamonds: Long, title: String) {
        user.gems += diamonds
        user.gemsLog.add(0, GemsEntry(title, diamonds, System.currentTimeMillis()))
    }

    @Synchronized fun storeUpload(uid: Long, mime: String, bytes: ByteArray): String =
        "img${nextId()}".also { uploads[it] = Upload(uid, mime, bytes) }

    /** A new single-use migration redeem code for [from]'s account; it is written to the server's log. */
    @Synchronized fun newMigrationCode(from: User): String =
        UUID.randomUUID().toString().substring(0, 8).uppercase().also {
            migrationCodes[it] = from.uid
            BackendServer.log("migration redeem code $it (account ${from.uid})")
        }

    /** Moves [from]'s gems, VIP, favorites, history and tasks to [to]; returns the gems moved. */
    @Synchronized fun migrate(from: User, to: User): Long {
        val gems = from.gems
        if (gems > 0) addGems(to, gems, "Migration")
        from.gems = 0
        if (from.vipType > to.vipType) { to.vipType = from.vipType; to.vipExpireTimeMs = from.vipExpireTimeMs }
        to.favorites.addAll(from.favorites); from.favorites.clear()
        to.history.putAll(from.history); from.history.clear()
        from.tasks.values.forEach { to.tasks[it.id] = it }; from.tasks.clear()
        return gems
    }

    /** Bytes and type of `/media/<name>`: an upload (`upload/<imgId>`) or a file of the data folder. */
    fun media(name: String): Pair<String, ByteArray>? {
        if (name.startsWith("upload/")) return synchronized(this) { uploads[name.removePrefix("upload/")] }?.let { it.mime to it.bytes }
        if (name.contains("..")) return null
        val bytes = javaClass.getResourceAsStream("/backend/media/$name")?.use { it.readBytes() } ?: return null
        return (if (name.endsWith(".mp4")) "video/mp4" else "image/png") to bytes
    }

    /** The templates and categories of `backend/templates.json`. */
    class TemplateData(val json: JsonObject) {
        companion object {
            fun load(): TemplateData = TemplateData(
                Gson().fromJson(BackendState::class.java.getResourceAsStream("/backend/templates.json")!!.reader(), JsonObject::class.java),
            )
        }
    }

    companion object {
        /** Gems of each newbie-reward day (the app shows the days as cards in one row); one day can be claimed per calendar day. */
        val NEWBIE_REWARD = intArrayOf(20, 30, 40, 60)
    }
}
