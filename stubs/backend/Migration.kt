/*
 * Stand-in for the app's backend: `migration/redeem`. A code is made by `BackendState.newMigrationCode`
 * for an account (written to the server's log); redeemed once by another account, it moves that
 * account's data to the redeeming one (`BackendState.migrate`). The app's response message has no public
 * setters, so the answer is written in the message's wire format and parsed back.
 */
package backend

import backend.BackendServer.Refused
import com.google.protobuf.CodedOutputStream
import com.zennoto.aivideo.photoeditor.migration.`MigrationProto$RedeemMigrationRequest`
import com.zennoto.aivideo.photoeditor.migration.`MigrationProto$RedeemMigrationResponse`
import java.io.ByteArrayOutputStream

object Migration {
    fun register(server: BackendServer) {
        val s = server.state
        server.route("migration/redeem", `MigrationProto$RedeemMigrationRequest`::parseFrom) { call, req ->
            synchronized(s) {
                val user = s.userOf(call.token)?.let { s.users[it] } ?: throw Refused(Routes.TOKEN_INVALID, "token invalid")
                val from = s.migrationCodes[req.code.trim().uppercase()]?.let { s.users[it] }?.takeIf { it !== user }
                if (from != null) s.migrationCodes.remove(req.code.trim().uppercase())
                val diamonds = from?.let { s.migrate(it, user) }
                val bytes = ByteArrayOutputStream()
                CodedOutputStream.newInstance(bytes).apply {
                    writeInt64(1, diamonds ?: 0L)
                    writeInt64(2, user.gems)
                    writeInt32(3, if (diamonds != null) 1 else 2)
                    writeString(4, if (diamonds != null) "Redeemed $diamonds gems" else "This code is not valid")
                    flush()
                }
                `MigrationProto$RedeemMigrationResponse`.parseFrom(bytes.toByteArray())
            }
        }
    }
}
