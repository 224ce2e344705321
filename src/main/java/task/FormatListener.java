package task;

/** Receives the format row tapped in EditContentView (time, coordinate or address format). */
public interface FormatListener {
    void select(int mode);
}
