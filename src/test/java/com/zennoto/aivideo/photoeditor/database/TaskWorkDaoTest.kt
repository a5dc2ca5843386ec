/*
 * Checks the task-row DAO against the app's Room database. It covers inserts, replacement on a
 * repeated task id, lookups by user and task id, and deletes by task id and by user. Every DAO
 * call goes through onIo, which blocks until the call ends.
 */
package com.zennoto.aivideo.photoeditor.database

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TaskWorkDaoTest {
    /** Room refuses the main thread, as the app's callers run on IO. */
    private fun <T> onIo(block: () -> T): T = Executors.newSingleThreadExecutor().submit(block).get()

    @Test
    fun storesReplacesAndDeletesTaskRows() {
        val dao = AppDatabase.getInstance(RuntimeEnvironment.getApplication()).taskWorkDao()
        onIo {
            dao.insert(TaskWorkEntity(0, 2, 9_000L, 1_000L, "t1", "u1"))
            dao.insert(TaskWorkEntity("t2", "u1", 0, 8_000L, 2_000L, 1))
            // same task id: the row is replaced, not added
            dao.insert(TaskWorkEntity("t1", "u1", 3, 9_500L, 1_000L, 2))
        }
        assertEquals(TaskWorkEntity("t1", "u1", 3, 9_500L, 1_000L, 2), onIo { dao.findTask("u1", "t1") })
        assertEquals(listOf("t1", "t2"), onIo { dao.getByUserId("u1") }.map { it.taskId }.sorted())
        // A lookup needs both ids to match: task t1 exists, but not for user u2.
        assertNull(onIo { dao.findTask("u2", "t1") })

        onIo { dao.deleteById("t2") }
        assertEquals(1, onIo { dao.getByUserId("u1") }.size)
        // delete takes a user id and removes every row of that user, which here is only t1.
        onIo { dao.delete("u1") }
        assertEquals(0, onIo { dao.getByUserId("u1") }.size)
    }
}
