package task;

/** Listener of FileEditNameView; the view reads its host from the implementing class. */
public interface FileNameListener {
}
