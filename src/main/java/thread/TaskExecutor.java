package thread;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's one background executor: photo edits and saves, the delayed camera-screen tasks and
 * other work that must stay off the UI thread run here, one after another.
 */
public final class TaskExecutor implements Executor {
    public static final TaskExecutor instance = new TaskExecutor();

    private final ExecutorService service = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "TaskExecutor");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable task) {
        service.execute(task);
    }
}
