package task;

/** Receives the colour type, title and content confirmed in EditCustomContentView. */
public interface CustomEditCallback {
    void onConfirm(int lightType, String title, String content);
}
