/*
 * Stores serialized session events as UTF-8 files in directories supplied by a FileStore and caps
 * how many event files each session keeps. writeEvent encodes the event and names it from a
 * per-instance atomic counter. It writes the file into the session's directory, then lists that
 * directory's event files, sorts them and deletes from the front of the sorted list until the
 * count is at the configured limit. The static readFile and writeFile helpers do UTF-8 text I/O.
 * listAllFiles and listSessionIds enumerate what the FileStore directories hold.
 */
package app.eventstore;

import ads_mobile_sdk.gn;

import androidx.camera.core.impl.b2_2;

import com.google.android.gms.internal.consent_sdk.c_2;
import com.google.firebase.crashlytics.internal.persistence.FileStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import reportfilters.ReportFileFilter;

import reportjson.EventSerializer;

import reportmodel.SessionEvent;

public final class EventStore {
    /**
     * Shared by readFile and writeFile so text is decoded with the same charset it was encoded
     * with.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final int MAX_FILES = 15;
    public static final EventSerializer eventSerializer = new EventSerializer();
    /**
     * One comparator instance, reused by listAllFiles for both of its sorts.
     */
    public static final b2_2 FILE_ORDER = new b2_2(4);
    public static final ReportFileFilter EVENT_FILTER = new ReportFileFilter(1);
    /**
     * getAndIncrement hands each writeEvent call on this instance a distinct number, even when
     * calls run concurrently; numbering starts at 0 for every new instance.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final FileStore fileStore;
    public final c_2 config;

    public EventStore(FileStore fileStore, c_2 config) {
        this.fileStore = fileStore;
        this.config = config;
    }

    /**
     * The boolean from delete is ignored, so a file that cannot be removed is passed over
     * silently.
     */
    public static void deleteFiles(List<File> files) {
        for (File file : files) {
            file.delete();
        }
    }

    /**
     * Collects all bytes in memory in 8192-byte chunks and decodes them only at the end, so a
     * multi-byte UTF-8 character split across two chunks is still decoded correctly; an empty file
     * yields an empty string.
     */
    public static String readFile(File file) throws IOException {
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        FileInputStream in = new FileInputStream(file);
        while (true) {
            try {
                int read = in.read(buffer);
                // read returns -1 at end of stream and never 0 here, because the buffer is not
                // empty, so the else branch marks end of file.
                if (read > 0) {
                    bytes.write(buffer, 0, read);
                } else {
                    String content = new String(bytes.toByteArray(), UTF_8);
                    in.close();
                    return content;
                }
            } catch (Throwable error) {
                // On failure the stream is still closed, a close error is swallowed, and the
                // original error is the one rethrown.
                try {
                    in.close();
                } catch (Throwable closeError) {
                }
                throw error;
            }
        }
    }

    /**
     * FileOutputStream is opened without append, so any existing content is replaced; the writer
     * buffers, so the text is only sure to reach the file once close succeeds.
     */
    public static void writeFile(File file, String stringData) throws IOException {
        OutputStreamWriter out = new OutputStreamWriter(new FileOutputStream(file), UTF_8);
        try {
            out.write(stringData);
            out.close();
        } catch (Throwable error) {
            try {
                out.close();
            } catch (Throwable closeError) {
            }
            throw error;
        }
    }

    /**
     * Files from the e and f directories are merged and sorted as one list, while files from d are
     * sorted on their own and appended afterwards, so they always come last whatever the
     * comparator says.
     */
    public final ArrayList<File> listAllFiles() {
        ArrayList<File> files = new ArrayList<>();
        FileStore fileStore = this.fileStore;
        files.addAll(FileStore.e(fileStore.e.listFiles()));
        files.addAll(FileStore.e(fileStore.f.listFiles()));
        b2_2 comparator = FILE_ORDER;
        Collections.sort(files, comparator);
        List<File> nativeFiles = FileStore.e(fileStore.d.listFiles());
        Collections.sort(nativeFiles, comparator);
        files.addAll(nativeFiles);
        return files;
    }

    /**
     * TreeSet drops duplicate names and orders them naturally; descendingSet then returns them
     * greatest first, e.g. "s2", "s10", "s1" come out as "s2", "s10", "s1" because the comparison
     * is by string, not number.
     */
    public final NavigableSet<String> listSessionIds() {
        List<String> sessionList = FileStore.e(this.fileStore.c.list());
        return new TreeSet<>(sessionList).descendingSet();
    }

    public final void writeEvent(SessionEvent event, String sessionId, boolean limitBySessionId) {
        FileStore fileStore = this.fileStore;
        // Per-session limit on kept event files, taken from the config on every call.
        int sessionMaxEventsToKeep = this.config.h().a.a;
        String stringEvent = EventSerializer.ENCODER.encode(event);
        Object[] objArr = new Object[1];
        objArr[0] = Integer.valueOf(this.eventCounter.getAndIncrement());
        // The counter is zero-padded to ten digits in the US locale, e.g. 7 becomes "0000000007",
        // so string order matches numeric order up to ten digits; "_" is passed to gn.D only when
        // limitBySessionId is true.
        String eventFileName = gn.D("event", String.format(Locale.US, "%010d", objArr), limitBySessionId ? "_" : "");
        // A failed write is ignored and trimming still runs on whatever files exist.
        try {
            writeFile(fileStore.b(sessionId, eventFileName), stringEvent);
        } catch (IOException e) {
        }
        ReportFileFilter filenameFilter = new ReportFileFilter(2);
        File sessionDirectory = new File(fileStore.c, sessionId);
        // Ensures the directory exists before listing it, even if the write above failed.
        sessionDirectory.mkdirs();
        List<File> sessionEventFiles = FileStore.e(sessionDirectory.listFiles(filenameFilter));
        Collections.sort(sessionEventFiles, new b2_2(5));
        // Delete files from the front of the sorted list until the session is within its limit.
        int numEventsToSkip = sessionEventFiles.size();
        // Example: 12 files with a limit of 10 deletes the first two in sorted order, then returns
        // once the count reaches 10; at or under the limit it returns on the first pass, and an
        // empty list skips the loop.
        for (File eventFile : sessionEventFiles) {
            if (numEventsToSkip <= sessionMaxEventsToKeep) {
                return;
            }
            FileStore.d(eventFile);
            numEventsToSkip--;
        }
    }
}
