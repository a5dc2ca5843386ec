package app.prefs;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.util.concurrent.locks.ReentrantLock;

/**
 * A lock file shared by the app's processes. FileLock(file) names the file; FileLock(lock, shared)
 * takes it (shared or exclusive across processes, one holder at a time within this process) until
 * release(). Locking is best effort: a file that cannot be opened or locked is not waited for.
 * The (owner, kind) form is the R8-merged holder AnalyticsTracker keeps its owner in.
 */
public final class FileLock {
    public final Object owner;
    private final File file;
    private final ReentrantLock threadLock;
    private RandomAccessFile raf;
    private java.nio.channels.FileLock held;

    public FileLock(Object owner, int kind) {
        this.owner = owner;
        this.file = null;
        this.threadLock = null;
    }

    public FileLock(File file) {
        this.owner = null;
        this.file = file;
        this.threadLock = new ReentrantLock();
    }

    public FileLock(FileLock lock, boolean shared) {
        this.owner = lock;
        this.file = lock.file;
        this.threadLock = lock.threadLock;
        threadLock.lock();
        try {
            raf = new RandomAccessFile(file, "rw");
            FileChannel channel = raf.getChannel();
            held = channel.lock(0L, Long.MAX_VALUE, shared);
        } catch (Throwable t) {
            closeFile();
        }
    }

    public void release() {
        try {
            if (held != null) {
                held.release();
                held = null;
            }
        } catch (Throwable ignored) {
        } finally {
            closeFile();
            if (threadLock != null && threadLock.isHeldByCurrentThread()) {
                threadLock.unlock();
            }
        }
    }

    private void closeFile() {
        try {
            if (raf != null) {
                raf.close();
            }
        } catch (Throwable ignored) {
        }
        raf = null;
    }
}
