package task;

/** Listener handed to LogoHeadView and WMCountView; the views read their host from the implementing class. */
public interface ViewClickCallback {
}
