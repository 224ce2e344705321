package files;

import java.io.File;

/**
 * Kind 11: clears the overlay pictures a previous video export left in the temp folder.
 */
public final class FileTask implements Runnable {
    public final int kind;
    public final File dir;

    public FileTask(int kind, File dir) {
        this.kind = kind;
        this.dir = dir;
    }

    @Override
    public void run() {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }
}
